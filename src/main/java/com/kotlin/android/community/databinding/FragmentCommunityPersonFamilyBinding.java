/*
 * Binds the fragment_community_person_family layout, a LinearLayout with the RecyclerView
 * mCommunityFamilyListRv, a MultiStateView and a SmartRefreshLayout. inflate creates the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * resolves the RecyclerView first, then the state view, then the refresh layout.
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
 * View binding for fragment_community_person_family.
 */
public final class FragmentCommunityPersonFamilyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Callers reach this constructor only through bind, once every argument has been checked to be
   * non-null.
   */
  private FragmentCommunityPersonFamilyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mCommunityFamilyListRv = mCommunityFamilyListRv;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPersonFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params here. Attachment is the separate step that follows.
    View root = inflater.inflate(R.layout.fragment_community_person_family, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true but no parent was
      // supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPersonFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure. If both mCommunityFamilyListRv and refreshLayout are
      // missing, the exception names only mCommunityFamilyListRv, because id still holds that
      // value when the break happens.
      id = R.id.mCommunityFamilyListRv;
      androidx.recyclerview.widget.RecyclerView mCommunityFamilyListRv = ViewBindings.findChildViewById(rootView, id);
      if (mCommunityFamilyListRv == null) {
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

      // A root that is not a LinearLayout causes ClassCastException here.
      return new FragmentCommunityPersonFamilyBinding((android.widget.LinearLayout) rootView, mCommunityFamilyListRv, multiStateView, refreshLayout);
    }
    // getResourceName expands the numeric id into a readable package:type/entry string for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
