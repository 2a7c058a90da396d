package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class ChooseMovieYearBean implements java.io.Serializable {
    private String smallName;
    private String name;

    public String getSmallName() {
        return smallName;
    }

    public String getName() {
        return name;
    }
}
