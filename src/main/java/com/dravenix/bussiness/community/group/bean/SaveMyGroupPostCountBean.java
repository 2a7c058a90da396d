/*
 * Pairs a group id with a post count. It is Serializable with a fixed serialVersionUID of 1L, so
 * stored or passed instances stay readable as long as the field set is unchanged.
 */
package com.dravenix.bussiness.community.group.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;

public class SaveMyGroupPostCountBean extends MBaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private int postCount;
    private long groupId;

    public long getGroupId() {
        return groupId;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }
}
