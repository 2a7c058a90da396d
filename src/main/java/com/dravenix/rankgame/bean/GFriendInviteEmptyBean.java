/*
 * Marks an empty row and decides which of its two hint texts is shown.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 邀请好友页的空行；没有通讯录权限时提示去开
 */
public class GFriendInviteEmptyBean extends MBaseBean {
    public boolean isShowContactsPermissionHint;
}
