/*
 * Carries the gold total after the daily check-in reward.
 */
package com.dravenix.rankgame.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 签到得金币的结果：现有金币
 */
public class GSignGetGoldBean extends MBaseBean {
    public long totalGold;
}
