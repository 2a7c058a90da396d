/*
 * Binds a dialog layout with a LinearLayout root to two buttons, an EditText, two ImageViews and a
 * TextView. inflate builds the tree and hands it to bind, which checks each of the six IDs in turn
 * and only then calls the private constructor. Every public field is therefore non-null once a
 * binding exists. A layout missing any ID ends the bind with a NullPointerException carrying that
 * ID's resource name.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogCapchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText capchaEdit;

  @NonNull
  public final ImageView capchaImg;

  /**
   * Resolved from R.id.capcha_text and typed ImageView, the same type as capchaImg.
   */
  @NonNull
  public final ImageView capchaText;

  @NonNull
  public final TextView dlgTip;

  /**
   * Only bind calls this; capchaImg and capchaText share the ImageView type, so swapping them
   * would compile but bind each field to the other view.
   */
  private DialogCapchaBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText capchaEdit, @NonNull ImageView capchaImg,
      @NonNull ImageView capchaText, @NonNull TextView dlgTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.capchaEdit = capchaEdit;
    this.capchaImg = capchaImg;
    this.capchaText = capchaText;
    this.dlgTip = dlgTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below. If it is false, a
    // non-null parent still lets the inflater give the root layout params.
    View root = inflater.inflate(R.layout.dialog_capcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapchaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // The edit field is the third lookup, so it is reported only if both buttons were found.
      id = R.id.capcha_edit;
      EditText capchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (capchaEdit == null) {
        break missingId;
      }

      id = R.id.capcha_img;
      ImageView capchaImg = ViewBindings.findChildViewById(rootView, id);
      if (capchaImg == null) {
        break missingId;
      }

      id = R.id.capcha_text;
      ImageView capchaText = ViewBindings.findChildViewById(rootView, id);
      if (capchaText == null) {
        break missingId;
      }

      id = R.id.dlg_tip;
      TextView dlgTip = ViewBindings.findChildViewById(rootView, id);
      if (dlgTip == null) {
        break missingId;
      }

      return new DialogCapchaBinding((LinearLayout) rootView, btnCancel, btnOk, capchaEdit,
          capchaImg, capchaText, dlgTip);
    }
    // Only one ID is reported: if capcha_img and dlg_tip are both missing, the message names
    // capcha_img, which is checked fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
