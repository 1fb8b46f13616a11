/*
 * Binds include_search_toolbar: a Toolbar root with a back ImageButton, a search TextView and a
 * nested search input view. bind finds the nested view by id and binds it with
 * IncludeSearchInputViewBinding.bind before checking the other children, so a missing EditText or
 * icon inside the nested view is reported by that nested bind. getRoot and the toolbar field
 * return the same Toolbar object.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class IncludeSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final IncludeSearchInputViewBinding searchInputView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTvSearch;

  private IncludeSearchToolbarBinding(@NonNull Toolbar rootView,
      @NonNull IncludeSearchInputViewBinding searchInputView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBackButton, @NonNull TextView toolbarTvSearch) {
    this.rootView = rootView;
    this.searchInputView = searchInputView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTvSearch = toolbarTvSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the Toolbar rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.search_input_view;
      View searchInputView = rootView.findViewById(id);
      if (searchInputView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if cet_search_world or iv_search is
      // missing inside search_input_view. In that case this method's error path is never reached.
      IncludeSearchInputViewBinding binding_searchInputView = IncludeSearchInputViewBinding.bind(searchInputView);

      // The root serves as the toolbar field. A non-Toolbar root throws ClassCastException here,
      // after the nested view is bound.
      Toolbar toolbar = (Toolbar) rootView;

      // The lookup runs over the root's whole subtree, so this view may sit at any depth.
      id = R.id.toolbar_back_button;
      ImageButton toolbarBackButton = rootView.findViewById(id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_search;
      TextView toolbarTvSearch = rootView.findViewById(id);
      if (toolbarTvSearch == null) {
        break missingId;
      }

      return new IncludeSearchToolbarBinding((Toolbar) rootView, binding_searchInputView, toolbar,
          toolbarBackButton, toolbarTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id named is the first of search_input_view, toolbar_back_button and toolbar_tv_search
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
