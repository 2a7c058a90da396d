/*
 * Gives typed access to the refresh layout, state view, FrameLayout and RecyclerView inside
 * activity_ticket_order_list. Both inflate overloads end in bind. bind looks up each required
 * child id under the root in a fixed order and builds the binding only if every one is found. The
 * first missing id is named in a NullPointerException, and the root itself must be a LinearLayout,
 * since bind casts it.
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.ticket.order.component.R;

/**
 * View binding for activity_ticket_order_list.
 */
public final class ActivityTicketOrderListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final android.widget.FrameLayout threeMonthAgoCL;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ticketOrderRv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityTicketOrderListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView, @NonNull android.widget.FrameLayout threeMonthAgoCL, @NonNull androidx.recyclerview.widget.RecyclerView ticketOrderRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.threeMonthAgoCL = threeMonthAgoCL;
    this.ticketOrderRv = ticketOrderRv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout params still come from parent. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOrderListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the message below names the view that
    // was absent. For example, if three_month_ago_cl is missing, the error quotes that resource
    // name.
    int id;
    missingId: {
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

      id = R.id.three_month_ago_cl;
      android.widget.FrameLayout threeMonthAgoCL = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthAgoCL == null) {
        break missingId;
      }

      id = R.id.ticket_order_rv;
      androidx.recyclerview.widget.RecyclerView ticketOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderRv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityTicketOrderListBinding((android.widget.LinearLayout) rootView, refreshLayout, stateView, threeMonthAgoCL, ticketOrderRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
