/*
 * Holds two lists of group members, administrators and the most active members. Each list is read
 * and replaced whole through a plain getter and setter, with no copying or null checks.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

public class GroupAdministratorActiveListBean implements BaseBean {
    /**
     * Either list stays null until its setter is called.
     */
    private List<GroupUserBean> administratorList;//管理员列表
    private List<GroupUserBean> activeMemberList;//最活跃的成员列表

    public List<GroupUserBean> getActiveMemberList() {
        return activeMemberList;
    }

    public List<GroupUserBean> getAdministratorList() {
        return administratorList;
    }

    public void setActiveMemberList(List<GroupUserBean> activeMemberList) {
        this.activeMemberList = activeMemberList;
    }

    public void setAdministratorList(List<GroupUserBean> administratorList) {
        this.administratorList = administratorList;
    }
}
