package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/** One vote of the movie page; type 1 is shown as a vote row. */
public class MovieVoteBean extends MBaseBean {
    private int type;

    public int getType() {
        return type;
    }
}
