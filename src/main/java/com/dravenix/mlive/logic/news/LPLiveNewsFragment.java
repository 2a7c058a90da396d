/*
 * Info tab of the live page, which shows the stream's title and description from a
 * LiveInfoDescriptionModel. The model may arrive through setVideoInfo before or after the views
 * exist, so both setVideoInfo and initData call show. show writes the text only once the model and
 * the views are both in place.
 */
package com.dravenix.mlive.logic.news;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;

/**
 * 直播页的资讯标签：这场直播的标题与介绍（宿主在拿到直播详情后交来）
 */
public class LPLiveNewsFragment extends LPBaseFragment {

    private TextView titleView;
    private TextView descriptionView;
    private LiveInfoDescriptionModel info;

    @Override
    protected int getLayoutId() {
        return R.layout.lp_fragment_live_news;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.lp_live_news_title);
        descriptionView = view.findViewById(R.id.lp_live_news_description);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        show();
    }

    public void setVideoInfo(LiveInfoDescriptionModel info) {
        this.info = info;
        show();
    }

    private void show() {
        // titleView stays null until initView has run; the model is kept so that the later
        // initData call can still display it.
        if (info == null || titleView == null) {
            return;
        }
        titleView.setText(info.title);
        descriptionView.setText(info.description);
    }
}
