/*
 * Checks that DateUtil.getDateString formats in a zone of its own and leaves the JVM default time
 * zone as it found it.
 */
package com.frame.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date helpers: formatting a date string leaves the default time zone alone. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    @Test public void getDateStringKeepsDefaultZone() {
        TimeZone old = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            // Epoch 0 reads hour 00 while the default is GMT+8, where it would read 08.
            assertEquals("1970-01-01 00", DateUtil.getDateString("yyyy-MM-dd HH", 0L));
            assertEquals("GMT+08:00", TimeZone.getDefault().getID());
        } finally {
            TimeZone.setDefault(old);
        }
    }
}
