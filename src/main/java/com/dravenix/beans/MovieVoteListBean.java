package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/** The votes of the movie page. */
public class MovieVoteListBean extends MBaseBean {
    private List<MovieVoteBean> list;

    public List<MovieVoteBean> getList() {
        return list;
    }
}
