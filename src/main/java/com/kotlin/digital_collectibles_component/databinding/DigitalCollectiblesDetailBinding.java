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
 * View binding for digital_collectibles_detail.
 */
public final class DigitalCollectiblesDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bottomBinding;

  @NonNull
  public final android.view.View chainBinding;

  @NonNull
  public final android.view.View copyView;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View giveRevokeView;

  @NonNull
  public final android.view.View infoBinding;

  @NonNull
  public final android.view.View loginView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View statusView;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.widget.TextView tvTokenId;

  private DigitalCollectiblesDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bottomBinding, @NonNull android.view.View chainBinding, @NonNull android.view.View copyView, @NonNull android.view.View error, @NonNull android.view.View giveRevokeView, @NonNull android.view.View infoBinding, @NonNull android.view.View loginView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View netError, @NonNull android.view.View statusView, @NonNull android.view.View success, @NonNull android.widget.TextView tvTokenId) {
    this.rootView = rootView;
    this.bottomBinding = bottomBinding;
    this.chainBinding = chainBinding;
    this.copyView = copyView;
    this.error = error;
    this.giveRevokeView = giveRevokeView;
    this.infoBinding = infoBinding;
    this.loginView = loginView;
    this.multiStateView = multiStateView;
    this.netError = netError;
    this.statusView = statusView;
    this.success = success;
    this.tvTokenId = tvTokenId;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_collectibles_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_binding;
      android.view.View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }

      id = R.id.chain_binding;
      android.view.View chainBinding = ViewBindings.findChildViewById(rootView, id);
      if (chainBinding == null) {
        break missingId;
      }

      id = R.id.copy_view;
      android.view.View copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.give_revoke_view;
      android.view.View giveRevokeView = ViewBindings.findChildViewById(rootView, id);
      if (giveRevokeView == null) {
        break missingId;
      }

      id = R.id.info_binding;
      android.view.View infoBinding = ViewBindings.findChildViewById(rootView, id);
      if (infoBinding == null) {
        break missingId;
      }

      id = R.id.login_view;
      android.view.View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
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

      id = R.id.status_view;
      android.view.View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv_token_id;
      android.widget.TextView tvTokenId = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenId == null) {
        break missingId;
      }

      return new DigitalCollectiblesDetailBinding((android.widget.LinearLayout) rootView, bottomBinding, chainBinding, copyView, error, giveRevokeView, infoBinding, loginView, multiStateView, netError, statusView, success, tvTokenId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
