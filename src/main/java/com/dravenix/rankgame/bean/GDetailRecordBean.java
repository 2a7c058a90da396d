/*
 * Holds a player's battle record; rank and game counts are strings, while win rate and averages
 * are doubles.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 玩家的战绩：排名、胜率、参赛与获胜场次、平均得分与平均用时
 */
public class GDetailRecordBean extends MBaseBean {
    public String rank;
    public double winRate;
    public String participateGame;
    public String winGame;
    public double averageScore;
    public double averageTime;
}
