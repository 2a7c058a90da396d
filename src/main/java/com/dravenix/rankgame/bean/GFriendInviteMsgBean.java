/*
 * Holds the name of one contact shown as an invite row.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 通讯录中的一位联系人（邀请好友列表的一行）
 */
public class GFriendInviteMsgBean extends MBaseBean {

    public String name;
}
