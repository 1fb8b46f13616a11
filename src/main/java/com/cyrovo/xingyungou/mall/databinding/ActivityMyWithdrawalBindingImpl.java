/*
 * Finds the withdrawal screen's views by id and hands them to ActivityMyWithdrawalBinding. The
 * public constructor calls mapBindings with the id table to fill an 11-slot array. The private
 * constructor casts each slot into a superclass field, wraps slot 1 with
 * IncludeToolbarBinding.bind, clears the root tag and stores this binding on the root. With no
 * variables or observables, setVariable, onFieldChange and executeBindings touch no views; the
 * dirty flag only records whether a pass is pending.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Binds activity_my_withdrawal. The layout has no expressions, so binding only tracks one dirty bit.
 */
public class ActivityMyWithdrawalBindingImpl extends ActivityMyWithdrawalBinding {

    /**
     * Null because the toolbar is located by its id in slot 1 and wrapped in the constructor, not
     * mapped as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found through its layout/activity_my_withdrawal_0 tag. The ids
        // take slots 1 to 10, so the size passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 2);
        sViewsWithIds.put(R.id.tv_handling_fee, 3);
        sViewsWithIds.put(R.id.tv_commission, 4);
        sViewsWithIds.put(R.id.money_select_view, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.edit_account, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.iv_sure, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    public ActivityMyWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (fields sorted by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cyrovo.xingyungou.mall.app.weight.components.MoneySelectView) bindings[5]
            , (bindings[1] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout tag on the root, then calling setRootTag, leaves the binding itself
        // as what is stored on the root view, so DataBindingUtil can look it up from that view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and drops the value, because the layout has no variables to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no observable change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
