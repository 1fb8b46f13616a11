/*
 * Gives typed access to one logistics timeline item: a line container, a nested RecyclerView,
 * three text views and an image view. inflate produces the tree from the layout resource and hands
 * it to bind. bind resolves the six children below the root in a fixed order. The first child that
 * cannot be found stops the lookup and becomes the name in the thrown exception, so a binding
 * object never exists with a null field.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutLogisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final ImageView tvPoint;

  private LayoutLogisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAcceptStation, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvActionText, @NonNull ImageView tvPoint) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.recyclerView = recyclerView;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
    this.tvActionText = tvActionText;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater give the root layout params that
    // suit the parent. The explicit addView then attaches it only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogisticsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the missing view when the labeled block is left early. The compiler accepts
    // it as assigned at the throw because the block never completes normally and every break is
    // preceded by an assignment.
    int id;
    missingId: {
      LinearLayout llLine = rootView.findViewById(R.id.ll_line);
      if (llLine == null) {
        id = R.id.ll_line;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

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

      TextView tvActionText = rootView.findViewById(R.id.tv_action_text);
      if (tvActionText == null) {
        id = R.id.tv_action_text;
        break missingId;
      }

      ImageView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        id = R.id.tv_point;
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It is checked only after all six children
      // are found, so a missing child is reported before a wrong root type.
      return new LayoutLogisticsItemBinding((LinearLayout) rootView, llLine, recyclerView,
          tvAcceptStation, tvAcceptTime, tvActionText, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
