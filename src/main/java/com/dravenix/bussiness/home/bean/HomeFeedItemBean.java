package com.dravenix.bussiness.home.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicBean;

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
    /** The feed's own id (the recommend feed opens and counts its items by it). */
    public String feedId;
    public int videoId;
    public int videoSourceType;
    /** Which row draws the item (1-based, in the order each list registers its rows). */
    public int styleType;
    public long publishTime;
    /** The public account that wrote the item. */
    public HomeMtimePublicFeedPublicBean publicInfo;
    /** Pinned at the head of the list. */
    public boolean isStickType;
    /** How often an advert item was seen: 0 never, 1 once, 2 more. */
    private int showType;

    public int getVideoId() {
        return videoId;
    }

    public int getVideoSourceType() {
        return videoSourceType;
    }

    public HomeMtimePublicFeedPublicBean getPublicInfo() {
        return publicInfo;
    }

    /** Whether the picture at index shows a play mark: the item is a video. */
    public boolean isShowPlayIcon(int index) {
        return contentType == 2;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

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
