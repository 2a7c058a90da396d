/*
 * Lists the user's prizes in la_item_my_prize rows, each with a name and a use button whose
 * enabled state follows the prize status.
 */
package com.dravenix.liveanswer.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.MyPrizeBean;

import java.util.List;

/**
 * 我的奖品列表：奖品名称与“去使用”按钮（status 0 未使用时可点）
 */
public class MyPrizeAdapter extends BaseQuickAdapter<MyPrizeBean.MyPrizeItemBean, BaseViewHolder> {

    public MyPrizeAdapter(@Nullable List<MyPrizeBean.MyPrizeItemBean> data, Context context) {
        super(R.layout.la_item_my_prize, data);
        // Registers the use button for child clicks, so taps on it go to the adapter's child-click
        // listener, not to the row's item click.
        addChildClickViewIds(R.id.item_my_prize_use_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPrizeBean.MyPrizeItemBean item) {
        helper.setText(R.id.item_my_prize_name_tv, item.name);
        // Only status 0 enables the button; any other value, including an unknown one, leaves it
        // disabled.
        helper.setEnabled(R.id.item_my_prize_use_tv, item.status == 0);
    }
}
