/*
 * Describes one ranking tab: its id, its large and small titles, and a nested list of child tabs
 * of the same type, so tabs can form a tree. The getters never return null: missing strings read
 * as "" and a missing child list reads as a fresh empty list. The class is Serializable, unlike
 * the detail bean.
 */
package com.dravenix.bussiness.ticket.movie.boxoffice.bean;

import com.dravenix.base.bean.MBaseBean;

import contract.PushInfoContract;

import entity.EntityMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBoxOfficeTabListBean extends MBaseBean implements PushInfoContract, EntityMarker, Serializable {
    private String pageSubAreaId;// 榜单id
    private String title;// 榜单大标题
    private String titleSmall;// 榜单小标题
    public List<HomeBoxOfficeTabListBean> subTopList;

    public List<HomeBoxOfficeTabListBean> getSubTopList() {
        // The empty list returned for null is not stored, so adding to it leaves subTopList still
        // null.
        return subTopList == null ? new ArrayList<>() : subTopList;
    }

    public String getPageSubAreaId() {
        return pageSubAreaId == null ? "" : pageSubAreaId;
    }

    public void setPageSubAreaId(String pageSubAreaId) {
        this.pageSubAreaId = pageSubAreaId;
    }

    public void setSubTopList(List<HomeBoxOfficeTabListBean> subTopList) {
        this.subTopList = subTopList;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleSmall() {
        return titleSmall == null ? "" : titleSmall;
    }

    public void setTitleSmall(String titleSmall) {
        this.titleSmall = titleSmall;
    }
}
