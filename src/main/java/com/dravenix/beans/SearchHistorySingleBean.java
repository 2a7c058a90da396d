package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

/** One entry of the browse history: what was opened (type, e.g. 2 a movie), its id and name. */
public class SearchHistorySingleBean extends MBaseBean {
    private int type;
    private String id;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
