package com.dravenix.beans;

import java.util.List;

/** A page of the user's comments (User/UserComments.api): the comments and the number of pages. */
public class CommentAndReplyBean {
    private List<CommentAndReplyListBean> userCommtentList;
    private int count;

    public List<CommentAndReplyListBean> getUserCommtentList() {
        return userCommtentList;
    }

    public int getCount() {
        return count;
    }
}
