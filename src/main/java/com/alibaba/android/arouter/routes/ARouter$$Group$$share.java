/*
 * Registers the share group's only route: loadInto adds a provider entry, keyed by the path
 * callers navigate to, to the route table ARouter fills when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import share.router.ShareProvider;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/provider", RouteMeta.build(RouteType.PROVIDER, ShareProvider.class, "/share/provider", "share", null, -1, Integer.MIN_VALUE));
  }
}
