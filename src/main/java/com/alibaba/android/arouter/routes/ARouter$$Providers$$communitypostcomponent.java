/*
 * Registers two post providers by interface name, so that ARouter can resolve
 * ICommunityPostProvider and IZhongcaoPostProvider when they are requested by type. Each entry
 * also records a path and group: "/post/provider" in group "post", and "/zhongcaoPost/provider" in
 * group "zhongcaoPost".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import post.CommunityPostProvider;
import post.ZhongcaoPostProvider;

public class ARouter$$Providers$$communitypostcomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.community_post.ICommunityPostProvider", RouteMeta.build(RouteType.PROVIDER, CommunityPostProvider.class, "/post/provider", "post", null, -1, Integer.MIN_VALUE));
    // The same ZhongcaoPostProvider class is registered under this path in the zhongcaoPost route
    // group, so the type lookup and the path lookup resolve to one implementation.
    providers.put("com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider", RouteMeta.build(RouteType.PROVIDER, ZhongcaoPostProvider.class, "/zhongcaoPost/provider", "zhongcaoPost", null, -1, Integer.MIN_VALUE));
  }
}
