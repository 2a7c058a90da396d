/*
 * Looks up the user and mine providers from RouterManager on each call and forwards logout and
 * refresh to them, doing nothing when a provider is not registered; openLogin starts login with no
 * context, no bundle and request code -1.
 */
package com.dravenix.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.mine.IMineProvider;
import com.kotlin.android.app.router.provider.user.IAppUserProvider;
import com.kotlin.android.router.RouterManager;
import com.kotlin.android.router.provider.IUserProvider;
import com.kotlin.android.user.login.LoginExtKt;

/**
 * 应用的账号入口：退出登录、打开登录页（登录状态由 /user/provider 管理）
 */
@Route(path = "/appUser/provider")
public class AppUserProvider implements IAppUserProvider {

    /**
     * Nothing to set up; each method fetches what it needs when called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void logout() {
        IUserProvider userProvider = RouterManager.Companion.getInstance().getProvider(IUserProvider.class);
        if (userProvider != null) {
            userProvider.logout();
        }
    }

    @Override
    public void refreshUserInfo() {
        IMineProvider mineProvider = RouterManager.Companion.getInstance().getProvider(IMineProvider.class);
        if (mineProvider != null) {
            mineProvider.refreshMine();
        }
    }

    @Override
    public void openLogin() {
        LoginExtKt.startLogin(null, null, -1);
    }
}
