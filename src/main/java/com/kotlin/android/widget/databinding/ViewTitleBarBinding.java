/*
 * Wraps the view_title_bar layout, a ConstraintLayout with two left containers, two left icons, a
 * right text and a title text, and exposes all six as final fields. Both inflate overloads end in
 * bind, which looks the six children up one by one and passes them to the private constructor in
 * the same order as the fields. A missing child ends binding with a NullPointerException naming
 * that id, and a root that is not a ConstraintLayout fails at the cast.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView leftSecondIcon;

  @NonNull
  public final LinearLayout leftSecondView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView titleText;

  @SuppressWarnings("unused")
  private ViewTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView leftSecondIcon,
      @NonNull LinearLayout leftSecondView, @NonNull LinearLayout leftView,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftSecondIcon = leftSecondIcon;
    this.leftSecondView = leftSecondView;
    this.leftView = leftView;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout's own ConstraintLayout is returned. When
    // attachToParent is true it is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Field names differ from some ids: leftIv gives leftIcon, leftSecondIv gives leftSecondIcon,
    // rightTv gives rightText and titleTv gives titleText, while leftSecondView and leftView
    // match.
    missingId: {
      id = R.id.leftIv;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftSecondIv;
      AppCompatImageView leftSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondIcon == null) {
        break missingId;
      }

      id = R.id.leftSecondView;
      LinearLayout leftSecondView = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondView == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rightTv;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewTitleBarBinding((ConstraintLayout) rootView, leftIcon, leftSecondIcon,
          leftSecondView, leftView, rightText, titleText);
    }
    // Lookups stop at the first null, so if leftIv is present but leftSecondIv is not, id is
    // R.id.leftSecondIv and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
