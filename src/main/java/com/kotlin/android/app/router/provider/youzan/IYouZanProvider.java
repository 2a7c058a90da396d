/*
 * Declares the store module service at /youzan/provider, whose one method opens a store page from
 * a non-null URL that its documentation says carries the K value. DefaultImpls.init forwards the
 * provider and context to IBaseProvider's shared initialisation.
 */
package com.kotlin.android.app.router.provider.youzan;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/youzan/provider")
public interface IYouZanProvider extends IBaseProvider {

    /**
     * 打开有赞商城
     * @param url 含有K值链接
     */
    void openYouZanUrl(@NotNull String url);

    final class DefaultImpls {
        public static void init(@NotNull IYouZanProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
