/*
 * Registers MineRouterProvider under the fully qualified name of IMineProvider, the key ARouter
 * looks up when that provider is requested by type; its meta records path "/mine/provider" in
 * group "mine".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.mine.provider.MineRouterProvider;

public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.mine.IMineProvider", RouteMeta.build(RouteType.PROVIDER, MineRouterProvider.class, "/mine/provider", "mine", null, -1, Integer.MIN_VALUE));
  }
}
