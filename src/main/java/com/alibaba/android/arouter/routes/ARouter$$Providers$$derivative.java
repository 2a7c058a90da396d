/*
 * Registers DerivativeProvider under the fully qualified name of IDerivativeProvider, the key
 * ARouter looks up when that provider is requested by type; its meta records path
 * "/derivative/provider" in group "derivative".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import derivative.DerivativeProvider;

public class ARouter$$Providers$$derivative implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.derivative.IDerivativeProvider", RouteMeta.build(RouteType.PROVIDER, DerivativeProvider.class, "/derivative/provider", "derivative", null, -1, Integer.MIN_VALUE));
  }
}
