/*
 * Binds the layout_pause_ad_cover layout to four typed child views under a RelativeLayout root.
 * inflate builds the tree and calls bind. bind looks up iv_ad_img, iv_close_ad, the container and
 * the tag text in that order, stopping at the first one missing and reporting it. A returned
 * instance therefore has all four set.
 */
package com.kotlin.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.player.R;

public final class LayoutPauseAdCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdImg;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final RelativeLayout layoutPauseAdCoverContainerRl;

  @NonNull
  public final TextView layoutPauseAdCoverTagTv;

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutPauseAdCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns the binding.
   */
  @NonNull
  public static LayoutPauseAdCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate keeps the returned view the layout root even when
    // a parent is given.
    View view = inflater.inflate(R.layout.layout_pause_ad_cover, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances exist only through bind, after all lookups have passed.
   */
  private LayoutPauseAdCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdImg,
      @NonNull ImageView ivCloseAd, @NonNull RelativeLayout layoutPauseAdCoverContainerRl,
      @NonNull TextView layoutPauseAdCoverTagTv) {
    this.rootView = rootView;
    this.ivAdImg = ivAdImg;
    this.ivCloseAd = ivCloseAd;
    this.layoutPauseAdCoverContainerRl = layoutPauseAdCoverContainerRl;
    this.layoutPauseAdCoverTagTv = layoutPauseAdCoverTagTv;
  }

  /**
   * Binds a view and returns the resulting ViewBinding.
   *
   * @throws NullPointerException if one or more views required by the ViewBinding have not
   *     been bound.
   */
  @NonNull
  public static LayoutPauseAdCoverBinding bind(@NonNull View view) {
        int id;
        // A miss breaks to the throw with id left on that view. For example, if iv_close_ad is
        // absent, the message names it and the last two views are not searched.
        missingId:
        {
                id = R.id.iv_ad_img;
                ImageView ivAdImg = ViewBindings.findChildViewById(view, id);
        if (ivAdImg == null) {
                        break missingId;        }

                id = R.id.iv_close_ad;
                ImageView ivCloseAd = ViewBindings.findChildViewById(view, id);
        if (ivCloseAd == null) {
                        break missingId;        }

                id = R.id.layout_pause_ad_cover_container_rl;
                RelativeLayout layoutPauseAdCoverContainerRl = ViewBindings.findChildViewById(view, id);
        if (layoutPauseAdCoverContainerRl == null) {
                        break missingId;        }

                id = R.id.layout_pause_ad_cover_tag_tv;
                TextView layoutPauseAdCoverTagTv = ViewBindings.findChildViewById(view, id);
        if (layoutPauseAdCoverTagTv == null) {
                        break missingId;        }

        // The root is cast to RelativeLayout unchecked; a different root type throws
        // ClassCastException.
        return new LayoutPauseAdCoverBinding((RelativeLayout) view, ivAdImg, ivCloseAd,
                        layoutPauseAdCoverContainerRl, layoutPauseAdCoverTagTv);
        }
        // Only reachable through break; getResourceName converts the numeric id into a name for
        // the message.
        String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
