/*
 * Holds a video topic's title, background image, barrage hint and video list, each video being a
 * nested VideoSubjectBean. It has getters only, with no setters.
 */
package com.dravenix.b2clocaoplayer.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A video topic (collection): its title, background, barrage hint and videos.
 */
public class CollectionsBean extends MBaseBean {
    private String title;
    private String bgImg;
    private String barrageTip;
    private List<VideoSubjectBean> list;

    public String getTitle() {
        return title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBarrageTip() {
        return barrageTip;
    }

    public List<VideoSubjectBean> getList() {
        return list;
    }

    /**
     * One video of the topic: a numeric id, title, image, length, play count and an enable flag.
     * Like the outer bean, it exposes getters only.
     */
    public static class VideoSubjectBean extends MBaseBean {
        private int vId;
        private String title;
        private String img;
        private long length;
        /**
         * The play count is held as a String, not as a number.
         */
        private String playCount;
        private boolean enable;

        public int getVId() {
            return vId;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public long getLength() {
            return length;
        }

        public String getPlayCount() {
            return playCount;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
