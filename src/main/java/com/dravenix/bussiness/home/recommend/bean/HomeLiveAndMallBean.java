package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.BaseBean;

import java.util.List;

/**
 * Holds the mall section and the live list. Live entries reuse the nested LiveListBean type of
 * HomeTabRecommondAllBean.
 */
public class HomeLiveAndMallBean extends BaseBean {

    private HomeMallRecommendDivBean mallDiv;
    private List<HomeTabRecommondAllBean.LiveListBean> liveList;

    public HomeMallRecommendDivBean getMallDiv() {
        return mallDiv;
    }

    public void setMallDiv(HomeMallRecommendDivBean mallDiv) {
        this.mallDiv = mallDiv;
    }

    public List<HomeTabRecommondAllBean.LiveListBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<HomeTabRecommondAllBean.LiveListBean> liveList) {
        this.liveList = liveList;
    }
}
