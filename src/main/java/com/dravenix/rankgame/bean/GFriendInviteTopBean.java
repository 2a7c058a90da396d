package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 邀请好友页的头部（邀请按钮）
 */
public class GFriendInviteTopBean extends MBaseBean {
}
