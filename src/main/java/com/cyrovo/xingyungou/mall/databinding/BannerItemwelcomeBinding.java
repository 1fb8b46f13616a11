/*
 * Holds a typed reference to the banner_text TextView of the banner_itemwelcome layout. The view
 * is found once by bind, and both inflate overloads end in that bind.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * A view binding class for the layout <code>R.layout.banner_itemwelcome</code>.
 * <p>
 * The variables in the layout are:
 * <ul>
 *   <li><code>banner_text</code> : A {@link android.widget.TextView}.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class BannerItemwelcomeBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerText;

  private BannerItemwelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemwelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemwelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_itemwelcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemwelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_text;
      // findViewById searches the given view and all its descendants, so a banner_text anywhere in
      // that tree is accepted.
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      return new BannerItemwelcomeBinding((ConstraintLayout) rootView, bannerText);
    }
    // id still holds banner_text, the lookup that failed, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
