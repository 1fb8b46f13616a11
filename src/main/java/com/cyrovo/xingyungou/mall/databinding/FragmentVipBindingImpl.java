/*
 * Binds fragment_vip by mapping its views into a four-slot array: the root LinearLayout goes in
 * slot 0, and the banner, indicator and pager go in slots 1 to 3. The last three slots are handed
 * to FragmentVipBinding. The layout has no variables or observed fields, so the only state is one
 * dirty-flag word. invalidateAll sets that word and executeBindings clears it, each under the
 * object's lock, and hasPendingBindings reads it.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovo.xingyungou.mall.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the array slots mapBindings fills for each id, and they must match the
        // indexes the private constructor reads: banner 1, indicator 2, pager 3.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, which is slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (MagicIndicator) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track per field. A nonzero value
                // makes hasPendingBindings return true until executeBindings runs.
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
        synchronized(this) {
            // No view is updated here, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
