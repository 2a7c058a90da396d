package com.dravenix.beans;

import java.util.List;

/** The limited-time activities of the city, as the coupon screen asks for them. */
public class LimitedTimeBean {
    private String success;
    private List<LimitedActivity> activities;

    public String getSuccess() {
        return success;
    }

    public List<LimitedActivity> getActivities() {
        return activities;
    }
}
