/*
 * Declares a routed provider whose single operation opens a browser from a BrowserEntity that may
 * be null. It also carries a static init that only forwards its arguments to
 * IBaseProvider.IBaseProviderDefaults.init.
 */
package com.kotlin.android.app.router.provider.sdk;

import android.content.Context;

import com.kotlin.android.app.data.entity.js.sdk.BrowserEntity;
import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/jsSDK/provider")
public interface IJsSDKProvider extends IBaseProvider {

    void openBrowser(@Nullable BrowserEntity browserEntity);

    final class IJsSDKProviderDefaults {
        public static void init(@NotNull IJsSDKProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }

    }
}
