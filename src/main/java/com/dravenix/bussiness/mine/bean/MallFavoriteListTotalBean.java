/*
 * Holds one page of goods favourites together with the overall favourite count and the page count.
 * The list starts as an empty ArrayList, so it is non-null unless setlist is passed null.
 */
package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.cinema.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class MallFavoriteListTotalBean extends MBaseBean {

    /** 商品收藏列表*/
    private List<GoodsListBean> list = new ArrayList<>();
    /** 收藏列表总数*/
    private int count;
    /** 收藏列表总页数*/
    private int pageCount;

    /**
     * The accessors use a lower-case name after get/set, for example getcount and setlist.
     */
    public int getcount() {
        return count;
    }

    public List<GoodsListBean> getlist() {
        return list;
    }

    public int getpageCount() {
        return pageCount;
    }

    public void setcount(int count) {
        this.count = count;
    }

    public void setlist(List<GoodsListBean> list) {
        // Replaces the list reference; passing null removes the empty-list default.
        this.list = list;
    }

    public void setpageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
