/*
 * Declares the user module service at /appUser/provider, which offers a user-info refresh and an
 * entry to the personal centre. DefaultImpls.init passes the provider and optional context
 * unchanged to IBaseProvider's shared initialisation.
 */
package com.kotlin.android.app.router.provider.user;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description 用户模块服务
 */
@RouteProvider(path = "/appUser/provider")
public interface IAppUserProvider extends IBaseProvider {

    void refreshUserInfo();

    /**
     * 打开个人中心
     */
    void openUserCenter();

    final class DefaultImpls {
        public static void init(@NotNull IAppUserProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
