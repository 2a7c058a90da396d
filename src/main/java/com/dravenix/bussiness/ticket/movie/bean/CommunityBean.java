package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * The movie's community board: the page it opens and its post count (as text).
 */
public class CommunityBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String count;

    public String getUrl() {
        return url;
    }

    public String getCount() {
        return count;
    }
}
