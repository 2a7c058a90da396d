package com.dravenix.bussiness.videotab.videorecommend.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The recommended videos of the video tab.
 */
public class VideoRecommendBean extends MBaseBean {

    /** One recommended entry; contentType 2 is a video. */
    public static class VideoItem extends MBaseBean {
        public int contentType;
    }
}
