/*
 * Declares a routed provider that opens the search home, result and group screens, each taking a
 * nullable Activity or Context. The nested class adds an init that forwards to
 * IBaseProvider.IBaseProviderDefaults.init. It also has a helper that defaults the group id before
 * calling startSearchGroup, and that throws if given a non-null handler.
 */
package com.kotlin.android.app.router.provider.search;

import android.app.Activity;
import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/search/provider")
public interface ISearchProvider extends IBaseProvider {

    void startSearchHome(@Nullable Context context);

    void startSearchResult(@Nullable Activity activity, long groupId, long keyId);

    void startSearchGroup(@Nullable Activity activity, @Nullable Long groupId);

    final class ISearchProviderDefaults {
        public static void init(@NotNull ISearchProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }

        // Each set bit in mask selects the default value of the matching argument
        public static void startSearchGroupActivity(ISearchProvider provider, Activity activity, Long groupId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startSearchGroupActivity");
            } else {
                // The default is a boxed 0, not null. So mask 2 with groupId null still sends 0,
                // while mask 0 passes null straight through.
                groupId = (mask & 2) != 0 ? Long.valueOf(0L) : groupId;
                provider.startSearchGroup(activity, groupId);
            }
        }
    }

}
