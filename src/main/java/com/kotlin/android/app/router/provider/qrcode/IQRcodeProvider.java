/*
 * Declares a routed provider with two operations: opening a QR code scanner, and showing a scanned
 * result string in a given Context. It also carries a static init that forwards to
 * IBaseProvider.IBaseProviderDefaults.init.
 */
package com.kotlin.android.app.router.provider.qrcode;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/qrcode/provider")
public interface IQRcodeProvider extends IBaseProvider {

    void startQrcodeScanner();

    void startQrcodeResult(@NotNull String result,@NotNull Context activity);

    final class IQRcodeProviderDefaults {
        public static void init(@NotNull IQRcodeProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }
    }

}
