/*
 * Static helpers that each create one event object, copy any arguments into its fields, and post
 * it on the default EventBus. sendOrder and the three methods after it use post, which reaches
 * only subscribers registered at that moment. The rest use postSticky, which keeps the latest
 * instance per event class so that a subscriber registering later still receives it.
 */
package com.dravenix.mlive.manager;

import com.dravenix.mlive.model.event.LPEventActivityDialogBtnClick;
import com.dravenix.mlive.model.event.LPEventClearHistory;
import com.dravenix.mlive.model.event.LPEventHideFavourTip;
import com.dravenix.mlive.model.event.LPEventJoinRoomSuccess;
import com.dravenix.mlive.model.event.LPEventOrder;
import com.dravenix.mlive.model.event.LPEventPlayVideo;
import com.dravenix.mlive.model.event.LPEventSmallScreen;
import com.dravenix.mlive.model.event.LPEventStartActivity;
import com.dravenix.mlive.model.event.LPEventStopPlayLocalVideo;
import com.dravenix.mlive.model.event.LPEventUpdateSectionsCurrentItem;
import com.dravenix.mlive.model.response.LiveVideoItemModel;

import org.greenrobot.eventbus.EventBus;

/***
 * 抛出逻辑事件的入口
 * */
public class LPLogicEventManager {

    /**
     * If nobody is subscribed when this runs, the event is lost. Nothing stores it for later.
     */
    public static void sendOrder(boolean isSuccess) {
        LPEventOrder event = new LPEventOrder();
        event.isSuccess = isSuccess;
        EventBus.getDefault().post(event);
    }

    public static void sendUpdateSectionsCurrentItem(LiveVideoItemModel itemModel) {
        LPEventUpdateSectionsCurrentItem event = new LPEventUpdateSectionsCurrentItem();
        event.model = itemModel;
        EventBus.getDefault().post(event);
    }

    public static void sendPlayVideo(LiveVideoItemModel itemModel) {
        LPEventPlayVideo event = new LPEventPlayVideo();
        event.model = itemModel;
        EventBus.getDefault().post(event);
    }

    public static void sendStopPlayVideo() {
        LPEventStopPlayLocalVideo event = new LPEventStopPlayLocalVideo();
        EventBus.getDefault().post(event);
    }

    public static void sendSmallScreen() {
        LPEventSmallScreen event = new LPEventSmallScreen();
        EventBus.getDefault().post(event);
    }

    /**
     * From here down, each event is sticky. A new post replaces the kept instance of the same
     * class, and it stays until a subscriber or other code removes it.
     */
    public static void sendClearHistory() {
        LPEventClearHistory event = new LPEventClearHistory();
        EventBus.getDefault().postSticky(event);
    }

    public static void hideFavourTip() {
        LPEventHideFavourTip event = new LPEventHideFavourTip();
        EventBus.getDefault().postSticky(event);
    }

    public static void sendStartActivity() {
        LPEventStartActivity event = new LPEventStartActivity();
        EventBus.getDefault().postSticky(event);
    }

    /**
     * The most recent click choice stays cached as a sticky event, so a subscriber registering
     * later sees the last button pressed, not every press.
     */
    public static void sendActivityDialogBtnClick(boolean isPositiveBtnClick) {
        LPEventActivityDialogBtnClick event = new LPEventActivityDialogBtnClick();
        event.isPositiveBtnClick = isPositiveBtnClick;
        EventBus.getDefault().postSticky(event);
    }

    public static void onJoinChatRoomSuccess() {
        LPEventJoinRoomSuccess event = new LPEventJoinRoomSuccess();
        EventBus.getDefault().postSticky(event);
    }
}
