/*
 * View binding for frag_community_selection_list. bind finds a recycler, a state view and a
 * refresh layout under a LinearLayout root and exposes them as final public fields. The inflate
 * overloads inflate detached, optionally attach the root to the parent, and delegate to bind, so
 * every path checks that all three views exist.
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
 * View binding for frag_community_selection_list.
 */
public final class FragCommunitySelectionListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunitySelectionRv;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView mFragmentMultiState;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout mFragmentRefresh;

  /**
   * Arguments follow the lookup order in bind: recycler, then state view, then refresh layout.
   */
  private FragCommunitySelectionListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView mCommunitySelectionRv, @NonNull com.kotlin.android.widget.multistate.MultiStateView mFragmentMultiState, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout mFragmentRefresh) {
    this.rootView = rootView;
    this.mCommunitySelectionRv = mCommunitySelectionRv;
    this.mFragmentMultiState = mFragmentMultiState;
    this.mFragmentRefresh = mFragmentRefresh;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunitySelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the value returned is this layout's root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.frag_community_selection_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunitySelectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.m_community_selection_rv;
      androidx.recyclerview.widget.RecyclerView mCommunitySelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunitySelectionRv == null) {
        break missingId;
      }

      id = R.id.m_fragment_multi_state;
      com.kotlin.android.widget.multistate.MultiStateView mFragmentMultiState = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentMultiState == null) {
        break missingId;
      }

      id = R.id.m_fragment_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout mFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the root is a LinearLayout.
      return new FragCommunitySelectionListBinding((android.widget.LinearLayout) rootView, mCommunitySelectionRv, mFragmentMultiState, mFragmentRefresh);
    }
    // For example, if m_fragment_multi_state is absent, m_fragment_refresh is not searched and the
    // message names m_fragment_multi_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
