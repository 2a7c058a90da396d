/*
 * Binds each broadcast to one broadcastlist_adapter_item row, filling its body, title and time
 * views; the list given to the constructor may be null and is passed to BaseQuickAdapter as its
 * data.
 */
package com.dravenix.bussiness.mine.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MsgBroadcastBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/**
 * 服务广播列表: a row per broadcast with its content, title and push time.
 */
public class MsgBroadcastAdapter extends BaseQuickAdapter<MsgBroadcastBean, BaseViewHolder> {

    public MsgBroadcastAdapter(@Nullable List<MsgBroadcastBean> data) {
        super(R.layout.broadcastlist_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBroadcastBean item) {
        helper.setText(R.id.notifylist_item_bodyMessage, item.getContent());
        helper.setText(R.id.notifylist_item_messageTypeName, item.getTitle());
        // The push time goes to sdf1 unscaled, unlike the notification list, which multiplies its
        // time by 1000 first.
        helper.setText(R.id.notifylist_item_pushTime, DateUtil.getLongToDate(DateUtil.sdf1, item.getPushTime()));
    }
}
