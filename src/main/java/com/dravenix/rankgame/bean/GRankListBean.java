/*
 * Holds a leaderboard: the player's own entry plus the list of ranked players.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 排位赛排行榜（周榜或世界榜）：自己的名次与上榜玩家
 */
public class GRankListBean extends MBaseBean {
    public RankListItem myself;
    public List<RankListItem> rankings;

    /** 榜上的一名玩家：名次、头像、昵称、段位与星数 */
    public static class RankListItem extends MBaseBean {
        public String rank;
        public String avatarUrl;
        public String nickName;
        public String danName;
        public String starNumber;
        /** 这一行是自己（列表首行） */
        public boolean isMe;
    }
}
