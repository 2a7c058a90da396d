/*
 * Gives typed access to the two required child views of frag_search_history, a layout with a
 * LinearLayout root. Instances come only from bind, called directly or after either inflate
 * overload. bind returns a binding only when both views are found and otherwise throws.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.search.newcomponent.R;

/**
 * View binding for frag_search_history.
 */
public final class FragSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchHistoryRv;

  @NonNull
  public final android.view.View size;

  private FragSearchHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView mSearchHistoryRv, @NonNull android.view.View size) {
    this.rootView = rootView;
    this.mSearchHistoryRv = mSearchHistoryRv;
    this.size = size;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, and after a break it names the absent view. So when
    // size alone is missing, the exception names size rather than m_search_history_rv, which was
    // found first.
    int id;
    missingId: {
      id = R.id.m_search_history_rv;
      androidx.recyclerview.widget.RecyclerView mSearchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryRv == null) {
        break missingId;
      }

      id = R.id.size;
      android.view.View size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new FragSearchHistoryBinding((android.widget.LinearLayout) rootView, mSearchHistoryRv, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
