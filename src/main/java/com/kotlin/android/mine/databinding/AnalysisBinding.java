/*
 * Binds seven children of the analysis layout into final fields of one holder: three recycler
 * views, a multi-state view, a refresh layout and two plain views. Every route in goes through
 * bind, which looks up the children in a fixed order and never builds a partial instance. The
 * first absent id ends the lookups and becomes the name in the thrown exception. inflate inflates
 * detached and adds the root to the parent only when asked.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * View binding for analysis.
 */
public final class AnalysisBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * One of three RecyclerView fields here; since they share a type, callers must pick by field
   * name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView analysisRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  /**
   * Typed as a plain View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final android.view.View nextStamp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Also a plain View, bound from the layout id type.
   */
  @NonNull
  public final android.view.View type;

  /**
   * Receives views that bind has already checked; it does no null checks of its own.
   */
  private AnalysisBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView analysisRv, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull android.view.View nextStamp, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View type) {
    this.rootView = rootView;
    this.analysisRv = analysisRv;
    this.list = list;
    this.multiStateView = multiStateView;
    this.nextStamp = nextStamp;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order analysisRv, list, multiStateView, next_stamp, recyclerView,
    // refreshLayout, type. Each failure breaks out with id left on the missing one.
    missingId: {
      id = R.id.analysisRv;
      androidx.recyclerview.widget.RecyclerView analysisRv = ViewBindings.findChildViewById(rootView, id);
      if (analysisRv == null) {
        break missingId;
      }

      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.next_stamp;
      android.view.View nextStamp = ViewBindings.findChildViewById(rootView, id);
      if (nextStamp == null) {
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

      id = R.id.type;
      android.view.View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root cast requires a LinearLayout.
      return new AnalysisBinding((android.widget.LinearLayout) rootView, analysisRv, list, multiStateView, nextStamp, recyclerView, refreshLayout, type);
    }
    // For example, if every child up to next_stamp is found but recyclerView is absent, the
    // exception names the recyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
