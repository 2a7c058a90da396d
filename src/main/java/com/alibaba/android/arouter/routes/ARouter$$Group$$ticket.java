/*
 * Registers the ticket group's routes into ARouter's shared route map. Each call maps a path to a
 * RouteMeta naming the target class, route type and group "ticket". Four paths open activities,
 * and one resolves to the TicketRouterProvider service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.dravenix.bussiness.ticket.cinema.activity.NewCinemaShowtimeActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieShowtimeActivity;
import com.dravenix.bussiness.ticket.movie.activity.SeatSelectActivity;
import com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity;
import com.dravenix.provider.TicketRouterProvider;

import java.util.Map;

/**
 * ARouter passes its shared atlas map to loadInto. Callers navigate by the exact mixed-case key,
 * and a put with an existing key replaces that entry.
 */
public class ARouter$$Group$$ticket implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each meta stores a lower-case copy of the path, a null parameter map, priority -1 and extra
    // Integer.MIN_VALUE.
    atlas.put("/ticket/MovieDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MovieDetailsActivity.class, "/ticket/moviedetailsactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/MovieShowtimeActivity", RouteMeta.build(RouteType.ACTIVITY, MovieShowtimeActivity.class, "/ticket/movieshowtimeactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/NewCinemaShowtimeActivity", RouteMeta.build(RouteType.ACTIVITY, NewCinemaShowtimeActivity.class, "/ticket/newcinemashowtimeactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/SeatSelectActivity", RouteMeta.build(RouteType.ACTIVITY, SeatSelectActivity.class, "/ticket/seatselectactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/provider", RouteMeta.build(RouteType.PROVIDER, TicketRouterProvider.class, "/ticket/provider", "ticket", null, -1, Integer.MIN_VALUE));
  }
}
