package com.dravenix.base.utils;

/**
 * The app's log writer under this name: {@link com.frame.utils.LogWriter}.
 */
public class MLogWriter extends com.frame.utils.LogWriter {

    public MLogWriter() {
    }

    /** A writer for the given tag. */
    public MLogWriter(String tag) {
    }
}
