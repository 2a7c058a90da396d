/*
 * Binds the eight view fields of MsgInviteListActivity to views found by resource id, and clears
 * them again on unbind. Construction fills every field from one root view; unbind must come once,
 * after construction, and drops the reference to the activity as well as each field.
 */
package com.dravenix.bussiness.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgInviteListActivity_ViewBinding implements Unbinder {
  private MsgInviteListActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the ids are searched through the whole
   * activity layout.
   */
  @UiThread public MsgInviteListActivity_ViewBinding(MsgInviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public MsgInviteListActivity_ViewBinding(MsgInviteListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is not of the
    // expected class, so the layout must hold all eight ids.
    target.mTitleCl =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_title_cl, "field 'mTitleCl'", ConstraintLayout.class);
    target.mBackTv =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_title_back_iv, "field 'mBackTv'", ImageView.class);
    target.mAllReadTv =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_title_all_read_tv, "field 'mAllReadTv'", TextView.class);
    target.mRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_sfl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTopicRv =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_rv, "field 'mTopicRv'", RecyclerView.class);
    target.mEmptyTv =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mFailedCl =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_failed_cl, "field 'mFailedCl'", ConstraintLayout.class);
    target.mFailedIv =
        Utils.findRequiredViewAsType(source, R.id.activity_msg_invite_list_failed_iv, "field 'mFailedIv'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    MsgInviteListActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleCl = null;
    target.mBackTv = null;
    target.mAllReadTv = null;
    target.mRefreshLayout = null;
    target.mTopicRv = null;
    target.mEmptyTv = null;
    target.mFailedCl = null;
    target.mFailedIv = null;
  }
}
