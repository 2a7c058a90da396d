/*
 * Gives typed access to fragment_fake_mall's root LinearLayout and seven child views: the clear
 * and publish views, the multi-state view, the recycler view, the refresh layout, and the sort and
 * suit-filter text views. bind searches them in a fixed order, from clear_view to
 * suit_filter_view, and builds the binding only when all seven are present. inflate always goes
 * through bind, so a layout lacking any of these ids fails at creation.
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
 * View binding for fragment_fake_mall.
 */
public final class FragmentFakeMallBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View clearView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final android.view.View publishView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView sortView;

  @NonNull
  public final android.widget.TextView suitFilterView;

  /**
   * Every child field is final and non-null, so a binding that was built always holds all seven
   * views.
   */
  private FragmentFakeMallBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View clearView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View publishView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.TextView sortView, @NonNull android.widget.TextView suitFilterView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.multiStateView = multiStateView;
    this.publishView = publishView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortView = sortView;
    this.suitFilterView = suitFilterView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes the parent only for layout params and attaches with addView afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fake_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeMallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so an early break reports the first missing view. If
    // clear_view is present but multiStateView is not, the exception names multiStateView and the
    // five later ids are never searched.
    missingId: {
      id = R.id.clear_view;
      android.view.View clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.publish_view;
      android.view.View publishView = ViewBindings.findChildViewById(rootView, id);
      if (publishView == null) {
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

      id = R.id.sort_view;
      // sort_view and suit_filter_view are typed as TextView, so the views with these ids must be
      // TextViews or subclasses.
      android.widget.TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.suit_filter_view;
      android.widget.TextView suitFilterView = ViewBindings.findChildViewById(rootView, id);
      if (suitFilterView == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayout for getRoot.
      return new FragmentFakeMallBinding((android.widget.LinearLayout) rootView, clearView, multiStateView, publishView, recyclerView, refreshLayout, sortView, suitFilterView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
