/*
 * Carries the score one player got for one answered question.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 一位玩家答完一题后的得分
 */
public class GAnswerResultBean extends MBaseBean {
    public long userId;
    public int score;
}
