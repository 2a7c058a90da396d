/*
 * Parsed answer of the video tab's recommendation request, together with the entries the rows
 * show. The lists stay as parsed except that filter removes the non-video entries from rcmd in
 * place, leaving top alone. VideoItem's getters give null or 0 instead of throwing when an image,
 * the related movie or the publisher is absent.
 */
package com.dravenix.bussiness.videotab.videorecommend.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.home.recommend.bean.HomeRecommendFeedLogxBean;

import java.util.Iterator;
import java.util.List;

/**
 * The recommended videos of the video tab: pinned items (top) and a page of recommendations
 * (rcmd). refresh and isCache are set by the page, not sent.
 */
public class VideoRecommendBean extends MBaseBean {
    /**
     * Null when the answer has none; addListHead checks for that before marking the entries
     * pinned.
     */
    private List<VideoItem> top;
    private List<VideoItem> rcmd;
    public boolean refresh;
    public boolean isCache;

    public List<VideoItem> getTop() {
        return top;
    }

    public List<VideoItem> getRcmd() {
        return rcmd;
    }

    /**
     * False for a missing list and for an empty one, so a page that filter emptied counts as
     * unavailable.
     */
    public boolean isRcmdAvailable() {
        return rcmd != null && !rcmd.isEmpty();
    }

    /** Keeps only the videos (contentType 2) of the recommendations. */
    public void filter() {
        if (rcmd != null) {
            // The iterator's remove is needed here: removing from rcmd inside a for-each would
            // throw ConcurrentModificationException. Example: contentTypes [2, 1, 2] leave two
            // entries.
            for (Iterator<VideoItem> it = rcmd.iterator(); it.hasNext(); ) {
                if (it.next().contentType != 2) {
                    it.remove();
                }
            }
        }
    }

    /** One recommended entry; contentType 2 is a video. */
    public static class VideoItem extends MBaseBean {
        public int contentType;
        /** 1 on sale, 2 presale. */
        public int movieState;
        /**
         * Set to true by VideoRecommendListHelper.addListHead on pinned entries, and that method
         * drops all rows so marked before it adds the next pinned ones.
         */
        public boolean isStickType;
        private String feedId;
        private int videoId;
        private int videoSourceType;
        private String recommendID;
        private String recommendType;
        private String title;
        private List<String> imgs;
        private String videoTimeLength;
        private String pageviews;
        private long publishTime;
        private VideoRecommendRelateMovieBean relatedMovie;
        private VideoRecommendPublicInfoBean publicInfo;
        private List<HomeRecommendFeedLogxBean> logx;

        public String getFeedId() {
            return feedId;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getVideoSourceType() {
            return videoSourceType;
        }

        public String getRecommendID() {
            return recommendID;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * A null list gives null, and so does an index past the end: index 1 with a single image
         * gives null.
         */
        public String getImgUrl(int index) {
            return imgs != null && index < imgs.size() ? imgs.get(index) : null;
        }

        public String getVideoTimeLength() {
            return videoTimeLength;
        }

        public String getPageviews() {
            return pageviews;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public VideoRecommendRelateMovieBean getRelatedMovie() {
            return relatedMovie;
        }

        /**
         * 0 stands for no related movie, which matches isMayBeAvailable, where only ids above 0
         * count.
         */
        public long getRelatedMovieId() {
            return relatedMovie != null ? relatedMovie.getMovieId() : 0;
        }

        public String getRelatedMovieName() {
            return relatedMovie != null ? relatedMovie.getNameCn() : null;
        }

        public VideoRecommendPublicInfoBean getPublicInfo() {
            return publicInfo;
        }

        /**
         * 0 when the entry has no publisher.
         */
        public long getPublicId() {
            return publicInfo != null ? publicInfo.getId() : 0;
        }

        public List<HomeRecommendFeedLogxBean> getLogx() {
            return logx;
        }
    }
}
