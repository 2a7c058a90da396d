/*
 * Binds the fragment_person_content layout, a LinearLayout holding a MultiStateView, a
 * RecyclerView, a SmartRefreshLayout and a plain View with ID set_on_refresh_listener. inflate
 * inflates without attaching, adds the view to the parent if requested, and hands the root to
 * bind. bind resolves the four children in a fixed order and throws on the first one that is
 * absent. A returned binding therefore never holds a null field.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.R;

/**
 * View binding for fragment_person_content.
 */
public final class FragmentPersonContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The field name is the camel-case form of the ID set_on_refresh_listener. It is typed as a
   * plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final android.view.View setOnRefreshListener;

  private FragmentPersonContentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View setOnRefreshListener) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.setOnRefreshListener = setOnRefreshListener;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root. A given parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_person_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is updated before each lookup, the message after a break always refers to the
      // view whose lookup returned null.
      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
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

      // This view is as mandatory as the other three: without it, bind throws instead of returning
      // a binding.
      id = R.id.set_on_refresh_listener;
      android.view.View setOnRefreshListener = ViewBindings.findChildViewById(rootView, id);
      if (setOnRefreshListener == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentPersonContentBinding((android.widget.LinearLayout) rootView, multiStateView, recyclerView, refreshLayout, setOnRefreshListener);
    }
    // getResourceName yields the package:type/entry form. If set_on_refresh_listener was missing,
    // the message names package:id/set_on_refresh_listener.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
