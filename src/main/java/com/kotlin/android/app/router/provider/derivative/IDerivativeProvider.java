/*
 * Declares the routed service at "/derivative/provider" with two no-argument methods that open the
 * derivative home and list screens. A nested helper forwards attach, with its context, to the base
 * provider default.
 */
package com.kotlin.android.app.router.provider.derivative;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/derivative/provider")
public interface IDerivativeProvider extends IBaseProvider {

    final class DerivativeProviderDefaults {
        public static void attach(@NotNull IDerivativeProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }
    }

    void startDerivativeHome();

    void startDerivativeList();
}
