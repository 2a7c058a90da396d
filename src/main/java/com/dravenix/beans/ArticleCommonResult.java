package com.dravenix.beans;

/**
 * Answer of the article follow and collect calls: bizCode 1 is success, bizMsg is shown to the user.
 */
public class ArticleCommonResult {
    private int bizCode;
    private String bizMsg;

    public int getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }
}
