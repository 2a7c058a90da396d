package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ActorImage;

import java.util.List;

/**
 * The background block of a person's page (ActorViewBean.background): the person's Chinese name and
 * pictures, which the actor pictures block shows.
 */
public class ActorInfoBean extends MBaseBean {
    private String nameCn;
    private List<ActorImage> images;

    public String getNameCn() {
        return nameCn;
    }

    public List<ActorImage> getImages() {
        return images;
    }
}
