package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.article.component.item.ui.detail.ArticleDetailActivity;

import java.util.Map;

import app.article.router.ArticleRouteProvider;

/**
 * Two routes in the "article" group. The key keeps "ArticleDetailActivity" in mixed case while the
 * stored path is lowercase, and lookups must use the key form.
 */
public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/article/ArticleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/article/articledetailactivity", "article", null, -1, Integer.MIN_VALUE));
    atlas.put("/article/provider", RouteMeta.build(RouteType.PROVIDER, ArticleRouteProvider.class, "/article/provider", "article", null, -1, Integer.MIN_VALUE));
  }
}
