/*
 * Inflates the find_news_comment_list_reply_item layout, or wraps a view already inflated from it,
 * and keeps typed references to six of its child views under a LinearLayout root. Both inflate
 * methods inflate the layout without attaching it, add the root to the parent only when asked, and
 * then pass it to bind. bind looks up each required id in a fixed order and stops at the first one
 * it cannot find. In that case it throws rather than return a partly filled object.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class FindNewsCommentListReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final CircleImageView commentPhoto;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View listDivider;

  private FindNewsCommentListReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentName,
      @NonNull CircleImageView commentPhoto, @NonNull TextView commentTime,
      @NonNull View dividerLine, @NonNull View listDivider) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentName = commentName;
    this.commentPhoto = commentPhoto;
    this.commentTime = commentTime;
    this.dividerLine = dividerLine;
    this.listDivider = listDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindNewsCommentListReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindNewsCommentListReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the returned View the layout's own root rather than the parent,
    // which bind needs in order to cast it to LinearLayout. Attaching is done separately below.
    View root = inflater.inflate(R.layout.find_news_comment_list_reply_item, parent, false);
    // parent is @Nullable, so calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindNewsCommentListReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the same error path below. Because id always holds the
    // last id tried, the message names exactly the view that was missing.
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_photo;
      CircleImageView commentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (commentPhoto == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FindNewsCommentListReplyItemBinding((LinearLayout) rootView, commentContent,
          commentName, commentPhoto, commentTime, dividerLine, listDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error reads as
    // a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
