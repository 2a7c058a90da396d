/*
 * Gives typed access to fake_rank_list_fragment's root LinearLayout, its refresh layout, its
 * multi-state wrapper and its recycler view. inflate creates the layout and passes the root to
 * bind. bind looks up the three views in that order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.card.monopoly.R;

/**
 * View binding for fake_rank_list_fragment.
 */
public final class FakeRankListFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView wrapStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFakeRankList;

  private FakeRankListFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView wrapStateView, @NonNull androidx.recyclerview.widget.RecyclerView rvFakeRankList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.wrapStateView = wrapStateView;
    this.rvFakeRankList = rvFakeRankList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeRankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeRankListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is a separate addView, done
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fake_rank_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeRankListFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it names the view not found. For
    // example, a missing wrap_state_view stops the search before rv_fake_rank_list is looked up.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wrap_state_view;
      com.kotlin.android.widget.multistate.MultiStateView wrapStateView = ViewBindings.findChildViewById(rootView, id);
      if (wrapStateView == null) {
        break missingId;
      }

      id = R.id.rv_fake_rank_list;
      androidx.recyclerview.widget.RecyclerView rvFakeRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeRankList == null) {
        break missingId;
      }

      // The root cast means the layout's root must be a LinearLayout.
      return new FakeRankListFragmentBinding((android.widget.LinearLayout) rootView, refreshLayout, wrapStateView, rvFakeRankList);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
