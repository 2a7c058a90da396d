/*
 * Callbacks a player reports to its host: buffering, load start, position ticks, play, pause,
 * stop, errors, preparation, video size, completion and seek completion.
 */
package com.valravia.player.sdk.listener;

import com.valravia.player.sdk.model.PlayItem;

public interface PlayerListener {
    void onBuffering();

    void onStartLoad(boolean autoPlay);

    void onBuffered();

    void onUpdatePosition(int currentPosition);

    void onStartPlay(PlayItem playItem);

    void onPlay();

    void onPause();

    void onStop(boolean showReplay);

    void onError(int what, int extra);

    void onPrepared();

    void onVideoSizeChange(int width, int height);

    void onVideoComplete();

    void onSeekComplete();
}
