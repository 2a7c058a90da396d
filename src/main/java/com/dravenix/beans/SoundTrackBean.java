/*
 * Read-only holder for a soundtrack album with no setters or constructor, so its fields are filled
 * only from outside the class's code. The count is stored apart from the list, and nothing here
 * keeps the two equal.
 */
package com.dravenix.beans;

import java.util.List;

/** A movie's soundtrack album (/Movie/Soundtrack.api): its picture, title, date, track count and tracks. */
public class SoundTrackBean {
    private String backgroundImage;
    private String image;
    private String title;
    private String date;
    private int count;
    private List<SoundTrackItemBean> list;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public List<SoundTrackItemBean> getList() {
        return list;
    }
}
