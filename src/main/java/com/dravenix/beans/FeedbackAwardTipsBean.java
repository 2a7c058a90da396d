package com.dravenix.beans;

/** The feedback entry's award tip ("/Mobile/FeedbackAwardTips.api"): the tag shown beside it. */
public class FeedbackAwardTipsBean {
    private String tag;

    public String getTag() {
        return tag;
    }
}
