package com.dravenix.bussiness.common.widget;

import android.content.Context;

import com.dravenix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 下拉刷新头：刷新结束时可在头部显示一条提示（如新内容条数），需先 setSupportRefreshTip(true)。
 */
public class MtimeRefreshHeader extends ClassicsHeader {

    private boolean supportRefreshTip;
    private CharSequence tip;

    public MtimeRefreshHeader(Context context) {
        super(context);
    }

    public void setSupportRefreshTip(boolean supportRefreshTip) {
        this.supportRefreshTip = supportRefreshTip;
    }

    /** 刷新结束时显示 content。 */
    public void showTip(String content) {
        if (supportRefreshTip) {
            tip = content;
        }
    }

    /** 刷新得到 count 条新内容。 */
    public void showTip(int count) {
        if (count > 0) {
            showTip(getResources().getString(R.string.home_feed_top_hint_count_text, count));
        } else {
            showTipNoDataTip();
        }
    }

    public void showTip(List<?> list) {
        showTip(list == null ? 0 : list.size());
    }

    public void showTipNoDataTip() {
        showTip(getResources().getString(R.string.home_feed_top_hint_zero_text));
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        int delay = super.onFinish(layout, success);
        if (tip != null) {
            mTitleText.setText(tip);
            tip = null;
        }
        return delay;
    }
}
