package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * What the media wrote about a movie, one entry a media outlet.
 */
public class MediaReviewBean extends MBaseBean {

    private List<Medias> medias;

    public List<Medias> getMedias() {
        return medias;
    }
}
