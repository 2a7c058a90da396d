/*
 * Gives typed access to an alert dialog layout: a LinearLayout root with a title, a message text
 * and cancel and OK buttons. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up the four children in a fixed order and builds the holder only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView title;

  private EaseAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below so that bind
    // receives the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.ease_alert_dialog, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order alert_message, btn_cancel, btn_ok, title. If both btn_ok and title
    // are missing, the loop stops at btn_ok, so only btn_ok is named in the message.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The title is checked last, so a layout without a title fails only after all three other
      // views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast raises ClassCastException.
      return new EaseAlertDialogBinding((LinearLayout) rootView, alertMessage, btnCancel, btnOk,
          title);
    }
    // The resource name replaces the raw integer so that the message shows which view id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
