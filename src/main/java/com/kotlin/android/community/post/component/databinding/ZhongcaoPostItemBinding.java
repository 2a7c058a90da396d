/*
 * Wraps zhongcao_post_item in a holder of 13 typed child views under a LinearLayout root: avatar
 * area, like area, nickname, title, two cover images, a video icon and two plain Views. inflate
 * creates the tree from the layout and passes it to bind, which checks each child in a fixed order
 * and returns only when all 13 were found. Since the constructor is private, bind is the only way
 * an instance is made here, so every field of a returned holder is non-null.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.post.component.R;

/**
 * View binding for zhongcao_post_item.
 */
public final class ZhongcaoPostItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout avatarContainer;

  @NonNull
  public final android.widget.ImageView avatarIv;

  @NonNull
  public final android.widget.TextView avatarTextTv;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast; the same holds for
   * type.
   */
  @NonNull
  public final android.view.View cardBackground;

  @NonNull
  public final android.widget.FrameLayout likeContainer;

  @NonNull
  public final android.widget.TextView likeCountTv;

  @NonNull
  public final android.widget.ImageView likeIconIv;

  @NonNull
  public final android.widget.TextView nicknameTv;

  /**
   * The cover has two image views, postCoverIv and postCoverFallbackIv, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final android.widget.ImageView postCoverFallbackIv;

  @NonNull
  public final android.widget.ImageView postCoverIv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.view.View type;

  @NonNull
  public final android.widget.ImageView videoIconIv;

  private ZhongcaoPostItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout avatarContainer, @NonNull android.widget.ImageView avatarIv, @NonNull android.widget.TextView avatarTextTv, @NonNull android.view.View cardBackground, @NonNull android.widget.FrameLayout likeContainer, @NonNull android.widget.TextView likeCountTv, @NonNull android.widget.ImageView likeIconIv, @NonNull android.widget.TextView nicknameTv, @NonNull android.widget.ImageView postCoverFallbackIv, @NonNull android.widget.ImageView postCoverIv, @NonNull android.widget.TextView titleTv, @NonNull android.view.View type, @NonNull android.widget.ImageView videoIconIv) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarIv = avatarIv;
    this.avatarTextTv = avatarTextTv;
    this.cardBackground = cardBackground;
    this.likeContainer = likeContainer;
    this.likeCountTv = likeCountTv;
    this.likeIconIv = likeIconIv;
    this.nicknameTv = nicknameTv;
    this.postCoverFallbackIv = postCoverFallbackIv;
    this.postCoverIv = postCoverIv;
    this.titleTv = titleTv;
    this.type = type;
    this.videoIconIv = videoIconIv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhongcaoPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhongcaoPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below through
    // addView, so the root is never added twice.
    View root = inflater.inflate(R.layout.zhongcao_post_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhongcaoPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups in a labeled block; a null result breaks out with id left at that view's
    // ID, so the error names only the first missing view in this order, e.g. a layout without
    // like_container and nickname_tv reports like_container.
    missingId: {
      id = R.id.avatar_container;
      android.widget.FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      android.widget.ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_text_tv;
      android.widget.TextView avatarTextTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTextTv == null) {
        break missingId;
      }

      id = R.id.card_background;
      android.view.View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.like_container;
      android.widget.FrameLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      android.widget.TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_icon_iv;
      android.widget.ImageView likeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIconIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      android.widget.TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.post_cover_fallback_iv;
      android.widget.ImageView postCoverFallbackIv = ViewBindings.findChildViewById(rootView, id);
      if (postCoverFallbackIv == null) {
        break missingId;
      }

      id = R.id.post_cover_iv;
      android.widget.ImageView postCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (postCoverIv == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is titleTv in the layout, so a rename there
      // must keep that exact ID or bind fails here.
      id = R.id.titleTv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The view with ID type is looked up as a plain View, so any widget class satisfies this
      // check.
      id = R.id.type;
      android.view.View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.video_icon_iv;
      android.widget.ImageView videoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIconIv == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after every child lookup has passed.
      return new ZhongcaoPostItemBinding((android.widget.LinearLayout) rootView, avatarContainer, avatarIv, avatarTextTv, cardBackground, likeContainer, likeCountTv, likeIconIv, nicknameTv, postCoverFallbackIv, postCoverIv, titleTv, type, videoIconIv);
    }
    // getResourceName resolves the int ID to its full resource name for the message; whichever
    // view is missing, the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
