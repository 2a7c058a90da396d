/*
 * Registers PublishRouteProvider under the fully qualified name of IPublishProvider, the key
 * ARouter looks up when that provider is requested by type; its meta records path
 * "/publish/provider" in group "publish".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import publish.router.PublishRouteProvider;

public class ARouter$$Providers$$publishcomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.publish.IPublishProvider", RouteMeta.build(RouteType.PROVIDER, PublishRouteProvider.class, "/publish/provider", "publish", null, -1, Integer.MIN_VALUE));
  }
}
