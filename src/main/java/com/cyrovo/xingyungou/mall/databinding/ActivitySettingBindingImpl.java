/*
 * Connects the six setting rows of activity_setting to a SettingActivity.ProxyClick handler. The
 * constructor fills 13 view slots with mapBindings and passes the named views to
 * ActivitySettingBinding. It then creates one OnClickListener per row, each with its source id,
 * and ends with invalidateAll. The next executeBindings pass attaches those listeners. A tap then
 * comes back through _internalCallbackOnClick, which reads whatever handler setClick last stored
 * and picks the method by source id. mDirtyFlags is shared by these calls, and each method that
 * touches it does so under synchronized(this).
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity;
import com.cyrovo.xingyungou.mall.generated.callback.OnClickListener;

/**
 * Binds activity_setting. Six rows, tagged binding_1 to binding_6 (or found by the ids
 * ll_modify_user_info, ll_account_safe, ll_notify_setting, ll_clear_cache, ll_about_us and
 * ll_exit_login), carry
 * `android:onClick="@{() -> click.onX()}"`; SettingActivity calls its ProxyClick methods from nowhere
 * else. Source ids: 1 modify user info, 2 account safety, 3 notification settings, 4 clear cache,
 * 5 about us, 6 log out.
 * Dirty bits: 0x1 click, 0x2 rebind everything.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are the root and the six rows, found through their binding_N tags. The
        // rows' ids are listed too, so untagged rows are still found. The other ids take slots 7
        // to 12, so mapBindings needs size 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_modify_user_info, 1);
        sViewsWithIds.put(R.id.ll_account_safe, 2);
        sViewsWithIds.put(R.id.ll_notify_setting, 3);
        sViewsWithIds.put(R.id.ll_clear_cache, 4);
        sViewsWithIds.put(R.id.ll_about_us, 5);
        sViewsWithIds.put(R.id.ll_exit_login, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.center_setting_tv_version, 8);
        sViewsWithIds.put(R.id.tv_cache_data, 9);
        sViewsWithIds.put(R.id.segmented_control_view, 10);
        sViewsWithIds.put(R.id.v_url, 11);
        sViewsWithIds.put(R.id.ll_url, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 13-entry array, matching views
        // by their binding tags and by the ids in sViewsWithIds; the private constructor then
        // reads views from that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, not slot order: 8 version
        // text, 12 url row, 10 segmented control, 7 toolbar, 9 cache text, 11 url divider. The
        // toolbar slot is null-checked, so toolBar is null when the include is absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dld.view.SegmentedControlView) bindings[10]
            , (bindings[7] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free once the view is stored in a field; rows 1 to 6 below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same root can return this
        // instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // As with mCallback1, each wrapper keeps this binding and a fixed source id; for example,
        // a tap on the row holding mCallback3 arrives as sourceId 3 and calls
        // onClickNotifySetting.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Marks the rebind bit only after every view and listener field is assigned, so the first
        // executeBindings pass attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 click bit; that bit triggers
                // no work in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass instead of running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that the field holds
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the click variable
        if (2 == variableId) {
            setClick((SettingActivity.ProxyClick) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable SettingActivity.ProxyClick click) {
        // The listeners read mClick when tapped, so a new value needs no view update.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the click property, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setClick arriving during the
            // pass sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the rebind bit attaches listeners. For example, flags 0x1 from setClick alone skip
        // this block, while the constructor's 0x2 attaches all six.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SettingActivity.ProxyClick click = mClick;
        // If no handler is set, the tap is ignored.
        if (click == null) {
            return;
        }
        // Ids match the numbers given to the OnClickListener wrappers in the constructor. An id
        // outside 1 to 6 matches no case and makes no call.
        switch(sourceId) {
            case 1: {
                click.onClickModifyUserInfo();
                break;
            }
            case 2: {
                click.onClickAccountSafe();
                break;
            }
            case 3: {
                click.onClickNotifySetting();
                break;
            }
            case 4: {
                click.onClickClearAllCache();
                break;
            }
            case 5: {
                click.onClickAboutUs();
                break;
            }
            case 6: {
                click.onClickExitLogin();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
