// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.e;

import java.util.Locale;

/** Play-time text. */
public class e {
    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour up; below 0 as "00:00". */
    public static String b(int millis) {
        if (millis < 0) {
            millis = 0;
        }
        int total = millis / 1000;
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
