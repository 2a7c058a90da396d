/*
 * Holds one friend row with the head-to-head win and loss counts against that friend.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 与一位好友的对战记录
 */
public class GFriendInviteVsBean extends MBaseBean {
    public long userId;
    public String nickName;
    public String avatarUrl;
    public String mobile;
    /** 通讯录中的名字（本地配上） */
    public String mobileName;
    public int winCount;
    public int loseCount;
}
