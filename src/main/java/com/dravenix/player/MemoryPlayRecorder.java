package com.dravenix.player;

/**
 * The index in its list of the video played last, kept in memory for the list covers.
 */
public class MemoryPlayRecorder {

    private static int playIndex;

    public static int getRecorderPlayIndex() {
        return playIndex;
    }
}
