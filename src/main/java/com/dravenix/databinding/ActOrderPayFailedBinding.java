/*
 * Binds the payment failure screen's layout, whose root is a RelativeLayout. inflate builds
 * R.layout.act_order_pay_failed and passes the root to bind. bind finds six required views in
 * order, throws naming the first one that is missing, and otherwise builds the binding. The
 * navigationbar include is wrapped in TitleBarNormalBinding, as in the other screens here.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActOrderPayFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout failedMsgLayout;

  /**
   * Held as a nested binding, so the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView cancelOrderButton;

  @NonNull
  public final TextView reselectButton;

  @NonNull
  public final TextView errorDetailText;

  @NonNull
  public final TextView errorTitleText;

  private ActOrderPayFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout failedMsgLayout, @NonNull TitleBarNormalBinding titleBar,
      @NonNull TextView cancelOrderButton, @NonNull TextView reselectButton,
      @NonNull TextView errorDetailText, @NonNull TextView errorTitleText) {
    this.rootView = rootView;
    this.failedMsgLayout = failedMsgLayout;
    this.titleBar = titleBar;
    this.cancelOrderButton = cancelOrderButton;
    this.reselectButton = reselectButton;
    this.errorDetailText = errorDetailText;
    this.errorTitleText = errorTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent by hand and parent must be non-null.
   * The root, not the parent, is what gets bound and returned.
   */
  @NonNull
  public static ActOrderPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so the returned view is the new root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.act_order_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderPayFailedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so the code after this block can name whichever view
    // was missing. For example, if only the reselect button is absent, the message names
    // R.id.order_pay_failed_btn_reselect.
    missingId: {
      id = R.id.layout_failed_msg;
      LinearLayout failedMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedMsgLayout == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding titleBar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.order_pay_failed_btn_cancel_order;
      TextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.order_pay_failed_btn_reselect;
      TextView reselectButton = ViewBindings.findChildViewById(rootView, id);
      if (reselectButton == null) {
        break missingId;
      }

      id = R.id.order_pay_failed_tv_error_detail;
      TextView errorDetailText = ViewBindings.findChildViewById(rootView, id);
      if (errorDetailText == null) {
        break missingId;
      }

      id = R.id.order_pay_failed_tv_error_title;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActOrderPayFailedBinding((RelativeLayout) rootView, failedMsgLayout, titleBar,
          cancelOrderButton, reselectButton, errorDetailText, errorTitleText);
    }
    // Reached only after a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
