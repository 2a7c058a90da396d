package com.dravenix.bussiness.common.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One page of a top list: the list's name and summary, and its movies or its persons. The type
 * (1 movies, 2 persons) is set by the screen after parsing.
 */
public class TopMovieDetailBean extends MBaseBean {

    private TopListBean topList;
    private List<ItemBean> movies;
    private List<ItemBean> persons;
    private transient int type;

    public TopListBean getTopList() {
        return topList;
    }

    public List<ItemBean> getMovies() {
        return movies;
    }

    public List<ItemBean> getPersons() {
        return persons;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class TopListBean extends MBaseBean {
        private String name;
        private String summary;

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }
    }

    /** A movie or a person of the list. */
    public static class ItemBean extends MBaseBean {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
