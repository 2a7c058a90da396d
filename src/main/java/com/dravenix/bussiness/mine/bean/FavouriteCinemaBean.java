/*
 * Holds one favourite cinema entry: address, image, name, reason, time of saving, the cinema's id
 * and the favourite record's id. It also carries the total size of the favourites list. The
 * accessor names differ from the field names: CinemaId maps to id, CinemaName to title and
 * FavoriteId to fid.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

public class FavouriteCinemaBean extends MBaseBean {
    /** 影院地址 */
    private String address;
    /** 影院ID */
    private int id;
    /** 影院名称 */
    private String title;
    /** 影院头图 */
    private String image;
    /** 收藏时间 */
    private long keepDate;
    /** 收藏理由 */
    private String reason;
    /** 收藏列表数量 */
    private int totalCount;
    /** 收藏ID */
    private int fid;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the id field, which is the cinema's own ID rather than the favourite record ID held
     * in fid.
     */
    public int getCinemaId() {
        return id;
    }

    public String getCinemaName() {
        return title;
    }

    /**
     * Returns fid, the favourite record's ID, which is distinct from the cinema ID.
     */
    public int getFavoriteId() {
        return fid;
    }

    public String getImage() {
        return image;
    }

    public long getKeepDate() {
        return keepDate;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Describes the whole favourites list, yet it is carried on each single entry.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCinemaId(int id) {
        this.id = id;
    }

    public void setCinemaName(String title) {
        this.title = title;
    }

    public void setFavoriteId(int fid) {
        this.fid = fid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKeepDate(long keepDate) {
        this.keepDate = keepDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
