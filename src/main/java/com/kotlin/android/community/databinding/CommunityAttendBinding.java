/*
 * Holds the views of the community_attend layout: a LinearLayout root whose descendants include a
 * MultiStateView, a SmartRefreshLayout and a RecyclerView. bind looks them up by id in that order
 * and builds the binding only when all three exist. Otherwise it throws, naming the first absent
 * view.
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
 * View binding for community_attend.
 */
public final class CommunityAttendBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunityAttendRv;

  /**
   * The fields are set in a different order from the parameters. Each parameter still goes to the
   * field of the same name, so the order has no effect.
   */
  private CommunityAttendBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView mCommunityAttendRv) {
    this.rootView = rootView;
    this.mCommunityAttendRv = mCommunityAttendRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters from the layout file are generated for
    // it. The view is added only below, when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.community_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAttendBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block leaves id on the failed lookup and skips the constructor.
    missingId: {
      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mCommunityAttendRv;
      androidx.recyclerview.widget.RecyclerView mCommunityAttendRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunityAttendRv == null) {
        break missingId;
      }

      return new CommunityAttendBinding((android.widget.LinearLayout) rootView, multiStateView, refreshLayout, mCommunityAttendRv);
    }
    // Converts the failed id into its package:id/name form so the thrown message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
