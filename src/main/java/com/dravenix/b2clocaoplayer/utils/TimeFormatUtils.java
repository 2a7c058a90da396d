/*
 * Formats a count of seconds as clock text.
 */
package com.dravenix.b2clocaoplayer.utils;

import java.util.Locale;

/**
 * 播放时间文本
 */
public class TimeFormatUtils {

    /**
     * 秒数转成 "mm:ss"；满一小时或 showHour 为 true 时为 "HH:mm:ss"。负数按 0。
     */
    public static String formatTime(int seconds, boolean showHour) {
        int total = Math.max(seconds, 0);
        int hour = total / 3600;
        int minute = total % 3600 / 60;
        int second = total % 60;
        // 3725 s breaks into 1 h, 2 min and 5 s, giving "01:02:05". 125 s gives "02:05" unless
        // showHour is set.
        if (showHour || hour > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * 片段时长（秒），不满一小时不显示小时位
     */
    public static String formatDuration(int seconds) {
        return formatTime(seconds, false);
    }
}
