/*
 * Ties the account-safety layout to its binding base class, which exposes the password row, its
 * label, the cancel-account row and the toolbar. The constructor reads a five-slot array produced
 * by mapBindings, hands the slots to the superclass ordered by field name and requests one rebind.
 * No variables or observables exist, so the only state is one dirty flag, set by invalidateAll and
 * cleared by executeBindings under the instance lock.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Binds activity_account_safe. The layout has no expressions, so binding only tracks one dirty bit.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    /**
     * Null since no include is registered with the binding library; the toolbar is instead found
     * by its id and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found through its layout/activity_account_safe_0 tag. The ids
        // take slots 1 to 4, so the size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        // The pwd-setting row and its label take slots 2 and 3; the constructor passes slot 4
        // first because the cancel-account field sorts first by name.
        sViewsWithIds.put(R.id.account_safe_ll_pwd_setting, 2);
        sViewsWithIds.put(R.id.account_safe_tv_pwd_setting, 3);
        sViewsWithIds.put(R.id.account_safe_ll_cancel_account, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus four ids; a view missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (fields sorted by name), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's layout tag lets setRootTag attach this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial rebind with the flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and assigning it discards the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending, even the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, yet every call reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
