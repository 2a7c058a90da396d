/*
 * Holds a parsed page of videos plus the Category type used for video tabs. Each video is a
 * multi-type list entity whose item type depends on its id, so one adapter can show real videos
 * and a placeholder row. videoList starts empty, so hasListData is false until a page with videos
 * is set.
 */
package com.dravenix.bussiness.video.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a movie's videos.
 */
public class CategoryVideosBean extends MBaseBean {

    /**
     * Starts as an empty list, so getVideoList returns a non-null list unless setVideoList is
     * given null.
     */
    private List<RecommendVideoItem> videoList = new ArrayList<>();

    public List<RecommendVideoItem> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<RecommendVideoItem> videoList) {
        this.videoList = videoList;
    }

    /**
     * False for both a null and an empty list, so callers need only one check.
     */
    public boolean hasListData() {
        return videoList != null && !videoList.isEmpty();
    }

    /**
     * One video category (tab) of a movie: its type, sent as "type" when its videos are asked
     * for, its tab name, and its tab position once a pager holds it.
     */
    public static class Category extends MBaseBean {
        private int type;
        private String name;
        private int index;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        /**
         * The only setter of Category: type and name have only getters, while index is set on the
         * client.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Ids and upCount are longs, while playCount and commentTotal are held as strings, not
     * numbers.
     */
    public static class RecommendVideoItem extends MBaseBean implements MultiItemEntity {
        private long vId;
        private String title;
        private String image;
        private int length;
        private int videoSource;
        private String praiseInfo;
        private boolean praised;
        private long upCount;
        private long currentUserPraise;
        private String playCount;
        private String commentTotal;

        public long getvId() {
            return vId;
        }

        public void setvId(long vId) {
            this.vId = vId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getLength() {
            return length;
        }

        public int getVideoSource() {
            return videoSource;
        }

        public String getPraiseInfo() {
            return praiseInfo;
        }

        public void setPraiseInfo(String praiseInfo) {
            this.praiseInfo = praiseInfo;
        }

        public boolean isPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }

        public long getUpCount() {
            return upCount;
        }

        public void setUpCount(long upCount) {
            this.upCount = upCount;
        }

        public void setCurrentUserPraise(long currentUserPraise) {
            this.currentUserPraise = currentUserPraise;
        }

        public String getPlayCount() {
            return playCount;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        /**
         * The "all" placeholder (vId -100) is shown with the common "all" item.
         */
        @Override
        public int getItemType() {
            // Only the exact id -100 maps to type 1; any other id, including other negative ones,
            // maps to 0, so a video with vId 12 is type 0.
            return vId == -100 ? 1 : 0;
        }
    }
}
