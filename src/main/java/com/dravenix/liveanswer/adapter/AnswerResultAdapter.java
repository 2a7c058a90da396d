/*
 * Fills the answer-result list from OptionsBean items using la_item_answer_result rows. Each row
 * shows the option text and the count description exactly as received, and its selected state
 * marks the right option.
 */
package com.dravenix.liveanswer.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.OptionsBean;

import java.util.List;

/**
 * 答案解析：每个选项的内容与选择人数，正确答案高亮
 */
public class AnswerResultAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public AnswerResultAdapter(@Nullable List<OptionsBean> data) {
        super(R.layout.la_item_answer_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        helper.setText(R.id.la_item_answer_result_content_tv, item.content);
        helper.setText(R.id.la_item_answer_result_num_tv, item.selectNumDesc);
        // The highlight is only the view's selected state; how it looks depends on the row layout.
        helper.itemView.setSelected(item.right);
    }
}
