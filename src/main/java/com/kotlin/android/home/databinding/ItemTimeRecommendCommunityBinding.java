/*
 * Binds an inflated item_time_recommend_community, a FrameLayout root containing one required
 * community_title text view. inflate produces the tree and bind performs the single lookup,
 * returning a binding or throwing NullPointerException that names the ID.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for item_time_recommend_community.
 */
public final class ItemTimeRecommendCommunityBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView communityTitle;

  private ItemTimeRecommendCommunityBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView communityTitle) {
    this.rootView = rootView;
    this.communityTitle = communityTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the addView below attaches instead, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_time_recommend_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRecommendCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when the ID is not found under rootView, which sends
      // control to the error path.
      id = R.id.community_title;
      android.widget.TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemTimeRecommendCommunityBinding((android.widget.FrameLayout) rootView, communityTitle);
    }
    // Converts the ID to its resource name, so the message reads as id/community_title rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
