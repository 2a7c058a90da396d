/*
 * Declares a user service registered under the "/user/provider" route for login state, user id,
 * blocking checks, logout and opening the login page. DefaultImpls holds static helpers that
 * forward init to the base provider and fill in omitted startLoginPage arguments.
 */
package com.kotlin.android.router.provider;

import android.content.Context;
import android.os.Bundle;

import com.kotlin.android.router.annotation.RouteProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/user/provider")
public interface IUserProvider extends IBaseProvider {

    void logout();

    boolean isUserBlocked(long l);

    long getUserId();

    boolean isLoggedIn();

    void startLoginPage(@Nullable Context context, @Nullable Bundle bundle, @Nullable Integer num);

    public static final class DefaultImpls {
        public static void init(@NotNull IUserProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }

        // Bit i of mask set means argument i was omitted and takes its default (null)
        public static void startLoginPage$default(IUserProvider provider, Context context, Bundle bundle, Integer num, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLoginPage");
            }
            provider.startLoginPage((mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : bundle, (mask & 4) != 0 ? null : num);
        }
    }
}
