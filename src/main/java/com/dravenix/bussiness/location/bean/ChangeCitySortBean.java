/*
 * Groups cities under one title for the city picker, holding the cities in a list and the title in
 * a string.
 */
package com.dravenix.bussiness.location.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;

public class ChangeCitySortBean extends MBaseBean {
    /**
     * Starts as an empty list, so getCityBeans returns null only after setCityBeans(null).
     */
    private ArrayList<CityBean> cityBeans = new ArrayList<>();
    private String pinYinTitle;

    public ArrayList<CityBean> getCityBeans() {
        return this.cityBeans;
    }

    public String getPinYinTitle() {
        return this.pinYinTitle;
    }

    public void setCityBeans(ArrayList<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }

    public void setPinYinTitle(String pinYinTitle) {
        this.pinYinTitle = pinYinTitle;
    }
}
