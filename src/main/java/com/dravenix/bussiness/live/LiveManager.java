package com.dravenix.bussiness.live;

/**
 * The live module's start-up hook: the splash screen calls init when the app opens; it takes and
 * gives nothing.
 */
public class LiveManager {

    public static void init() {
    }
}
