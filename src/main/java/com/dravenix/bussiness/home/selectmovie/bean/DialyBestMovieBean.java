package com.dravenix.bussiness.home.selectmovie.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * A page of the daily best: each entry a movie (gmType 1), a person (2) or a web page (3), with
 * the id or address it opens and its title.
 */
public class DialyBestMovieBean extends MBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int gmType;
        private long gmId;
        private String url;
        private String title;

        public int getGmType() {
            return gmType;
        }

        public long getGmId() {
            return gmId;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
