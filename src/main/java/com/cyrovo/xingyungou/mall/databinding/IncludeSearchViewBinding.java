/*
 * Binds include_search_view: a LinearLayout root with two ImageViews and a TextView. bind looks
 * them up in the order iv_camera, iv_search, tv_search_world and reports the first one missing.
 * llSearchRoot is the root itself, so it and getRoot return one object. Both inflate overloads
 * inflate the view detached, optionally add it to the parent, and delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class IncludeSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchRoot;

  @NonNull
  public final TextView tvSearchWorld;

  private IncludeSearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchRoot,
      @NonNull TextView tvSearchWorld) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivSearch = ivSearch;
    this.llSearchRoot = llSearchRoot;
    this.tvSearchWorld = tvSearchWorld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind sees the new root.
    View root = inflater.inflate(R.layout.include_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast runs before tv_search_world is looked up. For example, a root that is not a
      // LinearLayout and lacks tv_search_world fails with ClassCastException here, not with the
      // missing-view error.
      LinearLayout llSearchRoot = (LinearLayout) rootView;

      id = R.id.tv_search_world;
      TextView tvSearchWorld = rootView.findViewById(id);
      if (tvSearchWorld == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and the result is the same object
      // as llSearchRoot.
      return new IncludeSearchViewBinding((LinearLayout) rootView, ivCamera, ivSearch, llSearchRoot,
          tvSearchWorld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names iv_camera, iv_search or tv_search_world, whichever failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
