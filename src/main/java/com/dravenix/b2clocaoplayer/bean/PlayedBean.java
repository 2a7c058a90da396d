/*
 * Represents one played-history entry with video and album details, play time and two list flags
 * for showing a delete button and for multi-selection. Equality and hash code use only albumId, so
 * entries for different videos of one album count as equal in sets, maps and list lookups.
 */
package com.dravenix.b2clocaoplayer.bean;

import java.util.Date;

public class PlayedBean {

    public String img;

    public String videoName;

    public int videoId;

    public Date addTime;

    public int albumId;

    public String albumName;

    public String dateTime;

    public long playTime;

    public int videoType;

    /**
     * 是否显示删除按钮
     */
    public boolean isDeleteShow = false;

    /**
     * 是否多选按钮已选择
     */
    public boolean isSelected = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlayedBean that = (PlayedBean) o;

        return albumId == that.albumId;
    }

    @Override
    public int hashCode() {
        return albumId;
    }
}
