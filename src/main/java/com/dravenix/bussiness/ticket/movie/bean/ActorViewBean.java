/*
 * Pairs a person page's top advertisement with its background ActorInfoBean. It only stores the
 * two references through plain getters and setters.
 */
package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ADTotalBean;

public class ActorViewBean extends MBaseBean {
    private ADTotalBean advertisement; // 吊顶广告
    private ActorInfoBean background; // 影人资料背景

    public ADTotalBean getAdvertisement() {
        return advertisement;
    }

    public ActorInfoBean getBackground() {
        return background;
    }

    public void setAdvertisement(ADTotalBean advertisement) {
        this.advertisement = advertisement;
    }

    public void setBackground(ActorInfoBean background) {
        this.background = background;
    }
}
