/*
 * Constants for comment screens: a string key for deleting a comment, plus long codes grouped by
 * hundreds, with the 100s for the comment list and the 200s for second-level replies.
 */
package com.kotlin.android.comment.component;

import org.jetbrains.annotations.NotNull;

public final class CommentEventCodes {

    // 评论删除事件
    @NotNull
    public static final String DELETE_COMMENT_EVENT = "delete_comment";

    /**
     * CODE_5 and CODE_6 sit outside the 100 and 200 groups below and carry no description here.
     */
    public static final long CODE_5 = 5L;
    public static final long CODE_6 = 6L;

    /**
     * 微社区评论
     * */
    public static final long CODE_101 = 101L;   // 评论列表刷新
    public static final long CODE_102 = 102L;   // 展开全部评论
    public static final long CODE_103 = 103L;   // 长按评论item
    public static final long CODE_104 = 104L;   // 清空评论列表
    public static final long CODE_105 = 105L;   // 评论列表监听
    public static final long CODE_106 = 106L;   // 评论总数刷新
    public static final long CODE_107 = 107L;   // 无评论空布局

    /**
     * 二级回复
     * */

    public static final long CODE_201 = 201L;   // 回复总列表(二级评论)
    public static final long CODE_202 = 202L;   // 回复列表(二级评论)
    public static final long CODE_203 = 203L;   // 二级回复刷新
    public static final long CODE_204 = 204L;   // 超过M条评论不可评论
    public static final long CODE_205 = 205L;   // 查看更多回复
    public static final long CODE_206 = 206L;   // 点击item
    public static final long CODE_207 = 207L;   // 无回复空布局

}
