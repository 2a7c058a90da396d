/*
 * Binds the review-statement layout. inflate creates R.layout.layout_publish_review_statement, and
 * bind looks up two ImageViews and three TextViews by id beneath its ConstraintLayout root. The
 * lookups run in a fixed order and stop at the first missing id, which becomes a
 * NullPointerException carrying that resource name; otherwise every field is set once and is never
 * null.
 */
package com.kotlin.android.publish.component.databinding;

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

import com.kotlin.android.publish.component.R;

public final class LayoutPublishReviewStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView originalCb;

  @NonNull
  public final TextView originalLinkTv;

  @NonNull
  public final TextView originalTv;

  @NonNull
  public final ImageView spoilerCb;

  @NonNull
  public final TextView spoilerTv;

  @NonNull
  public static LayoutPublishReviewStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView call, so the returned
    // root is the inflated layout itself.
    View root = inflater.inflate(R.layout.layout_publish_review_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewStatementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first view in this sequence
    // that was not found, and later ids are not checked.
    missingId: {
      id = R.id.mOriginalCb;
      ImageView originalCb = ViewBindings.findChildViewById(rootView, id);
      if (originalCb == null) {
        break missingId;
      }

      id = R.id.mOriginalLinkTv;
      TextView originalLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (originalLinkTv == null) {
        break missingId;
      }

      id = R.id.mOriginalTv;
      TextView originalTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTv == null) {
        break missingId;
      }

      id = R.id.mSpoilerCb;
      ImageView spoilerCb = ViewBindings.findChildViewById(rootView, id);
      if (spoilerCb == null) {
        break missingId;
      }

      id = R.id.mSpoilerTv;
      TextView spoilerTv = ViewBindings.findChildViewById(rootView, id);
      if (spoilerTv == null) {
        break missingId;
      }

      // The arguments must stay in constructor order so that views of the same type land in the
      // right fields: originalCb and spoilerCb are both ImageViews, and the other three are
      // TextViews.
      return new LayoutPublishReviewStatementBinding((ConstraintLayout) rootView, originalCb,
          originalLinkTv, originalTv, spoilerCb, spoilerTv);
    }
    // For example, if the fourth lookup, mSpoilerCb, fails, id is left at R.id.mSpoilerCb and
    // getResourceName turns it into the package:id/mSpoilerCb text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutPublishReviewStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView originalCb, @NonNull TextView originalLinkTv, @NonNull TextView originalTv,
      @NonNull ImageView spoilerCb, @NonNull TextView spoilerTv) {
    this.rootLayout = rootView;
    this.originalCb = originalCb;
    this.originalLinkTv = originalLinkTv;
    this.originalTv = originalTv;
    this.spoilerCb = spoilerCb;
    this.spoilerTv = spoilerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
