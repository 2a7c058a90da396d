/*
 * Binds the homepage popup ad dialog, exposing its tag label, card background, close button and ad
 * image. The inflate overloads inflate R.layout.dialog_homepage_popup_bigad with its
 * ConstraintLayout root and pass the result to bind. bind resolves the four children in a fixed
 * order and builds the holder only when all of them are found. The holder adds no behaviour of its
 * own: click handling and image loading belong to whoever receives it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogHomepagePopupBigadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from adv_tag. cardBackground comes from cardView_bg, and closeImage and adImage from
   * dialog_popup_bigad_close and dialog_popup_bigad_img.
   */
  @NonNull
  public final TextView advTagText;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView adImage;

  private DialogHomepagePopupBigadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advTagText, @NonNull CardView cardBackground,
      @NonNull ImageView closeImage, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.advTagText = advTagText;
    this.cardBackground = cardBackground;
    this.closeImage = closeImage;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomepagePopupBigadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomepagePopupBigadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the container's layout params even when it is not attached
    // yet. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_homepage_popup_bigad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomepagePopupBigadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The ids are tried in field order. A layout lacking only dialog_popup_bigad_img passes three
    // checks and then reports that id.
    missingId: {
      id = R.id.adv_tag;
      TextView advTag = ViewBindings.findChildViewById(rootView, id);
      if (advTag == null) {
        break missingId;
      }

      id = R.id.cardView_bg;
      CardView cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      id = R.id.dialog_popup_bigad_close;
      ImageView dialogPopupBigadClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupBigadClose == null) {
        break missingId;
      }

      id = R.id.dialog_popup_bigad_img;
      ImageView dialogPopupBigadImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogPopupBigadImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; a different root type throws
      // ClassCastException.
      return new DialogHomepagePopupBigadBinding((ConstraintLayout) rootView, advTag, cardViewBg,
          dialogPopupBigadClose, dialogPopupBigadImg);
    }
    // id holds the last id tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
