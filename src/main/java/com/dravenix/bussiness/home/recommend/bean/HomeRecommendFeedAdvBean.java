package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.MBaseBean;

/** The advert of a recommend feed item: where it is placed and the link it opens. */
public class HomeRecommendFeedAdvBean extends MBaseBean {
    public String applinkData;
    public String positionCode;
    public int positionType;

    public String getPositionCode() {
        return positionCode;
    }

    public int getPositionType() {
        return positionType;
    }
}
