/*
 * Registers the home route group by putting five ACTIVITY routes and one PROVIDER route,
 * HomeProvider, into the given atlas. Most keys repeat the class name after "/home/", but two do
 * not: one uses a different capitalisation and one is a short alias. Stored paths are the keys in
 * lowercase. Every entry uses group "home", priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.home.ui.findmovie.FindMovieActivity;
import com.kotlin.android.home.ui.main.MainActivity;
import com.kotlin.android.home.ui.original.MovieOriginalActivity;
import com.kotlin.android.home.ui.toplist.TopListActivity;
import com.kotlin.android.home.ui.toplist.TopListDetailActivity;

import home.router.HomeProvider;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/FindMovieActivity", RouteMeta.build(RouteType.ACTIVITY, FindMovieActivity.class, "/home/findmovieactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MovieOriginalActivity", RouteMeta.build(RouteType.ACTIVITY, MovieOriginalActivity.class, "/home/movieoriginalactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TopListActivity", RouteMeta.build(RouteType.ACTIVITY, TopListActivity.class, "/home/toplistactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key spells "Toplist" with a small l, unlike the class TopListDetailActivity. A caller
    // must use "/home/ToplistDetailActivity" exactly, though the lowercase stored path is the same
    // for either spelling.
    atlas.put("/home/ToplistDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TopListDetailActivity.class, "/home/toplistdetailactivity", "home", null, -1, Integer.MIN_VALUE));
    // The short key "/home/main" opens MainActivity. It is already lowercase, so the key equals
    // the stored path.
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/provider", RouteMeta.build(RouteType.PROVIDER, HomeProvider.class, "/home/provider", "home", null, -1, Integer.MIN_VALUE));
  }
}
