/*
 * Posts event-bus messages when gold changes or a friend game continues. Gold changes and game
 * over both post a RefreshDataEvent. Play-again and continue both post a PlayAgainEvent with the
 * room id as invite id, differing only in the role flag.
 */
package com.dravenix.rankgame.manager;

import com.dravenix.rankgame.event.PlayAgainEvent;
import com.dravenix.rankgame.event.RefreshDataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 金币与对局之后的事：金币变了（签到、分享、一局结束）就让游戏 tab 重新取玩家信息；好友对战的
 * “再来一局”交给等待页。
 */
public class GGoldManager {

    /** 金币数变了 */
    public static void notifyGoldChanged() {
        EventBus.getDefault().post(new RefreshDataEvent());
    }

    /** 一局结束：金币与经验已结算 */
    public static void onGameOver() {
        // A finished game is handled the same as any other gold change.
        notifyGoldChanged();
    }

    /** 同意对手的再来一局：加入这一房间的邀请 */
    public static void playAgain(String roomId) {
        // true marks the side that accepts, which uses the room id as the invite id to join.
        EventBus.getDefault().post(new PlayAgainEvent(true, roomId));
    }

    /** 好友对战后继续：向对手发出这一房间的邀请 */
    public static void continueGame(String roomId) {
        // false marks the side that sends the new invite for this room.
        EventBus.getDefault().post(new PlayAgainEvent(false, roomId));
    }
}
