/*
 * Registers the user group's single provider route, so that navigating to "/user/provider" yields
 * UserProvider once ARouter fills its route table through loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import user.UserProvider;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/provider", RouteMeta.build(RouteType.PROVIDER, UserProvider.class, "/user/provider", "user", null, -1, Integer.MIN_VALUE));
  }
}
