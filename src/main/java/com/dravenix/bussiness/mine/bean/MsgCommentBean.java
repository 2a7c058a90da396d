package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 评论消息条目. relatedType says what the message is about (movie, article, topic ...), relatedId and
 * contentId point at it. groupEnd marks the last row of a group (new / old).
 */
public class MsgCommentBean extends MBaseBean {

    private String messageId;
    private long contentId;
    private long relatedId;
    private int relatedType;
    private int topicType;
    private String title;
    private String content;
    private long commentDate;
    private boolean groupEnd;

    public String getMessageId() {
        return messageId;
    }

    public long getContentId() {
        return contentId;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public int getRelatedType() {
        return relatedType;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCommentDate() {
        return commentDate;
    }

    public boolean isGroupEnd() {
        return groupEnd;
    }

    public void setGroupEnd(boolean groupEnd) {
        this.groupEnd = groupEnd;
    }
}
