/*
 * Registers the daily route group by mapping "/daily/RecommendActivity" to RecommendActivity as an
 * ACTIVITY and "/daily/provider" to DailyProvider as a PROVIDER. The stored paths are lowercase,
 * and both entries use group "daily" with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dravenix.bussiness.daily.recommend.RecommendActivity;

import java.util.Map;

import daily.DailyProvider;

public class ARouter$$Group$$daily implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/daily/RecommendActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendActivity.class, "/daily/recommendactivity", "daily", null, -1, Integer.MIN_VALUE));
    atlas.put("/daily/provider", RouteMeta.build(RouteType.PROVIDER, DailyProvider.class, "/daily/provider", "daily", null, -1, Integer.MIN_VALUE));
  }
}
