/*
 * View binding for an empty-state layout with a ConstraintLayout root, an image and a text view.
 * inflate builds R.layout.bind_item_comment_empty and hands the root to bind. bind looks up both
 * children by ID, in order, and wraps them. The first missing view stops the lookup and is named
 * in a NullPointerException.
 */
package com.kotlin.android.comment.component.databinding;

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

import com.kotlin.android.comment.component.R;

public final class BindItemCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIconView;

  @NonNull
  public final TextView emptyTextView;

  private BindItemCommentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIconView, @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.emptyIconView = emptyIconView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, so bind receives the
    // expected view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bind_item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindItemCommentEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Field names differ from layout IDs: emptyIconView is found under R.id.empty_iv and
      // emptyTextView under R.id.empty_tv.
      id = R.id.empty_iv;
      ImageView emptyIconView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconView == null) {
        break missingId;
      }

      // Reached only when the image was found, so if both views are missing only empty_iv is
      // reported.
      id = R.id.empty_tv;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      return new BindItemCommentEmptyBinding((ConstraintLayout) rootView, emptyIconView,
          emptyTextView);
    }
    // id holds whichever lookup failed, for example R.id.empty_tv when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
