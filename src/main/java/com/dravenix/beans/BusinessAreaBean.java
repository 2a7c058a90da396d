package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class BusinessAreaBean {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
