package app.util;

import android.text.TextUtils;

public class TimeUtils {
    private static final long SECONDS_PER_HOUR = 60 * 60;

    public static final String FORMAT_MM_SS = "";

    public static final String FORMAT_HH_MM_SS = "";


    public static String isOverAnHour(long time) {
        if ((int) (time / 1000) >= SECONDS_PER_HOUR) {
            return FORMAT_HH_MM_SS;
        }
        return FORMAT_MM_SS;
    }

    public static String formatDuration(String format, long milli) {
        if (milli <= 0) {
            milli = 0;
        }
        int seconds = (int) (milli / 1000);
        int remainderSeconds = seconds % 60;
        int minutes = (seconds / 60) % 60;
        int hours = seconds / 3600;
        if (FORMAT_MM_SS.equals(format)) {
            return String.format(format, minutes, remainderSeconds);
        } else if (FORMAT_HH_MM_SS.equals(format)) {
            return String.format(format, hours, minutes, remainderSeconds);
        } else {
            return String.format(TextUtils.isEmpty(format) ? FORMAT_HH_MM_SS : format, hours, minutes, remainderSeconds);
        }
    }

    public static String formatShortDuration(long milli) {
        return formatDuration(FORMAT_MM_SS, milli);
    }

    public static String formatLongDuration(long milli) {
        return formatDuration(FORMAT_HH_MM_SS, milli);
    }

    public static String formatAdaptive(long milli) {
        int seconds = (int) (milli / 1000);
        boolean overAnHour = (seconds / SECONDS_PER_HOUR) > 0;
        if (overAnHour) {
            return formatLongDuration(milli);
        } else {
            return formatShortDuration(milli);
        }
    }
}
