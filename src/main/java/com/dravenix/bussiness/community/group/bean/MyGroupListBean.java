/*
 * Holds two lists of groups, managed and joined, plus a flag saying whether more joined groups
 * exist. The getters and setters return or store the list references as they are.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;
import com.dravenix.base.utils.CollectionUtils;

import java.util.List;

public class MyGroupListBean implements ObfuscatorKeep {
    public List<GroupDetailBean> joinedGroupList;
    public List<GroupDetailBean> managedGroupList;
    public boolean joinedGroupHasMore;

    public List<GroupDetailBean> getJoinedGroupList() {
        return joinedGroupList;
    }

    public List<GroupDetailBean> getManagedGroupList() {
        return managedGroupList;
    }

    /**
     * True if either list is non-empty according to CollectionUtils.isEmpty. For example, an empty
     * managed list and one joined group give true, and two empty lists give false.
     */
    public boolean hasDatas() {
        return !CollectionUtils.isEmpty(managedGroupList) || !CollectionUtils.isEmpty(joinedGroupList);
    }

    public void setJoinedGroupList(List<GroupDetailBean> joinedGroupList) {
        this.joinedGroupList = joinedGroupList;
    }

    public void setManagedGroupList(List<GroupDetailBean> managedGroupList) {
        this.managedGroupList = managedGroupList;
    }
}
