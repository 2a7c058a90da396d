/*
 * Carries one user comment under the short field names shown below and exposes them through
 * descriptive accessors, so each getter and setter pair reads and writes exactly one short-named
 * field.
 */
package com.dravenix.beans;

public class MovieComment {

    /**
     * Each accessor maps to one of these fields; for example, setCommentText writes ce and
     * getUserName reads ca.
     */
    private String ca; // 用户名
    private String caimg; // 头像
    private String cal; // 评论地点
    /**
     * cd is a long and cr a double, and neither setter checks the value it is given.
     */
    private long cd; // 发表时间
    private String ce; // 评论内容
    private double cr; // 评论分值

    public String getCommentText() {
        return ce;
    }

    public void setCommentText(String commentText) {
        this.ce = commentText;
    }

    public String getUserName() {
        return ca;
    }

    public void setUserName(String userName) {
        this.ca = userName;
    }

    public long getCommentDate() {
        return cd;
    }

    public void setCommentDate(long commentDate) {
        this.cd = commentDate;
    }

    public String getHeadImage() {
        return caimg;
    }

    public void setHeadImage(String headImage) {
        this.caimg = headImage;
    }

    public String getCommentLocation() {
        return cal;
    }

    public void setCommentLocation(String commentLocation) {
        this.cal = commentLocation;
    }

    public double getCommentRating() {
        return cr;
    }

    public void setCommentRating(double commentRating) {
        this.cr = commentRating;
    }

}
