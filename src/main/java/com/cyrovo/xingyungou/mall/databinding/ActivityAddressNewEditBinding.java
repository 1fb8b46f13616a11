/*
 * Wraps an inflated activity_address_new_edit view tree in a typed holder. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up each form view by id, wraps the
 * toolbar include in an IncludeToolbarBinding and hands everything to the private constructor.
 * bind checks each view lookup for null, so an instance exists only when all of them were found.
 * getRoot returns the same root that bind received.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * View binding for activity_address_new_edit: the address form and its save button.
 */
public final class ActivityAddressNewEditBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts it. getRoot returns it, and every field below was
   * found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressNewInputAddress;

  @NonNull
  public final EditText addressNewInputAddressDetail;

  @NonNull
  public final EditText addressNewInputName;

  @NonNull
  public final EditText addressNewInputPhone;

  @NonNull
  public final CheckBox addressNewIsDefault;

  @NonNull
  public final TextView addressNewSave;

  /**
   * Wraps the included toolbar view. The toolbar's own child views are reached through this
   * binding, not through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private ActivityAddressNewEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressNewInputAddress,
      @NonNull EditText addressNewInputAddressDetail,
      @NonNull EditText addressNewInputName,
      @NonNull EditText addressNewInputPhone,
      @NonNull CheckBox addressNewIsDefault,
      @NonNull TextView addressNewSave,
      @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.addressNewInputAddress = addressNewInputAddress;
    this.addressNewInputAddressDetail = addressNewInputAddressDetail;
    this.addressNewInputName = addressNewInputName;
    this.addressNewInputPhone = addressNewInputPhone;
    this.addressNewIsDefault = addressNewIsDefault;
    this.addressNewSave = addressNewSave;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddressNewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressNewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps the layout root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_new_edit, parent, false);
    // When attachToParent is false, parent only supplies layout params to the inflater and is
    // never added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the add means bind searches the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Inflates nothing itself: it only searches a root already inflated from this layout.
   */
  @NonNull
  public static ActivityAddressNewEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below. Only a
    // full set of successful lookups reaches the return inside.
    missingId: {
      id = R.id.address_new_input_address;
      EditText addressNewInputAddress = rootView.findViewById(id);
      if (addressNewInputAddress == null) {
        break missingId;
      }

      id = R.id.address_new_input_address_detail;
      EditText addressNewInputAddressDetail = rootView.findViewById(id);
      if (addressNewInputAddressDetail == null) {
        break missingId;
      }

      id = R.id.address_new_input_name;
      EditText addressNewInputName = rootView.findViewById(id);
      if (addressNewInputName == null) {
        break missingId;
      }

      id = R.id.address_new_input_phone;
      EditText addressNewInputPhone = rootView.findViewById(id);
      if (addressNewInputPhone == null) {
        break missingId;
      }

      id = R.id.address_new_is_default;
      CheckBox addressNewIsDefault = rootView.findViewById(id);
      if (addressNewIsDefault == null) {
        break missingId;
      }

      id = R.id.address_new_save;
      TextView addressNewSave = rootView.findViewById(id);
      if (addressNewSave == null) {
        break missingId;
      }

      // Worked case: if every earlier view is present but include_toolbar is absent, id holds
      // R.id.include_toolbar at the break, so the message names include_toolbar.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is found by its own id and wrapped in its own binding.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddressNewEditBinding((LinearLayout) rootView, addressNewInputAddress,
          addressNewInputAddressDetail, addressNewInputName, addressNewInputPhone,
          addressNewIsDefault, addressNewSave, binding_includeToolbar);
    }
    // getResourceName turns the int id back into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
