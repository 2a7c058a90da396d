/*
 * Wraps the history order list layout so callers get its back icon, container frame, two text
 * views and two constraint sections as typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called directly with an already inflated root. bind
 * looks up each child by id in a fixed order and builds the binding only when every one is found.
 * The root must be a ConstraintLayout, because it is cast to that type and getRoot returns it as
 * one.
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.ticket.order.component.R;

public final class ActivityHistoryOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout containerCL;

  @NonNull
  public final AppCompatTextView electronicTv;

  @NonNull
  public final ConstraintLayout orderChangeCL;

  @NonNull
  public final AppCompatTextView ticketOrderTv;

  @NonNull
  public final ConstraintLayout titleView;

  private ActivityHistoryOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout containerCL,
      @NonNull AppCompatTextView electronicTv, @NonNull ConstraintLayout orderChangeCL,
      @NonNull AppCompatTextView ticketOrderTv, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.containerCL = containerCL;
    this.electronicTv = electronicTv;
    this.orderChangeCL = orderChangeCL;
    this.ticketOrderTv = ticketOrderTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached root whose layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the parent still supplies
    // layout params and bind always gets the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_history_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderListBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so a failed lookup leaves the labelled block and the
    // exception names exactly that view. For example, if backIv is found but containerCL is
    // absent, the message carries containerCL's resource name.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.containerCL;
      FrameLayout containerCL = ViewBindings.findChildViewById(rootView, id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.electronicTv;
      AppCompatTextView electronicTv = ViewBindings.findChildViewById(rootView, id);
      if (electronicTv == null) {
        break missingId;
      }

      id = R.id.orderChangeCL;
      ConstraintLayout orderChangeCL = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeCL == null) {
        break missingId;
      }

      id = R.id.ticketOrderTv;
      AppCompatTextView ticketOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityHistoryOrderListBinding((ConstraintLayout) rootView, backIv, containerCL,
          electronicTv, orderChangeCL, ticketOrderTv, titleView);
    }
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
