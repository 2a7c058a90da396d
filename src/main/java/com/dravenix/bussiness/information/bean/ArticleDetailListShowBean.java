/*
 * Models one row of the article screen's list as a tagged bean: itemType gives the row kind, and
 * one of the fields holds that kind's data. The nested beans are the data of each kind, and
 * several are parents of the types in ArticleDetailReponseBean, so a detail answer and a row share
 * one shape. TitleBinder binds TitleinfoBean, RelatedMovieBinder binds RelatedMovieBean and
 * RelatedArticlesBinder binds RelatedArticlesBean, while ArticleDetailBinder reads the images list
 * from the row itself. CommentBean extends the comment list's bean and adds its place on the page.
 */
package com.dravenix.bussiness.information.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.beans.ADDetailBean;

import java.util.List;

/**
 * One row of the article screen's list: itemType says which part of the article it shows (161 title,
 * 2576 images, 162 body, 164 related movie, 163 account card, 165 related article, 167 comment,
 * 168 top-list title, 2578 top-list movie, 2577 top-list person, 169 ad) and which field holds it.
 */
public class ArticleDetailListShowBean extends MBaseBean {

    /**
     * Not checked against the fields: a row whose itemType names one part while that part's field
     * is null is not caught here.
     */
    private int itemType;
    /**
     * The row's own count, separate from CommentBean's long totalCount.
     */
    private int totalCount;
    /**
     * Getter only, no setter; ArticleDetailBinder treats null as no pictures.
     */
    private List<ImagesBean> images;
    private TitleinfoBean titleinfo;
    private WebviewBean webview;
    private RelatedMovieBean relatedMovie;
    private PublicInfoBean publicInfo;
    private RelatedArticlesBean relatedArticlesBean;
    private ToplistTitleBean toplistTitle;
    private MoviesBean moviesBean;
    private PersonsBean personsBean;
    private CommentBean comment;
    /**
     * This bean only holds the ad; its type comes from com.dravenix.beans.
     */
    private ADDetailBean adBean;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public TitleinfoBean getTitleinfo() {
        return titleinfo;
    }

    public void setTitleinfo(TitleinfoBean titleinfo) {
        this.titleinfo = titleinfo;
    }

    public WebviewBean getWebview() {
        return webview;
    }

    public void setWebview(WebviewBean webview) {
        this.webview = webview;
    }

    public RelatedMovieBean getRelatedMovie() {
        return relatedMovie;
    }

    public void setRelatedMovie(RelatedMovieBean relatedMovie) {
        this.relatedMovie = relatedMovie;
    }

    public PublicInfoBean getPublicInfo() {
        return publicInfo;
    }

    public void setPublicInfo(PublicInfoBean publicInfo) {
        this.publicInfo = publicInfo;
    }

    public RelatedArticlesBean getRelatedArticlesBean() {
        return relatedArticlesBean;
    }

    public void setRelatedArticlesBean(RelatedArticlesBean relatedArticlesBean) {
        this.relatedArticlesBean = relatedArticlesBean;
    }

    public ToplistTitleBean getToplistTitle() {
        return toplistTitle;
    }

    public void setToplistTitle(ToplistTitleBean toplistTitle) {
        this.toplistTitle = toplistTitle;
    }

    public MoviesBean getMoviesBean() {
        return moviesBean;
    }

    public void setMoviesBean(MoviesBean moviesBean) {
        this.moviesBean = moviesBean;
    }

    public PersonsBean getPersonsBean() {
        return personsBean;
    }

    public void setPersonsBean(PersonsBean personsBean) {
        this.personsBean = personsBean;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public ADDetailBean getAdBean() {
        return adBean;
    }

    public void setAdBean(ADDetailBean adBean) {
        this.adBean = adBean;
    }

    public static class ImagesBean extends MBaseBean {
        private String img;
        private String desc;

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class TitleinfoBean extends MBaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class WebviewBean extends MBaseBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class RelatedMovieBean extends MBaseBean {
        /**
         * A long; RelatedMovieBinder's wrapping constructor passes it on as a decimal string.
         */
        private long movieId;
        private String name;
        private String img;
        private String nameEn;
        /**
         * Held as a String, with no parsing here.
         */
        private String rating;
        private boolean filter;
        /**
         * The only field of this bean with a setter, so want-see can change in place;
         * RelatedMovieBinder shows it as the selected state of the want-see view.
         */
        private boolean wantSee;

        public String getImg() {
            return img;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getRating() {
            return rating;
        }

        public boolean isFilter() {
            return filter;
        }

        public boolean isWantSee() {
            return wantSee;
        }

        public void setWantSee(boolean wantSee) {
            this.wantSee = wantSee;
        }

        public long getMovieId() {
            return movieId;
        }

        public String getName() {
            return name;
        }
    }

    public static class PublicInfoBean extends MBaseBean {
        private long publicId;
        private String name;
        private String avatar;
        /**
         * The only field of PublicInfoBean with a setter, so following can be flipped in place.
         */
        private boolean attention;

        public long getPublicId() {
            return publicId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }
    }

    public static class RelatedArticlesBean extends MBaseBean {
        /**
         * Public, with no accessors; nothing in this class reads or sets it.
         */
        public int index;
        /** The related articles shown in this row (at most four). */
        public List<HomeOriginalFeedItemBean> relatedArticleList = new java.util.ArrayList<>();
        /**
         * id, title and img have getters only; RelatedArticlesBinder reads relatedArticleList, not
         * these.
         */
        private long id;
        private String title;
        private String img;
        /**
         * firstData and lastData have setters but no getters in this class, and they are false
         * until set.
         */
        private boolean firstData;
        private boolean lastData;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setFirstData(boolean firstData) {
            this.firstData = firstData;
        }

        public void setLastData(boolean lastData) {
            this.lastData = lastData;
        }
    }

    public static class ToplistTitleBean extends MBaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * movieId and img have no getters; only name is read through this class.
     */
    public static class MoviesBean extends MBaseBean {
        private long movieId;
        private String name;
        private String img;

        public String getName() {
            return name;
        }
    }

    public static class PersonsBean extends MBaseBean {
        private long personId;
        private String name;
        private String img;

        public String getName() {
            return name;
        }
    }

    /** A comment row: the article comment list's comment, with its place in the page. */
    public static class CommentBean extends ArticleCommentBean.ListBean {
        /** Position of the comment within its page. */
        public int index;
        /**
         * The article id as a String, public, with no accessors.
         */
        public String articlesId;
        /**
         * Its own long, not the int totalCount of the row that holds this comment.
         */
        private long totalCount;
        /**
         * first and last have setters only and are false by default.
         */
        private boolean first;
        private boolean last;

        /**
         * isPraise and setPraise only forward to isPraised and setPraised, so there is one praise
         * flag; setPraise(true) makes isPraised() return true.
         */
        public boolean isPraise() {
            return isPraised();
        }

        public void setPraise(boolean praise) {
            setPraised(praise);
        }

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
