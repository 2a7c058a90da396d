package com.dravenix.base.utils;

import com.dravenix.constant.FrameConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server time (the device clock corrected by the last difference the server's replies showed)
 * and date formatting.
 */
public class MTimeUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd", "yyyy"};

    /** Now on the server's clock, in ms. */
    public static long getLastDiffServerTime() {
        return FrameConstant.getDiffServerDate().getTime();
    }

    public static Date getLastDiffServerDate() {
        return FrameConstant.getDiffServerDate();
    }

    /** The server time of the last reply (the device time before any). */
    public static long getLastServerTime() {
        return FrameConstant.getServerDate().getTime();
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "" for a null date. */
    public static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Reads "2020-12-25 20:30:00", "2020-12-25", "20201225" and the like; null otherwise. */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** The day of the month of date. */
    public static int getDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }
}
