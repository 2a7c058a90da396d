/*
 * Formats a millisecond timestamp as month, day and 24-hour time in the device's default time
 * zone, building a new formatter per call.
 */
package com.dravenix.mlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LPTimeUtils {
    /**
     * @param time    时间戳
     * @return MM月dd日 HH:mm
     */
    public static String MM_DD_HH_mm_Format(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }
}
