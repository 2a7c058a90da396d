/*
 * Wraps an inflated LinearLayout with a multi-state view and two text views for a name and an ID
 * card number. setData copies the two strings of a RealNameAuthInfoViewBean into the text views at
 * once. It keeps no reference to the bean, so there is nothing to read back, and the multi-state
 * view is left for callers to drive.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for nft_real_name_auth_info.
 */
public final class RealNameAuthInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView idCardText;

  private RealNameAuthInfoBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.stateView = rootView.findViewById(R.id.state_view);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.idCardText = rootView.findViewById(R.id.id_card_text);
  }

  /**
   * 实名信息
   */
  public void setData(@Nullable com.kotlin.digital_collectibles_component.ui.viewbean.RealNameAuthInfoViewBean data) {
    // A null bean clears both text views, since TextView.setText(null) shows empty text; a
    // non-null bean with one null field clears just that view.
    nameText.setText(data != null ? data.getRealName() : null);
    idCardText.setText(data != null ? data.getIdCard() : null);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.nft_real_name_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthInfoBinding bind(@NonNull View rootView) {
    // The view must be a LinearLayout or the cast throws ClassCastException.
    return new RealNameAuthInfoBinding((android.widget.LinearLayout) rootView);
  }
}
