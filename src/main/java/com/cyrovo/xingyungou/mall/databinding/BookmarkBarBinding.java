/*
 * Holds a typed reference to the tv_bookmark_title TextView of the bookmark_bar layout, under a
 * LinearLayout root. The view is found once by bind, and both inflate overloads end in that bind.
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

/**
 * A view binding class for the layout <code>R.layout.bookmark_bar</code>.
 * <p>
 * The variables in the layout are:
 * <ul>
 *   <li><code>tv_bookmark_title</code> : A {@link android.widget.TextView}.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class BookmarkBarBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws ClassCastException
   * before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookmarkTitle;

  private BookmarkBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookmarkTitle) {
    this.rootView = rootView;
    this.tvBookmarkTitle = tvBookmarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout parameters while
    // attaching only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bookmark_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_bookmark_title;
      // If the view under this id is not a TextView, the assignment throws ClassCastException
      // rather than the NullPointerException below.
      TextView tvBookmarkTitle = rootView.findViewById(id);
      if (tvBookmarkTitle == null) {
        break missingId;
      }

      return new BookmarkBarBinding((LinearLayout) rootView, tvBookmarkTitle);
    }
    // Only reached when tv_bookmark_title is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
