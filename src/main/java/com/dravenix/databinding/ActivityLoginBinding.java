/*
 * Gives typed access to the fifteen child views of the activity_login layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and delegates to bind. bind resolves
 * each child by ID, stops at the first one it cannot find and reports that ID by resource name in
 * a NullPointerException. When all are found, they are passed positionally to the private
 * constructor. Many neighbouring parameters share the TextView or ImageView type, so a swapped
 * argument would still compile and silently bind the wrong view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityLoginAccountLoginLinkTv;

  @NonNull
  public final ImageView activityLoginBackIv;

  @NonNull
  public final AppCompatCheckBox activityLoginBottomAgreeCheckbox;

  @NonNull
  public final TextView activityLoginBottomPrivacyTv;

  @NonNull
  public final TextView activityLoginBottomServiceTv;

  @NonNull
  public final TextView activityLoginBottomTipOneTv;

  @NonNull
  public final TextView activityLoginBottomTipTwoTv;

  @NonNull
  public final TextView activityLoginForgetPasswordTv;

  @NonNull
  public final FrameLayout activityLoginFramelayout;

  @NonNull
  public final ImageView activityLoginQqIv;

  @NonNull
  public final ConstraintLayout activityLoginServicePrivacyCl;

  @NonNull
  public final TextView activityLoginSmsCodeLoginLinkTv;

  @NonNull
  public final ConstraintLayout activityLoginTitleCl;

  @NonNull
  public final ImageView activityLoginWechatIv;

  @NonNull
  public final ImageView activityLoginWeiboIv;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityLoginAccountLoginLinkTv, @NonNull ImageView activityLoginBackIv,
      @NonNull AppCompatCheckBox activityLoginBottomAgreeCheckbox,
      @NonNull TextView activityLoginBottomPrivacyTv,
      @NonNull TextView activityLoginBottomServiceTv,
      @NonNull TextView activityLoginBottomTipOneTv,
      @NonNull TextView activityLoginBottomTipTwoTv,
      @NonNull TextView activityLoginForgetPasswordTv,
      @NonNull FrameLayout activityLoginFramelayout, @NonNull ImageView activityLoginQqIv,
      @NonNull ConstraintLayout activityLoginServicePrivacyCl,
      @NonNull TextView activityLoginSmsCodeLoginLinkTv,
      @NonNull ConstraintLayout activityLoginTitleCl, @NonNull ImageView activityLoginWechatIv,
      @NonNull ImageView activityLoginWeiboIv) {
    this.rootView = rootView;
    this.activityLoginAccountLoginLinkTv = activityLoginAccountLoginLinkTv;
    this.activityLoginBackIv = activityLoginBackIv;
    this.activityLoginBottomAgreeCheckbox = activityLoginBottomAgreeCheckbox;
    this.activityLoginBottomPrivacyTv = activityLoginBottomPrivacyTv;
    this.activityLoginBottomServiceTv = activityLoginBottomServiceTv;
    this.activityLoginBottomTipOneTv = activityLoginBottomTipOneTv;
    this.activityLoginBottomTipTwoTv = activityLoginBottomTipTwoTv;
    this.activityLoginForgetPasswordTv = activityLoginForgetPasswordTv;
    this.activityLoginFramelayout = activityLoginFramelayout;
    this.activityLoginQqIv = activityLoginQqIv;
    this.activityLoginServicePrivacyCl = activityLoginServicePrivacyCl;
    this.activityLoginSmsCodeLoginLinkTv = activityLoginSmsCodeLoginLinkTv;
    this.activityLoginTitleCl = activityLoginTitleCl;
    this.activityLoginWechatIv = activityLoginWechatIv;
    this.activityLoginWeiboIv = activityLoginWeiboIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent, so the root gets no
   * container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. The manual addView then attaches it when asked, and in that case it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures: each lookup first records its ID in
    // id, so a break leaves id on the view that was missing. If activity_login_qq_iv were absent,
    // the nine lookups before it would succeed and the throw would report
    // R.id.activity_login_qq_iv.
    missingId: {
      id = R.id.activity_login_account_login_link_tv;
      TextView activityLoginAccountLoginLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginAccountLoginLinkTv == null) {
        break missingId;
      }

      id = R.id.activity_login_back_iv;
      ImageView activityLoginBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBackIv == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_agree_checkbox;
      // findChildViewById is generic, so the AppCompatCheckBox type is enforced only by a cast at
      // this assignment. A view of another class under this ID throws ClassCastException rather
      // than taking the missing-view path.
      AppCompatCheckBox activityLoginBottomAgreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomAgreeCheckbox == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_privacy_tv;
      TextView activityLoginBottomPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomPrivacyTv == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_service_tv;
      TextView activityLoginBottomServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomServiceTv == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_tip_one_tv;
      TextView activityLoginBottomTipOneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomTipOneTv == null) {
        break missingId;
      }

      id = R.id.activity_login_bottom_tip_two_tv;
      TextView activityLoginBottomTipTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginBottomTipTwoTv == null) {
        break missingId;
      }

      id = R.id.activity_login_forget_password_tv;
      TextView activityLoginForgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginForgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.activity_login_framelayout;
      FrameLayout activityLoginFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginFramelayout == null) {
        break missingId;
      }

      id = R.id.activity_login_qq_iv;
      ImageView activityLoginQqIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginQqIv == null) {
        break missingId;
      }

      id = R.id.activity_login_service_privacy_cl;
      // Nested containers such as this one are still looked up from rootView. The search goes into
      // each child's descendants, so these views need not be direct children of the root.
      ConstraintLayout activityLoginServicePrivacyCl = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginServicePrivacyCl == null) {
        break missingId;
      }

      id = R.id.activity_login_sms_code_login_link_tv;
      TextView activityLoginSmsCodeLoginLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginSmsCodeLoginLinkTv == null) {
        break missingId;
      }

      id = R.id.activity_login_title_cl;
      ConstraintLayout activityLoginTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginTitleCl == null) {
        break missingId;
      }

      id = R.id.activity_login_wechat_iv;
      ImageView activityLoginWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginWechatIv == null) {
        break missingId;
      }

      id = R.id.activity_login_weibo_iv;
      ImageView activityLoginWeiboIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginWeiboIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A tree with another root type
      // would pass every lookup and then fail here with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView,
          activityLoginAccountLoginLinkTv, activityLoginBackIv, activityLoginBottomAgreeCheckbox,
          activityLoginBottomPrivacyTv, activityLoginBottomServiceTv, activityLoginBottomTipOneTv,
          activityLoginBottomTipTwoTv, activityLoginForgetPasswordTv, activityLoginFramelayout,
          activityLoginQqIv, activityLoginServicePrivacyCl, activityLoginSmsCodeLoginLinkTv,
          activityLoginTitleCl, activityLoginWechatIv, activityLoginWeiboIv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
