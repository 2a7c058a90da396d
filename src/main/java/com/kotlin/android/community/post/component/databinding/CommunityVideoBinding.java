/*
 * Holds typed references to the community_video layout: its LinearLayout root, a comment count
 * text, an image and a like count text. inflate builds the tree and passes it to bind, which finds
 * each child in a fixed order and either returns a holder with all three set or throws. The
 * constructor is private and bind passes it only non-null views, so no field of a returned
 * instance is null.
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
 * View binding for community_video.
 */
public final class CommunityVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView commentCountTv;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView likeCountTv;

  private CommunityVideoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView commentCountTv, @NonNull android.widget.ImageView iv, @NonNull android.widget.TextView likeCountTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.iv = iv;
    this.likeCountTv = likeCountTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params from parent while leaving the attach
    // decision to addView afterwards; with attachToParent false the returned root has no parent.
    View root = inflater.inflate(R.layout.community_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run comment count, image, like count; the first null one breaks out of this block
    // with id naming it, so the error reports that view alone.
    missingId: {
      id = R.id.comment_count_tv;
      android.widget.TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.iv;
      android.widget.ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      android.widget.TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      return new CommunityVideoBinding((android.widget.LinearLayout) rootView, commentCountTv, iv, likeCountTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, e.g.
    // a name ending in id/like_count_tv when the like count view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
