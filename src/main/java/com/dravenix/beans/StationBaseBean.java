package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class StationBaseBean {
    private int stId;
    private String stName;

    public int getStId() {
        return stId;
    }

    public void setStId(int stId) {
        this.stId = stId;
    }

    public String getStName() {
        return stName;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }
}
