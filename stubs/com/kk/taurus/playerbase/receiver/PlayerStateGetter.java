// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

/** What a receiver reads of the player's state. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 started,
 * 4 paused, 5 stopped, 6 playback complete. */
public interface PlayerStateGetter {
    int getState();

    int getCurrentPosition();

    int getDuration();

    int getBufferPercentage();

    boolean isBuffering();
}
