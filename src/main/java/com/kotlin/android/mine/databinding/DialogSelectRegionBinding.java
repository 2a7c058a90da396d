package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for dialog_select_region.
 */
public final class DialogSelectRegionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View ivClose;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View size;

  @NonNull
  public final android.view.View success;

  private DialogSelectRegionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View error, @NonNull android.view.View ivClose, @NonNull android.view.View netError, @NonNull android.view.View showLoading, @NonNull android.view.View size, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.error = error;
    this.ivClose = ivClose;
    this.netError = netError;
    this.showLoading = showLoading;
    this.size = size;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.iv_close;
      android.view.View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.show_loading;
      android.view.View showLoading = ViewBindings.findChildViewById(rootView, id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.size;
      android.view.View size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new DialogSelectRegionBinding((android.widget.LinearLayout) rootView, error, ivClose, netError, showLoading, size, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
