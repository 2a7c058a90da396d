/*
 * Registers DigitalCollectiblesProvider under the fully qualified name of
 * IDigitalCollectiblesProvider, the key used when it is requested by type; its meta records path
 * "/digitalCollectibles/provider" in the camel-case group "digitalCollectibles".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import digitalcollectibles.DigitalCollectiblesProvider;

public class ARouter$$Providers$$digitalcollectiblescomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider", RouteMeta.build(RouteType.PROVIDER, DigitalCollectiblesProvider.class, "/digitalCollectibles/provider", "digitalCollectibles", null, -1, Integer.MIN_VALUE));
  }
}
