/*
 * Binds the registration gift dialog, whose RelativeLayout root holds a close area and a rounded
 * gift image. The inflate overloads inflate R.layout.dialog_home_registration_gift and defer to
 * bind. bind either returns a holder with both children or throws naming the first absent id.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.RoundAngleImageView;

public final class DialogHomeRegistrationGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from close_rl, and giftImage from img, so these ids are the ones the layout must
   * keep.
   */
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RoundAngleImageView giftImage;

  private DialogHomeRegistrationGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull RoundAngleImageView giftImage) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.giftImage = giftImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRegistrationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRegistrationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.dialog_home_registration_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRegistrationGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // close_rl is checked before img. A layout missing both reports close_rl.
    missingId: {
      id = R.id.close_rl;
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
      if (closeRl == null) {
        break missingId;
      }

      id = R.id.img;
      RoundAngleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogHomeRegistrationGiftBinding((RelativeLayout) rootView, closeRl, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
