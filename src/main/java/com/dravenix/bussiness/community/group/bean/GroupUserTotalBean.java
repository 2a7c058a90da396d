/*
 * Wraps a list of user sections, each a GroupUserListTypeBean with a name and users. getTypes
 * hands back the stored list itself, which may be null.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.ObfuscatorKeep;

import java.util.List;

public class GroupUserTotalBean implements ObfuscatorKeep {

    private List<GroupUserListTypeBean> types;

    public List<GroupUserListTypeBean> getTypes() {
        return types;
    }

    public void setTypes(List<GroupUserListTypeBean> types) {
        this.types = types;
    }
}
