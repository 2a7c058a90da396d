/*
 * Declares the splash-module service reached through the router path /splash/provider. Callers
 * invoke finishSplash when the opening ad page ends, and DefaultImpls.init passes the provider and
 * context straight to IBaseProvider's shared initialisation.
 */
package com.kotlin.android.app.router.provider.splash;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description 开屏页模块服务
 */
@RouteProvider(path = "/splash/provider")
public interface ISplashProvider extends IBaseProvider {
    /**
     *  开屏广告页结束，到首页
     */
    void finishSplash();

    final class DefaultImpls {
        public static void init(@NotNull ISplashProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
