package com.dravenix.bussiness.community.group.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;

import java.util.List;

/**
 * The hot subjects of a group detail head: one name per chip; a tap goes to the item click
 * listener.
 */
public class GroupSubjectAdapter extends BaseQuickAdapter<GroupSubjectBean, BaseViewHolder> {

    public GroupSubjectAdapter(@Nullable List<GroupSubjectBean> data) {
        super(R.layout.item_group_detail_subject, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupSubjectBean item) {
        helper.setText(R.id.item_group_detail_subject_name_tv, item.getSubjectName());
    }
}
