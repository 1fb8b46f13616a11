/*
 * Binds the opening-interest screen's views to ten observable fields of the view model through a
 * bitmask of dirty flags. Bits 0x1 to 0x200 each mark one field, where a field's bit is 1 shifted
 * left by its local field id. Bit 0x400 marks a new view model, 0x800 a new click proxy, and
 * 0x1000 a full rebind. Setters and field-change callbacks only set bits and request a rebind.
 * executeBindings later snapshots and clears the mask, re-reads and re-registers only the fields
 * whose inputs changed, and writes the results into view visibility and text. Two click listeners
 * route back through _internalCallbackOnClick to whatever click proxy is current at click time.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.OpeningInterestActivity;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.OpeningInterestViewModel;
import com.cyrovo.xingyungou.mall.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityOpeningInterestBindingImpl extends ActivityOpeningInterestBinding implements OnClickListener.Listener {

    /**
     * No layout is handled through the include mechanism here. The toolbar include is instead
     * found by id and wrapped in IncludeToolbarBinding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 19 of the 20-slot bindings array. Slots 0 to 13 hold the
        // views the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.iv_image, 16);
        sViewsWithIds.put(R.id.edit_phone, 17);
        sViewsWithIds.put(R.id.flow_view, 18);
        sViewsWithIds.put(R.id.select_type_view, 19);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView autoCouponView;
    @NonNull
    private final android.widget.TextView buyTipsView;
    @NonNull
    private final android.widget.LinearLayout commitLayout;
    @NonNull
    private final android.widget.TextView payAmountView;
    @NonNull
    private final android.widget.LinearLayout typeLayout;
    @NonNull
    private final android.widget.LinearLayout moneyLayout;
    @NonNull
    private final android.widget.TextView moneyBottomView;
    @NonNull
    private final android.widget.TextView buyTipsShortView;
    @NonNull
    private final androidx.cardview.widget.CardView couponCard;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat selectCouponLayout;
    @NonNull
    private final android.widget.TextView couponInfoView;
    @NonNull
    private final android.widget.TextView discountAmountView;
    /**
     * Built once in the constructor with source id 2 (commit) and 1 (coupon selection). They are
     * attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true during construction.
     * The constructor's invalidateAll then replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpeningInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers slot indices 0 to 19, matching the highest id slot, 19, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOpeningInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observed fields, matching local field ids 0 to 9 in
        // onFieldChange. bindings[1] becomes tvVipName. The toolbar binding is null when slot 14
        // holds no view.
        super(bindingComponent, root, 10
            , (com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText) bindings[17]
            , (com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.cyrovo.xingyungou.mall.app.weight.components.InterestSelectView) bindings[19]
            , bindings[14] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the layout marker that mapBindings used to find the bound
        // view.
        this.layoutRoot.setTag(null);
        this.autoCouponView = (android.widget.TextView) bindings[10];
        this.autoCouponView.setTag(null);
        this.buyTipsView = (android.widget.TextView) bindings[11];
        this.buyTipsView.setTag(null);
        this.commitLayout = (android.widget.LinearLayout) bindings[12];
        this.commitLayout.setTag(null);
        this.payAmountView = (android.widget.TextView) bindings[13];
        this.payAmountView.setTag(null);
        this.typeLayout = (android.widget.LinearLayout) bindings[2];
        this.typeLayout.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[3];
        this.moneyLayout.setTag(null);
        this.moneyBottomView = (android.widget.TextView) bindings[4];
        this.moneyBottomView.setTag(null);
        this.buyTipsShortView = (android.widget.TextView) bindings[5];
        this.buyTipsShortView.setTag(null);
        this.couponCard = (androidx.cardview.widget.CardView) bindings[6];
        this.couponCard.setTag(null);
        this.selectCouponLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.selectCouponLayout.setTag(null);
        this.couponInfoView = (android.widget.TextView) bindings[8];
        this.couponInfoView.setTag(null);
        this.discountAmountView = (android.widget.TextView) bindings[9];
        this.discountAmountView.setTag(null);
        this.tvVipName.setTag(null);
        // Ties this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Schedules the first bind, which reads every field and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings contains 0x1000, so
                // that bit alone forces a complete rebind and any other pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, because field callbacks may
            // set bits from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model and id 2 is the click proxy, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setVM((OpeningInterestViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((OpeningInterestActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable OpeningInterestViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // 0x400 is in every per-field mask (the 0x14xx values). A new view model therefore
            // makes every field be re-read from it and re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable OpeningInterestActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x800 is outside every mask in executeBindings. No view changes here, because the
            // click proxy is read fresh on each click.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // tells ViewDataBinding the change matters, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVMIsMoneyView((IntObservableField) object, fieldId);
            case 1 :
                return onChangeVMIsCouponView((IntObservableField) object, fieldId);
            case 2 :
                return onChangeVMPayAmountStr((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVMVipName((StringObservableField) object, fieldId);
            case 4 :
                return onChangeVMIsShowAutoCoupon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVMCouponInfo((StringObservableField) object, fieldId);
            case 6 :
                return onChangeVMBuyTips((StringObservableField) object, fieldId);
            case 7 :
                return onChangeVMIsTypeView((IntObservableField) object, fieldId);
            case 8 :
                return onChangeVMIsShowMoneyBottomView((ObservableInt) object, fieldId);
            case 9 :
                return onChangeVMDiscountAmount((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMIsMoneyView(IntObservableField VMIsMoneyView, int fieldId) {
        // fieldId 0 is the value-change notification these observable fields send, and other ids
        // are ignored. Each handler sets the bit 1 shifted left by its local field id; for
        // example, couponInfo in slot 5 sets 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsCouponView(IntObservableField VMIsCouponView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMPayAmountStr(ObservableField<java.lang.String> VMPayAmountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMVipName(StringObservableField VMVipName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsShowAutoCoupon(ObservableInt VMIsShowAutoCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMCouponInfo(StringObservableField VMCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMBuyTips(StringObservableField VMBuyTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsTypeView(IntObservableField VMIsTypeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMIsShowMoneyBottomView(ObservableInt VMIsShowMoneyBottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMDiscountAmount(StringObservableField VMDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives mid-bind then
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults when the view model or a field is missing.
        // Views then get null text, and visibility 0, which is View.VISIBLE.
        java.lang.Integer javaLangIntegerVMIsMoneyViewGet = null;
        int vMIsShowAutoCouponGet = 0;
        int vMIsShowMoneyBottomViewGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVMIsCouponViewGet = 0;
        ObservableInt vMIsShowAutoCoupon = null;
        java.lang.String vMPayAmountStrGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVMIsMoneyViewGet = 0;
        StringObservableField vMBuyTips = null;
        StringObservableField vMCouponInfo = null;
        java.lang.String vMVipNameGet = null;
        ObservableField<java.lang.String> vMPayAmountStr = null;
        java.lang.Integer javaLangIntegerVMIsTypeViewGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVMIsTypeViewGet = 0;
        ObservableInt vMIsShowMoneyBottomView = null;
        java.lang.String vMBuyTipsGet = null;
        StringObservableField vMVipName = null;
        IntObservableField vMIsTypeView = null;
        java.lang.String vMDiscountAmountGet = null;
        java.lang.String vMCouponInfoGet = null;
        StringObservableField vMDiscountAmount = null;
        IntObservableField vMIsMoneyView = null;
        java.lang.Integer javaLangIntegerVMIsCouponViewGet = null;
        OpeningInterestViewModel vM = mVM;
        OpeningInterestActivity.ProxyClick click = mClick;
        IntObservableField vMIsCouponView = null;

        // 0x17ff covers the ten field bits, the view-model bit and the full-rebind bit, but not
        // the click bit 0x800. A click-proxy change alone therefore skips all reads.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each mask is the field bit combined with 0x400 and 0x1000. For example, 0x1401 holds
            // isMoneyView (0x1), so setVM's 0x400 matches it and the field is re-read.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (vM != null) {
                        // read VM.isMoneyView
                        vMIsMoneyView = vM.isMoneyView();
                    }
                    // Moves the slot-0 listener from any previously observed object to the current
                    // one. When the value is null the slot is only unregistered, so an old view
                    // model stops triggering rebinds.
                    updateRegistration(0, vMIsMoneyView);


                    if (vMIsMoneyView != null) {
                        // read VM.isMoneyView.get()
                        javaLangIntegerVMIsMoneyViewGet = vMIsMoneyView.get();
                    }


                    // safeUnbox turns a null Integer into 0, so a field holding null shows the
                    // view instead of throwing.
                    androidxDatabindingViewDataBindingSafeUnboxVMIsMoneyViewGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerVMIsMoneyViewGet);
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (vM != null) {
                        // read VM.buyTips
                        vMBuyTips = vM.getBuyTips();
                    }
                    // One value feeds both buyTipsView and buyTipsShortView below.
                    updateRegistration(6, vMBuyTips);


                    if (vMBuyTips != null) {
                        // read VM.buyTips.get()
                        vMBuyTipsGet = vMBuyTips.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (vM != null) {
                        // read VM.isTypeView
                        vMIsTypeView = vM.isTypeView();
                    }
                    updateRegistration(7, vMIsTypeView);


                    if (vMIsTypeView != null) {
                        // read VM.isTypeView.get()
                        javaLangIntegerVMIsTypeViewGet = vMIsTypeView.get();
                    }


                    // This is the same null-to-0 unboxing, applied to the type layout's
                    // visibility.
                    androidxDatabindingViewDataBindingSafeUnboxVMIsTypeViewGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerVMIsTypeViewGet);
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (vM != null) {
                        // read VM.isShowMoneyBottomView
                        vMIsShowMoneyBottomView = vM.isShowMoneyBottomView();
                    }
                    updateRegistration(8, vMIsShowMoneyBottomView);


                    // ObservableInt yields a primitive, so no unboxing is needed, and a missing
                    // field leaves 0.
                    if (vMIsShowMoneyBottomView != null) {
                        // read VM.isShowMoneyBottomView.get()
                        vMIsShowMoneyBottomViewGet = vMIsShowMoneyBottomView.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (vM != null) {
                        // read VM.isCouponView
                        vMIsCouponView = vM.isCouponView();
                    }
                    updateRegistration(1, vMIsCouponView);


                    if (vMIsCouponView != null) {
                        // read VM.isCouponView.get()
                        javaLangIntegerVMIsCouponViewGet = vMIsCouponView.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVMIsCouponViewGet = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerVMIsCouponViewGet);
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vM != null) {
                        // read VM.couponInfo
                        vMCouponInfo = vM.getCouponInfo();
                    }
                    updateRegistration(5, vMCouponInfo);


                    if (vMCouponInfo != null) {
                        // read VM.couponInfo.get()
                        vMCouponInfoGet = vMCouponInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (vM != null) {
                        // read VM.payAmountStr
                        vMPayAmountStr = vM.getPayAmountStr();
                    }
                    updateRegistration(2, vMPayAmountStr);


                    if (vMPayAmountStr != null) {
                        // read VM.payAmountStr.get()
                        vMPayAmountStrGet = vMPayAmountStr.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (vM != null) {
                        // read VM.isShowAutoCoupon
                        vMIsShowAutoCoupon = vM.isShowAutoCoupon();
                    }
                    updateRegistration(4, vMIsShowAutoCoupon);


                    if (vMIsShowAutoCoupon != null) {
                        // read VM.isShowAutoCoupon.get()
                        vMIsShowAutoCouponGet = vMIsShowAutoCoupon.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (vM != null) {
                        // read VM.vipName
                        vMVipName = vM.getVipName();
                    }
                    updateRegistration(3, vMVipName);


                    if (vMVipName != null) {
                        // read VM.vipName.get()
                        vMVipNameGet = vMVipName.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vM != null) {
                        // read VM.discountAmount
                        vMDiscountAmount = vM.getDiscountAmount();
                    }
                    updateRegistration(9, vMDiscountAmount);


                    if (vMDiscountAmount != null) {
                        // read VM.discountAmount.get()
                        vMDiscountAmountGet = vMDiscountAmount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // The stored int is used directly as the visibility, so the view model must hold
            // VISIBLE, INVISIBLE or GONE.
            this.autoCouponView.setVisibility(vMIsShowAutoCouponGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTipsView, vMBuyTipsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTipsShortView, vMBuyTipsGet);
        }
        // Listeners depend on neither the view model nor the click proxy, so they are set only on
        // a full rebind and then stay attached.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.commitLayout.setOnClickListener(mCallback8);
            this.selectCouponLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountView, vMPayAmountStrGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // A null view model or field leaves this value at 0, so the layout shows.
            this.typeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVMIsTypeViewGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.moneyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVMIsMoneyViewGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            // A single value controls the visibility of both the bottom money view and the short
            // buy-tips view.
            this.moneyBottomView.setVisibility(vMIsShowMoneyBottomViewGet);
            this.buyTipsShortView.setVisibility(vMIsShowMoneyBottomViewGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            this.couponCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVMIsCouponViewGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponInfoView, vMCouponInfoGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountView, vMDiscountAmountGet);
        }
        // tvVipName is the view stored by the parent class, taken from slot 1.
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, vMVipNameGet);
        }
    }
    // source 1: coupon selection, source 2: commit
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, so a proxy set after binding still takes effect. While no
        // proxy is set, clicks on either view do nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            OpeningInterestActivity.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.onSelectCouponsClick();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            OpeningInterestActivity.ProxyClick click = mClick;
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.onCommitClick();
            }
        }
    }
}
