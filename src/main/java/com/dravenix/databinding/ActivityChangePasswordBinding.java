/*
 * Binds the activity_change_password layout, giving typed access to a back icon, the
 * modify-password text, an SMS-code container, the title container and the title text. Both
 * inflate overloads go through bind, so a view created either way is checked in the same way. bind
 * resolves the five ids one after another and stops at the first one it cannot find. It reports
 * that id by resource name in a NullPointerException, and creates no instance unless all five ids
 * resolve.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView modifyAccountPasswordText;

  @NonNull
  public final ConstraintLayout smsCodeViewLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as bind found them; no check is made here, because bind has already
   * rejected any missing view.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView modifyAccountPasswordText,
      @NonNull ConstraintLayout smsCodeViewLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.modifyAccountPasswordText = modifyAccountPasswordText;
    this.smsCodeViewLayout = smsCodeViewLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Asking to attach with a null parent would fail on this call, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_change_password_back_iv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.activity_change_password_modify_account_password_tv;
      TextView modifyAccountPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (modifyAccountPasswordText == null) {
        break missingId;
      }

      // Two ConstraintLayouts are bound, this one and the title container, and each is checked on
      // its own, so a missing one is reported under its own id.
      id = R.id.activity_change_password_sms_code_view_cl;
      ConstraintLayout smsCodeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeViewLayout == null) {
        break missingId;
      }

      id = R.id.activity_change_password_title_cl;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_change_password_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backIcon,
          modifyAccountPasswordText, smsCodeViewLayout, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
