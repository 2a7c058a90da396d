package com.dravenix.util;

/** The app's state in this process: whether the main screen was opened, so a link need not open it first. */
public class AppState {

    public static volatile boolean isMainActivityLaunched;
}
