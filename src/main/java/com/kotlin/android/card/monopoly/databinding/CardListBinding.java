/*
 * Gives typed access to five child views of card_list: a background view, the title bar, a
 * multi-state view, a refresh layout and a recycler view. bind looks them up in a fixed order and
 * builds the binding only when every one is present. inflate always ends in bind, so a layout
 * missing any of these ids fails at creation rather than on later use.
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
 * View binding for card_list.
 */
public final class CardListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View bgView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final com.kotlin.android.widget.titlebar.TitleBar titleBar;

  private CardListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View bgView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView, @NonNull com.kotlin.android.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // id always holds the id being searched when the block is left early, so the exception names
    // the first missing view in lookup order. For example, with no bg_view the message ends in
    // that id's resource name, and the later views are never searched.
    int id;
    missingId: {
      id = R.id.bg_view;
      android.view.View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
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

      id = R.id.stateView;
      com.kotlin.android.widget.multistate.MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      com.kotlin.android.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the root cast requires card_list's root to
      // be a LinearLayout.
      return new CardListBinding((android.widget.LinearLayout) rootView, bgView, recyclerView, refreshLayout, stateView, titleBar);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
