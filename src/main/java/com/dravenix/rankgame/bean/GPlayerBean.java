/*
 * Holds one player in a room; most per-game figures arrive as strings, and gameResult is the only
 * int flag.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 房间内的一位玩家：身份、本题的选项、连胜与连对、结束时的胜负与所得
 */
public class GPlayerBean extends MBaseBean {
    public long userId;
    public String nickName;
    public String avatarUrl;
    /** 本题所选的选项号，未答为空 */
    public String option;
    /** 连胜场数 */
    public String successiveVictory;
    /** 连对题数 */
    public String continuityRight;
    /** 本局得分 */
    public String gameTotalScore;
    /** 1 胜 */
    public int gameResult;
    public String gameTotalGold;
    public String gameEmpirical;
}
