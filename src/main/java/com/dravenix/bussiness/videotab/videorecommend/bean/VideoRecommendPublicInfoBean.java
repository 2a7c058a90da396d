/*
 * Publisher of a recommended entry, reached through VideoItem.getPublicInfo or getPublicId, which
 * gives 0 when this object is absent.
 */
package com.dravenix.bussiness.videotab.videorecommend.bean;

import com.dravenix.base.bean.MBaseBean;

/** The public account that published a recommended video. */
public class VideoRecommendPublicInfoBean extends MBaseBean {
    private long id;
    private String name;
    private String avatar;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
