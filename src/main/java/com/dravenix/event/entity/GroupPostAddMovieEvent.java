package com.dravenix.event.entity;

import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;

/**
 * Event wrapping one GroupSearchMovieBean, set in the constructor and exposed as a public field.
 */
public class GroupPostAddMovieEvent implements com.helen.obfuscator.KeepMarker {
    public GroupSearchMovieBean movie;

    public GroupPostAddMovieEvent(GroupSearchMovieBean movie) {
        this.movie = movie;
    }
}
