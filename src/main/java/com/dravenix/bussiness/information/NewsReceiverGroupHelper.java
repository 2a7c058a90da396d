package com.dravenix.bussiness.information;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kotlin.android.player.ReceiverGroupManager;

/**
 * The covers of the news page's video (loading, controls, error) and the values they share, such
 * as the screen type (1 in the page, 2 full screen).
 */
public class NewsReceiverGroupHelper {

    private final ReceiverGroup receiverGroup;

    public NewsReceiverGroupHelper(Context context) {
        receiverGroup = ReceiverGroupManager.INSTANCE.getBaseReceiverGroup(context);
    }

    public ReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public GroupValue getGroupValue() {
        return receiverGroup.getGroupValue();
    }

    public void setScreenType(int screenType) {
        receiverGroup.getGroupValue().putInt("screen_type", screenType);
    }

    public void putValue(String key, Object value) {
        receiverGroup.getGroupValue().putObject(key, value);
    }

    public void release() {
        for (String key : new String[]{ReceiverGroupManager.KEY_LOADING_COVER,
                ReceiverGroupManager.KEY_CONTROLLER_COVER, ReceiverGroupManager.KEY_ERROR_COVER}) {
            receiverGroup.removeReceiver(key);
        }
    }
}
