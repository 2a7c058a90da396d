/*
 * Binds each praise message to one notifylist_adapter_item row, the same row layout the
 * notification list uses, filling body, title and time.
 */
package com.dravenix.bussiness.mine.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MsgPraiseBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/**
 * 赞/通知消息列表: a row per message with its content, title and time.
 */
public class MsgPraiseAdapter extends BaseQuickAdapter<MsgPraiseBean, BaseViewHolder> {

    public MsgPraiseAdapter(@Nullable List<MsgPraiseBean> data) {
        super(R.layout.notifylist_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgPraiseBean item) {
        helper.setText(R.id.notifylist_item_bodyMessage, item.getContent());
        helper.setText(R.id.notifylist_item_messageTypeName, item.getTitle());
        // The praise date goes to getLongToDate with sdf6 unchanged, with no scaling by 1000.
        helper.setText(R.id.notifylist_item_pushTime, DateUtil.getLongToDate(DateUtil.sdf6, item.getPraiseDate()));
    }
}
