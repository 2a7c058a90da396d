/*
 * Wraps the receiver group that ReceiverGroupManager gives for a context and writes the values its
 * covers read. The screen type, the input dialog flag and any keyed object all go into the group's
 * GroupValue, where registered update listeners can pick them up. An event for one cover goes
 * straight to the receiver under its key. destroy undoes both sides: it unregisters the listener
 * kept by addValueUpdateListener and removes the loading, controller and error covers from the
 * group.
 */
package com.dravenix.bussiness.video;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kotlin.android.player.ReceiverGroupManager;

/**
 * The covers of the video page's player (loading, controls, error) and the values they share:
 * the screen type (1 in the page, 2 full screen), whether the danmu input is open, statistics.
 */
public class VideoPlayerController {

    private final ReceiverGroup receiverGroup;
    /**
     * Holds the last listener passed to addValueUpdateListener; destroy unregisters only this one.
     */
    private IReceiverGroup.OnGroupValueUpdateListener valueUpdateListener;

    public VideoPlayerController(Context context) {
        receiverGroup = ReceiverGroupManager.INSTANCE.getBaseReceiverGroup(context);
    }

    public ReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public GroupValue getGroupValue() {
        return receiverGroup.getGroupValue();
    }

    public void addValueUpdateListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        valueUpdateListener = listener;
        getGroupValue().registerOnGroupValueUpdateListener(listener);
    }

    public void switchToPortrait() {
        // Covers reading "screen_type" see 1 after this call and 2 after switchToLandscape.
        getGroupValue().putInt("screen_type", 1);
    }

    public void switchToLandscape() {
        getGroupValue().putInt("screen_type", 2);
    }

    public void setInputDialogShowing(boolean showing) {
        getGroupValue().putBoolean("is_input_dialog_showing", showing);
    }

    /**
     * Stores any value under a string key in the shared group value, e.g. statistics for the
     * covers.
     */
    public void updateValue(String key, Object value) {
        getGroupValue().putObject(key, value);
    }

    /** Hands the event to the cover of that key, when the group holds one. */
    public void sendReceiverEvent(String key, int eventCode, Bundle bundle) {
        // A key with no receiver in the group is ignored instead of failing, as after destroy
        // removed the covers.
        BaseReceiver receiver = receiverGroup.getReceiver(key);
        if (receiver != null) {
            receiver.onReceiverEvent(eventCode, bundle);
        }
    }

    public void destroy() {
        // Unregistered before the covers are removed; null after the first destroy, so a second
        // call skips this step.
        if (valueUpdateListener != null) {
            getGroupValue().unregisterOnGroupValueUpdateListener(valueUpdateListener);
            valueUpdateListener = null;
        }
        // Only these three covers are removed; any other receiver stays in the group.
        for (String key : new String[]{ReceiverGroupManager.KEY_LOADING_COVER,
                ReceiverGroupManager.KEY_CONTROLLER_COVER, ReceiverGroupManager.KEY_ERROR_COVER}) {
            receiverGroup.removeReceiver(key);
        }
    }
}
