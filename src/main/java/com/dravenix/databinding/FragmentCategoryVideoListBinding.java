/*
 * Binds the fragment_category_video_list layout, exposing a RecyclerView and a SmartRefreshLayout
 * under a RelativeLayout root. inflate inflates detached, adds the root to the parent when asked,
 * and then hands it to bind. bind requires both ids to exist below the root and throws naming the
 * first one missing.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCategoryVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCategoryVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for the RelativeLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.fragment_category_video_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up before the refresh layout, so if both are missing only the
    // recycler's id is reported.
    missingId: {
      id = R.id.fragment_category_video_list_recycler;
      // The short field names recycler and refreshLayout are bound from the longer prefixed ids
      // fragment_category_video_list_recycler and fragment_category_video_list_refresh_layout.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fragment_category_video_list_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentCategoryVideoListBinding((RelativeLayout) rootView, recycler,
          refreshLayout);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
