/*
 * Wraps the act_history_recommend_layout view tree, a RelativeLayout root holding an empty-state
 * LinearLayout and an IRecyclerView. Either inflate overload creates the tree and passes it to
 * bind. bind resolves the two children by id in a fixed order and builds the binding, or stops at
 * the first absent one and throws with that id's resource name.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

public final class ActHistoryRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Not looked up by id: it is the root itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  private ActHistoryRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull IRecyclerView recyclerView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHistoryRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.act_history_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHistoryRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.history_recommend_empty_View;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_recommend_recycler_view;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new ActHistoryRecommendLayoutBinding((RelativeLayout) rootView, emptyView,
          recyclerView, container);
    }
    // Reached only through a break, with id still set to the lookup that failed, e.g.
    // history_recommend_recycler_view if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
