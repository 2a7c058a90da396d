package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for activity_transfer_gift.
 */
public final class ActivityTransferGiftBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.widget.Button giveBtn;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View success;

  private ActivityTransferGiftBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View error, @NonNull android.widget.Button giveBtn, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View netError, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.error = error;
    this.giveBtn = giveBtn;
    this.multiStateView = multiStateView;
    this.netError = netError;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.give_btn;
      android.widget.Button giveBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveBtn == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new ActivityTransferGiftBinding((android.widget.LinearLayout) rootView, error, giveBtn, multiStateView, netError, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
