/*
 * Holds one page of replies with a total count and a hasMore flag. hasDatas checks only replyList
 * for null or empty and ignores replyCnt.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

/**
 * 评论回复列表
 */

public class PostCommentReplyListBean implements ObfuscatorKeep {
    public int replyCnt;
    public List<PostCommentReplyItemBean> replyList;
    public boolean hasMore;

    public boolean hasDatas() {
        return null != replyList && replyList.size() > 0;
    }
}
