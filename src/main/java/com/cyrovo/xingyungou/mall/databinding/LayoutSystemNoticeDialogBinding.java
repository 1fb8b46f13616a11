/*
 * Wraps the system notice dialog layout: a LinearLayout root with a close ImageView, an
 * XRichTextView for the content and a TextView for the title. The inflate overloads inflate the
 * layout and call bind. bind resolves the three ids in order and builds the instance through the
 * private constructor, so all three fields are non-null. The first missing id ends bind with a
 * NullPointerException naming it.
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
import com.cyrovo.xingyungou.mall.app.weight.xrichtext.XRichTextView;

public final class LayoutSystemNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed XRichTextView, not TextView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final XRichTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutSystemNoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull XRichTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, and only when attachToParent is true; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_system_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemNoticeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is iv_close, tv_content, tv_title. If tv_content and tv_title are both absent, only
    // tv_content is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view at tv_content must be an XRichTextView. A plain TextView there fails the implicit
      // cast with ClassCastException.
      XRichTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root class throws ClassCastException
      // after all three lookups pass.
      return new LayoutSystemNoticeDialogBinding((LinearLayout) rootView, ivClose, tvContent,
          tvTitle);
    }
    // The resource name used here is that of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
