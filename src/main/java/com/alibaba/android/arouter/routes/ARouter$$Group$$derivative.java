/*
 * Registers the derivative route group by putting two ACTIVITY routes, for
 * DerivativeFamilyActivity and DerivativeHomeActivity, and one PROVIDER route for
 * DerivativeProvider into the given atlas. Each key keeps the class name's capitals, while the
 * stored path is lowercase. All three entries carry group "derivative", a null parameter-type map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.derivative.ui.family.DerivativeFamilyActivity;
import com.kotlin.android.derivative.ui.home.DerivativeHomeActivity;

import java.util.Map;

import derivative.DerivativeProvider;

public class ARouter$$Group$$derivative implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/derivative/DerivativeFamilyActivity", RouteMeta.build(RouteType.ACTIVITY, DerivativeFamilyActivity.class, "/derivative/derivativefamilyactivity", "derivative", null, -1, Integer.MIN_VALUE));
    atlas.put("/derivative/DerivativeHomeActivity", RouteMeta.build(RouteType.ACTIVITY, DerivativeHomeActivity.class, "/derivative/derivativehomeactivity", "derivative", null, -1, Integer.MIN_VALUE));
    // The provider key is lowercase already, so the key and the stored path match exactly.
    atlas.put("/derivative/provider", RouteMeta.build(RouteType.PROVIDER, DerivativeProvider.class, "/derivative/provider", "derivative", null, -1, Integer.MIN_VALUE));
  }
}
