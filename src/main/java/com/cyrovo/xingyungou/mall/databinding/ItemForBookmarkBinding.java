/*
 * Gives typed access to a BookmarkBar and a description TextView inside the bookmark item layout.
 * The layout's root is a FrameLayout rather than a LinearLayout. Both inflate overloads end in
 * bind. bind looks up the two children by ID and throws with the resource name of the first one
 * missing.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.customView.BookmarkBar;

public final class ItemForBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BookmarkBar barTitle;

  @NonNull
  public final TextView tvDesc;

  private ItemForBookmarkBinding(@NonNull FrameLayout rootView, @NonNull BookmarkBar barTitle,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the root is added to the parent afterwards. A null
    // parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.item_for_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bar_title is checked first. Its ID stays in id if the search fails, and that is what the
      // error path reports.
      id = R.id.bar_title;
      BookmarkBar barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // getRoot returns this cast FrameLayout, so a root of any other type throws
      // ClassCastException here.
      return new ItemForBookmarkBinding((FrameLayout) rootView, barTitle, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
