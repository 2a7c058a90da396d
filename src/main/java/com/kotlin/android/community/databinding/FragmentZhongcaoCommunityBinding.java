/*
 * Binds the fragment_zhongcao_community layout, whose root is a FrameLayout. It exposes twenty
 * required children: containers, tab and sort TextViews with their row views, the refresh and list
 * views, and a nested binding for the stateLayout include. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and call bind. bind resolves every child one by
 * one and throws on the first missing ID. Only if all are found does it build the binding through
 * the private constructor.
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
 * View binding for fragment_zhongcao_community.
 */
public final class FragmentZhongcaoCommunityBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a FrameLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout dropdownLayout;

  @NonNull
  public final android.view.View dropdownOutsideView;

  @NonNull
  public final android.widget.FrameLayout headerLayout;

  @NonNull
  public final android.view.View messageView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View searchView;

  @NonNull
  public final android.widget.TextView sortEntryTv;

  @NonNull
  public final android.view.View sortLikedRow;

  @NonNull
  public final android.widget.TextView sortLikedTv;

  @NonNull
  public final android.view.View sortNewestRow;

  @NonNull
  public final android.widget.TextView sortNewestTv;

  @NonNull
  public final android.view.View sortSmartRow;

  @NonNull
  public final android.widget.TextView sortSmartTv;

  /**
   * This field holds a binding object rather than a View, so the included layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewZhongcaoCommunityLoadingBinding stateLayout;

  @NonNull
  public final android.widget.TextView tabAroundTv;

  @NonNull
  public final android.widget.TextView tabMediaTv;

  @NonNull
  public final android.widget.TextView tabRecommendTv;

  @NonNull
  public final android.view.View topBar;

  /**
   * The constructor does no checking of its own. Its parameter order must match the argument order
   * in bind's final statement, because many parameters share the types View or TextView and a swap
   * would still compile.
   */
  private FragmentZhongcaoCommunityBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout dropdownLayout, @NonNull android.view.View dropdownOutsideView, @NonNull android.widget.FrameLayout headerLayout, @NonNull android.view.View messageView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View searchView, @NonNull android.widget.TextView sortEntryTv, @NonNull android.view.View sortLikedRow, @NonNull android.widget.TextView sortLikedTv, @NonNull android.view.View sortNewestRow, @NonNull android.widget.TextView sortNewestTv, @NonNull android.view.View sortSmartRow, @NonNull android.widget.TextView sortSmartTv, @NonNull ViewZhongcaoCommunityLoadingBinding stateLayout, @NonNull android.widget.TextView tabAroundTv, @NonNull android.widget.TextView tabMediaTv, @NonNull android.widget.TextView tabRecommendTv, @NonNull android.view.View topBar) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.dropdownOutsideView = dropdownOutsideView;
    this.headerLayout = headerLayout;
    this.messageView = messageView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.sortEntryTv = sortEntryTv;
    this.sortLikedRow = sortLikedRow;
    this.sortLikedTv = sortLikedTv;
    this.sortNewestRow = sortNewestRow;
    this.sortNewestTv = sortNewestTv;
    this.sortSmartRow = sortSmartRow;
    this.sortSmartTv = sortSmartTv;
    this.stateLayout = stateLayout;
    this.tabAroundTv = tabAroundTv;
    this.tabMediaTv = tabMediaTv;
    this.tabRecommendTv = tabRecommendTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhongcaoCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhongcaoCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, since attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_zhongcao_community, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhongcaoCommunityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name, from dropdown_layout to top_bar. Only
      // the first missing ID is reported: if tab_media_tv and top_bar are both absent, the message
      // names tab_media_tv.
      id = R.id.dropdown_layout;
      android.widget.FrameLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_outside_view;
      android.view.View dropdownOutsideView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownOutsideView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      android.widget.FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.message_view;
      android.view.View messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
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

      id = R.id.searchView;
      android.view.View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Each sort option is looked up as a pair, a row typed as View and a label typed as
      // TextView. Every row and every label is required.
      id = R.id.sort_entry_tv;
      android.widget.TextView sortEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (sortEntryTv == null) {
        break missingId;
      }

      id = R.id.sort_liked_row;
      android.view.View sortLikedRow = ViewBindings.findChildViewById(rootView, id);
      if (sortLikedRow == null) {
        break missingId;
      }

      id = R.id.sort_liked_tv;
      android.widget.TextView sortLikedTv = ViewBindings.findChildViewById(rootView, id);
      if (sortLikedTv == null) {
        break missingId;
      }

      id = R.id.sort_newest_row;
      android.view.View sortNewestRow = ViewBindings.findChildViewById(rootView, id);
      if (sortNewestRow == null) {
        break missingId;
      }

      id = R.id.sort_newest_tv;
      android.widget.TextView sortNewestTv = ViewBindings.findChildViewById(rootView, id);
      if (sortNewestTv == null) {
        break missingId;
      }

      id = R.id.sort_smart_row;
      android.view.View sortSmartRow = ViewBindings.findChildViewById(rootView, id);
      if (sortSmartRow == null) {
        break missingId;
      }

      id = R.id.sort_smart_tv;
      android.widget.TextView sortSmartTv = ViewBindings.findChildViewById(rootView, id);
      if (sortSmartTv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // The include is first located as a plain View, so that a missing include is reported by
      // this method with the stateLayout ID.
      android.view.View stateLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutView == null) {
        break missingId;
      }
      // The nested binding is built only after the null check passes. Any checks it makes on its
      // own children belong to its own bind.
      ViewZhongcaoCommunityLoadingBinding stateLayout = ViewZhongcaoCommunityLoadingBinding.bind(stateLayoutView);

      id = R.id.tab_around_tv;
      android.widget.TextView tabAroundTv = ViewBindings.findChildViewById(rootView, id);
      if (tabAroundTv == null) {
        break missingId;
      }

      id = R.id.tab_media_tv;
      android.widget.TextView tabMediaTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMediaTv == null) {
        break missingId;
      }

      id = R.id.tab_recommend_tv;
      android.widget.TextView tabRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommendTv == null) {
        break missingId;
      }

      // top_bar is the last lookup, so reaching the next statement means all twenty children were
      // found.
      id = R.id.top_bar;
      android.view.View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentZhongcaoCommunityBinding((android.widget.FrameLayout) rootView, dropdownLayout, dropdownOutsideView, headerLayout, messageView, multiStateView, recyclerView, refreshLayout, searchView, sortEntryTv, sortLikedRow, sortLikedTv, sortNewestRow, sortNewestTv, sortSmartRow, sortSmartTv, stateLayout, tabAroundTv, tabMediaTv, tabRecommendTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name from getResourceName, for example
    // package:id/sort_smart_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
