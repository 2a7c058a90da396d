/*
 * Holds typed references to the views of the film_list_collection layout under a LinearLayout
 * root: a count text, a multi-state view, a refresh layout, a RecyclerView and a total-count text.
 * Every inflate overload ends in bind, which looks each child up by id once, so callers read the
 * public fields afterwards. bind fails fast: the first id it cannot find is named in a
 * NullPointerException, and no binding is returned.
 */
package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.tablet.R;

/**
 * View binding for film_list_collection.
 */
public final class FilmListCollectionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mCreateRv;

  @NonNull
  public final android.widget.TextView totalCountText;

  private FilmListCollectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView countText, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView mCreateRv, @NonNull android.widget.TextView totalCountText) {
    this.rootView = rootView;
    this.countText = countText;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.mCreateRv = mCreateRv;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element of the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards, so the returned
    // root is the inflated LinearLayout rather than the parent. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.film_list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmListCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if refreshLayout is absent, countText and multiStateView have already been
    // found and the error names the refreshLayout id.
    missingId: {
      id = R.id.count_text;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mCreateRv;
      androidx.recyclerview.widget.RecyclerView mCreateRv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateRv == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      android.widget.TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The root view given to bind must be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new FilmListCollectionBinding((android.widget.LinearLayout) rootView, countText, multiStateView, refreshLayout, mCreateRv, totalCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
