/*
 * Holds the ads of one ad position, each with an id, title, link and list of images. Two checks
 * tell a caller what can be shown: hasDatas for the whole position and hasAdData for one ad.
 */
package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The ads of one ad position.
 */
public class CommonAdListBean extends MBaseBean {

    private List<AdBean> adList;

    public List<AdBean> getAdList() {
        return adList;
    }

    public boolean hasDatas() {
        // False for both a missing list and an empty one, so a caller needs no null check of its
        // own.
        return adList != null && !adList.isEmpty();
    }

    public static class AdBean extends MBaseBean {
        private long adId;
        private String adTitle;
        private String adLink;
        private List<ImageProperties> imagePropertiesList;

        public long getAdId() {
            return adId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getAdLink() {
            return adLink;
        }

        public List<ImageProperties> getImagePropertiesList() {
            return imagePropertiesList;
        }

        /** An ad is shown only with at least one image. */
        public boolean hasAdData() {
            return imagePropertiesList != null && !imagePropertiesList.isEmpty();
        }
    }

    public static class ImageProperties extends MBaseBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
