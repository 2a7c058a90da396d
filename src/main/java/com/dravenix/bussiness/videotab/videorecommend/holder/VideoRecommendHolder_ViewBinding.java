/*
 * Binds and clears the holder's refresh layout and recycler view by id. It sits in the holder's
 * package because mRefreshLayout is package-private. The constructor assigns both fields from
 * source, and unbind drops its own target reference and then nulls them.
 */
package com.dravenix.bussiness.videotab.videorecommend.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoRecommendHolder_ViewBinding implements Unbinder {
  private VideoRecommendHolder target;

  @UiThread
  public VideoRecommendHolder_ViewBinding(VideoRecommendHolder target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_recommend_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_video_recommend_recycler_view, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecommendHolder target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycler = null;
  }
}
