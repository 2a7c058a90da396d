/*
 * Binds the holder's refresh layout and recycler view by looking them up by id in the given view,
 * then sets both fields back to null on unbind.
 */
package com.dravenix.bussiness.videotab.column.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoColumnHolder_ViewBinding implements Unbinder {
  private VideoColumnHolder holder;

  @UiThread
  public VideoColumnHolder_ViewBinding(VideoColumnHolder holder, View view) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain both views.
    holder.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.fragment_video_recommend_refresh_layout, "field \'mRefreshLayout\'", SmartRefreshLayout.class);
    holder.mRecycler = Utils.findRequiredViewAsType(view, R.id.fragment_video_recommend_recycler_view, "field \'mRecycler\'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoColumnHolder holder = this.holder;
    // holder is set to null below, so a second unbind call ends up here and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    holder.mRefreshLayout = null;
    holder.mRecycler = null;
  }
}
