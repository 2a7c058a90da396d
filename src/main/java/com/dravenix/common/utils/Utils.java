package com.dravenix.common.utils;

/**
 * The app's helpers; the frame layer's {@link com.frame.utils.Utils} does the work.
 */
public class Utils extends com.frame.utils.Utils {
}
