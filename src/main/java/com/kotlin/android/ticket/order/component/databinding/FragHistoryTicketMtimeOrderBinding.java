/*
 * Gives typed access to six views inside frag_history_ticket_mtime_order: a plain View named
 * length, two RecyclerViews (list and orderRv), a refresh layout, a state view and the totalCount
 * TextView. inflate hands the inflated root to bind. bind resolves the ids in the order length,
 * list, order_rv, refreshLayout, stateView, total_count and stops at the first one absent,
 * reporting it by resource name. Only a LinearLayout root can be bound.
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
 * View binding for frag_history_ticket_mtime_order.
 */
public final class FragHistoryTicketMtimeOrderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final android.view.View length;

  /**
   * list and orderRv are separate RecyclerViews matched to the ids list and order_rv, and each
   * field follows its id, not its position in the layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final android.widget.TextView totalCount;

  private FragHistoryTicketMtimeOrderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View length, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull androidx.recyclerview.widget.RecyclerView orderRv, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView, @NonNull android.widget.TextView totalCount) {
    this.rootView = rootView;
    this.length = length;
    this.list = list;
    this.orderRv = orderRv;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryTicketMtimeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryTicketMtimeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the layout params come from parent, and parent.addView runs only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.frag_history_ticket_mtime_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryTicketMtimeOrderBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup. So if order_rv is absent after length and list
    // were found, the exception below quotes order_rv.
    int id;
    missingId: {
      id = R.id.length;
      android.view.View length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_rv;
      androidx.recyclerview.widget.RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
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

      id = R.id.total_count;
      android.widget.TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only once all six views exist, so none of the fields can be null.
      return new FragHistoryTicketMtimeOrderBinding((android.widget.LinearLayout) rootView, length, list, orderRv, refreshLayout, stateView, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
