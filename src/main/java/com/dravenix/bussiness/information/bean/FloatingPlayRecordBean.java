package com.dravenix.bussiness.information.bean;

/**
 * Where a video of the page was left, so that playing it again goes on from there.
 */
public class FloatingPlayRecordBean {
    private int recordPos;

    public int getRecordPos() {
        return recordPos;
    }

    public void setRecordPos(int recordPos) {
        this.recordPos = recordPos;
    }
}
