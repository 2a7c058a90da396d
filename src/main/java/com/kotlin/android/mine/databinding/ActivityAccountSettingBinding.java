/*
 * Binds the activity_account_setting layout, whose root is a LinearLayout, to typed fields for its
 * eight child views. The first inflate overload passes a null parent to the second overload, which
 * inflates without attaching, adds the root to the parent only on request, and passes it to bind.
 * bind looks up each child by id in a fixed order and throws as soon as one is missing. Only when
 * all eight are found does it call the private constructor, so every field of a returned instance
 * is non-null.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView cancelAccountIma;

  @NonNull
  public final RelativeLayout cancelAccountRl;

  @NonNull
  public final TextView cancelAccountTv;

  @NonNull
  public final ImageView changeMobileIma;

  @NonNull
  public final RelativeLayout changeMobileRl;

  @NonNull
  public final RelativeLayout modifyPwdRl;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final RelativeLayout thirdAccountBindRl;

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done explicitly; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is absent and the block is
    // left early, id names the first missing child.
    missingId: {
      // The lookups run in declaration order; for example, if cancelAccountIma exists but
      // cancelAccountRl does not, the exception names cancelAccountRl and the later six ids are
      // never searched.
      id = R.id.cancelAccountIma;
      ImageView cancelAccountIma = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountIma == null) {
        break missingId;
      }

      id = R.id.cancelAccountRl;
      RelativeLayout cancelAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountRl == null) {
        break missingId;
      }

      id = R.id.cancelAccountTv;
      TextView cancelAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountTv == null) {
        break missingId;
      }

      id = R.id.changeMobileIma;
      ImageView changeMobileIma = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileIma == null) {
        break missingId;
      }

      id = R.id.changeMobileRl;
      RelativeLayout changeMobileRl = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileRl == null) {
        break missingId;
      }

      id = R.id.modifyPwdRl;
      RelativeLayout modifyPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwdRl == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.thirdAccountBindRl;
      RelativeLayout thirdAccountBindRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccountBindRl == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, otherwise this cast throws ClassCastException
      // even though all children were found.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, cancelAccountIma,
          cancelAccountRl, cancelAccountTv, changeMobileIma, changeMobileRl, modifyPwdRl,
          phoneNumTv, thirdAccountBindRl);
    }
    // Turns the numeric id into its resource name so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView cancelAccountIma, @NonNull RelativeLayout cancelAccountRl,
      @NonNull TextView cancelAccountTv, @NonNull ImageView changeMobileIma,
      @NonNull RelativeLayout changeMobileRl, @NonNull RelativeLayout modifyPwdRl,
      @NonNull TextView phoneNumTv, @NonNull RelativeLayout thirdAccountBindRl) {
    this.rootLayout = rootLayout;
    this.cancelAccountIma = cancelAccountIma;
    this.cancelAccountRl = cancelAccountRl;
    this.cancelAccountTv = cancelAccountTv;
    this.changeMobileIma = changeMobileIma;
    this.changeMobileRl = changeMobileRl;
    this.modifyPwdRl = modifyPwdRl;
    this.phoneNumTv = phoneNumTv;
    this.thirdAccountBindRl = thirdAccountBindRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
