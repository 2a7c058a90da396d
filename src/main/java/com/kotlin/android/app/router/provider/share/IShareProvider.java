/*
 * Declares a routed provider with one operation that shares a non-null title and body string. It
 * also carries a static init that forwards to IBaseProvider.IBaseProviderDefaults.init.
 */
package com.kotlin.android.app.router.provider.share;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/share/provider")
public interface IShareProvider extends IBaseProvider {

    void shareContent(@NotNull String title,@NotNull String artical);

    final class IShareProviderDefaults {
        public static void init(@NotNull IShareProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }
    }

}
