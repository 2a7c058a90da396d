/*
 * View binding for community_person_photo. bind looks up eight child views by id under a
 * LinearLayout root and stores them in final public fields. Four of them, error, netError,
 * noMoreData and success, are typed only as View. Two distinct ids, is_refresh and mRefreshLayout,
 * both resolve to SmartRefreshLayout. Both inflate overloads end in bind, so a missing child stops
 * construction at the first id not found.
 */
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
 * View binding for community_person_photo.
 */
public final class CommunityPersonPhotoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so callers must cast it before using widget-specific methods. The same
   * holds for netError, noMoreData and success.
   */
  @NonNull
  public final android.view.View error;

  /**
   * A second SmartRefreshLayout beside mRefreshLayout; each field is found by its own id.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunityPhotoRv;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mMultiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final android.view.View noMoreData;

  @NonNull
  public final android.view.View success;

  /**
   * Arguments follow the order in which bind finds them, so the two SmartRefreshLayout parameters
   * must not be swapped.
   */
  private CommunityPersonPhotoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View error, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh, @NonNull androidx.recyclerview.widget.RecyclerView mCommunityPhotoRv, @NonNull com.kotlin.android.widget.multistate.MultiStateView mMultiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout, @NonNull android.view.View netError, @NonNull android.view.View noMoreData, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.error = error;
    this.isRefresh = isRefresh;
    this.mCommunityPhotoRv = mCommunityPhotoRv;
    this.mMultiStateView = mMultiStateView;
    this.mRefreshLayout = mRefreshLayout;
    this.netError = netError;
    this.noMoreData = noMoreData;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPersonPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout's LinearLayout, whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.community_person_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPersonPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. Later
    // views are not searched.
    missingId: {
      id = R.id.error;
      // Any view type matches here, because the field is only required to be a View.
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.is_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh = ViewBindings.findChildViewById(rootView, id);
      if (isRefresh == null) {
        break missingId;
      }

      id = R.id.m_community_photo_rv;
      androidx.recyclerview.widget.RecyclerView mCommunityPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunityPhotoRv == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      com.kotlin.android.widget.multistate.MultiStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.net_error;
      android.view.View netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.no_more_data;
      android.view.View noMoreData = ViewBindings.findChildViewById(rootView, id);
      if (noMoreData == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the root is a LinearLayout.
      return new CommunityPersonPhotoBinding((android.widget.LinearLayout) rootView, error, isRefresh, mCommunityPhotoRv, mMultiStateView, mRefreshLayout, netError, noMoreData, success);
    }
    // getResourceName gives the full name of the missing id, and that name is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
