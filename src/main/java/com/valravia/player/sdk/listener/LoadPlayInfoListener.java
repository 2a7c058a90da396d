/*
 * Loading callbacks: start supplies play information, then completion or stop.
 */
package com.valravia.player.sdk.listener;

import com.valravia.player.sdk.model.PlayInfo;

public interface LoadPlayInfoListener {
    PlayInfo onStartLoading();

    void onComplete(PlayInfo info);

    void onStop();
}
