/*
 * Holds one text block; the constructors never leave text null, so length, equals and hashCode
 * read it directly. Text of only whitespace counts as empty. copy keeps only the text and drops
 * the caret request.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import android.text.TextUtils;

/**
 * A text block; showInput/selection ask the row to take the caret at that position.
 */
public class CommentTextBean extends BaseCommentBean {
    public String text;
    public boolean showInput;
    /**
     * The caret index to restore; the adapter clamps it to the text length.
     */
    public int selection;

    public CommentTextBean() {
        this("");
    }

    public CommentTextBean(String text) {
        this.text = text == null ? "" : text;
    }

    public int length() {
        return text.length();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(text.trim());
    }

    @Override
    public BaseCommentBean copy() {
        return new CommentTextBean(text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommentTextBean && text.equals(((CommentTextBean) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
