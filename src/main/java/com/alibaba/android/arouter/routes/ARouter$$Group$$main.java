/*
 * Fills the map it is given with the "main" group's routes, pairing each string path with a
 * RouteMeta that names the target class. ARouter calls loadInto with its route table, and each put
 * stores one entry under the mixed-case path. The RouteMeta keeps a lowercase copy of that path
 * and the group name. Activity routes point at screens, and the one PROVIDER route points at
 * MainProvider, a service class. loadInto keeps no state, so calling it again only rewrites the
 * same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.dravenix.bussiness.location.CinemaMapActivity;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.main.MainTabActivity;
// import com.dravenix.bussiness.mine.profile.activity.LocationSelectActivity;
// import com.dravenix.bussiness.ticket.cinema.activity.CinemaViewActivity;
import com.dravenix.bussiness.ticket.movie.activity.ActorViewActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderConfirmActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.OrderPayActivity;
// the photo viewer of this route: the older screen's class (it reads the extras the navigator hands on)
import com.dravenix.mtmovie.NewsPhotoDetailActivity;
import com.dravenix.provider.MainProvider;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Every entry here passes null params, priority -1 and extra Integer.MIN_VALUE, so only the
   * route type, class and path differ. Map.put replaces any value already under the same key, so a
   * repeated path would keep the later class.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the key exactly as written: a map keyed by String equality is
    // case-sensitive, so "/main/actorviewactivity" would not find this entry even though that is
    // the stored path.
    atlas.put("/main/ActorViewActivity", RouteMeta.build(RouteType.ACTIVITY, ActorViewActivity.class, "/main/actorviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/CinemaMapActivity", RouteMeta.build(RouteType.ACTIVITY, CinemaMapActivity.class, "/main/cinemamapactivity", "main", null, -1, Integer.MIN_VALUE));
//     atlas.put("/main/CinemaViewActivity", RouteMeta.build(RouteType.ACTIVITY, CinemaViewActivity.class, "/main/cinemaviewactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/CityChangeActivity", RouteMeta.build(RouteType.ACTIVITY, CityChangeActivity.class, "/main/citychangeactivity", "main", null, -1, Integer.MIN_VALUE));
//     atlas.put("/main/LocationSelectActivity", RouteMeta.build(RouteType.ACTIVITY, LocationSelectActivity.class, "/main/locationselectactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainTabActivity", RouteMeta.build(RouteType.ACTIVITY, MainTabActivity.class, "/main/maintabactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/OrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/main/orderconfirmactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/main/orderdetailactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/OrderPayActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/main/orderpayactivity", "main", null, -1, Integer.MIN_VALUE));
    // The key's last segment and the class name differ here. Callers navigate by the string
    // "/main/PhotoDetailActivity", so renaming NewsPhotoDetailActivity leaves the route intact,
    // but changing the key breaks every caller still using the old string.
    atlas.put("/main/PhotoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsPhotoDetailActivity.class, "/main/photodetailactivity", "main", null, -1, Integer.MIN_VALUE));
    // The PROVIDER type makes the router hand back an instance of MainProvider instead of starting
    // an activity. Its path "/main/provider" is already lowercase, so the key and the stored path
    // are identical.
    atlas.put("/main/provider", RouteMeta.build(RouteType.PROVIDER, MainProvider.class, "/main/provider", "main", null, -1, Integer.MIN_VALUE));
  }
}
