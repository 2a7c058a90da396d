/*
 * Registers the splash group's two routes, a provider and the splash activity, into the route
 * table ARouter passes to loadInto; each key is the exact path callers navigate to, and each
 * entry's group "splash" is that path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.splash.ui.SplashActivity;

import java.util.Map;

import splash.SplashProvider;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/splash/provider", RouteMeta.build(RouteType.PROVIDER, SplashProvider.class, "/splash/provider", "splash", null, -1, Integer.MIN_VALUE));
    atlas.put("/splash/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/splash", "splash", null, -1, Integer.MIN_VALUE));
  }
}
