/*
 * Holds typed references to a bottom comment bar with a ConstraintLayout root and nine children:
 * four image views (collect, comment, dislike, praise) and five text views (comment count,
 * content, disable-comment tip, dislike count, praise count). Both inflate overloads inflate
 * view_bottom_comment and pass the result to bind. bind resolves the nine children in a fixed
 * order; the first missing one stops it and is named in the exception. Callers then read the
 * public fields directly.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class ViewBottomCommentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView disableCommentTipTv;

  @NonNull
  public final TextView dislikeCountTv;

  @NonNull
  public final ImageView dislikeIv;

  @NonNull
  public final TextView praiseCountTv;

  @NonNull
  public final ImageView praiseIv;

  /**
   * Only bind calls this, after every view has been found, so all nine fields are set and none is
   * null.
   */
  private ViewBottomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectIv, @NonNull TextView commentCountTv,
      @NonNull ImageView commentIv, @NonNull TextView contentTv,
      @NonNull TextView disableCommentTipTv, @NonNull TextView dislikeCountTv,
      @NonNull ImageView dislikeIv, @NonNull TextView praiseCountTv,
      @NonNull ImageView praiseIv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.commentCountTv = commentCountTv;
    this.commentIv = commentIv;
    this.contentTv = contentTv;
    this.disableCommentTipTv = disableCommentTipTv;
    this.dislikeCountTv = dislikeCountTv;
    this.dislikeIv = dislikeIv;
    this.praiseCountTv = praiseCountTv;
    this.praiseIv = praiseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent supply layout params, while
    // the call returns the bar itself. The bar is added to the parent only when attachToParent is
    // true; a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so a break out of this
    // labeled block leaves id pointing at the missing view. For example, if mContentTv is absent,
    // the first three lookups succeed, id holds R.id.mContentTv, and the message names that
    // resource.
    missingId: {
      id = R.id.mCollectIv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.mCommentCountTv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.mCommentIv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.mDisableCommentTipTv;
      TextView disableCommentTipTv = ViewBindings.findChildViewById(rootView, id);
      if (disableCommentTipTv == null) {
        break missingId;
      }

      id = R.id.mDislikeCountTv;
      TextView dislikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCountTv == null) {
        break missingId;
      }

      id = R.id.mDislikeIv;
      ImageView dislikeIv = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIv == null) {
        break missingId;
      }

      id = R.id.mPraiseCountTv;
      TextView praiseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountTv == null) {
        break missingId;
      }

      id = R.id.mPraiseIv;
      ImageView praiseIv = ViewBindings.findChildViewById(rootView, id);
      if (praiseIv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewBottomCommentBinding((ConstraintLayout) rootView, collectIv, commentCountTv,
          commentIv, contentTv, disableCommentTipTv, dislikeCountTv, dislikeIv, praiseCountTv,
          praiseIv);
    }
    // Reached only through a break, after at least one lookup returned null; getResourceName turns
    // the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
