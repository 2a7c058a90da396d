/*
 * Declares the routed service at "/post/provider" with one method that opens a post's detail
 * screen. The post is identified by post, group and comment ids, plus a flag that says whether to
 * show comments. A nested helper forwards attach to the base provider default.
 */
package com.kotlin.android.app.router.provider.community_post;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/post/provider")
public interface ICommunityPostProvider extends IBaseProvider {

    final class CommunityPostProviderDefaults {
        public static void attach(@NotNull ICommunityPostProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }
    }

    void startPostDetail(long postId, long groupId, long commentId, boolean showComment);
}
