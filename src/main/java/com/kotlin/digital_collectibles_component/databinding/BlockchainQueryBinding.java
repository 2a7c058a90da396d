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
 * View binding for blockchain_query.
 */
public final class BlockchainQueryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View binders;

  @NonNull
  public final android.view.View bizCode;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.view.View clCollectionInfo;

  @NonNull
  public final android.view.View clNewUserGuidance;

  @NonNull
  public final android.view.View clQueryResult;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.widget.TextView etBlockchainNo;

  @NonNull
  public final android.view.View imgClear;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View success;

  private BlockchainQueryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View binders, @NonNull android.view.View bizCode, @NonNull android.view.View btnConfirm, @NonNull android.view.View clCollectionInfo, @NonNull android.view.View clNewUserGuidance, @NonNull android.view.View clQueryResult, @NonNull android.view.View error, @NonNull android.widget.TextView etBlockchainNo, @NonNull android.view.View imgClear, @NonNull android.view.View netError, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.binders = binders;
    this.bizCode = bizCode;
    this.btnConfirm = btnConfirm;
    this.clCollectionInfo = clCollectionInfo;
    this.clNewUserGuidance = clNewUserGuidance;
    this.clQueryResult = clQueryResult;
    this.error = error;
    this.etBlockchainNo = etBlockchainNo;
    this.imgClear = imgClear;
    this.netError = netError;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockchainQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockchainQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blockchain_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockchainQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binders;
      android.view.View binders = ViewBindings.findChildViewById(rootView, id);
      if (binders == null) {
        break missingId;
      }

      id = R.id.biz_code;
      android.view.View bizCode = ViewBindings.findChildViewById(rootView, id);
      if (bizCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      android.view.View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_collection_info;
      android.view.View clCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCollectionInfo == null) {
        break missingId;
      }

      id = R.id.cl_new_user_guidance;
      android.view.View clNewUserGuidance = ViewBindings.findChildViewById(rootView, id);
      if (clNewUserGuidance == null) {
        break missingId;
      }

      id = R.id.cl_query_result;
      android.view.View clQueryResult = ViewBindings.findChildViewById(rootView, id);
      if (clQueryResult == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_blockchain_no;
      android.widget.TextView etBlockchainNo = ViewBindings.findChildViewById(rootView, id);
      if (etBlockchainNo == null) {
        break missingId;
      }

      id = R.id.img_clear;
      android.view.View imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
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

      return new BlockchainQueryBinding((android.widget.LinearLayout) rootView, binders, bizCode, btnConfirm, clCollectionInfo, clNewUserGuidance, clQueryResult, error, etBlockchainNo, imgClear, netError, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
