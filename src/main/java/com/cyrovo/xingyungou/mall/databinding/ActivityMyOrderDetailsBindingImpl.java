/*
 * Implements the order-details binding by keeping the hour, minute and second TextViews in step
 * with three string observable fields of the view model. A bitmask in mDirtyFlags records what
 * changed: bits 0 to 2 for each field, bit 3 for a new model, bit 4 for a full invalidate. setVM,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings then takes
 * and clears the mask, rereads the fields whose bits are set, re-registers listeners and writes
 * the matching TextViews. Each method touches the mask only inside synchronized(this).
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrovo.xingyungou.mall.R;

public class ActivityMyOrderDetailsBindingImpl extends ActivityMyOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array from mapBindings. Slots 0 to 4 are the root, the
        // inner LinearLayout and the three time TextViews, which are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.iv_status_image, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.ll_wait_pay, 8);
        sViewsWithIds.put(R.id.tv_tips_title, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ll_vip, 11);
        sViewsWithIds.put(R.id.address_view, 12);
        sViewsWithIds.put(R.id.good_view, 13);
        sViewsWithIds.put(R.id.tv_bottom_tips, 14);
        sViewsWithIds.put(R.id.tv_red, 15);
        sViewsWithIds.put(R.id.tv_orange, 16);
        sViewsWithIds.put(R.id.tv_red_bg, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable fields, registered as ids 0, 1 and 2 in
        // executeBindings. The toolbar slot is bound only when its view was found; otherwise null
        // is passed.
        super(bindingComponent, root, 3
            , (com.cyrovo.xingyungou.mall.app.weight.components.MyOrderDetailsAddressView) bindings[12]
            , (com.cyrovo.xingyungou.mall.app.weight.components.MyOrderDetailsGoodsView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (bindings[5] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the tagged views now that they are held directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHour.setTag(null);
        this.tvMinutes.setTag(null);
        this.tvSeconds.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet it is in every text mask, so the next pass rereads and
                // writes all three fields.
                mDirtyFlags = 0x10L;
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
        // 1 is the generated id of the VM variable
        if (1 == variableId) {
            setVM((com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderDetailsViewModel VM) {
        this.mVM = VM;
        synchronized(this) {
            // Bit 3 is in all three read masks, so a new model rereads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 minutes, 1 seconds, 2 hour;
        // other slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVMMMinutes((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVMMSeconds((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVMMHour((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMMMinutes(me.hgj.jetpackmvvm.callback.databind.StringObservableField VMMinutes, int fieldId) {
        // fieldId 0 means the field reported a change to its whole value. Only then is bit 0 set
        // and true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMSeconds(me.hgj.jetpackmvvm.callback.databind.StringObservableField VMSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMMHour(me.hgj.jetpackmvvm.callback.databind.StringObservableField VMHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means changes arriving mid-pass set fresh
        // bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderDetailsViewModel vM = mVM;
        // Values start null, so with no model or a null field the registration is dropped and the
        // text is cleared.
        java.lang.String vMMinutesGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vMSeconds = null;
        java.lang.String vMSecondsGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vMHour = null;
        java.lang.String vMHourGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vMMinutes = null;

        // 0x1f is all five bits; with an empty mask no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. If only the seconds field changed, the mask is 0x2 and this
            // block is skipped, so tvMinutes keeps its text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vM != null) {
                        // read VM.mMinutes
                        vMMinutes = vM.getMMinutes();
                    }
                    // Moves the slot 0 listener to the current minutes field, or removes it when
                    // that field is null.
                    updateRegistration(0, vMMinutes);

                    if (vMMinutes != null) {
                        // read VM.mMinutes.get()
                        vMMinutesGet = vMMinutes.get();
                    }
                }
            // 0x1a is bits 1, 3 and 4, the seconds counterpart of the mask above.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vM != null) {
                        // read VM.mSeconds
                        vMSeconds = vM.getMSeconds();
                    }
                    updateRegistration(1, vMSeconds);

                    if (vMSeconds != null) {
                        // read VM.mSeconds.get()
                        vMSecondsGet = vMSeconds.get();
                    }
                }
            // 0x1c is bits 2, 3 and 4, for the hour field.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vM != null) {
                        // read VM.mHour
                        vMHour = vM.getMHour();
                    }
                    updateRegistration(2, vMHour);

                    if (vMHour != null) {
                        // read VM.mHour.get()
                        vMHourGet = vMHour.get();
                    }
                }
        }
        // Each write uses the same mask as its read, so a TextView changes only when its value was
        // just reread.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, vMHourGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinutes, vMMinutesGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeconds, vMSecondsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.mMinutes
        flag 1 (0x2L): VM.mSeconds
        flag 2 (0x4L): VM.mHour
        flag 3 (0x8L): VM
        flag 4 (0x10L): null
    flag mapping end*/
}
