/*
 * Binds the certification progress layout. Ids in the static table claim slots 2 and 4 to 9, and
 * mapBindings fills a ten-slot array from the root. The private constructor casts each slot into
 * the parent's fields, turning slot 2 into a toolbar binding and slot 3 into a nested stamps-line
 * binding kept privately. With no variables or observed fields, dirty tracking is one flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

public class ActivityCertificationProgressBindingImpl extends ActivityCertificationProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_id_num, 8);
        sViewsWithIds.put(R.id.bt_close, 9);
    }
    /**
     * Null when slot 3 was not filled; unlike the toolbar, this nested binding has no public
     * field.
     */
    @Nullable
    private final com.cyrovo.xingyungou.mall.databinding.LayoutStampsLineBinding mboundView1;

    public ActivityCertificationProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's field order. For example, btClose comes first but
        // reads slot 9, and tvTitle comes last but reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[2]!=null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Both llInfo (slot 1) and llRoot (slot 0) have their tags cleared here, and the root's is
        // cleared before setRootTag puts this binding on it.
        this.llInfo.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (bindings[3] != null) ? com.cyrovo.xingyungou.mall.databinding.LayoutStampsLineBinding.bind((android.view.View) bindings[3]) : null;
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
        // With nothing to write into views, resetting the flag is the whole rebind and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
