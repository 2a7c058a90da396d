/*
 * Registers LiveProvider under the fully qualified name of ILiveProvider, the key ARouter looks up
 * when that provider is requested by type; its meta records path "/live/provider" in group "live".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import live.LiveProvider;

import java.util.Map;

public class ARouter$$Providers$$livecomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.live.ILiveProvider", RouteMeta.build(RouteType.PROVIDER, LiveProvider.class, "/live/provider", "live", null, -1, Integer.MIN_VALUE));
  }
}
