/*
 * Connects MsgCenterNotifyHolder to its layout. The constructor looks up three views by id in
 * source and assigns them to the holder's package-private fields, and ButterKnife's
 * findRequiredViewAsType fails if a view is missing or of another type. unbind() clears those
 * fields again.
 */
package com.dravenix.bussiness.mine.message.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgCenterNotifyHolder_ViewBinding implements Unbinder {
  private MsgCenterNotifyHolder target;

  @UiThread
  public MsgCenterNotifyHolder_ViewBinding(MsgCenterNotifyHolder target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.fragment_msg_center_type_empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterNotifyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;
  }
}
