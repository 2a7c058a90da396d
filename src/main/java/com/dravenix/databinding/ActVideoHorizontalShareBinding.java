/*
 * Wraps the act_video_horizontal_share layout so that its eight required child views can be
 * reached as typed final fields. Both inflate overloads build the view tree and then pass the root
 * to bind. bind looks up each child by resource id in a fixed order and builds the binding only
 * after every lookup has succeeded. A missing view stops the lookups with a NullPointerException
 * that names the first absent id, so no partly filled instance is ever returned.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActVideoHorizontalShareBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the view it is given to RelativeLayout, so the top
   * element of the layout must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView lineView;

  @NonNull
  public final LinearLayout sharePartLayout;

  @NonNull
  public final TextView shareQqFriendText;

  @NonNull
  public final RelativeLayout shareTitleLayout;

  @NonNull
  public final TextView shareWeiboSinaText;

  @NonNull
  public final TextView shareWeichatWorldText;

  @NonNull
  public final TextView shareWeixinFriendText;

  /**
   * Private, so instances come only from bind, after every argument has been found as a non-null
   * view under the root.
   */
  private ActVideoHorizontalShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView lineView,
      @NonNull LinearLayout sharePartLayout, @NonNull TextView shareQqFriendText,
      @NonNull RelativeLayout shareTitleLayout, @NonNull TextView shareWeiboSinaText,
      @NonNull TextView shareWeichatWorldText, @NonNull TextView shareWeixinFriendText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lineView = lineView;
    this.sharePartLayout = sharePartLayout;
    this.shareQqFriendText = shareQqFriendText;
    this.shareTitleLayout = shareTitleLayout;
    this.shareWeiboSinaText = shareWeiboSinaText;
    this.shareWeichatWorldText = shareWeichatWorldText;
    this.shareWeixinFriendText = shareWeixinFriendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoHorizontalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoHorizontalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.act_video_horizontal_share, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent, because
      // parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoHorizontalShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below, and full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.share_first_part;
      LinearLayout sharePartLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePartLayout == null) {
        break missingId;
      }

      id = R.id.share_qq_friend;
      TextView shareQqFriendText = ViewBindings.findChildViewById(rootView, id);
      if (shareQqFriendText == null) {
        break missingId;
      }

      // If share_title is absent while the four earlier views exist, id still holds
      // R.id.share_title when the break runs, the message names share_title, and the three later
      // lookups never run.
      id = R.id.share_title;
      RelativeLayout shareTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleLayout == null) {
        break missingId;
      }

      id = R.id.share_weibo_sina;
      TextView shareWeiboSinaText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboSinaText == null) {
        break missingId;
      }

      id = R.id.share_weichat_world;
      TextView shareWeichatWorldText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeichatWorldText == null) {
        break missingId;
      }

      id = R.id.share_weixin_friend;
      TextView shareWeixinFriendText = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinFriendText == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the RelativeLayout root of this layout; any
      // other root type throws ClassCastException here.
      return new ActVideoHorizontalShareBinding((RelativeLayout) rootView, closeButton, lineView,
          sharePartLayout, shareQqFriendText, shareTitleLayout, shareWeiboSinaText,
          shareWeichatWorldText, shareWeixinFriendText);
    }
    // Reached only after a break; getResourceName turns the stored int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
