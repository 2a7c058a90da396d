/*
 * Lists entries that each pair a first-level category name with a list of GroupDetailBean; every
 * list may be null when unset.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupSquareGroupsByCategory implements BaseBean {

    public List<GroupsByCategory> list;

    public static class GroupsByCategory implements BaseBean {
        public String primaryCategoryName;
        public List<GroupDetailBean> groupList;
    }
}
