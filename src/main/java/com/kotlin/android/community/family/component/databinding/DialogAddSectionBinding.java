/*
 * Binds the dialog_add_section layout, exposing its root ConstraintLayout twice, as rootLayout and
 * rootViewRef, along with an inner ConstraintLayout, an EditText and three TextViews. Both inflate
 * overloads produce a detached view, optionally add it to parent, and pass it to bind. bind casts
 * the root first and then finds the five children by id in order. Any missing child ends in a
 * NullPointerException naming that id's resource.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

public final class DialogAddSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout: bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootViewRef;

  /**
   * Nested ConstraintLayout found by id ctlContent among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.dialog_add_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of the missing-id checks.
      ConstraintLayout rootViewRef = (ConstraintLayout) rootView;

      // From here each id is set before its lookup so that a break leaves the failing id in id;
      // e.g. a missing tvAdd breaks on the third lookup and is named in the message.
      id = R.id.ctlContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; rootView is passed twice, once cast again
      // for rootLayout and once as rootViewRef.
      return new DialogAddSectionBinding((ConstraintLayout) rootView, rootViewRef, contentLayout,
          contentEditText, addTv, cancelTv, titleTv);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogAddSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootViewRef, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText contentEditText, @NonNull TextView addTv, @NonNull TextView cancelTv,
      @NonNull TextView titleTv) {
    this.rootLayout = rootView;
    this.rootViewRef = rootViewRef;
    this.contentLayout = contentLayout;
    this.contentEditText = contentEditText;
    this.addTv = addTv;
    this.cancelTv = cancelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
