package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The "my activities" entry of the mine tab: its label, the page it opens and how many activities it counts.
 */
public class ActivityEntryItem extends MBaseBean {
    private String name;
    private String url;
    private int count;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }
}
