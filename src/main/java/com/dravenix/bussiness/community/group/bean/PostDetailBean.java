/*
 * Holds a post's full detail and splits it into small view models for parts of a detail screen:
 * body with images, a title with top and essence marks, a like and share bar, and a comment sort
 * header. Each getter builds a new object, copying field values at call time. Later changes to a
 * primitive here therefore do not reach a view model that is already built, but lists are shared
 * by reference.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class PostDetailBean implements ObfuscatorKeep {
    public long postId;
    public String createTime;
    public String postSubject;
    public long postSubjectId;
    public int likeCnt;
    public boolean like;
    public int commentCount; //评论数
    public String postTitle;
    public String postContent;
    public List<String> postImgList;
    public List<String> bodyImgList;
    public boolean postEssence;
    public boolean postTop;
    public boolean isDel;

    public ContentUI getContentUI() {
        return new ContentUI(this);
    }

    public SortCommentCntUI getSortCommentCntUI(int sortType) {
        return new SortCommentCntUI(this, sortType);
    }

    public ThemeThumbShareUI getThemeThumbShareUI() {
        return new ThemeThumbShareUI(this);
    }

    public TitleBean getTitleBean() {
        return new TitleBean(this);
    }

    public static class ContentUI {
        public String content;
        public List<String> postImgList;
        public List<String> bodyImgList;

        /**
         * Copies list references, so this object and the post share the same image lists, and
         * edits to a list show in both.
         */
        private ContentUI(PostDetailBean detailBean) {
            this.content = detailBean.postContent;
            this.postImgList = detailBean.postImgList;
            this.bodyImgList = detailBean.bodyImgList;
        }
    }

    public static class TitleBean {
        public String title;
        public boolean top;
        public boolean essence;

        private TitleBean(PostDetailBean detailBean) {
            // A null title becomes "" so the title view never receives null; top and essence are
            // copied unchanged.
            this.title = detailBean.postTitle == null ? "" : detailBean.postTitle;
            this.essence = detailBean.postEssence;
            this.top = detailBean.postTop;
        }
    }

    public static class ThemeThumbShareUI {
        public long postId;
        public boolean like;
        public int likeCnt;
        public String postSubject;
        public long postSubjectId;
        public int commentCount;

        /**
         * Snapshot of the like state: changing like or likeCnt here leaves the post bean
         * unchanged.
         */
        private ThemeThumbShareUI(PostDetailBean detailBean) {
            postId = detailBean.postId;
            like = detailBean.like;
            likeCnt = detailBean.likeCnt;
            postSubject = detailBean.postSubject;
            postSubjectId = detailBean.postSubjectId;
            commentCount = detailBean.commentCount;
        }
    }

    public static class SortCommentCntUI {
        public boolean selected;
        public int sortType;
        public int commentCount;

        /**
         * selected is not set here and starts false; commentCount comes from the post, while
         * sortType is whatever the caller passed.
         */
        private SortCommentCntUI(PostDetailBean detailBean, int type) {
            commentCount = detailBean.commentCount;
            sortType = type;
        }
    }
}
