/*
 * Returns the month before a "yyyyMM" string, e.g. a January input becomes December of the
 * previous year through Calendar rollover. Unparseable input prints the stack trace and returns an
 * empty string.
 */
package com.dravenix.bussiness.daily.recommend.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YearMonthUtils {

    public static String getPreviousYearMonth(String yearMonth) {
        // Locale.US keeps the pattern's digits fixed no matter what the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.US);
        try {
            Date currentDate = sdf.parse(yearMonth);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.MONTH, -1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
