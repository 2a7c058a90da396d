/*
 * Binds the views of the item_category_video layout, whose root is a VisibilityStateLinearLayout,
 * to typed final fields, including a nested binding for an included album-cover layout. inflate
 * produces the view tree and passes it to bind. bind looks up each id in order, hands the
 * album-cover view to LayoutVideoAlbumImageCoverBinding.bind, and throws naming the first id it
 * cannot find. The root is stored twice, as rootView and as videoItemLayout, so both fields point
 * at one object.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.video.view.VisibilityStateLinearLayout;

public final class ItemCategoryVideoBinding implements ViewBinding {
  @NonNull
  private final VisibilityStateLinearLayout rootView;

  /**
   * Holds a binding object rather than a View: the included layout's own children are reached
   * through it, and its root view is found by id in bind.
   */
  @NonNull
  public final LayoutVideoAlbumImageCoverBinding albumCover;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView commentInfoText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView praiseInfoText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Same object as rootView, exposed publicly under its own name while rootView stays behind
   * getRoot.
   */
  @NonNull
  public final VisibilityStateLinearLayout videoItemLayout;

  private ItemCategoryVideoBinding(@NonNull VisibilityStateLinearLayout rootView,
      @NonNull LayoutVideoAlbumImageCoverBinding albumCover,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView commentInfoText,
      @NonNull TextView playCountText, @NonNull FrameLayout playerContainer,
      @NonNull TextView praiseInfoText, @NonNull ImageView shareImage,
      @NonNull TextView titleText, @NonNull FrameLayout topContainer,
      @NonNull VisibilityStateLinearLayout videoItemLayout) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.bottomLayout = bottomLayout;
    this.commentInfoText = commentInfoText;
    this.playCountText = playCountText;
    this.playerContainer = playerContainer;
    this.praiseInfoText = praiseInfoText;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.videoItemLayout = videoItemLayout;
  }

  @Override
  @NonNull
  public VisibilityStateLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root's layout params come from the parent. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_category_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, and a break from any of them skips the return, so id names
    // the first failing lookup in the thrown message.
    missingId: {
      id = R.id.item_category_video_album_cover;
      View albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }
      // The nested bind runs as soon as the cover view is found, before the remaining lookups, so
      // any exception it throws surfaces ahead of a missing id later in this list.
      LayoutVideoAlbumImageCoverBinding binding_albumCover = LayoutVideoAlbumImageCoverBinding.bind(albumCover);

      id = R.id.item_category_video_bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.item_category_video_comment_info_tv;
      TextView commentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (commentInfoText == null) {
        break missingId;
      }

      id = R.id.item_category_video_play_count_tv;
      TextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = R.id.item_category_video_player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.item_category_video_praise_info_tv;
      TextView praiseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (praiseInfoText == null) {
        break missingId;
      }

      id = R.id.item_category_video_share_iv;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.item_category_video_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_category_video_top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // No lookup: the field is the root view cast to its layout type, and a root of another type
      // throws ClassCastException.
      VisibilityStateLinearLayout videoItemLayout = (VisibilityStateLinearLayout) rootView;

      return new ItemCategoryVideoBinding((VisibilityStateLinearLayout) rootView,
          binding_albumCover, bottomLayout, commentInfoText, playCountText, playerContainer,
          praiseInfoText, shareImage, titleText, topContainer, videoItemLayout);
    }
    // Converts the saved id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
