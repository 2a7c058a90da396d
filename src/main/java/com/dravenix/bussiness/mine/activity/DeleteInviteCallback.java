/*
 * Receives the result of deleting one topic invitation and either drops the matching row from the
 * list or shows a short failure toast.
 */
package com.dravenix.bussiness.mine.activity;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.bean.DeleteNotifyBean;

class DeleteInviteCallback implements NetworkManager.NetworkListener<DeleteNotifyBean> {

    private final DeleteInviteClickListener clickListener;


    DeleteInviteCallback(DeleteInviteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(DeleteNotifyBean result, String tag) {
        // Only status 1 counts as success, and a null result takes the toast branch. The row
        // removed is the position captured when the long-press sheet was built, and setNewData
        // then redraws from that same list.
        if (null != result && result.getStatus() == 1) {
            clickListener.list.remove(clickListener.position);
            clickListener.adapter.setNewData(clickListener.list);
        } else {
            MToastUtils.showShortToast("删除失败");
        }
    }

    @Override
    public void onFailure(NetworkException<DeleteNotifyBean> exception, String tag) {
        MToastUtils.showShortToast("删除失败");
    }
}
