/*
 * Binds an inflated rcmd_trailer_list whose root is a MultiStateView holding a SmartRefreshLayout
 * and a RecyclerView. bind requires both children by ID and returns the root twice, from getRoot
 * and as stateView. Callers can therefore reach the root view under either name, alongside the
 * refresh layout and the list.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for rcmd_trailer_list.
 */
public final class RcmdTrailerListBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * The same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RcmdTrailerListBinding(@NonNull MultiStateView rootView, @NonNull MultiStateView stateView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcmdTrailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcmdTrailerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the manual addView attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rcmd_trailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcmdTrailerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout is looked up before recyclerView, so if both are absent the message names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as stateView and needs no lookup; the cast throws
      // ClassCastException if the root is not a MultiStateView.
      MultiStateView stateView = (MultiStateView) rootView;
      return new RcmdTrailerListBinding(stateView, stateView, refreshLayout, recyclerView);
    }
    // Only the two child lookups reach here, so the message names refreshLayout or recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
