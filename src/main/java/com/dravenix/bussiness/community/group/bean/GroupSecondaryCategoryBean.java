/*
 * Holds one second-level category as an id and name pair, each behind a plain getter and setter.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

/**
 * 小组二级类别
 */
public class GroupSecondaryCategoryBean implements BaseBean {

    /**
     * The id defaults to 0 and the name to null until the setters run.
     */
    private long secondaryCategoryId;
    private String secondaryCategoryName;

    public long getSecondaryCategoryId() {
        return secondaryCategoryId;
    }

    public void setSecondaryCategoryId(long secondaryCategoryId) {
        this.secondaryCategoryId = secondaryCategoryId;
    }

    public String getSecondaryCategoryName() {
        return secondaryCategoryName;
    }

    public void setSecondaryCategoryName(String secondaryCategoryName) {
        this.secondaryCategoryName = secondaryCategoryName;
    }
}
