package com.cyrovo.xingyungou.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.LoginViewModel;

/**
 * Binds activity_login. The only expression is `app:type="@{viewModel.type}"` on the login form:
 * the form's mode ("1" code login, "2" password login, "3" register, "4" reset password) follows the
 * view model, which LoginActivity switches when a tab is picked.
 * Dirty bits: 0x1 viewModel.type (local field 0), 0x2 viewModel, 0x4 rebind everything.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ll_root (tag layout/activity_login_0) and slot 1 the login form,
        // tagged binding_1 because an expression binds it. Its id is listed too, so an untagged
        // form is still found. The other ids take slots 2 to 7, so mapBindings needs size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_custom_edit_view, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tab_title, 3);
        sViewsWithIds.put(R.id.ll_line, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.text_user, 6);
        sViewsWithIds.put(R.id.text_privacy, 7);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 watches viewModel.type.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (com.cyrovo.xingyungou.mall.app.weight.components.CustomEditView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (bindings[2] != null) ? com.cyrovo.xingyungou.mall.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.ivCustomEditView.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<java.lang.String> ViewModelType, int fieldId) {
        // fieldId 0 is a change of the whole observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        LoginViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Registering null (no view model) stops watching the previous model's field.
                updateRegistration(0, viewModelType);

                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }
        }
        // CustomEditView.setType switches on the string and throws on null, so a missing view
        // model or value leaves the form in the mode it has.
        if ((dirtyFlags & 0x7L) != 0 && viewModelTypeGet != null) {

            this.ivCustomEditView.setType(viewModelTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
