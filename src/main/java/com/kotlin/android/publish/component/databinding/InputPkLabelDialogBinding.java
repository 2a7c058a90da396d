/*
 * Binds input_pk_label_dialog: a LinearLayout root holding a nested rootLayout, a title, two
 * EditText inputs, a view named val, and cancel and ok TextViews. bind resolves them in that order
 * and throws on the first missing id. The inflate overloads differ only in whether a parent
 * supplies LayoutParams and receives the root.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for input_pk_label_dialog.
 */
public final class InputPkLabelDialogBinding implements ViewBinding {
  /**
   * This private root is a different view from the public rootLayout, which bind finds by id below
   * it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * inputView1 and inputView2 are typed EditText. The assignment in bind casts the found view, so
   * a different view type under these ids throws ClassCastException there, not the missing-id
   * error.
   */
  @NonNull
  public final android.widget.EditText inputView1;

  /**
   * Kept as a plain View, and bind only checks that it is present.
   */
  @NonNull
  public final android.view.View val;

  @NonNull
  public final android.widget.EditText inputView2;

  @NonNull
  public final android.widget.TextView cancelView;

  @NonNull
  public final android.widget.TextView okView;

  private InputPkLabelDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.TextView titleView, @NonNull android.widget.EditText inputView1, @NonNull android.view.View val, @NonNull android.widget.EditText inputView2, @NonNull android.widget.TextView cancelView, @NonNull android.widget.TextView okView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.inputView1 = inputView1;
    this.val = val;
    this.inputView2 = inputView2;
    this.cancelView = cancelView;
    this.okView = okView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPkLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPkLabelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the new LinearLayout. It is attached afterwards only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.input_pk_label_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPkLabelDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, with inputView2 missing, rootLayout, titleView, inputView1 and val are found
    // and id becomes R.id.inputView2. The break skips cancelView and okView, and getResourceName
    // turns that id into the message text.
    missingId: {
      id = R.id.rootLayout;
      android.widget.LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.inputView1;
      android.widget.EditText inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.val;
      android.view.View val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.inputView2;
      android.widget.EditText inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.cancelView;
      android.widget.TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.okView;
      android.widget.TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      return new InputPkLabelDialogBinding((android.widget.LinearLayout) rootView, rootLayout, titleView, inputView1, val, inputView2, cancelView, okView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
