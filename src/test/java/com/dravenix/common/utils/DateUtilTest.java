package com.dravenix.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date helpers: a 24-hour server time keeps its hour; an old article shows its own date. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    @Test public void noonStaysNoon() {
        TimeZone old = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("3-5 12:30", DateUtil.getDateFormatStr("2020-03-05 12:30:00"));
        } finally {
            TimeZone.setDefault(old);
        }
    }

    @Test public void anArticleAMonthOldShowsTheDayItCameOut() {
        long published = 1704038400L; // 2024-01-01 00:00 GMT+8, in seconds
        assertEquals("2024-01-01", DateUtil.getArticleCommonTime(published + 30L * 24 * 60 * 60, published));
    }
}
