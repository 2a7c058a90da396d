// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.inter;

import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.setting.Rate;

/** A player as its covers see it: control and state. getStatus() is the same value as getState(). */
public interface IPlayer extends PlayerStateGetter {
    void start();

    void start(int position);

    void pause();

    void resume();

    void seekTo(int position);

    void stop();

    /** Starts the current source again from position (ms). */
    void rePlay(int position);

    boolean isPlaying();

    /** Prepared, started, paused or complete: the source is loaded. */
    boolean isInPlayback();

    int getStatus();

    Rate getCurrentDefinition();
}
