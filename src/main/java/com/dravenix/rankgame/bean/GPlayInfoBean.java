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
}
