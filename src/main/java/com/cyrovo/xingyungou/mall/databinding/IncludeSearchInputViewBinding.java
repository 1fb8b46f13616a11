/*
 * Binds include_search_input_view: a LinearLayout root with an EditText and an ImageView. bind
 * looks up cet_search_world before iv_search, so when both are missing the error names
 * cet_search_world. llSearchRoot and getRoot return the same root object.
 * IncludeSearchToolbarBinding calls bind on its nested search input view.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class IncludeSearchInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetSearchWorld;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchRoot;

  private IncludeSearchInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cetSearchWorld, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchRoot) {
    this.rootView = rootView;
    this.cetSearchWorld = cetSearchWorld;
    this.ivSearch = ivSearch;
    this.llSearchRoot = llSearchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the new root and not the parent.
    View root = inflater.inflate(R.layout.include_search_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.cet_search_world;
      // This is looked up first, so its absence is reported even if iv_search is also missing.
      EditText cetSearchWorld = rootView.findViewById(id);
      if (cetSearchWorld == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // This field is the root cast, with no lookup. A root that is not a LinearLayout throws
      // ClassCastException once both children are found.
      LinearLayout llSearchRoot = (LinearLayout) rootView;

      return new IncludeSearchInputViewBinding((LinearLayout) rootView, cetSearchWorld, ivSearch,
          llSearchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id reported is whichever of cet_search_world or iv_search failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
