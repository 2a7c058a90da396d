/*
 * Registers FilmProvider under the fully qualified name of IFilmProvider, the key ARouter looks up
 * when that provider is requested by type; its meta records path "/film/provider" in group "film".
 */
package com.alibaba.android.arouter.routes;

import film.provider.FilmProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$film implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.film.IFilmProvider", RouteMeta.build(RouteType.PROVIDER, FilmProvider.class, "/film/provider", "film", null, -1, Integer.MIN_VALUE));
  }
}
