package com.dravenix.bussiness.video;

import android.app.Activity;

/**
 * Per-process state of the video player pages: which player pages are open (the shared player is
 * released when the last one closes) and the unsent bullet-comment text of the portrait input and
 * of the input dialog.
 */
public class VideoPlayerConfig {
    private static String danmuDraft;
    private static String savedInput;

    public static void attach(Activity activity) {
        ActivityTracker.pushActivity(activity);
    }

    /** A newly opened player page starts without the draft of the video before it. */
    public static void prepare() {
        danmuDraft = null;
    }

    /** Called when a player page closes: true if it was the last one open. */
    public static boolean isLastInstance() {
        return ActivityTracker.popActivity();
    }

    public static String getDanmuDraft() {
        return danmuDraft;
    }

    public static void saveDanmuDraft(String text) {
        danmuDraft = text;
    }

    public static void clearDanmuDraft() {
        danmuDraft = null;
    }

    public static String getSavedInput() {
        return savedInput;
    }

    public static void saveInput(String text) {
        savedInput = text;
    }

    public static void clearInput() {
        savedInput = null;
    }
}
