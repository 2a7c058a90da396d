/*
 * Registers CommunityRouterProvider as the implementation of ICommunityPersonProvider: the key is
 * that interface's fully qualified name, used when the provider is requested by type, while its
 * path is "/community/provider" in group "community".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.community.router.CommunityRouterProvider;

public class ARouter$$Providers$$community implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider", RouteMeta.build(RouteType.PROVIDER, CommunityRouterProvider.class, "/community/provider", "community", null, -1, Integer.MIN_VALUE));
  }
}
