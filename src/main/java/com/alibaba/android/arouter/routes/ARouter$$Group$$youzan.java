/*
 * Registers the youzan group's activity and provider routes in ARouter's route table; the keys are
 * the navigation paths, and both entries carry group "youzan", the first segment of those paths,
 * with priority -1 and no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.youzan.ui.YouzanActivity;

import java.util.Map;

import app.youzan.YouzanProvider;

public class ARouter$$Group$$youzan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/youzan/YouzanActivity", RouteMeta.build(RouteType.ACTIVITY, YouzanActivity.class, "/youzan/youzanactivity", "youzan", null, -1, Integer.MIN_VALUE));
    atlas.put("/youzan/provider", RouteMeta.build(RouteType.PROVIDER, YouzanProvider.class, "/youzan/provider", "youzan", null, -1, Integer.MIN_VALUE));
  }
}
