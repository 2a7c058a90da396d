/*
 * Turns a duration in seconds into zero-padded text through one of two two-slot formats,
 * optionally wrapped in a prefix and suffix.
 */
package com.dravenix.bussiness.common.utils;

import android.text.TextUtils;

public class TimeFormatUtils {
    public static final String MINUTE_SECOND_FORMAT = "%s'%s\"";
    public static final String HOUR_MINUTE_FORMAT = "%s:%s";

    public static String formatTime(String format, int duration) {
        // Zero or negative durations fill both slots with "00", for example "00'00\"".
        if (duration <= 0)
            return String.format(format, "00", "00");

        int hour = duration / 3600;
        String hourStr = "";
        // Hours appear only with HOUR_MINUTE_FORMAT: 3725 gives "01:02:05" there, but "62'05\""
        // with MINUTE_SECOND_FORMAT, where minutes are not capped at 59.
        if (hour >= 1 && HOUR_MINUTE_FORMAT.equals(format)) {
            hourStr = hour > 9 ? String.valueOf(hour) : "0" + hour;
            hourStr += ":";
        }
        // minutes are counted within the hour only when the hour part is shown
        int minute = hourStr.isEmpty() ? duration / 60 : duration % 3600 / 60;
        int second = duration % 60;
        return hourStr + String.format(format, (minute > 9 ? "" : "0") + minute, (second > 9 ? "" : "0") + second);
    }

    public static String formatTimeWithAffixes(String format, int duration, String prefix, String affixes) {
        // Null or empty affixes become "" so the string concatenation below never prints "null".
        if (TextUtils.isEmpty(prefix))
            prefix = "";
        if (TextUtils.isEmpty(affixes))
            affixes = "";
        return prefix + formatTime(format, duration) + affixes;
    }
}
