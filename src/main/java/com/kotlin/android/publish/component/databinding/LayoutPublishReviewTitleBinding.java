/*
 * Binds the review-title layout. inflate creates R.layout.layout_publish_review_title, and bind
 * finds a divider View and an EditText under its ConstraintLayout root. A missing id stops bind
 * with a NullPointerException naming that resource, so the returned binding always holds both
 * views.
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

public final class LayoutPublishReviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as a plain View, so widget-specific methods are not available through it without a cast.
   */
  @NonNull
  public final View titleDividerView;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public static LayoutPublishReviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishReviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView attaches the view afterwards, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_publish_review_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishReviewTitleBinding bind(@NonNull View rootView) {
    int id;
    // The divider is checked first, so if both ids are absent the exception names
    // mTitleDividerView.
    missingId: {
      id = R.id.mTitleDividerView;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.mTitleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutPublishReviewTitleBinding((ConstraintLayout) rootView, titleDividerView,
          titleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private LayoutPublishReviewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View titleDividerView, @NonNull EditText titleEt) {
    this.rootLayout = rootView;
    this.titleDividerView = titleDividerView;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
