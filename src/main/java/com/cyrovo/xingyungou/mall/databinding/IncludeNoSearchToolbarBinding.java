/*
 * Binds include_no_search_toolbar: a Toolbar root with a back ImageButton, a search TextView and a
 * nested no-search input view. bind first finds the nested view and binds it through
 * IncludeNoSearchInputViewBinding.bind, so the nested checks run, and may throw, before the back
 * button and text are looked up. getRoot and the toolbar field return the same Toolbar.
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

public final class IncludeNoSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final IncludeNoSearchInputViewBinding noSearchInputView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTvSearch;

  private IncludeNoSearchToolbarBinding(@NonNull Toolbar rootView,
      @NonNull IncludeNoSearchInputViewBinding noSearchInputView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBackButton, @NonNull TextView toolbarTvSearch) {
    this.rootView = rootView;
    this.noSearchInputView = noSearchInputView;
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
  public static IncludeNoSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards, so bind always receives the Toolbar root.
    View root = inflater.inflate(R.layout.include_no_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoSearchToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.no_search_input_view;
      View noSearchInputView = rootView.findViewById(id);
      if (noSearchInputView == null) {
        break missingId;
      }
      // If the nested view lacks iv_search, the nested bind throws its own NullPointerException
      // naming iv_search, and this method's error path is never reached.
      IncludeNoSearchInputViewBinding binding_noSearchInputView = IncludeNoSearchInputViewBinding.bind(noSearchInputView);

      // The root doubles as the toolbar field. A root of another type throws ClassCastException
      // here, after the nested view was already bound.
      Toolbar toolbar = (Toolbar) rootView;

      // findViewById searches the whole subtree under the Toolbar, so these views need not be its
      // direct children.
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

      return new IncludeNoSearchToolbarBinding((Toolbar) rootView, binding_noSearchInputView,
          toolbar, toolbarBackButton, toolbarTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id named is the first of no_search_input_view, toolbar_back_button and toolbar_tv_search
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
