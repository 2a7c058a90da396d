/*
 * Holds direct references to the contribute info dialog's views without data binding. Both inflate
 * overloads inflate the layout detached, optionally add the root to parent, and pass it to bind.
 * bind looks up each required child by id and either builds the binding or throws. The root itself
 * doubles as the container field, so getRoot and container return the same LinearLayout.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

public final class DialogContributeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contributeContentText;

  @NonNull
  public final TextView contributeTitleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView closeButton;

  private DialogContributeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView contributeContentText,
      @NonNull TextView contributeTitleText, @NonNull LinearLayout container,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contributeContentText = contributeContentText;
    this.contributeTitleText = contributeTitleText;
    this.container = container;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs because it casts that view to LinearLayout; adding it to parent afterwards
    // gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_contribute_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContributeInfoBinding bind(@NonNull View rootView) {
    // Falls through to the exception with the id of the first missing view.
    int id;
    // For example, if the content layout is present but the content text view is absent, id still
    // holds mContributeContentTv when the block is left, and that is the name reported.
    missingId: {
      id = R.id.mContentLay;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mContributeContentTv;
      TextView contributeContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contributeContentText == null) {
        break missingId;
      }

      id = R.id.mContributeTitleTv;
      TextView contributeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contributeTitleText == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mInfoClose;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogContributeInfoBinding((LinearLayout) rootView, contentLayout,
          contributeContentText, contributeTitleText, container, closeButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
