/*
 * ARouter registers this provider under /article/provider. startArticleActivity packs its four
 * arguments into a Bundle under fixed string keys and asks the shared RouterManager to navigate to
 * the article detail path. init only forwards to the interface's default implementation.
 */
package app.article.router;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMapKt;

import app.routing.BundleKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.article.IArticleProvider;
import com.kotlin.android.router.RouterManager;

import androidx.collection.ArrayMap;

import kotlin.TuplesKt;

import org.jetbrains.annotations.Nullable;

@Route(path = "/article/provider")
public final class ArticleRouteProvider implements IArticleProvider {
    @Override
    public void init(@Nullable Context context) {
        IArticleProvider.DefaultImpls.init(this, context);
    }

    @Override
    public void startArticleActivity(long contentId, long type, long recId, boolean needToComment) {
        // Each argument is boxed so it can sit in the map beside its fixed key string;
        // needToComment travels as a Boolean, and the three ids travel as Long.
        ArrayMap arrayMapOf = ArrayMapKt.arrayMapOf(TuplesKt.to("ugc_detail_content_id", Long.valueOf(contentId)), TuplesKt.to("ugc_detail_type", Long.valueOf(type)), TuplesKt.to("ugc_detail_rec_id", Long.valueOf(recId)), TuplesKt.to("ugc_detail_need_to_comment", Boolean.valueOf(needToComment)));
        Bundle bundle = new Bundle();
        BundleKt.putParams(bundle, arrayMapOf);
        // Only path and bundle are given; the other arguments keep their defaults.
        RouterManager.Companion.getInstance().navigate("/article/ArticleDetailActivity", bundle);
    }
}
