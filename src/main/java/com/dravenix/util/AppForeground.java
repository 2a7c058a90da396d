package com.dravenix.util;

/** Whether the tabbed main screen is alive (set by bussiness.MainActivity). */
public final class AppForeground {
    public static boolean mainRunning;
    /** Whether the start-load answer asks the user to set a gender. */
    public static boolean editGender;

    private AppForeground() {
    }
}
