/*
 * Maps the IAdProvider interface name to AdProvider so ARouter can find the ad service by type.
 * The meta also carries the path /ad/provider in group ad.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import ad.AdProvider;

import java.util.Map;

public class ARouter$$Providers$$ad implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.ad.IAdProvider", RouteMeta.build(RouteType.PROVIDER, AdProvider.class, "/ad/provider", "ad", null, -1, Integer.MIN_VALUE));
  }
}
