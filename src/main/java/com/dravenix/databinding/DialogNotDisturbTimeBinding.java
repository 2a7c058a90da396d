/*
 * Binds the dialog_not_disturb_time layout, two TextViews and two WheelVerticalView widgets from
 * the app's spinnerwheel package, under a LinearLayout root. inflate produces the view tree and
 * passes its root to bind. bind finds each of the four ids among the root's descendants in a fixed
 * order and throws NullPointerException with the resource name of the first missing one. Fields
 * are assigned once in the private constructor and refer to the same view instances that sit in
 * the inflated tree.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.spinnerwheel.WheelVerticalView;

public final class DialogNotDisturbTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNotDisturbCancel;

  @NonNull
  public final TextView dialogNotDisturbOk;

  @NonNull
  public final WheelVerticalView endWheel;

  @NonNull
  public final WheelVerticalView startWheel;

  private DialogNotDisturbTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNotDisturbCancel, @NonNull TextView dialogNotDisturbOk,
      @NonNull WheelVerticalView endWheel, @NonNull WheelVerticalView startWheel) {
    this.rootView = rootView;
    this.dialogNotDisturbCancel = dialogNotDisturbCancel;
    this.dialogNotDisturbOk = dialogNotDisturbOk;
    this.endWheel = endWheel;
    this.startWheel = startWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets this layout's root; a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_not_disturb_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotDisturbTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is cancel, ok, end_wheel, start_wheel; if both wheels are missing, the message
    // names end_wheel because its check runs first.
    missingId: {
      id = R.id.dialog_not_disturb_cancel;
      TextView dialogNotDisturbCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotDisturbCancel == null) {
        break missingId;
      }

      id = R.id.dialog_not_disturb_ok;
      TextView dialogNotDisturbOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotDisturbOk == null) {
        break missingId;
      }

      id = R.id.end_wheel;
      WheelVerticalView endWheel = ViewBindings.findChildViewById(rootView, id);
      if (endWheel == null) {
        break missingId;
      }

      id = R.id.start_wheel;
      WheelVerticalView startWheel = ViewBindings.findChildViewById(rootView, id);
      if (startWheel == null) {
        break missingId;
      }

      return new DialogNotDisturbTimeBinding((LinearLayout) rootView, dialogNotDisturbCancel,
          dialogNotDisturbOk, endWheel, startWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
