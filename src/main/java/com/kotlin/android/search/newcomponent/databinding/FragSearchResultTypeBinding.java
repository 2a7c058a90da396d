/*
 * Gives typed access to the eight required child views of frag_search_result_type. These are a
 * SmartRefreshLayout, a RecyclerView and a MultiStateView, together with the views empty_view,
 * error, net_error, show_loading and success. The inflate overloads create the tree and pass it to
 * bind, which looks up the IDs one by one and builds the binding only when every lookup succeeds.
 * The first absent ID, in lookup order, is reported by its resource name in a
 * NullPointerException, and the root must be a LinearLayout.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.search.newcomponent.R;

/**
 * View binding for frag_search_result_type.
 */
public final class FragSearchResultTypeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.view.View error;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View netError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View success;

  private FragSearchResultTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View emptyView, @NonNull android.view.View error, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View netError, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View showLoading, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.error = error;
    this.multiStateView = multiStateView;
    this.netError = netError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.showLoading = showLoading;
    this.success = success;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request and needs a non-null parent
    // when it does.
    View root = inflater.inflate(R.layout.frag_search_result_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchResultTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id is set before each one, so after a break it
    // identifies the view not found. For example, if recyclerView and success are both absent,
    // only recyclerView is reported because it is looked up first.
    missingId: {
      id = R.id.empty_view;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error;
      android.view.View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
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

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      return new FragSearchResultTypeBinding((android.widget.LinearLayout) rootView, emptyView, error, multiStateView, netError, recyclerView, refreshLayout, showLoading, success);
    }
    // getResourceName turns the stored integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
