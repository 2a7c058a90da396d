package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.BaseBean;
import com.dravenix.beans.HomeLiveItem;

import java.util.List;

/**
 * Holds the mall section and the live list. Live entries reuse the home index live item,
 * HomeLiveItem.
 */
public class HomeLiveAndMallBean extends BaseBean {

    private HomeMallRecommendDivBean mallDiv;
    private List<HomeLiveItem> liveList;

    public HomeMallRecommendDivBean getMallDiv() {
        return mallDiv;
    }

    public void setMallDiv(HomeMallRecommendDivBean mallDiv) {
        this.mallDiv = mallDiv;
    }

    public List<HomeLiveItem> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<HomeLiveItem> liveList) {
        this.liveList = liveList;
    }
}
