/*
 * Holds the related-rankings response as a list of RelatedListBean entries, each a plain set of
 * article fields with getters and setters. The related-rankings fragment reads these to render and
 * report the entries, and it navigates only for entries whose relatedType is not 3. index is a
 * public field that this class never sets; whoever builds the list fills it in, and the fragment
 * reports it as a 1-based position.
 */
package com.dravenix.bussiness.information.toplist.bean;

import com.helen.obfuscator.b_2;

import java.util.List;

public class RelatedTopListBean implements b_2 {

    /**
     * Null until a setter or deserialization fills it.
     */
    private List<RelatedListBean> relatedList;

    public List<RelatedListBean> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<RelatedListBean> relatedList) {
        this.relatedList = relatedList;
    }

    public static class RelatedListBean implements b_2 {
        private int articleId;
        private String articleTitle;
        /**
         * A single string rather than a list; the fragment passes it on as it is when saving
         * history.
         */
        private String imgList;
        private int publishTime;
        private int relatedType;
        private String viewCountShow;

        /**
         * Zero unless set from outside; the fragment reports index + 1 as the entry's position.
         */
        public int index;

        /**
         * Both edge flags start false and change only through setFirstData and setLastData.
         */
        private boolean isFirstData = false;


        private boolean isLastData = false;


        public int getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getImgList() {
            return imgList;
        }

        public int getPublishTime() {
            return publishTime;
        }

        public int getRelatedType() {
            return relatedType;
        }

        public String getViewCountShow() {
            return viewCountShow;
        }

        public boolean isFirstData() {
            return isFirstData;
        }


        public boolean isLastData() {
            return isLastData;
        }


        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }


        public void setFirstData(boolean firstData) {
            isFirstData = firstData;
        }

        public void setImgList(String imgList) {
            this.imgList = imgList;
        }


        public void setLastData(boolean lastData) {
            isLastData = lastData;
        }

        public void setPublishTime(int publishTime) {
            this.publishTime = publishTime;
        }

        public void setRelatedType(int relatedType) {
            this.relatedType = relatedType;
        }

        public void setViewCountShow(String viewCountShow) {
            this.viewCountShow = viewCountShow;
        }
    }
}
