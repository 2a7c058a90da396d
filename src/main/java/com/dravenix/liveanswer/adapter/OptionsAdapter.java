/*
 * Lists the current question's options in la_item_answer_option rows, showing each option's text.
 */
package com.dravenix.liveanswer.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.OptionsBean;

import java.util.List;

/**
 * 答题中的选项：选项内容，选中的一项标为已选
 */
public class OptionsAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public OptionsAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.la_item_answer_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.la_item_answer_option_tv, item.content);
        // Selection is read from the bean and not kept by the adapter. To move the mark, set
        // selected on the beans and then refresh the rows.
        helper.itemView.setSelected(item.selected);
    }
}
