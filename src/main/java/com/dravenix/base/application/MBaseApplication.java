package com.dravenix.base.application;

import com.frame.activity.FrameApplication;

/**
 * The app's Application under this name: {@link FrameApplication} (the app's one Application).
 */
public class MBaseApplication {

    public static FrameApplication get() {
        return FrameApplication.getInstance();
    }
}
