/*
 * Gives typed access to the six child views of the PK post comment row layout, whose root must be
 * a ConstraintLayout. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up each child by id and builds the binding only when all of them are found; otherwise it
 * throws, naming the first missing id.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.post.component.R;

/**
 * All view fields are final and set once in the private constructor, so a binding always refers to
 * the views under the root it was built from.
 */
public final class ItemPkPostCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final AppCompatTextView commentContentTv;

  @NonNull
  public final AppCompatTextView praiseTv;

  @NonNull
  public final AppCompatTextView unPraiseTv;

  @NonNull
  public final AppCompatImageView userHeadIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  private ItemPkPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull AppCompatTextView commentContentTv,
      @NonNull AppCompatTextView praiseTv, @NonNull AppCompatTextView unPraiseTv,
      @NonNull AppCompatImageView userHeadIv, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.commentContentTv = commentContentTv;
    this.praiseTv = praiseTv;
    this.unPraiseTv = unPraiseTv;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is always the
    // inflated view itself. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkPostCommentBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so when a lookup fails and breaks out, it names the
    // missing view.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks to the throw below, and
    // reaching the end returns the binding. Lookups run in a fixed order, so if both praiseTv and
    // userNameTv are missing, praiseTv is the one reported.
    missingId: {
      id = R.id.authIv;
      AppCompatImageView authIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = R.id.commentContentTv;
      AppCompatTextView commentContentTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.praiseTv;
      AppCompatTextView praiseTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.unPraiseTv;
      AppCompatTextView unPraiseTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unPraiseTv == null) {
        break missingId;
      }

      id = R.id.userHeadIv;
      AppCompatImageView userHeadIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemPkPostCommentBinding((ConstraintLayout) rootView, authIv, commentContentTv,
          praiseTv, unPraiseTv, userHeadIv, userNameTv);
    }
    // getResourceName returns the full resource name of the id, in package:id/name form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
