/*
 * Wraps an inflated LinearLayout holding three text inputs, a text view and a submit view, each
 * found by id once in the private constructor. Instances come only from inflate or bind, and the
 * binding keeps no other state.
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
 * View binding for nft_real_name_auth.
 */
public final class RealNameAuthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etIdCard;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView boundPhoneView;

  @NonNull
  public final android.widget.TextView btnSubmit;

  private RealNameAuthBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // Each id must exist under the root, since findViewById returns null for a missing one and the
    // field would hold it.
    this.etName = rootView.findViewById(R.id.et_name);
    this.etIdCard = rootView.findViewById(R.id.et_id_card);
    this.etPhone = rootView.findViewById(R.id.et_phone);
    this.boundPhoneView = rootView.findViewById(R.id.bound_phone_view);
    this.btnSubmit = rootView.findViewById(R.id.btn_submit);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.nft_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new RealNameAuthBinding((android.widget.LinearLayout) rootView);
  }
}
