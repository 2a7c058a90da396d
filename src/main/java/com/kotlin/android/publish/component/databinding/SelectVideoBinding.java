/*
 * Binds the select_video layout, whose root is a LinearLayout, to typed fields for its state view,
 * video list, refresh layout and title bar. inflate inflates the layout without attaching it, adds
 * it to the parent itself when asked, and hands the root to bind. bind looks up each of the four
 * views by id in turn and builds the binding only when all are found. The first id that is missing
 * is turned into its resource name and thrown as a NullPointerException.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.publish.component.R;

/**
 * View binding for select_video.
 */
public final class SelectVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView multiStateView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.kotlin.android.widget.titlebar.TitleBar titleBar;

  private SelectVideoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.kotlin.android.widget.multistate.MultiStateView multiStateView, @NonNull androidx.recyclerview.widget.RecyclerView rvVideoList, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, @NonNull com.kotlin.android.widget.titlebar.TitleBar titleBar) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rvVideoList = rvVideoList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the inflated
    // layout itself, not the parent, and the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed; if
    // rv_video_list is absent, the message names that id and titleBar is never looked up.
    int id;
    missingId: {
      id = R.id.multiStateView;
      com.kotlin.android.widget.multistate.MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      androidx.recyclerview.widget.RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      com.kotlin.android.widget.titlebar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding any other root view throws
      // ClassCastException here.
      return new SelectVideoBinding((android.widget.LinearLayout) rootView, multiStateView, rvVideoList, smartRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
