/*
 * Binds the view_actor_news layout, whose root is a ConstraintLayout, to five typed child views,
 * among them a RoundAngleImageView and two plain View fields. Both inflate paths end in bind,
 * which looks each id up under the root, stops at the first missing one and throws with its
 * resource name, or else returns a binding with every field non-null.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;

public final class ViewActorNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final RoundAngleImageView image;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View separateView;

  @NonNull
  public final TextView title;

  private ViewActorNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockTitle,
      @NonNull RoundAngleImageView image, @NonNull View lineView, @NonNull View separateView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.image = image;
    this.lineView = lineView;
    this.separateView = separateView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActorNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActorNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent;
    // when attachToParent is true it is added afterward.
    View root = inflater.inflate(R.layout.view_actor_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActorNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one error path: break skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.view_actor_news_block_title_tv;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.view_actor_news_img_iv;
      RoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_actor_news_line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_actor_news_seperate_view;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.view_actor_news_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewActorNewsBinding((ConstraintLayout) rootView, blockTitle, image, lineView,
          separateView, title);
    }
    // Example: if view_actor_news_line_view is absent, the block title and image lookups succeed,
    // id still holds the line view's id, and the message ends in id/view_actor_news_line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
