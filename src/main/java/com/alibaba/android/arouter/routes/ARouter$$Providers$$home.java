/*
 * Registers HomeProvider under the fully qualified name of IHomeProvider, the key ARouter looks up
 * when that provider is requested by type; its meta records path "/home/provider" in group "home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import home.router.HomeProvider;

import java.util.Map;

public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.home.IHomeProvider", RouteMeta.build(RouteType.PROVIDER, HomeProvider.class, "/home/provider", "home", null, -1, Integer.MIN_VALUE));
  }
}
