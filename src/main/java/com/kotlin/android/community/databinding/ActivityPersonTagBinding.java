package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for activity_person_tag.
 */
public final class ActivityPersonTagBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View binders;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final android.view.View isEmpty;

  @NonNull
  public final android.widget.FrameLayout mBottomGroup;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mMultiStateView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View success;

  @NonNull
  public final android.view.View tagId;

  @NonNull
  public final android.widget.TextView tagName;

  private ActivityPersonTagBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View binders, @NonNull android.view.View error, @NonNull android.view.View isEmpty, @NonNull android.widget.FrameLayout mBottomGroup, @NonNull com.kotlin.android.widget.multistate.MultiStateView mMultiStateView, @NonNull android.view.View netError, @NonNull android.view.View showLoading, @NonNull android.view.View success, @NonNull android.view.View tagId, @NonNull android.widget.TextView tagName) {
    this.rootView = rootView;
    this.binders = binders;
    this.error = error;
    this.isEmpty = isEmpty;
    this.mBottomGroup = mBottomGroup;
    this.mMultiStateView = mMultiStateView;
    this.netError = netError;
    this.showLoading = showLoading;
    this.success = success;
    this.tagId = tagId;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binders;
      android.view.View binders = ViewBindings.findChildViewById(rootView, id);
      if (binders == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.is_empty;
      android.view.View isEmpty = ViewBindings.findChildViewById(rootView, id);
      if (isEmpty == null) {
        break missingId;
      }

      id = R.id.mBottomGroup;
      android.widget.FrameLayout mBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (mBottomGroup == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      com.kotlin.android.widget.multistate.MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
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

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tag_id;
      android.view.View tagId = ViewBindings.findChildViewById(rootView, id);
      if (tagId == null) {
        break missingId;
      }

      id = R.id.tag_name;
      android.widget.TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new ActivityPersonTagBinding((android.widget.LinearLayout) rootView, binders, error, isEmpty, mBottomGroup, mMultiStateView, netError, showLoading, success, tagId, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
