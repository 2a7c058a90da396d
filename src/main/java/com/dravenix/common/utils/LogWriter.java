package com.dravenix.common.utils;

/**
 * The app's log writer; the frame layer's {@link com.frame.utils.LogWriter} does the work.
 */
public class LogWriter extends com.frame.utils.LogWriter {
}
