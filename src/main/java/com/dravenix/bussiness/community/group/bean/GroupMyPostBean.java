/*
 * Summarizes one post for a list: id, title, content, display time, comment and support counts,
 * and a check status read by isNotCheck.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

public class GroupMyPostBean implements BaseBean {

    public long postId;
    public String postTitle;
    public String postContent;
    public String timeShow;
    public int commentCount;
    public int supportCount;
    /**
     * 审核状态，1未审核
     */
    public int checkStatus;

    public boolean isNotCheck() {
        return checkStatus == 1;
    }
}
