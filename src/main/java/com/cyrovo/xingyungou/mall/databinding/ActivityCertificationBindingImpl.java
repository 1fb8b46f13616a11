/*
 * Binds the certification layout to typed view references. A static table gives each view id a
 * slot, and mapBindings fills a six-slot array from the inflated root. The private constructor
 * then casts each slot into the parent's fields and wraps the toolbar slot in its own nested
 * binding. With no variables or observed fields, rebinding only resets a single dirty flag.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root itself, and these ids claim slots 1 to 5, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.ed_id_num, 3);
        sViewsWithIds.put(R.id.bt_certification, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the button reads slot 4 and
        // the name field slot 2. The toolbar stays null if slot 1 was not found.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText) bindings[3]
            , (com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[1]!=null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // llRoot is slot 0, the root view, so its tag is cleared before setRootTag writes this
        // binding onto it; swapping the two lines would wipe that tag.
        this.llRoot.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write into views, so clearing the flag is the whole rebind
        // and makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
