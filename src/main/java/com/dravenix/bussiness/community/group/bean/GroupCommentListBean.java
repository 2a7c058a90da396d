/*
 * Wraps one page of comments with a total count and a flag for further pages.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupCommentListBean implements BaseBean {

    public List<GroupCommentBean> commentsList;
    public int totalCount;
    public boolean hasNext;
}
