/*
 * Binds the logistics sub-item layout, exposing its LinearLayout root and two text views. inflate
 * builds the tree and forwards it to bind. bind looks up the station view first and the time view
 * second, and throws naming whichever is absent first.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutLogisticsSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  private LayoutLogisticsSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAcceptStation, @NonNull TextView tvAcceptTime) {
    this.rootView = rootView;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogisticsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogisticsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only, and attaching happens below. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_logistics_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogisticsSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so a matching id nested deeper
      // still satisfies the check. If both views are missing, only tv_accept_station is reported.
      TextView tvAcceptStation = rootView.findViewById(R.id.tv_accept_station);
      if (tvAcceptStation == null) {
        id = R.id.tv_accept_station;
        break missingId;
      }

      TextView tvAcceptTime = rootView.findViewById(R.id.tv_accept_time);
      if (tvAcceptTime == null) {
        id = R.id.tv_accept_time;
        break missingId;
      }

      // Casting happens last, after both lookups succeed. A root of another type surfaces as
      // ClassCastException only once the children are known to be present.
      return new LayoutLogisticsSubItemBinding((LinearLayout) rootView, tvAcceptStation,
          tvAcceptTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
