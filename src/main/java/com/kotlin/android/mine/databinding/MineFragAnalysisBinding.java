/*
 * Wraps the mine_frag_analysis layout, whose root is a FrameLayout, and exposes the two
 * RecyclerViews, the SmartRefreshLayout and the MultiStateView found inside it. Inflation builds
 * the tree and passes its root to bind. bind resolves the four children in a fixed order and
 * either returns a binding that holds all of them or throws an exception naming the first one that
 * is absent.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFragAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView analysisRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public static MineFragAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, so it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_frag_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so breaking out leaves the failing id behind. If, say,
    // stateView is missing while analysisRv and refreshLayout exist, the message names stateView
    // and tagRv is never looked up.
    missingId: {
      id = R.id.analysisRv;
      RecyclerView analysisRv = ViewBindings.findChildViewById(rootView, id);
      if (analysisRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MineFragAnalysisBinding((FrameLayout) rootView, analysisRv, refreshLayout,
          stateView, tagRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MineFragAnalysisBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView analysisRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MultiStateView stateView,
      @NonNull RecyclerView tagRv) {
    this.rootView = rootView;
    this.analysisRv = analysisRv;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tagRv = tagRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
