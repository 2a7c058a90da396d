/*
 * Registers PersonProvider under the fully qualified name of IPersonProvider, the key ARouter
 * looks up when that provider is requested by type; its meta records path "/person/provider" in
 * group "person".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import person.provider.PersonProvider;

public class ARouter$$Providers$$person implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.person.IPersonProvider", RouteMeta.build(RouteType.PROVIDER, PersonProvider.class, "/person/provider", "person", null, -1, Integer.MIN_VALUE));
  }
}
