/*
 * Exposes R.layout.activity_set_password as fourteen typed view fields under a ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind. bind resolves each id under that
 * root in a fixed order and passes every result to the private constructor. The old, new and
 * verify inputs each come as a group of three views: a ConstraintLayout container, an EditText and
 * a cancel ImageView. bind throws at the first absent id, so any instance has every field set.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to ConstraintLayout, so the top element of the
   * layout must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Cancel icon of the new-password group, kept separate from newInputEt; this binding does not
   * link the icon to the field, so any clearing behavior is up to the caller.
   */
  @NonNull
  public final ImageView newCancelIv;

  /**
   * Container of the new-password group; each group has its own ConstraintLayout, separate from
   * titleCl and from the root.
   */
  @NonNull
  public final ConstraintLayout newCl;

  @NonNull
  public final EditText newInputEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView oldCancelIv;

  @NonNull
  public final ConstraintLayout oldCl;

  /**
   * EditText of the old-password group; oldCl and oldCancelIv are its container and cancel icon.
   */
  @NonNull
  public final EditText oldInputEt;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView verifyCancelIv;

  @NonNull
  public final ConstraintLayout verifyCl;

  /**
   * EditText of the verify group, found under the root like the other two inputs; the binding does
   * no comparison of the entered text.
   */
  @NonNull
  public final EditText verifyInputEt;

  /**
   * Arguments are positional, and several share a type (four ConstraintLayouts, four ImageViews,
   * three EditTexts, three TextViews), so swapping two of them still compiles and binds the wrong
   * views.
   */
  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView newCancelIv, @NonNull ConstraintLayout newCl,
      @NonNull EditText newInputEt, @NonNull TextView okTv, @NonNull ImageView oldCancelIv,
      @NonNull ConstraintLayout oldCl, @NonNull EditText oldInputEt, @NonNull TextView tipTv,
      @NonNull ConstraintLayout titleCl, @NonNull TextView titleTv,
      @NonNull ImageView verifyCancelIv, @NonNull ConstraintLayout verifyCl,
      @NonNull EditText verifyInputEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.newCancelIv = newCancelIv;
    this.newCl = newCl;
    this.newInputEt = newInputEt;
    this.okTv = okTv;
    this.oldCancelIv = oldCancelIv;
    this.oldCl = oldCl;
    this.oldInputEt = oldInputEt;
    this.tipTv = tipTv;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
    this.verifyCancelIv = verifyCancelIv;
    this.verifyCl = verifyCl;
    this.verifyInputEt = verifyInputEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from the container without attaching; the
    // addView below attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Each break jumps to the throw after this block, and the success path returns inside it, so
    // the throw runs only when an id is missing.
    missingId: {
      // The checks follow alphabetical id order, from back_iv to verify_input_et, which decides
      // which missing id the message reports first.
      id = R.id.activity_set_password_back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_new_cancel_iv;
      ImageView newCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (newCancelIv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_new_cl;
      ConstraintLayout newCl = ViewBindings.findChildViewById(rootView, id);
      if (newCl == null) {
        break missingId;
      }

      id = R.id.activity_set_password_new_input_et;
      EditText newInputEt = ViewBindings.findChildViewById(rootView, id);
      if (newInputEt == null) {
        break missingId;
      }

      id = R.id.activity_set_password_ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_old_cancel_iv;
      ImageView oldCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (oldCancelIv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_old_cl;
      ConstraintLayout oldCl = ViewBindings.findChildViewById(rootView, id);
      if (oldCl == null) {
        break missingId;
      }

      id = R.id.activity_set_password_old_input_et;
      EditText oldInputEt = ViewBindings.findChildViewById(rootView, id);
      if (oldInputEt == null) {
        break missingId;
      }

      id = R.id.activity_set_password_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.activity_set_password_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_verify_cancel_iv;
      ImageView verifyCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (verifyCancelIv == null) {
        break missingId;
      }

      id = R.id.activity_set_password_verify_cl;
      ConstraintLayout verifyCl = ViewBindings.findChildViewById(rootView, id);
      if (verifyCl == null) {
        break missingId;
      }

      id = R.id.activity_set_password_verify_input_et;
      EditText verifyInputEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyInputEt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, not the lookup order; here
      // the two happen to be the same.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, backIv, newCancelIv, newCl,
          newInputEt, okTv, oldCancelIv, oldCl, oldInputEt, tipTv, titleCl, titleTv, verifyCancelIv,
          verifyCl, verifyInputEt);
    }
    // getResourceName gives the package:id/entry form of the first id that failed, which becomes
    // the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
