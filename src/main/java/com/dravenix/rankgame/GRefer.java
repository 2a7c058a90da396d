/*
 * One value per entry route; UserManager.setRefer stores it and onMainDestroy clears it.
 */
package com.dravenix.rankgame;

/**
 * 进入排位赛的入口（统计用）
 */
public enum GRefer {
    GAME_TAB, PUSH, INVITE
}
