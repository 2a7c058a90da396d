/*
 * Inflates frag_community_family_list and binds its LinearLayout root to four children: a
 * MultiStateView, a view with the id binding, a RecyclerView and a SmartRefreshLayout. bind
 * resolves them in that order and throws, naming the first absent id. A returned instance
 * therefore has all four fields non-null.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.family.component.R;

/**
 * View binding for frag_community_family_list.
 */
public final class FragCommunityFamilyListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView baseMultiStateView;

  /**
   * A plain View, found by the id named binding. Callers who need a specific widget type must cast
   * it.
   */
  @NonNull
  public final android.view.View binding;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayoutClassList;

  private FragCommunityFamilyListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView baseMultiStateView, @NonNull android.view.View binding, @NonNull androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayoutClassList) {
    this.rootView = rootView;
    this.baseMultiStateView = baseMultiStateView;
    this.binding = binding;
    this.mCommunityFamilyListRv = mCommunityFamilyListRv;
    this.refreshLayoutClassList = refreshLayoutClassList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCommunityFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCommunityFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that the root's layout parameters are built for it. Attaching
    // is done separately because inflating with attachment would return the parent, and bind must
    // receive the inflated root.
    View root = inflater.inflate(R.layout.frag_community_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCommunityFamilyListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed. Example: if
    // refresh_layout_class_list is absent, the first three lookups pass and the error names that
    // id.
    int id;
    missingId: {
      id = R.id.base_multi_state_view;
      // The state view is looked up first, so if several ids are missing, only the earliest in
      // this order is reported.
      com.kotlin.android.widget.multistate.MultiStateView baseMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (baseMultiStateView == null) {
        break missingId;
      }

      id = R.id.binding;
      android.view.View binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.m_community_family_list_rv;
      androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunityFamilyListRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout_class_list;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayoutClassList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutClassList == null) {
        break missingId;
      }

      // The root cast means this binding only fits a layout whose top element is a LinearLayout.
      return new FragCommunityFamilyListBinding((android.widget.LinearLayout) rootView, baseMultiStateView, binding, mCommunityFamilyListRv, refreshLayoutClassList);
    }
    // The resource name, not the raw integer, goes into the message so that the missing view can
    // be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
