/*
 * Gives typed access to the tab strip and ViewPager inside frag_history_ticket_order. inflate
 * inflates the layout without attaching, adds it to parent when asked and passes the root to bind.
 * bind looks up tableLayout first and viewPager second, and throws a NullPointerException naming
 * whichever id is missing first.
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
 * View binding for frag_history_ticket_order.
 */
public final class FragHistoryTicketOrderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout tableLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  private FragHistoryTicketOrderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.ogaclejapan.smarttablayout.SmartTabLayout tableLayout, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHistoryTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHistoryTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView. With false, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.frag_history_ticket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHistoryTicketOrderBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only tableLayout is reported, because the block is left at the
    // first failed lookup.
    missingId: {
      id = R.id.tableLayout;
      com.ogaclejapan.smarttablayout.SmartTabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new FragHistoryTicketOrderBinding((android.widget.LinearLayout) rootView, tableLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
