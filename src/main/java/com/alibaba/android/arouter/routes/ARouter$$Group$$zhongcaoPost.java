/*
 * Registers the zhongcaoPost group's post detail activity and provider routes in ARouter's route
 * table, keyed by the camel-case paths callers navigate to, while each RouteMeta stores them in
 * lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.community.post.component.item.ui.zhongcao.ZhongcaoPostDetailActivity;

import java.util.Map;

import post.ZhongcaoPostProvider;

public class ARouter$$Group$$zhongcaoPost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/zhongcaoPost/ZhongcaoPostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ZhongcaoPostDetailActivity.class, "/zhongcaopost/zhongcaopostdetailactivity", "zhongcaopost", null, -1, Integer.MIN_VALUE));
    // ZhongcaoPostProvider is also indexed by interface name in the community post provider group
    // under this same path, so it can be reached either by path or by type.
    atlas.put("/zhongcaoPost/provider", RouteMeta.build(RouteType.PROVIDER, ZhongcaoPostProvider.class, "/zhongcaopost/provider", "zhongcaopost", null, -1, Integer.MIN_VALUE));
  }
}
