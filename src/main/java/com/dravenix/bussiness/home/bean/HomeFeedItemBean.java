package com.dravenix.bussiness.home.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * An item of a home page feed: what it is (contentType 3 is an advert, never kept in the local
 * feed history; 2 a video, 4 a top list, else an article), the id of the article, video ... it
 * shows, its title and pictures, and the recommendation it came from.
 */
public class HomeFeedItemBean extends MBaseBean {
    public int contentType;
    public long relatedId;
    public String title;
    /** The item's pictures (key "imgs", each with its "imgUrl"; a guess, no answer names them). */
    public List<ImageBean> imgs;
    public String recommendID;
    public String recommendType;

    public int getContentType() {
        return contentType;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public String getTitle() {
        return title;
    }

    /** The url of the item's picture at index, "" when it has none there. */
    public String getImgUrl(int index) {
        if (imgs == null || index < 0 || index >= imgs.size() || imgs.get(index) == null) {
            return "";
        }
        return imgs.get(index).imgUrl == null ? "" : imgs.get(index).imgUrl;
    }

    public static class ImageBean extends MBaseBean {
        public String imgUrl;
    }
}
