/*
 * Represents one post in a group feed: its group, title, summary, author, images, creation time,
 * essence flag, subjects, counts, support state and an optional hot comment. Most fields are
 * private with getters and setters, but isTop is a public field that GroupPostListBean.getDatas
 * sets on posts from its top list. hasImg and hasHotComment combine several fields into one
 * answer, and getPostTitle never returns null.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupPostBean implements BaseBean {

    private long groupId;
    private String groupName;
    private long postId;
    private String postTitle;
    private String postSummary;
    private GroupUserBean postCreateUser;
    private List<PostImageBean> imgList;
    private long postCreateTime;
    private boolean postEssence;
    private GroupHotCommentBean hotComment;
    private List<GroupSubjectBean> subject;
    private int commentCnt;
    private int supportCnt;
    private boolean hasSupported;   // 是否赞过
    /**
     * This is only a flag from the data; hotComment can still be null or carry no id, which is why
     * hasHotComment() checks all three.
     */
    private boolean hasHotComment;  // 是否有热门评论

    private long pageStamp; //分页标识

    /**
     * isTop defaults to false and has no setter; only direct assignment changes it.
     */
    public boolean isTop;

    public int getCommentCnt() {
        return commentCnt;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<PostImageBean> getImgList() {
        return imgList;
    }

    public long getPageStamp() {
        return pageStamp;
    }

    public long getPostCreateTime() {
        return postCreateTime;
    }

    public GroupUserBean getPostCreateUser() {
        return postCreateUser;
    }

    public long getPostId() {
        return postId;
    }

    public String getPostSummary() {
        return postSummary;
    }

    /**
     * A null title is returned as an empty string, while other getters such as getPostSummary can
     * still return null.
     */
    public String getPostTitle() {
        return postTitle == null ? "" : postTitle;
    }

    public List<GroupSubjectBean> getSubject() {
        return subject;
    }

    public int getSupportCnt() {
        return supportCnt;
    }

    /**
     * Returns the raw flag only, so it can disagree with hasHotComment below.
     */
    public boolean isHasHotComment() {
        return hasHotComment;
    }

    public boolean isHasSupported() {
        return hasSupported;
    }

    /**
     * True only when the flag is set, a hot comment is present and its id is above 0; for example
     * a true flag with commentId 0 gives false.
     */
    public boolean hasHotComment() {
        return hasHotComment && hotComment != null && hotComment.getCommentId() > 0;
    }

    /**
     * A null or empty image list both give false.
     */
    public boolean hasImg() {
        return imgList != null && imgList.size() > 0;
    }

    public GroupHotCommentBean getHotComment() {
        return hotComment;
    }

    public boolean isPostEssence() {
        return postEssence;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHasHotComment(boolean hasHotComment) {
        this.hasHotComment = hasHotComment;
    }

    public void setHasSupported(boolean hasSupported) {
        this.hasSupported = hasSupported;
    }

    public void setHotComment(GroupHotCommentBean hotComment) {
        this.hotComment = hotComment;
    }

    public void setImgList(List<PostImageBean> imgList) {
        this.imgList = imgList;
    }

    public void setPageStamp(long pageStamp) {
        this.pageStamp = pageStamp;
    }

    public void setPostCreateTime(long postCreateTime) {
        this.postCreateTime = postCreateTime;
    }

    public void setPostCreateUser(GroupUserBean postCreateUser) {
        this.postCreateUser = postCreateUser;
    }

    public void setPostEssence(boolean postEssence) {
        this.postEssence = postEssence;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostSummary(String postSummary) {
        this.postSummary = postSummary;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setSubject(List<GroupSubjectBean> subject) {
        this.subject = subject;
    }

    public void setSupportCnt(int supportCnt) {
        this.supportCnt = supportCnt;
    }
}
