/*
 * Holds typed references to the views of the address item layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind can also be called directly on a view that was inflated elsewhere. It finds each
 * required child by ID and throws with the missing view's resource name if any is absent. The root
 * LinearLayout is exposed both through getRoot and as llAddressItem, so the two refer to one
 * object.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class ItemAddressContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAddress;

  @NonNull
  public final CheckBox addressCheckbox;

  @NonNull
  public final ImageButton addressEdit;

  @NonNull
  public final TextView addressIsDefault;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llAddressItem;

  private ItemAddressContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAddress, @NonNull CheckBox addressCheckbox,
      @NonNull ImageButton addressEdit, @NonNull TextView addressIsDefault,
      @NonNull TextView addressName, @NonNull TextView addressPhone,
      @NonNull LinearLayout llAddressItem) {
    this.rootView = rootView;
    this.addressAddress = addressAddress;
    this.addressCheckbox = addressCheckbox;
    this.addressEdit = addressEdit;
    this.addressIsDefault = addressIsDefault;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.llAddressItem = llAddressItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given, so the parent only supplies layout
    // parameters and attaching happens below. Passing attachToParent true with a null parent
    // reaches addView on null and throws.
    View root = inflater.inflate(R.layout.item_address_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so after a break, id still names the
      // view that was not found. Because lookups run in this order, only the first absent view is
      // reported.
      id = R.id.address_address;
      TextView addressAddress = rootView.findViewById(id);
      if (addressAddress == null) {
        break missingId;
      }

      id = R.id.address_checkbox;
      CheckBox addressCheckbox = rootView.findViewById(id);
      if (addressCheckbox == null) {
        break missingId;
      }

      id = R.id.address_edit;
      ImageButton addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_is_default;
      TextView addressIsDefault = rootView.findViewById(id);
      if (addressIsDefault == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = rootView.findViewById(id);
      if (addressPhone == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type throws ClassCastException here, after
      // all six children were found.
      LinearLayout llAddressItem = (LinearLayout) rootView;

      return new ItemAddressContentBinding((LinearLayout) rootView, addressAddress, addressCheckbox,
          addressEdit, addressIsDefault, addressName, addressPhone, llAddressItem);
    }
    // Reached only by a break, and turns the numeric ID into its resource name for the message.
    // For example, a layout without the checkbox yields a message ending in the package-qualified
    // name of address_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
