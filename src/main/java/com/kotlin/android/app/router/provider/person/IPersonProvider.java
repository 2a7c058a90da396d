/*
 * Declares a routed provider with a single operation: opening a person's detail page from a user
 * id, a display name and a certification int. It also carries a static init that forwards to
 * IBaseProvider.IBaseProviderDefaults.init.
 */
package com.kotlin.android.app.router.provider.person;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/person/provider")
public interface IPersonProvider extends IBaseProvider {

    void startPersonDetail(@NotNull String userId, @NotNull String name, int certification);

    final class IPersonProviderDefaults {
        public static void init(@NotNull IPersonProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }
    }

}
