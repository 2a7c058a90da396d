/*
 * Puts users under one named section. typeName labels the section and userList holds its
 * GroupUserBean entries; GroupUserTotalBean collects several of these.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupUserListTypeBean implements ObfuscatorKeep {

    private String typeName;
    private List<GroupUserBean> userList;

    public String getTypeName() {
        return typeName;
    }

    public List<GroupUserBean> getUserList() {
        return userList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserList(List<GroupUserBean> userList) {
        this.userList = userList;
    }
}
