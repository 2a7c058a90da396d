/*
 * Carries a comment attitude result as two CommentAttitude values, one for support and one for
 * disSupport.
 */
package com.dravenix.bussiness.community.topic.bean;

import com.helen.obfuscator.b_2;

public class CommentAttitudeResultBean implements b_2 {
    /**
     * 点赞信息
     */
    public CommentAttitude support;
    /**
     * 踩信息
     */
    public CommentAttitude disSupport;
}
