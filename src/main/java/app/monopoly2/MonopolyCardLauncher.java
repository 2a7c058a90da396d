/*
 * Opens the card main screen through the ICardMonopolyProvider returned by RouterKt.getProvider,
 * starting from either an Activity or a View whose Activity is looked up. Each overload does
 * nothing when its host is null, the provider is absent or no Activity is found; a null UserInfo
 * is passed on as a null user id and does not stop the launch.
 */
package app.monopoly2;

import android.app.Activity;
import android.view.View;

import com.kotlin.android.app.data.entity.monopoly.UserInfo;
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider;
import com.kotlin.android.ktx.ext.core.ViewExtensionsKt;

import org.jetbrains.annotations.Nullable;

import app.routing.RouterKt;

public final class MonopolyCardLauncher {

    public static void launchMonopolyCard(@Nullable Activity activity, @Nullable UserInfo userInfo, int center) {
        if (activity != null) {
            ICardMonopolyProvider provider = RouterKt.getProvider(ICardMonopolyProvider.class);
            if (provider != null) {
                // The id is boxed as a Long so that a missing user can be passed as null; center
                // is forwarded unchanged.
                Long userId = userInfo != null ? Long.valueOf(userInfo.getUserId()) : null;
                provider.startCardMainActivity(activity, userId, center);
            }
        }
    }

    public static void launchMonopolyCard(@Nullable View view, @Nullable UserInfo userInfo, int center) {
        if (view != null) {
            ICardMonopolyProvider provider = RouterKt.getProvider(ICardMonopolyProvider.class);
            if (provider != null) {
                // The Activity is resolved only after a provider is found, and a null result ends
                // the call without launching anything.
                Activity activity = ViewExtensionsKt.getActivity(view);
                if (activity != null) {
                    Long userId = userInfo != null ? Long.valueOf(userInfo.getUserId()) : null;
                    provider.startCardMainActivity(activity, userId, center);
                }
            }
        }
    }

}
