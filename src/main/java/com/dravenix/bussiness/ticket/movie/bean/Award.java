/*
 * Describes one award with three strings: the award name, the event name and the year. The values
 * are stored and returned exactly as set.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

public class Award extends MBaseBean {

    // 奖项信息
    private String awardName; // 奖项名称
    private String eventName; // 活动名称
    /**
     * The year is kept as text and never parsed, so a value like "2019" is not checked as a
     * number.
     */
    private String year; // 年份

    public String getAwardName() {
        return awardName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getYear() {
        return year;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
