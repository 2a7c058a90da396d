/*
 * Wraps R.layout.activity_order_pay_check_bank_card in typed fields, with a LinearLayout root.
 * inflate creates the view tree and passes it to bind. bind finds four plain child views and the
 * navigationbar view under that root, then stores them through the private constructor. The
 * navigationbar view is not kept as a raw View; bind passes it to TitleBarNormalBinding.bind and
 * keeps the nested binding that call returns. bind throws instead of returning a binding with a
 * field unset.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActivityOrderPayCheckBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.check_bank_card_cardnumber_et; the field name and the id differ, so search for
   * the id when tracing it in the layout.
   */
  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tipTv;

  /**
   * Gives access to the included bar's own views through the nested binding object, instead of the
   * bare root view found by id.
   */
  @NonNull
  public final TitleBarNormalBinding navigationBar;

  private ActivityOrderPayCheckBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNumberEt, @NonNull TextView noteTv, @NonNull TextView okBtn,
      @NonNull TextView tipTv, @NonNull TitleBarNormalBinding navigationBar) {
    this.rootView = rootView;
    this.cardNumberEt = cardNumberEt;
    this.noteTv = noteTv;
    this.okBtn = okBtn;
    this.tipTv = tipTv;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayCheckBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayCheckBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false stops automatic attaching, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_order_pay_check_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayCheckBankCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the first missing view.
    int id;
    // Only a failed lookup leaves this block, and the success path returns inside it, so the throw
    // after it is reached just for a missing view.
    missingId: {
      id = R.id.check_bank_card_cardnumber_et;
      EditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.check_bank_card_note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.check_bank_card_ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.check_bank_card_tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given a found view.
      TitleBarNormalBinding binding_navigationBar = TitleBarNormalBinding.bind(navigationBar);

      // The cast ties bind to the layout's root view; passing some other view that also holds
      // these ids would fail on the cast.
      return new ActivityOrderPayCheckBankCardBinding((LinearLayout) rootView, cardNumberEt, noteTv,
          okBtn, tipTv, binding_navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
