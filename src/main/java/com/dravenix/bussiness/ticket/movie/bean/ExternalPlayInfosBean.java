package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The online sources where a movie can be watched.
 */
public class ExternalPlayInfosBean extends MBaseBean {

    private List<ExternalPlayPlayListBean> playlist = new ArrayList<>();

    public List<ExternalPlayPlayListBean> getPlaylist() {
        return playlist;
    }
}
