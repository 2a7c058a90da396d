/*
 * Binds the member center gift dialog, exposing its close icon, content container and three text
 * views as typed fields. The inflate overloads inflate R.layout.dialog_member_center_gift and pass
 * the RelativeLayout root to bind. bind resolves the five children in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws with the name of the first missing
 * id. Setting texts and handling the close click is left to the code holding the binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogMemberCenterGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From iv_close; contentLayout comes from rl_content.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound to tv_dismantle; tipText and titleText come from tv_tip and tv_title.
   */
  @NonNull
  public final TextView dismantleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private DialogMemberCenterGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout contentLayout,
      @NonNull TextView dismantleText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.dismantleText = dismantleText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberCenterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberCenterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_member_center_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberCenterGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order iv_close, rl_content, tv_dismantle, tv_tip, tv_title decides the error. With both
    // tv_tip and tv_title missing, only tv_tip is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView dismantleText = ViewBindings.findChildViewById(rootView, id);
      if (dismantleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to pass.
      return new DialogMemberCenterGiftBinding((RelativeLayout) rootView, closeIcon, contentLayout,
          dismantleText, tipText, titleText);
    }
    // The thrown NullPointerException carries the full resource name, so a layout edit that drops
    // a child fails at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
