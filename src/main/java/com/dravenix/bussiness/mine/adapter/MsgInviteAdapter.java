/*
 * Feeds topic invites to the list library's BaseQuickAdapter, which inflates the notification row
 * layout passed to super and calls convert once for each bound row. The shared row's fields are
 * reused: the topic title goes in the message slot and the recommend word in the type slot.
 */
package com.dravenix.bussiness.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.TopicInviteBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/**
 * 话题邀请列表: a row per invite with the topic title, the recommend word and the invite time.
 */
public class MsgInviteAdapter extends BaseQuickAdapter<TopicInviteBean, BaseViewHolder> {

    public MsgInviteAdapter(@Nullable List<TopicInviteBean> data) {
        super(R.layout.notifylist_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInviteBean item) {
        helper.setText(R.id.notifylist_item_bodyMessage, item.getTopicTitle());
        helper.setText(R.id.notifylist_item_messageTypeName, item.getRecommendWord());
        // The time goes through the same sdf6 pattern as the praise list, so both message lists
        // format dates alike.
        helper.setText(R.id.notifylist_item_pushTime, DateUtil.getLongToDate(DateUtil.sdf6, item.getMsgTime()));
    }
}
