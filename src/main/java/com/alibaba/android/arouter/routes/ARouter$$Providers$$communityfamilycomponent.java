/*
 * Registers CommunityFamilyProvider under the fully qualified name of ICommunityFamilyProvider,
 * the key used for lookups by type; its path and group keep the capitalised "CommunityFamily", so
 * any path-based navigation must match that case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import community.family.provider.CommunityFamilyProvider;

public class ARouter$$Providers$$communityfamilycomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider", RouteMeta.build(RouteType.PROVIDER, CommunityFamilyProvider.class, "/CommunityFamily/provider", "CommunityFamily", null, -1, Integer.MIN_VALUE));
  }
}
