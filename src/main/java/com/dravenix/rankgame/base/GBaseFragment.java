package com.dravenix.rankgame.base;

import android.view.View;

import com.dravenix.mlive.base.LPBaseFragment;

/**
 * 排位赛页面片段的基类：子类给出布局，按 找控件 -> 设监听 -> 取数据 的顺序初始化
 * （同直播模块的 LPBaseFragment）；网络出错时点重试交给 onNetReload
 */
public abstract class GBaseFragment extends LPBaseFragment {

    @Override
    protected void initData() {
        initDatas();
    }

    protected void initDatas() {
    }

    protected abstract void onNetReload(View v);
}
