/*
 * Wraps one list of MallUrlAndImgBean entries, stored and returned by reference and null until
 * setList is called.
 */
package com.dravenix.beans;

import com.dravenix.bussiness.mall.bean.MallUrlAndImgBean;

import java.util.List;

public class MallCellC {
    private List<MallUrlAndImgBean> list;

    public void setList(List<MallUrlAndImgBean> list) {
        this.list = list;
    }

    public List<MallUrlAndImgBean> getList() {
        return list;
    }

}
