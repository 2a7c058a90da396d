/*
 * Declares the service at /zhongcaoPost/provider with one entry, openZhongcaoPost, which takes a
 * company id. DefaultImpls.init simply forwards the provider and context to IBaseProvider's shared
 * initialisation.
 */
package com.kotlin.android.app.router.provider.zhongcao_post;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/zhongcaoPost/provider")
public interface IZhongcaoPostProvider extends IBaseProvider {

    void openZhongcaoPost(long companyId);

    final class DefaultImpls {
        public static void init(@NotNull IZhongcaoPostProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
