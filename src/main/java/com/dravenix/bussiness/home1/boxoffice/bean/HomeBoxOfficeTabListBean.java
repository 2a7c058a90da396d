/*
 * Tab entry for the box-office screen, holding a title, a smaller title, a sub-area id and child
 * tabs of the same type, so tabs can nest. The getters never return null: a missing string reads
 * as an empty string and a missing child list as an empty list.
 */
package com.dravenix.bussiness.home1.boxoffice.bean;

import com.helen.obfuscator.b;
import com.kk.taurus.uiframe.b.c;
import com.dravenix.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/****
 * 全球票房的tab bean
 */
public class HomeBoxOfficeTabListBean extends BaseBean implements b, c, Serializable {

    private String title;
    private String titleSmall;
    private String pageSubAreaId;
    public List<HomeBoxOfficeTabListBean> subTopList;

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

    public String getPageSubAreaId() {
        return pageSubAreaId == null ? "" : pageSubAreaId;
    }

    public void setPageSubAreaId(String pageSubAreaId) {
        this.pageSubAreaId = pageSubAreaId;
    }

    public List<HomeBoxOfficeTabListBean> getSubTopList() {
        // When subTopList is null, the new empty list is not stored, so anything added to it is
        // lost. The field is public, so direct access skips this check.
        return subTopList == null ? new ArrayList<HomeBoxOfficeTabListBean>() : subTopList;
    }

    public void setSubTopList(List<HomeBoxOfficeTabListBean> subTopList) {
        this.subTopList = subTopList;
    }
}
