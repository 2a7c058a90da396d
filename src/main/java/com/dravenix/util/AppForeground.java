package com.dravenix.util;

/** Whether the tabbed main screen is alive (set by bussiness.MainActivity). */
public final class AppForeground {
    public static boolean mainRunning;

    private AppForeground() {
    }
}
