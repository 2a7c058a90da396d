/*
 * Holds one page of group users: a type code, a total count, a hasMore flag and this page's
 * GroupUserBean entries. Fields are reached only through getters and setters. getList returns
 * whatever list was stored, null included, so callers check before iterating.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupUserListBean implements ObfuscatorKeep {

    private int type;
    private int totalCount;
    private boolean hasMore;
    private List<GroupUserBean> list;

    public List<GroupUserBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getType() {
        return type;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<GroupUserBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
