/*
 * Binds the act_activity_list layout, whose root is a MultiStateView, to typed fields for its
 * RecyclerView and SmartRefreshLayout. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and then hand the root to bind. bind resolves each
 * child by id and builds the instance through the private constructor.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActActivityListBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView activityRv;

  /**
   * Holds the same object as the root view: bind casts rootView itself here instead of looking up
   * a child.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public static ActActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation use the parent's layout params while the add
    // happens explicitly below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.act_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first child that is not found, so id still holds that
    // child's id and the exception names exactly the view that failed.
    missingId: {
      id = R.id.activityRv;
      RecyclerView activityRv = ViewBindings.findChildViewById(rootView, id);
      if (activityRv == null) {
        break missingId;
      }

      // The root itself must be a MultiStateView, otherwise this cast throws ClassCastException
      // before refreshLayout is checked.
      MultiStateView stateView = (MultiStateView) rootView;

      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActActivityListBinding((MultiStateView) rootView, activityRv, stateView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActActivityListBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView activityRv, @NonNull MultiStateView stateView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityRv = activityRv;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }
}
