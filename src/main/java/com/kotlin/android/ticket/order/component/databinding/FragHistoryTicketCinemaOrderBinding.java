/*
 * Gives typed access to the single MultiStateView with id stateView inside
 * frag_history_ticket_cinema_order. inflate inflates the layout, optionally adds it to the parent
 * and hands the root to bind. bind returns the binding when stateView is found and otherwise
 * throws a NullPointerException naming the missing id.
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
 * View binding for frag_history_ticket_cinema_order.
 */
public final class FragHistoryTicketCinemaOrderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  private FragHistoryTicketCinemaOrderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryTicketCinemaOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryTicketCinemaOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the parent's layout params while letting
    // attachment be skipped. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_history_ticket_cinema_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryTicketCinemaOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stateView;
      com.kotlin.android.widget.multistate.MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new FragHistoryTicketCinemaOrderBinding((android.widget.LinearLayout) rootView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
