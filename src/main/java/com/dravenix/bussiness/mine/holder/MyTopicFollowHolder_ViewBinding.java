/*
 * Assigns MyTopicFollowHolder's three view fields from views found by id under the source view,
 * and sets them back to null on unbind. The constructor stops with an error if a required view is
 * absent or of another type.
 */
package com.dravenix.bussiness.mine.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTopicFollowHolder_ViewBinding implements Unbinder {
  private MyTopicFollowHolder target;

  @UiThread
  public MyTopicFollowHolder_ViewBinding(MyTopicFollowHolder target, View source) {
    this.target = target;

    // Each lookup names its field, so a failure message says which of the three views is missing.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_my_topic_name_tv, "field 'mNameTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_topic_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_topic_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicFollowHolder target = this.target;
    // Only a second unbind gets here, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
