package com.dravenix.bussiness.splash.bean;

import com.dravenix.base.bean.BaseBean;

import java.util.List;

/**
 * The seat description icons with the tag that marks their version.
 */
public class SplashSeatsIconList extends BaseBean {
    private String tag;
    private List<SplashSeatsIconBean> list;

    public String getTag() {
        return tag;
    }

    public List<SplashSeatsIconBean> getList() {
        return list;
    }
}
