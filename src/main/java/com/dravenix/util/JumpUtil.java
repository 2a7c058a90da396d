package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravenix.frame.BaseActivity;

/**
 * Opens the game screens of the game tab: the live quiz ("最美回忆") and the ranked game.
 */
public class JumpUtil {

    private static final String P = "com.dravenix.";

    /** The live quiz home of a live (0: the current one). */
    public static void startAnswerGame(Context context, long liveId, String refer) {
        Intent intent = new Intent();
        intent.setClassName(context, P + "liveanswer.LiveAnswerHomeActivity");
        intent.putExtra("intenet_in_live_id", liveId);
        start(context, refer, intent);
    }

    /** The ranked game, with the invite of a friend when one is given. */
    public static void startQualifierGame(Context context, String inviteId, String inviteUserId, String refer) {
        Intent intent = new Intent();
        intent.setClassName(context, P + "rankgame.ui.GMainActivity");
        intent.putExtra("intent_in_inviteid", inviteId);
        intent.putExtra("intent_in_inviteuserid", inviteUserId);
        intent.putExtra("intent_in_or_out_refer", refer);
        start(context, refer, intent);
    }

    private static void start(Context context, String refer, Intent intent) {
        if (context == null) {
            return;
        }
        intent.putExtra(BaseActivity.KEY_REFER, refer);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
