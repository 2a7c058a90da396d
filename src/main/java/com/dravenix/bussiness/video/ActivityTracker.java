/*
 * Keeps a stack of pushed activities and a current page name in static fields, so every caller in
 * the process shares the same state.
 */
package com.dravenix.bussiness.video;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Stack;

public class ActivityTracker {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static String currentPage;

    public static void clearPage() {
        currentPage = null;
    }

    public static String getPage() {
        // A null or empty page becomes an empty string, so callers never receive null.
        if (TextUtils.isEmpty(currentPage)) {
            currentPage = "";
        }
        return currentPage;
    }

    /**
     * @return 是否是最后一个Activity
     */
    public static boolean popActivity() {
        // Popping an empty stack reports true, the same answer as popping the last entry.
        if (activityStack.isEmpty()) {
            return true;
        }
        activityStack.pop();
        return activityStack.isEmpty();
    }

    public static void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public static void setPage(String page) {
        // Null or empty names are ignored, so only clearPage can reset the page.
        if (TextUtils.isEmpty(page)) {
            return;
        }
        currentPage = page;
    }

}
