/*
 * Binds the act_trailer_rcmd_list layout, whose root is a MultiStateView holding a
 * SmartRefreshLayout and a RecyclerView. inflate hands the new root to bind. bind uses the root
 * itself as the multiStateView field and looks up only the two children by id. If a child is
 * missing, it throws a NullPointerException with the resource name of the first one not found.
 */
package com.kotlin.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.home.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActTrailerRcmdListBinding implements ViewBinding {
  /**
   * Same object as multiStateView; getRoot returns it.
   */
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActTrailerRcmdListBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrailerRcmdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrailerRcmdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by the addView below, when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.act_trailer_rcmd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrailerRcmdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as multiStateView, so no id lookup is needed for it. A root of another
      // type throws ClassCastException here, before any id is checked.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as multiStateView.
      return new ActTrailerRcmdListBinding((MultiStateView) rootView, multiStateView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
