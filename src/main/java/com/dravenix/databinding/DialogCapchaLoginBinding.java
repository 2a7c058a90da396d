/*
 * Wraps the captcha login dialog layout so callers reach its two buttons, input field, image and
 * two containers through typed fields instead of repeated lookups. A caller starts from either
 * inflate overload, which inflates R.layout.dialog_capcha_login and hands the root to bind. bind
 * looks up each child once and then either builds the holder or throws. The holder keeps only the
 * references fixed at construction, so all live state stays in the views themselves.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogCapchaLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText capchaEdit;

  /**
   * Taken from the view with id capcha_img; the field name does not match the id, so search by id
   * when editing the layout.
   */
  @NonNull
  public final ImageView capchaImage;

  /**
   * Bound to dialog_capcha_login_btn_cl, while imageCodeContainer below is bound to
   * dialog_capcha_login_img_code_cl.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout imageCodeContainer;

  private DialogCapchaLoginBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull EditText capchaEdit, @NonNull ImageView capchaImage,
      @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout imageCodeContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.capchaEdit = capchaEdit;
    this.capchaImage = capchaImage;
    this.buttonContainer = buttonContainer;
    this.imageCodeContainer = imageCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCapchaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCapchaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is done separately below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_capcha_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCapchaLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and each one records its id before searching. If
    // btn_cancel exists but btn_ok does not, the exception names btn_ok and the later ids are
    // never checked.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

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

      id = R.id.dialog_capcha_login_btn_cl;
      ConstraintLayout dialogCapchaLoginBtnCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCapchaLoginBtnCl == null) {
        break missingId;
      }

      id = R.id.dialog_capcha_login_img_code_cl;
      ConstraintLayout dialogCapchaLoginImgCodeCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogCapchaLoginImgCodeCl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCapchaLoginBinding((LinearLayout) rootView, cancelButton, okButton,
          capchaEdit, capchaImg, dialogCapchaLoginBtnCl, dialogCapchaLoginImgCodeCl);
    }
    // getResourceName returns the full package:type/entry form, so the message pinpoints which
    // required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
