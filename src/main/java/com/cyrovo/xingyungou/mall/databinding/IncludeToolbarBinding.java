/*
 * Binds include_toolbar: a Toolbar root holding a back button, a right-hand button, a right-hand
 * TextView and a title TextView. bind casts the root before any lookup and then finds the four
 * children in order, reporting the first one missing. getRoot and the toolbar field return the
 * same Toolbar. Both inflate overloads inflate the view detached, optionally add it to the parent,
 * and delegate to bind.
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

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarRightButton;

  @NonNull
  public final TextView toolbarRightText;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBackButton, @NonNull ImageButton toolbarRightButton,
      @NonNull TextView toolbarRightText, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarRightText = toolbarRightText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind works on the Toolbar and not on the parent.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast comes first. A root that is not a Toolbar throws ClassCastException before any
      // child is checked, and id is never read on that path.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_back_button;
      // findViewById searches the Toolbar's full subtree, so the children may be nested at any
      // depth.
      ImageButton toolbarBackButton = rootView.findViewById(id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_right_button;
      ImageButton toolbarRightButton = rootView.findViewById(id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text;
      TextView toolbarRightText = rootView.findViewById(id);
      if (toolbarRightText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, and it is the same object as toolbar.
      return new IncludeToolbarBinding((Toolbar) rootView, toolbar, toolbarBackButton,
          toolbarRightButton, toolbarRightText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name is one of toolbar_back_button, toolbar_right_button, toolbar_right_text or
    // toolbar_title, whichever was looked up first and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
