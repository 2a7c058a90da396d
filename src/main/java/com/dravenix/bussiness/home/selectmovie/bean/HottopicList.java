package com.dravenix.bussiness.home.selectmovie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** A page of the hot topics (top lists): each with its name, picture and number of movies. */
public class HottopicList extends MBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int topId;
        private String name;
        private String bgImage;
        private int movieCount;

        public int getTopId() {
            return topId;
        }

        public String getName() {
            return name;
        }

        public String getBgImage() {
            return bgImage;
        }

        public int getMovieCount() {
            return movieCount;
        }
    }
}
