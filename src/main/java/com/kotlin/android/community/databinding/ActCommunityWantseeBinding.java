/*
 * Wraps act_community_wantsee, whose root is a ConstraintLayout, and holds six child views found
 * by id. bind looks up each view in turn. At the first one that is absent it throws
 * NullPointerException naming that id's resource, so a binding object is only created when all six
 * exist. inflate builds the tree and then defers to bind.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

public final class ActCommunityWantseeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final ImageView titleBackIv;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final ConstraintLayout title;

  private ActCommunityWantseeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TextView leftLabel, @NonNull ImageView titleBackIv,
      @NonNull TextView rightLabel, @NonNull LinearLayout tip, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.leftLabel = leftLabel;
    this.titleBackIv = titleBackIv;
    this.rightLabel = rightLabel;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityWantseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view; it is added to parent
    // only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.act_community_wantsee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunityWantseeBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      // The field titleBackIv is looked up under the id mTitleBackIv, so renaming that id in the
      // layout makes this lookup fail at run time.
      id = R.id.mTitleBackIv;
      ImageView titleBackIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActCommunityWantseeBinding((ConstraintLayout) rootView, fragment, leftLabel,
          titleBackIv, rightLabel, tip, title);
    }
    // For example, if left_label is absent, id still holds R.id.left_label and the message ends
    // with its full resource name, in the package:id/left_label form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
