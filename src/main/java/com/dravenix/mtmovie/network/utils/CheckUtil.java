package com.dravenix.mtmovie.network.utils;

/** Checks of the network layer's values. */
public class CheckUtil {

    /** True when the text is null, empty or only blanks. */
    public static boolean checkNULL(String text) {
        return text == null || text.trim().length() == 0;
    }
}
