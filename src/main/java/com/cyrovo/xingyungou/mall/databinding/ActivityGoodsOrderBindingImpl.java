/*
 * Keeps the quantity text on the goods order screen in step with the view model's buyNum
 * observable. The constructor maps the inflated tree into a slot array, hands the slots to the
 * superclass fields, clears the tags and calls invalidateAll. setViewModel and onFieldChange only
 * set dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads buyNum again, re-registers the observer and writes the text. mDirtyFlags is the
 * state these methods share, and it is guarded by synchronized(this).
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsOrderViewModel;

/**
 * Binds activity_goods_order. The only expression is `android:text="@{viewModel.buyNum}"` on the
 * quantity view tv_selected_sku_count (tag binding_1): GoodsOrderActivity only sets buyNum, so the
 * count shown follows the view model.
 * Dirty bits: 0x1 viewModel.buyNum (local field 0), 0x2 viewModel, 0x4 rebind everything.
 */
public class ActivityGoodsOrderBindingImpl extends ActivityGoodsOrderBinding {

    /**
     * Null because the toolbar include is found by id in slot 2 and bound by the constructor
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged quantity view; its id is listed too, so an untagged view is still
        // found. The other ids take slots 2 to 33, so mapBindings needs size 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_sku_count, 1);
        // The include's root view lands in slot 2, and the constructor wraps it in
        // IncludeToolbarBinding.
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.cl_has_default_address, 3);
        sViewsWithIds.put(R.id.tv_name_phone, 4);
        sViewsWithIds.put(R.id.tv_address_city, 5);
        sViewsWithIds.put(R.id.tv_detail_address, 6);
        sViewsWithIds.put(R.id.cl_no_default_address, 7);
        sViewsWithIds.put(R.id.tv_no_default_address, 8);
        sViewsWithIds.put(R.id.iv_production_image, 9);
        sViewsWithIds.put(R.id.tv_production_name, 10);
        sViewsWithIds.put(R.id.tv_production_label, 11);
        sViewsWithIds.put(R.id.tv_production_sku, 12);
        sViewsWithIds.put(R.id.tv_selected_sku_price, 13);
        sViewsWithIds.put(R.id.tv_selected_sku_minus, 14);
        sViewsWithIds.put(R.id.tv_selected_sku_add, 15);
        sViewsWithIds.put(R.id.tv_selected_sku_freight, 16);
        sViewsWithIds.put(R.id.tv_selected_sku_earnings, 17);
        sViewsWithIds.put(R.id.tv_selected_sku_earnings_desc, 18);
        sViewsWithIds.put(R.id.tv_selected_sku_earnings_notice, 19);
        sViewsWithIds.put(R.id.ll_open_vip, 20);
        sViewsWithIds.put(R.id.tv_open_vip, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.textView3, 23);
        sViewsWithIds.put(R.id.tv_title_4, 24);
        sViewsWithIds.put(R.id.payment_view, 25);
        sViewsWithIds.put(R.id.checkbox, 26);
        sViewsWithIds.put(R.id.tv_buy_protocol, 27);
        sViewsWithIds.put(R.id.tv_underage_protocol, 28);
        sViewsWithIds.put(R.id.view_bottom, 29);
        sViewsWithIds.put(R.id.tv_total_num, 30);
        sViewsWithIds.put(R.id.tv_total_price, 31);
        sViewsWithIds.put(R.id.tv_total_pay_price, 32);
        sViewsWithIds.put(R.id.tv_buy, 33);
    }
    /**
     * The root is kept here because the abstract binding has no field for it. Any ViewGroup may be
     * the root of activity_goods_order.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    /**
     * mapBindings walks the tree once and returns 34 slots, with slot 0 holding the root. A slot
     * stays null when its view is not found.
     */
    public ActivityGoodsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its superclass field, so a view of another type in the
     * layout throws ClassCastException here.
     */
    private ActivityGoodsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches viewModel.buyNum. Arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[2] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the root. Its tag carried the layout marker and is cleared here.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding_1 tag so the view's tag is free. setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.tvSelectedSkuCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes the text even before any view model is
        // set. The text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already covers every expression and older
                // bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((GoodsOrderViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodsOrderViewModel viewModel) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 alone is enough: executeBindings tests 0x7, so a new model always leads to
            // buyNum being read again from it.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the viewModel id, so observers of this binding learn that the property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyNum(ObservableField<java.lang.String> ViewModelBuyNum, int fieldId) {
        // fieldId 0 is a change of the whole observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        // Other ids are ignored, since only the whole value from get() is read here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsOrderViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelBuyNum = null;
        java.lang.String viewModelBuyNumGet = null;

        // 0x7 covers all three bits, so a buyNum change, a new view model and invalidateAll all
        // take this same path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyNum
                    viewModelBuyNum = viewModel.getBuyNum();
                }
                // Registering null (no view model) stops watching the previous model's field.
                updateRegistration(0, viewModelBuyNum);

                // A model whose buyNum is null leaves the text null.
                if (viewModelBuyNum != null) {
                    // read viewModel.buyNum.get()
                    viewModelBuyNumGet = viewModelBuyNum.get();
                }
        }
        // Same mask as above, so the text is written whenever anything was dirty. For example, a
        // quantity change gives dirtyFlags 0x1, and 0x1 & 0x7 = 0x1, which passes.
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips setText when the new text equals the current one, so a rebind with
            // no real change leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedSkuCount, viewModelBuyNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
