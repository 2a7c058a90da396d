/*
 * Holds typed references to a dialog layout with a LinearLayout root: two buttons, four text views
 * and one image view. The inflate overloads create the view tree and call bind, which resolves all
 * seven children in declaration order and hands them to the private constructor. The first absent
 * ID aborts the bind with a NullPointerException naming it. The IDs btn_cancel, btn_ok, dlg_text
 * and dlg_tip are also resolved by other bindings in this package, and each binding only finds
 * them under the root it was given.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class CustomDialogOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dlgSmallText;

  @NonNull
  public final TextView dlgText;

  @NonNull
  public final TextView dlgTip;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final ImageView image;

  /**
   * Only bind calls this. btnCancel and btnOk share the Button type, and the four text views share
   * TextView, so swapped arguments would compile yet wire the wrong views.
   */
  private CustomDialogOkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView dlgSmallText, @NonNull TextView dlgText,
      @NonNull TextView dlgTip, @NonNull TextView dlgTitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dlgSmallText = dlgSmallText;
    this.dlgText = dlgText;
    this.dlgTip = dlgTip;
    this.dlgTitle = dlgTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so attaching happens in one place below; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.custom_dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in field order, so with both btn_ok and image missing the exception names btn_ok,
      // the second lookup.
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

      id = R.id.dlg_small_text;
      TextView dlgSmallText = ViewBindings.findChildViewById(rootView, id);
      if (dlgSmallText == null) {
        break missingId;
      }

      id = R.id.dlg_text;
      TextView dlgText = ViewBindings.findChildViewById(rootView, id);
      if (dlgText == null) {
        break missingId;
      }

      id = R.id.dlg_tip;
      TextView dlgTip = ViewBindings.findChildViewById(rootView, id);
      if (dlgTip == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CustomDialogOkBinding((LinearLayout) rootView, btnCancel, btnOk, dlgSmallText,
          dlgText, dlgTip, dlgTitle, image);
    }
    // id is the last value assigned before the break; getResourceName converts it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
