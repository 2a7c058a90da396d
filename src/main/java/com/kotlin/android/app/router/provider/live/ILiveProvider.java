/*
 * Declares the routed service at "/live/provider" that opens the live home, list, replay and room
 * screens. A nested helper forwards attach to the base provider default.
 */
package com.kotlin.android.app.router.provider.live;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/live/provider")
public interface ILiveProvider extends IBaseProvider {

    final class LiveProviderDefaults {
        public static void attach(@NotNull ILiveProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }
    }

    void startLiveHome();

    void startLiveList();

    /**
     * Replay and room are both keyed by the same long liveId.
     */
    void startLiveReplay(long liveId);

    void startLiveRoom(long liveId);
}
