package com.dravenix.bussiness.home.mtimepublic.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * A public account of the home page's public-account feed.
 */
public class HomeMtimePublicFeedPublicBean extends MBaseBean {
    public long publicId;
    public String name;
    public boolean isFollowed;

    public String getName() {
        return name;
    }
}
