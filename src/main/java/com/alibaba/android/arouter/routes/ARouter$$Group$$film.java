/*
 * Registers the film route group by mapping "/film/SeatActivity" to SeatActivity as an ACTIVITY
 * and "/film/provider" to FilmProvider as a PROVIDER. The stored paths are lowercase, and both
 * entries use group "film" with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import film.provider.FilmProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.film.ui.seat.SeatActivity;

import java.util.Map;

public class ARouter$$Group$$film implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/film/SeatActivity", RouteMeta.build(RouteType.ACTIVITY, SeatActivity.class, "/film/seatactivity", "film", null, -1, Integer.MIN_VALUE));
    atlas.put("/film/provider", RouteMeta.build(RouteType.PROVIDER, FilmProvider.class, "/film/provider", "film", null, -1, Integer.MIN_VALUE));
  }
}
