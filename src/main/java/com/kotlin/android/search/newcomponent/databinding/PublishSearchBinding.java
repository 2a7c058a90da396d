/*
 * Binds the views of the publish_search layout. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up every required child by
 * ID and builds the binding only when all of them are found. The root must be a LinearLayout, and
 * every child field is non-null once a binding exists. If any child is absent, bind throws instead
 * of returning a partial binding.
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
 * View binding for publish_search.
 */
public final class PublishSearchBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View event;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh;

  @NonNull
  public final android.view.View keywords;

  @NonNull
  public final android.view.View movieId;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View showLoading;

  @NonNull
  public final android.view.View success;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PublishSearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View event, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh, @NonNull android.view.View keywords, @NonNull android.view.View movieId, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.view.View showLoading, @NonNull android.view.View success) {
    this.rootView = rootView;
    this.event = event;
    this.isRefresh = isRefresh;
    this.keywords = keywords;
    this.movieId = movieId;
    this.refreshLayout = refreshLayout;
    this.showLoading = showLoading;
    this.success = success;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params are used, but attachment is always false here and
    // done by hand below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.publish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name exactly
    // which view was missing.
    int id;
    // Any failed lookup breaks out to the throw below. The return at the end of this block is the
    // only normal exit.
    missingId: {
      id = R.id.event;
      android.view.View event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.is_refresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout isRefresh = ViewBindings.findChildViewById(rootView, id);
      if (isRefresh == null) {
        break missingId;
      }

      id = R.id.keywords;
      android.view.View keywords = ViewBindings.findChildViewById(rootView, id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.movie_id;
      android.view.View movieId = ViewBindings.findChildViewById(rootView, id);
      if (movieId == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.show_loading;
      android.view.View showLoading = ViewBindings.findChildViewById(rootView, id);
      if (showLoading == null) {
        break missingId;
      }

      id = R.id.success;
      android.view.View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PublishSearchBinding((android.widget.LinearLayout) rootView, event, isRefresh, keywords, movieId, refreshLayout, showLoading, success);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
