/*
 * Declares the routed service at "/home/provider" that opens the find-movie, detail, main and
 * search screens. A nested helper forwards attach and can default the find-movie tab.
 */
package com.kotlin.android.app.router.provider.home;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/home/provider")
public interface IHomeProvider extends IBaseProvider {

    final class HomeProviderDefaults {
        public static void attach(@NotNull IHomeProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Bit 1 passes null for tab, so startFindMovie must handle a null tab. A non-null obj
         * throws UnsupportedOperationException.
         */
        public static void startFindMovieWithDefaults(IHomeProvider $this, String tab, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFindMovie");
            }
            $this.startFindMovie((mask & 1) != 0 ? null : tab);
        }
    }

    void startFindMovie(@Nullable String tab);

    void startHomeDetail(long id);

    void startHomeMain();

    /**
     * keyword is annotated non-null, unlike the nullable tab in startFindMovie.
     */
    void startHomeSearch(@NotNull String keyword);
}
