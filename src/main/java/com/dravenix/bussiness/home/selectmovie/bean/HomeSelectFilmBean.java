package com.dravenix.bussiness.home.selectmovie.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.beans.ChooseMovieAreaBean;
import com.dravenix.beans.ChooseMovieGenreTypeBean;
import com.dravenix.beans.ChooseMovieYearBean;

import java.util.List;

/** The head of the selection page: the hot categories, the hot topics and the daily good movie. */
public class HomeSelectFilmBean extends MBaseBean {
    private List<CategoryBean> category;
    private List<HotTopicBean> hotTopic;
    private GoodMovieBean goodMovie;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<HotTopicBean> getHotTopic() {
        return hotTopic;
    }

    public GoodMovieBean getGoodMovie() {
        return goodMovie;
    }

    /** A category chip: its name and the filter (areas, genres, years) it opens. */
    public static class CategoryBean {
        private String name;
        private List<ChooseMovieAreaBean> areas;
        private List<ChooseMovieGenreTypeBean> genreTypes;
        private List<ChooseMovieYearBean> years;

        public String getName() {
            return name;
        }

        public List<ChooseMovieAreaBean> getAreas() {
            return areas;
        }

        public List<ChooseMovieGenreTypeBean> getGenreTypes() {
            return genreTypes;
        }

        public List<ChooseMovieYearBean> getYears() {
            return years;
        }
    }

    /** A hot topic, as the hot topic list gives one. */
    public static class HotTopicBean extends HottopicList.ListBean {
    }

    /** The daily good movie, as the daily best list gives one, with its picture. */
    public static class GoodMovieBean extends DialyBestMovieBean.ListBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
