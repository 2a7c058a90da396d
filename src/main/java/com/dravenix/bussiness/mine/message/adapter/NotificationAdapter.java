/*
 * Binds each notification to one notifylist_adapter_item row with its body message, type name and
 * formatted push time; these rows take no child clicks.
 */
package com.dravenix.bussiness.mine.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.NotificationBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/**
 * 小秘书消息列表: a row per notification with its body, type name and push time (seconds).
 */
public class NotificationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public NotificationAdapter(@Nullable List<NotificationBean> data) {
        super(R.layout.notifylist_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
        helper.setText(R.id.notifylist_item_bodyMessage, item.getBodyMessage());
        helper.setText(R.id.notifylist_item_messageTypeName, item.getMessageTypeName());
        // The push time is multiplied by 1000 before formatting with sdf6, e.g. 1600000000 becomes
        // 1600000000000; the 1000L literal makes the product a long even if getPushTime returns an
        // int.
        helper.setText(R.id.notifylist_item_pushTime, DateUtil.getLongToDate(DateUtil.sdf6, item.getPushTime() * 1000L));
    }
}
