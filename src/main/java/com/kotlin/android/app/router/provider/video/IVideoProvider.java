/*
 * Declares the video module service at /video/provider, exposing one call that opens an official
 * video's detail by id. DefaultImpls.init only hands the provider and context to IBaseProvider's
 * shared initialisation.
 */
package com.kotlin.android.app.router.provider.video;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/video/provider")
public interface IVideoProvider extends IBaseProvider {

    /**
     * 官方打开视频详情
     */
    void playVideo(long videoId);

    final class DefaultImpls {
        public static void init(@NotNull IVideoProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }
    }
}
