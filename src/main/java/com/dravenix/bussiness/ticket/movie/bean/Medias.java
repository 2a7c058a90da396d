package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A media outlet (name and logo) with its comments on a movie.
 */
public class Medias extends MBaseBean {

    private String name;
    private String icon;
    private List<Comment> comments;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /** One comment of the outlet. */
    public static class Comment extends MBaseBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
