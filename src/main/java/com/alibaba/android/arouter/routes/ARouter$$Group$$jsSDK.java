/*
 * Registers the jsSDK route group by mapping "/jsSDK/H5Activity" to H5Activity and
 * "/jsSDK/provider" to JsSdkProvider. The keys keep "jsSDK" in mixed case, while the stored path
 * and group use "jssdk". Both entries take priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.qb.H5Activity;

import jssdk.JsSdkProvider;

import java.util.Map;

public class ARouter$$Group$$jsSDK implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/jsSDK/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/jssdk/h5activity", "jssdk", null, -1, Integer.MIN_VALUE));
    atlas.put("/jsSDK/provider", RouteMeta.build(RouteType.PROVIDER, JsSdkProvider.class, "/jssdk/provider", "jssdk", null, -1, Integer.MIN_VALUE));
  }
}
