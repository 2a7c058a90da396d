/*
 * Wraps the list of first-level categories behind a getter and setter; the list is null until set
 * and is stored by reference.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

/**
 * 小组一级类别列表
 */
public class GroupPrimaryCategoryListBean implements BaseBean {
    private List<GroupPrimaryCategoryBean> list;

    public List<GroupPrimaryCategoryBean> getList() {
        return list;
    }

    public void setList(List<GroupPrimaryCategoryBean> list) {
        this.list = list;
    }
}
