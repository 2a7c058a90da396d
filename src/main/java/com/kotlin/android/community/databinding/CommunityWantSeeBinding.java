/*
 * View binding for community_want_see. bind finds a favourites count text view, a state view, a
 * refresh layout and a recycler under a LinearLayout root and keeps them in final public fields.
 * Both inflate overloads inflate detached, optionally attach the root, and finish in bind, so a
 * missing child fails the same way whichever entry point is used.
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
 * View binding for community_want_see.
 */
public final class CommunityWantSeeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * A TextView, unlike the other fields, which are container or list widgets.
   */
  @NonNull
  public final android.widget.TextView favouriteCountTv;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunityWantSeeRv;

  /**
   * The assignments do not follow the parameter order. Each final field is assigned exactly once,
   * so the order has no effect.
   */
  private CommunityWantSeeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView favouriteCountTv, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView mCommunityWantSeeRv) {
    this.mCommunityWantSeeRv = mCommunityWantSeeRv;
    this.rootView = rootView;
    this.favouriteCountTv = favouriteCountTv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityWantSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityWantSeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.community_want_see, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityWantSeeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so it names the first missing
    // view.
    missingId: {
      id = R.id.favourite_count_tv;
      android.widget.TextView favouriteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCountTv == null) {
        break missingId;
      }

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

      id = R.id.mCommunityWantSeeRv;
      androidx.recyclerview.widget.RecyclerView mCommunityWantSeeRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunityWantSeeRv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the root is a LinearLayout.
      return new CommunityWantSeeBinding((android.widget.LinearLayout) rootView, favouriteCountTv, multiStateView, refreshLayout, mCommunityWantSeeRv);
    }
    // For example, if multiStateView is absent, the refresh layout and the recycler are skipped
    // and the message names multiStateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
