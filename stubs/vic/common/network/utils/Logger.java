package vic.common.network.utils;

import android.util.Log;

/**
 * Stands in for the network library's switchable logger.
 */
public class Logger {
    private static String tag = "HttpApi";
    private static boolean enabled;

    public static void initLogger(String loggerTag, boolean enable) {
        if (loggerTag != null) {
            tag = loggerTag;
        }
        enabled = enable;
    }

    public static void d(String subTag, String msg) {
        if (enabled) {
            Log.d(tag, subTag + " " + msg);
        }
    }

    public static void i(String subTag, String msg) {
        if (enabled) {
            Log.i(tag, subTag + " " + msg);
        }
    }
}
