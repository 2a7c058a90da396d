/*
 * Binds the review-text layout, whose ConstraintLayout root must contain one EditText with id
 * mContentEt. inflate creates R.layout.layout_publish_review_txt and passes its root to bind.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class LayoutPublishReviewTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public static LayoutPublishReviewTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens through addView, so bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_publish_review_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewTxtBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. A failed lookup throws at once, with
    // a message built from the resource name of mContentEt.
    int id = R.id.mContentEt;
    EditText contentEt = ViewBindings.findChildViewById(rootView, id);
    if (contentEt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutPublishReviewTxtBinding((ConstraintLayout) rootView, contentEt);
  }

  private LayoutPublishReviewTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEt) {
    this.rootLayout = rootView;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
