/*
 * Declares the routed service at "/digitalCollectibles/provider" for collectible screens: detail,
 * home, list, order, record, search, shop and mine. Items, orders and search keywords are
 * identified by non-null strings.
 */
package com.kotlin.android.app.router.provider.digital_collectibles;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/digitalCollectibles/provider")
public interface IDigitalCollectiblesProvider extends IBaseProvider {

    final class DigitalCollectiblesProviderDefaults {
        /**
         * This helper calls init on the provider directly. The other providers' helpers instead
         * delegate to IBaseProvider.BaseProviderDefaults.attach.
         */
        public static void attach(@NotNull IDigitalCollectiblesProvider $this, @Nullable Context context) {
            $this.init(context);
        }
    }

    void startCollectibleDetail(@NotNull String id);

    void startCollectibleHome();

    void startCollectibleList();

    void startCollectibleOrder(@NotNull String orderId);

    void startCollectibleRecord();

    void startCollectibleSearch(@NotNull String keyword);

    void startCollectibleShop();

    void startCollectibleMine();
}
