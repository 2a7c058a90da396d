package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ChooseMovieGenreTypeBean implements java.io.Serializable {
    private String subName;
    private String name;

    public String getSubName() {
        return subName;
    }

    public String getName() {
        return name;
    }
}
