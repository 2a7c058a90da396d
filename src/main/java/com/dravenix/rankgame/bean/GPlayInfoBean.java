/*
 * Holds the player's ranked-game profile; star count and diamonds are strings, while gold is a
 * long.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 玩家的排位赛信息：头像、昵称、段位与星数、金币与钻石
 */
public class GPlayInfoBean extends MBaseBean {
    public String avatarUrl;
    public String nickName;
    public String danName;
    public String starNumber;
    public long totalGold;
    public String totalDiamonds;
    /** 段位等级与段位（排位）id */
    public int level;
    public long danId;
    /** 本周名次与说明 */
    public int weekRank;
    public String weekRankNote;
    /** 规则页 */
    public String schemeUrl;
}
