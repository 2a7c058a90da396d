/*
 * Wraps the find_news_comment_list_item layout as nine typed fields: commenter photo, name, time,
 * content, reply count, an up arrow, an arrow line, a divider and a reply container. inflate
 * builds the tree from the layout and delegates to bind. bind fills every field through lookups in
 * a fixed order and is the only caller of the private constructor. Any missing view aborts with an
 * exception rather than a partial binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.CircleImageView;

public final class FindNewsCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, like divider below, so only View methods such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View arrowLine;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentName;

  /**
   * Typed as the project's CircleImageView; the comment_photo view must be declared with that
   * class for the lookup to be assigned here.
   */
  @NonNull
  public final CircleImageView commentPhoto;

  @NonNull
  public final TextView commentReplyNum;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutReply;

  private FindNewsCommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View arrowLine, @NonNull ImageView arrowUp, @NonNull TextView commentContent,
      @NonNull TextView commentName, @NonNull CircleImageView commentPhoto,
      @NonNull TextView commentReplyNum, @NonNull TextView commentTime, @NonNull View divider,
      @NonNull LinearLayout layoutReply) {
    this.rootView = rootView;
    this.arrowLine = arrowLine;
    this.arrowUp = arrowUp;
    this.commentContent = commentContent;
    this.commentName = commentName;
    this.commentPhoto = commentPhoto;
    this.commentReplyNum = commentReplyNum;
    this.commentTime = commentTime;
    this.divider = divider;
    this.layoutReply = layoutReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindNewsCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are discarded because there is nothing to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindNewsCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the new root because attach is false. When attachToParent is
    // true, parent must be non-null before addView runs.
    View root = inflater.inflate(R.layout.find_news_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindNewsCommentListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Nine lookups run from arrow_line through layout_reply. For example, if comment_reply_num is
    // missing, five views are found and discarded, and the message names comment_reply_num.
    missingId: {
      id = R.id.arrow_line;
      View arrowLine = ViewBindings.findChildViewById(rootView, id);
      if (arrowLine == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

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

      id = R.id.comment_reply_num;
      TextView commentReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyNum == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // The id divider is generic, so the match is the first view with that id that the lookup
      // reaches.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // every child was found.
      return new FindNewsCommentListItemBinding((LinearLayout) rootView, arrowLine, arrowUp,
          commentContent, commentName, commentPhoto, commentReplyNum, commentTime, divider,
          layoutReply);
    }
    // Only a break reaches this line, so id still holds the failed lookup's id when it is turned
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
