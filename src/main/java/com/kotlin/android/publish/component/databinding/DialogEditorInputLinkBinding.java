/*
 * Wraps the link-input dialog layout, which has a FrameLayout root, a title, two EditText inputs,
 * cancel and ok views, and a LinearLayout. inflate creates the views and hands the root to bind.
 * bind resolves all six children by id and either returns a binding with every field set or throws
 * an exception that names the first missing view.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

public final class DialogEditorInputLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final EditText inputView1;

  @NonNull
  public final EditText inputView2;

  @NonNull
  public final TextView okView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogEditorInputLinkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelView, @NonNull EditText inputView1, @NonNull EditText inputView2,
      @NonNull TextView okView, @NonNull LinearLayout rootLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.okView = okView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorInputLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorInputLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand only when asked; asking
    // with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_editor_input_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorInputLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each one; if only inputView2 is
    // absent, cancelView and inputView1 are found and the break leaves id equal to
    // R.id.inputView2.
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      EditText inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      EditText inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogEditorInputLinkBinding((FrameLayout) rootView, cancelView, inputView1,
          inputView2, okView, rootLayout, titleView);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
