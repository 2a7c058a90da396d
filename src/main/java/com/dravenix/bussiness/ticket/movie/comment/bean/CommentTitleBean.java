/*
 * Holds the long comment's title row with its original and spoiler flags; with the no-argument
 * constructor the title stays null. equals and hashCode cover the title and both flags, and they
 * accept a null title.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

/**
 * The long comment's title with its original and spoiler flags.
 */
public class CommentTitleBean extends BaseCommentBean {
    public String title;
    public boolean original;
    public boolean containMovieContent;

    public CommentTitleBean() {
    }

    public CommentTitleBean(String title, boolean original, boolean containMovieContent) {
        this.title = title;
        this.original = original;
        this.containMovieContent = containMovieContent;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Trimming only a non-null title avoids calling trim on null, and "  " trims to "" and
        // counts as empty.
        return TextUtils.isEmpty(title == null ? null : title.trim());
    }

    @Override
    public BaseCommentBean copy() {
        return new CommentTitleBean(title, original, containMovieContent);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentTitleBean)) return false;
        CommentTitleBean that = (CommentTitleBean) o;
        return original == that.original && containMovieContent == that.containMovieContent
                && ObjectsCompat.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(title, original, containMovieContent);
    }
}
