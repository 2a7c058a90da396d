// Stand-in for the UTDID utilities (com.ta.utdid2, not served): the one string helper the app calls.
package com.ta.utdid2.android.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
