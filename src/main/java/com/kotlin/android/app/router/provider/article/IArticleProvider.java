/*
 * Declares the route provider that opens an article page, plus a static helper that fills in an
 * omitted showComment argument before delegating.
 */
package com.kotlin.android.app.router.provider.article;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/article/provider")
public interface IArticleProvider extends IBaseProvider {

    /**
     * 打开文章详情页
     * [articleId] 文章业务id
     * [channelId] 文章分区id
     * [postId] 文章的评论id
     * [showComment] 是否显示评论
     */
    void startArticleActivity(long articleId, long channelId, long postId, boolean showComment);

    /**
     * Holds static forms of default behaviour; attach just passes the context to the provider's
     * init.
     */
    final class ArticleProviderDefaults{
        public static void attach( @NotNull IArticleProvider iArticleProvider,@Nullable Context context){
            iArticleProvider.init(context);
        }
        public static void startArticleActivity(IArticleProvider iArticleProvider,long articleId, long channelId, long postId, boolean showComment, int mask, Object superCallMarker){
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startActicleActivity");
            } else {
                // Bit 8 marks the fourth parameter as omitted, so a mask of 8 calls
                // startArticleActivity(articleId, channelId, postId, false); the other arguments
                // pass through as given whatever the mask.
                if ((mask & 8) != 0) {
                    showComment = false;
                }
                iArticleProvider.startArticleActivity(articleId,channelId,postId,showComment);
            }
        }
    }
}
