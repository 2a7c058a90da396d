package com.dravenix.liveanswer.share;

import android.content.Context;

import com.dravenix.base.share.ShareManager;

/**
 * Sets the share layer (the share SDK) up before the quiz's share buttons are used.
 */
public class ShareTracker {

    public static void init(Context context) {
        ShareManager.getInstance(context);
    }
}
