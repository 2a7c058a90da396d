/*
 * Binds the dialog_privacy_policy layout, rooted in a FrameLayout, to six text views: two buttons,
 * two text lines, a small text and a title. inflate creates the tree and delegates to bind, which
 * resolves the ids in declaration order. It builds the binding only when every view is present;
 * otherwise it throws an exception whose message carries the resource name of the first missing
 * view.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogPrivacyBtn1;

  @NonNull
  public final TextView dialogPrivacyBtn2;

  @NonNull
  public final TextView dialogRegisterPricacyText1;

  @NonNull
  public final TextView dialogRegisterPricacyText2;

  @NonNull
  public final TextView dlgSmallText;

  @NonNull
  public final TextView dlgTitle;

  private DialogPrivacyPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogPrivacyBtn1, @NonNull TextView dialogPrivacyBtn2,
      @NonNull TextView dialogRegisterPricacyText1, @NonNull TextView dialogRegisterPricacyText2,
      @NonNull TextView dlgSmallText, @NonNull TextView dlgTitle) {
    this.rootView = rootView;
    this.dialogPrivacyBtn1 = dialogPrivacyBtn1;
    this.dialogPrivacyBtn2 = dialogPrivacyBtn2;
    this.dialogRegisterPricacyText1 = dialogRegisterPricacyText1;
    this.dialogRegisterPricacyText2 = dialogRegisterPricacyText2;
    this.dlgSmallText = dlgSmallText;
    this.dlgTitle = dlgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, inflation succeeds but addView then throws
    // NullPointerException. The single-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_privacy_btn1;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view with
      // this id but of another type throws ClassCastException rather than reaching the missing-id
      // path.
      TextView dialogPrivacyBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyBtn1 == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_btn2;
      TextView dialogPrivacyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyBtn2 == null) {
        break missingId;
      }

      id = R.id.dialog_register_pricacy_text1;
      TextView dialogRegisterPricacyText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegisterPricacyText1 == null) {
        break missingId;
      }

      id = R.id.dialog_register_pricacy_text2;
      TextView dialogRegisterPricacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogRegisterPricacyText2 == null) {
        break missingId;
      }

      id = R.id.dlg_small_text;
      TextView dlgSmallText = ViewBindings.findChildViewById(rootView, id);
      if (dlgSmallText == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, so every public field of a
      // returned binding is non-null.
      return new DialogPrivacyPolicyBinding((FrameLayout) rootView, dialogPrivacyBtn1,
          dialogPrivacyBtn2, dialogRegisterPricacyText1, dialogRegisterPricacyText2, dlgSmallText,
          dlgTitle);
    }
    // If dialog_privacy_btn1 and dlg_title are both absent, id still holds dialog_privacy_btn1
    // because the block exits at the first null, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
