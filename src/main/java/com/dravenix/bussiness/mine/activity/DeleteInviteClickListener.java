/*
 * Acts on the choice made in the invitation delete sheet by sending a delete request for the
 * invitation's notice id. It passes itself to DeleteInviteCallback so the callback can reach the
 * list, position and adapter stored here.
 */
package com.dravenix.bussiness.mine.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;

import java.util.List;

/**
 * 删除“话题邀请”按钮回调
 */
class DeleteInviteClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    /**
     * These fields are package-private so DeleteInviteCallback can read them after the request
     * returns.
     */
    final MsgInviteListActivity activity;
    final TopicInviteBean bean;
    final List list;
    final int position;
    final BaseQuickAdapter adapter;

    DeleteInviteClickListener(MsgInviteListActivity activity,
                              TopicInviteBean bean,
                              List list,
                              int position,
                              BaseQuickAdapter adapter) {
        this.activity = activity;
        this.bean = bean;
        this.list = list;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(int which) {
        // Only the first sheet item (index 0) sends the request, and a notice id of 0 or less
        // sends nothing.
        if ((which == 0) && (bean.getnId() > 0)) {
            String noticeId = String.valueOf(bean.getnId());
            activity.inviteApi.deleteNotify(noticeId, new DeleteInviteCallback(this));
        }
    }
}
