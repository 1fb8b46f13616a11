package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletActivity;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyWalletViewModel;
import com.cyrovo.xingyungou.mall.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Binds activity_my_wallet. Each view below is found through its binding_N tag or, untagged,
 * through its id. MyWalletActivity reaches its date-range picker and the withdrawal
 * button only through these expressions, and the range totals only through the view model:
 * <ul>
 *   <li>binding_1, the row holding iv_icon (id ll_date_toggle): onClick `click.onPickDate()`
 *   (source 1)</li>
 *   <li>binding_2, tv_begin: text `VM.beginTime`, onClick `click.onBeginTime()` (source 2)</li>
 *   <li>binding_3, tv_end: text `VM.endTime`, onClick `click.onEndTime()` (source 3)</li>
 *   <li>binding_4, tv_in_amount: text `VM.inAmount` (income of the range)</li>
 *   <li>binding_5, tv_out_amount: text `VM.outAmount` (spending of the range)</li>
 *   <li>binding_6, tv_withdrawal_now: onClick `click.onNowWithdrawal()` (source 4)</li>
 * </ul>
 * Dirty bits: 0x1 to 0x8 are VM.beginTime, VM.endTime, VM.inAmount and VM.outAmount (local ids 0
 * to 3), 0x10 is VM, 0x20 is click and 0x40 means rebind everything.
 */
public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are the root and the tagged views. Those are listed by id as well, so they
        // are still found without their tags. The other ids take slots 7 to 18, so mapBindings
        // needs size 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date_toggle, 1);
        sViewsWithIds.put(R.id.tv_begin, 2);
        sViewsWithIds.put(R.id.tv_end, 3);
        sViewsWithIds.put(R.id.tv_in_amount, 4);
        sViewsWithIds.put(R.id.tv_out_amount, 5);
        sViewsWithIds.put(R.id.tv_withdrawal_now, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.tv_withdraw, 8);
        sViewsWithIds.put(R.id.tv_withdrawal, 9);
        sViewsWithIds.put(R.id.tv_entry, 10);
        sViewsWithIds.put(R.id.tv_received, 11);
        sViewsWithIds.put(R.id.tv_total, 12);
        sViewsWithIds.put(R.id.tv_cumulative, 13);
        sViewsWithIds.put(R.id.tv_forecast, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.ll_pick_date, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.view_pager_order, 18);
    }
    // views
    /**
     * Any ViewGroup may be the root of activity_my_wallet.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the registrations in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (bindings[7] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBegin.setTag(null);
        this.tvEnd.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvWithdrawalNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Id 1 is `VM` and id 2 is `click`.
        boolean variableSet = true;
        if (1 == variableId) {
            setVM((MyWalletViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((MyWalletActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable MyWalletViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable MyWalletActivity.ProxyClick click) {
        // The listeners read mClick when tapped, so a new value needs no view update.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMBeginTime((StringObservableField) object, fieldId, 0x1L);
            case 1 :
                return onChangeVMEndTime((StringObservableField) object, fieldId, 0x2L);
            case 2 :
                return onChangeVMInAmount((StringObservableField) object, fieldId, 0x4L);
            case 3 :
                return onChangeVMOutAmount((StringObservableField) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeVMBeginTime(StringObservableField VMBeginTime, int fieldId, long flag) {
        return markDirty(fieldId, flag);
    }
    private boolean onChangeVMEndTime(StringObservableField VMEndTime, int fieldId, long flag) {
        return markDirty(fieldId, flag);
    }
    private boolean onChangeVMInAmount(StringObservableField VMInAmount, int fieldId, long flag) {
        return markDirty(fieldId, flag);
    }
    private boolean onChangeVMOutAmount(StringObservableField VMOutAmount, int fieldId, long flag) {
        return markDirty(fieldId, flag);
    }
    private boolean markDirty(int fieldId, long flag) {
        // Only fieldId 0, a change of the whole observable, marks the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyWalletViewModel vM = mVM;
        StringObservableField vMBeginTime = null;
        java.lang.String vMBeginTimeGet = null;
        StringObservableField vMEndTime = null;
        java.lang.String vMEndTimeGet = null;
        StringObservableField vMInAmount = null;
        java.lang.String vMInAmountGet = null;
        StringObservableField vMOutAmount = null;
        java.lang.String vMOutAmountGet = null;

        // 0x5f is every bit except click (0x20): the listeners fetch mClick when tapped.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vM != null) {
                        // read VM.beginTime
                        vMBeginTime = vM.getBeginTime();
                    }
                    updateRegistration(0, vMBeginTime);

                    if (vMBeginTime != null) {
                        // read VM.beginTime.get()
                        vMBeginTimeGet = vMBeginTime.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vM != null) {
                        // read VM.endTime
                        vMEndTime = vM.getEndTime();
                    }
                    updateRegistration(1, vMEndTime);

                    if (vMEndTime != null) {
                        // read VM.endTime.get()
                        vMEndTimeGet = vMEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vM != null) {
                        // read VM.inAmount
                        vMInAmount = vM.getInAmount();
                    }
                    updateRegistration(2, vMInAmount);

                    if (vMInAmount != null) {
                        // read VM.inAmount.get()
                        vMInAmountGet = vMInAmount.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vM != null) {
                        // read VM.outAmount
                        vMOutAmount = vM.getOutAmount();
                    }
                    updateRegistration(3, vMOutAmount);

                    if (vMOutAmount != null) {
                        // read VM.outAmount.get()
                        vMOutAmountGet = vMOutAmount.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.tvBegin.setOnClickListener(mCallback2);
            this.tvEnd.setOnClickListener(mCallback3);
            this.tvWithdrawalNow.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBegin, vMBeginTimeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, vMEndTimeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vMInAmountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vMOutAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyWalletActivity.ProxyClick click = mClick;
        // If no handler is set, the tap is ignored.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.onPickDate();
                break;
            }
            case 2: {
                click.onBeginTime();
                break;
            }
            case 3: {
                click.onEndTime();
                break;
            }
            case 4: {
                click.onNowWithdrawal();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.beginTime
        flag 1 (0x2L): VM.endTime
        flag 2 (0x4L): VM.inAmount
        flag 3 (0x8L): VM.outAmount
        flag 4 (0x10L): VM
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
