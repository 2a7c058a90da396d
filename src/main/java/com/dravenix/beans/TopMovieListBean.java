/*
 * Holds one top list's entry for a list screen: its id, its Chinese and English names, a summary
 * and whether the user has seen it. Each field has a plain getter and setter with no checks.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class TopMovieListBean {
    private int id;
    /**
     * Starts false; its getter is isHasSeen, which is "is" plus the field name, as the bean
     * convention has it for a boolean.
     */
    private boolean hasSeen;
    private String topListNameCn;
    private String topListNameEn;
    private String summary;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public String getTopListNameCn() {
        return topListNameCn;
    }

    public void setTopListNameCn(String topListNameCn) {
        this.topListNameCn = topListNameCn;
    }

    public String getTopListNameEn() {
        return topListNameEn;
    }

    public void setTopListNameEn(String topListNameEn) {
        this.topListNameEn = topListNameEn;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
