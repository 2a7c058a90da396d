/*
 * Holds the home page's rank showcase. Each entry's typeShow picks how it is drawn, so title rows
 * and "more" rows sit in the same list as rank rows.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * 首页的排位陈列：赛季名、排位总数与已给出的排位
 */
public class GameRankBean extends MBaseBean {
    public String seasonName;
    public int rankNum;
    public List<UserRankBean> userRanks;

    /**
     * 一个排位；typeShow 0 排位行，1 赛季标题行（titleName），2 尾部“更多排位”行
     */
    public static class UserRankBean extends MBaseBean {
        public long rankId;
        public String rankName;
        /**
         * The entry cost and reward gold arrive as strings, not numbers.
         */
        public String coastGold;
        public String rewardGold;
        public int difficulty;
        /** 1 未解锁 */
        public int isLock;
        public String titleName;
        public int typeShow;
    }
}
