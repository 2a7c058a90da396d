/*
 * Pairs a total count with a list of CommentaryBean entries; the count is stored separately and is
 * never derived from the list's size.
 */
package com.dravenix.beans;

import java.util.List;

public class CommentaryListBean {
	/**
	 * 返回总数
	 * */
    private int totalcount;
    /**
     * 评论详细内容
     * */
    private List<CommentaryBean> commentList;
    public List<CommentaryBean> getCommentList() {
        return commentList;
    }
    public int getTotalcount() {
        return totalcount;
    }
    /**
     * Keeps the passed list reference itself.
     */
    public void setCommentList(List<CommentaryBean> commentList) {
        this.commentList = commentList;
    }
    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
