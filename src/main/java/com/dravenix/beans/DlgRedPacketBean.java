package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/**
 * The red packet offered after paying: the page that hands it out (empty for none).
 */
public class DlgRedPacketBean extends MBaseBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
