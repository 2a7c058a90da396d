/*
 * Connects each of TopicListHolder's seven view fields to the view with the matching id under
 * source, and clears all of them on unbind. Every lookup requires the view to exist with the
 * stated type, so a layout missing any of these ids fails while the holder binds.
 */
package com.dravenix.bussiness.community.topic.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListHolder_ViewBinding implements Unbinder {
  private TopicListHolder target;

  @UiThread
  public TopicListHolder_ViewBinding(TopicListHolder target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.act_topic_list_back_iv, "field 'mBackIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.act_topic_list_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSortTv = Utils.findRequiredViewAsType(source, R.id.topic_list_order_tv, "field 'mSortTv'", TextView.class);
    target.mTotalCountTv = Utils.findRequiredViewAsType(source, R.id.topic_list_count_tv, "field 'mTotalCountTv'", TextView.class);
    target.mBlankTv = Utils.findRequiredViewAsType(source, R.id.topic_list_blank_tv, "field 'mBlankTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.act_topic_list_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_topic_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListHolder target = this.target;
    // The first unbind drops the target reference, so a second call throws here instead of
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null, which is why its refresh helpers check
    // mRefreshLayout before use.
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mSortTv = null;
    target.mTotalCountTv = null;
    target.mBlankTv = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
