package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The activity picture of cell A or B of the mall front page; a flash sale gives its start (seconds), end (seconds) and warm-up hours.
 */
public class MallCellAAndB extends MBaseBean {
    private String img;
    private String title;
    private String titleColor;
    private String subTitle;
    private String url;
    private int startTime;
    private int longTime;
    private int warmup;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getLongTime() {
        return longTime;
    }

    public int getWarmup() {
        return warmup;
    }
}
