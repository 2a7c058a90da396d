/*
 * Declares the routed service at "/daily/provider", whose single method opens the daily home
 * screen. A nested helper forwards attach, with its context, to the base provider's default.
 */
package com.kotlin.android.app.router.provider.daily;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/daily/provider")
public interface IDailyProvider extends IBaseProvider {

    final class DailyProviderDefaults {
        public static void attach(@NotNull IDailyProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }
    }

    void startDailyHome();
}
