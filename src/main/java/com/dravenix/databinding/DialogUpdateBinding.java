/*
 * Wraps the dialog_update layout's two buttons, separator, inner LinearLayout and two text views
 * as typed fields. inflate creates the tree and delegates to bind, and bind is the only caller of
 * the private constructor. bind checks each view in a fixed order and throws on the first one it
 * cannot find, so a binding is never half-filled.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Held as a plain View, so callers get no widget-specific methods on the separator without a
   * cast.
   */
  @NonNull
  public final View btnSeparatorLine;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleText;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull View btnSeparatorLine, @NonNull Button btnUpdate,
      @NonNull LinearLayout linearLayout1, @NonNull TextView text, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSeparatorLine = btnSeparatorLine;
    this.btnUpdate = btnUpdate;
    this.linearLayout1 = linearLayout1;
    this.text = text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so layout_*
   * attributes on the XML root are dropped.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not the parent, is returned. Attaching happens through
    // addView only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Lookups run in the order btn_cancel, btn_separator_line, btn_update, linearLayout1, text,
    // titleText. If btn_update is missing, the two views already found are discarded and the
    // exception names btn_update, never a later id.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_separator_line;
      View btnSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (btnSeparatorLine == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnCancel, btnSeparatorLine,
          btnUpdate, linearLayout1, text, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
