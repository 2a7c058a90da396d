package com.dravenix.bussiness.mine.message.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.MsgCommentBean;
import com.dravenix.common.utils.DateUtil;

import java.util.List;

/**
 * 评论消息列表: a row per message with its content, title and time; the content (the comment) and
 * the title block (my content) take child clicks.
 */
public class MsgCommentAdapter extends BaseQuickAdapter<MsgCommentBean, BaseViewHolder> {

    public MsgCommentAdapter(@Nullable List<MsgCommentBean> data) {
        super(R.layout.item_msg_center_notify, data);
        addChildClickViewIds(R.id.item_msg_center_notify_msg_tv, R.id.item_msg_center_notify_my_content_cl);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCommentBean item) {
        helper.setText(R.id.item_msg_center_notify_msg_tv, item.getContent());
        helper.setText(R.id.notifylist_item_messageTypeName, item.getTitle());
        helper.setText(R.id.notifylist_item_pushTime, DateUtil.getLongToDate(DateUtil.sdf6, item.getCommentDate()));
    }
}
