/*
 * Carries one comment on a post in public fields that are read directly, with helper checks that
 * turn raw fields and codes into yes/no answers for display.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupCommentBean implements BaseBean {

    public GroupUserBean commentUser;
    public String commentContent;
    public List<String> commentImgs;
    public long commentId;
    public int commentReplyCnt;
    public int likeCnt;
    public long commentTime;
    public boolean like;
    public long postId;

    public int bizCode;
    public String bizMsg;
    /**
     * 审核状态，1未审核
     */
    public int checkStatus;

    /**
     * True only when the image list exists and has at least one entry; a null list and an empty
     * list both give false.
     */
    public boolean hasCommentImgs() {
        return commentImgs != null && commentImgs.size() > 0;
    }

    public boolean hasCommentUser() {
        return commentUser != null;
    }

    /**
     * Only bizCode 1 counts as normal, so the unset default 0 gives false.
     */
    public boolean isNormal() {
        return bizCode == 1;
    }

    public boolean isNotCheck() {
        return checkStatus == 1;
    }
}
