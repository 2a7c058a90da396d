package com.dravenix.bussiness.live;

import android.widget.TextView;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.live.bean.LiveBizItem;
import com.dravenix.network.HttpCallback;

/**
 * Answer of booking the live of one row of {@link LiveListActivity}: on bizCode 0 the row's item
 * and its button turn to booked and the screen's result tells its opener that a booking changed;
 * the server's message is shown either way.
 */
class SubscribeCallback implements HttpCallback {

    private final LiveListActivity.VideoLiveViewHolder row;
    private final TextView subscribe;

    SubscribeCallback(LiveListActivity.VideoLiveViewHolder row, TextView subscribe) {
        this.row = row;
        this.subscribe = subscribe;
    }

    @Override
    public void onSuccess(Object result) {
        LiveBizItem item = (LiveBizItem) result;
        if (item == null) {
            return;
        }
        if (item.getBizCode() == 0) {
            LiveListActivity activity = (LiveListActivity) row.getHolder().itemView.getContext();
            activity.lives.get(row.getHolder().getDataPosition()).setSubscribed(true);
            activity.setSubscribedStyle(subscribe);
            activity.setResult(2);
        }
        MToastUtils.showShortToast(item.getBizMsg());
    }

    @Override
    public void onFail(Exception e) {
        MToastUtils.showShortToast("预约失败,请稍后重试");
    }
}
