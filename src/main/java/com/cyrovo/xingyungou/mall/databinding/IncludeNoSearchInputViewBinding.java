/*
 * Binds include_no_search_input_view, whose LinearLayout root must contain a view with id
 * iv_search. The root is exposed twice, as getRoot and as llNoSearchRoot, and both return the same
 * object. The inflate overloads inflate the view detached, add it to the parent if asked, and then
 * hand it to bind. IncludeNoSearchToolbarBinding also calls bind directly for its nested view.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class IncludeNoSearchInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoSearchRoot;

  private IncludeNoSearchInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llNoSearchRoot) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llNoSearchRoot = llNoSearchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoSearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoSearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.include_no_search_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoSearchInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llNoSearchRoot = (LinearLayout) rootView;

      return new IncludeNoSearchInputViewBinding((LinearLayout) rootView, ivSearch,
          llNoSearchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only iv_search can reach this point, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
