/*
 * Binds the fag_review layout, whose root element is itself a MultiStateView wrapping a
 * SmartRefreshLayout and a RecyclerView. bind looks up only the two children; the root is cast and
 * exposed both as the binding root and as multiStateView. Inflating and binding follow the same
 * path as the module's other bindings, with a NullPointerException naming any missing child.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;

/**
 * View binding for fag_review.
 */
public final class FagReviewBinding implements ViewBinding {
  @NonNull
  private final com.kotlin.android.widget.multistate.MultiStateView rootView;

  /**
   * Same object as rootView, and bind does not look it up by id.
   */
  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mReviewRecyclerView;

  private FagReviewBinding(@NonNull com.kotlin.android.widget.multistate.MultiStateView rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView mReviewRecyclerView) {
    this.rootView = rootView;
    // The root is not searched for by id because the lookup helper only searches the root's
    // descendants; the cast in bind supplies it instead.
    this.multiStateView = rootView;
    this.refreshLayout = refreshLayout;
    this.mReviewRecyclerView = mReviewRecyclerView;
  }

  @Override
  @NonNull
  public com.kotlin.android.widget.multistate.MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FagReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fag_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout is checked before the RecyclerView, so it is the one reported when both are
      // missing.
      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mReviewRecyclerView;
      androidx.recyclerview.widget.RecyclerView mReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mReviewRecyclerView == null) {
        break missingId;
      }

      // A root that is not a MultiStateView fails this cast with ClassCastException.
      return new FagReviewBinding((com.kotlin.android.widget.multistate.MultiStateView) rootView, refreshLayout, mReviewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
