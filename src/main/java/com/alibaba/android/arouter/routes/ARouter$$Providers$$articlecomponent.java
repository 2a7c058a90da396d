/*
 * Registers ArticleRouteProvider under the fully qualified name of IArticleProvider, the key
 * ARouter looks up when that provider is requested by type; its meta also records path
 * "/article/provider" in group "article".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.article.router.ArticleRouteProvider;

public class ARouter$$Providers$$articlecomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.article.IArticleProvider", RouteMeta.build(RouteType.PROVIDER, ArticleRouteProvider.class, "/article/provider", "article", null, -1, Integer.MIN_VALUE));
  }
}
