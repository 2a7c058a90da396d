package com.dravenix.bussiness.video;

/**
 * The danmu text typed but not sent yet, kept while the input closes and opens again.
 */
public class DanmuInputCache {

    private static String cachedInput = "";

    public static String getCachedInput() {
        return cachedInput;
    }

    public static void saveCachedInput(String input) {
        cachedInput = input == null ? "" : input;
    }

    public static void clearCachedInput() {
        cachedInput = "";
    }
}
