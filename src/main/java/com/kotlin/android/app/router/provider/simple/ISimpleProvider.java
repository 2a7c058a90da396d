/*
 * Declares a routed provider for app-wide screens such as guide, login, home, web view, settings
 * and about, most of them started with no arguments. navigateWithCallback takes an optional
 * Bundle, an Activity and an ARouter NavigationCallback, so the caller can be told how the
 * navigation went. The nested class adds an init that forwards to
 * IBaseProvider.IBaseProviderDefaults.init. It also has a login helper that can default the
 * bundle.
 */
package com.kotlin.android.app.router.provider.simple;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/simple/provider")
public interface ISimpleProvider extends IBaseProvider {

    void startGuide();

    /**
     * bundle may be null, and the startLoginActivity helper below can force it to null.
     */
    void startLoginWithBundle(@Nullable Bundle bundle);

    void startHome();

    void startWebView();

    void startNotice();

    void startWelcome();

    void startAgreement();

    void startPrivacy();

    void startSettings();

    void navigateWithCallback(@Nullable Bundle params, @NotNull Activity context, @NotNull NavigationCallback navigationCallback);

    void startHelp();

    void startFeedback();

    void startDownloads();

    void startCache();

    void startUpdate();

    void startAbout();

    void startAccount();

    void startBinding();

    void startTheme();

    void startLanguage();

    void startFont();

    void startNotification();

    final class ISimpleProviderDefaults {
        public static void init(@NotNull ISimpleProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }

        // Each set bit in mask selects the default value of the matching argument
        public static void startLoginActivity(ISimpleProvider provider, Bundle bundle, int mask, Object handler) {
            // A non-null handler throws before the bundle is considered, so callers pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLoginActivity");
            } else {
                // bundle is the only argument and sits at bit 1. mask 1 sends null even when a
                // bundle is given; mask 0 passes it unchanged.
                bundle = (mask & 1) != 0 ? (Bundle) null : bundle;
                provider.startLoginWithBundle(bundle);
            }
        }
    }

}
