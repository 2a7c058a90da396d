/*
 * Opens search screens through RouterManager by route path, and is registered under its own route
 * so other modules can reach it through ISearchProvider. Each open method packs its arguments into
 * a Bundle under fixed keys before navigating; init does nothing, so calls need no set order.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.search.ISearchProvider;
import com.kotlin.android.router.RouterManager;

import org.jetbrains.annotations.Nullable;

import app.routing.BundleKt;

@Route(path = "/search/provider")
public final class SearchProvider implements ISearchProvider {

    @Override
    public void init(@Nullable Context context) {
        // 无需初始化
    }

    @Override
    public void openSearch(@Nullable Context context) {
        // A null bundle is passed, so the search screen starts without arguments.
        RouterManager.Companion.getInstance().navigate("/search/SearchActivity", null, context);
    }

    @Override
    public void openSearchGroup(@Nullable Activity activity,@Nullable Long id) {
        // A null activity makes this a no-op; the activity is only checked, not passed to
        // navigate.
        if (activity != null) {
            Bundle bundle = BundleKt.putValue(new Bundle(),"data-group",id);
            RouterManager.Companion.getInstance().navigate("/search/SearchGroupActivity", bundle);
        }
    }

    @Override
    public void openSearchResult(@Nullable Activity activity, long type, long from) {
        if (activity != null) {
            // The putValue calls are nested: the inner one stores type, and its returned Bundle
            // then receives from.
            Bundle bundle = BundleKt.putValue(
                    BundleKt.putValue(new Bundle(), "publish_search_bundle_key_type", type),
                    "publish_search_bundle_key_from", from);
            // The activity and request code 10067 are passed so the screen's result can be matched
            // to that code.
            RouterManager.Companion.getInstance().navigate("/search/PublishSearchActivity", bundle, activity, 10067);
        }
    }
}
