package com.dravenix.bussiness.location.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One city of the city picker: its id, name and the pinyin (initials and full) that the search
 * and the alphabetical groups use.
 */
public class CityBean extends MBaseBean {
    private int id;
    private String name;
    private String pinyinShort;
    private String pinyinFull;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyinShort() {
        return pinyinShort;
    }

    public String getPinyinFull() {
        return pinyinFull;
    }
}
