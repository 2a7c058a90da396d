/*
 * Registers the tablet group's routes: loadInto puts eleven activity entries and one provider
 * entry into the route table ARouter supplies, all in group "tablet". The path stored inside each
 * RouteMeta is the key in lower case, but the map key keeps its mixed case, so a caller must spell
 * the path exactly as the key is written here for the lookup to find it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.tablet.ui.add.FilmSearchActivity;
import com.kotlin.tablet.ui.add.FilmSelectedActivity;
import com.kotlin.tablet.ui.contribute.ContributeActivity;
import com.kotlin.tablet.ui.create.FilmListCreateActivity;
import com.kotlin.tablet.ui.details.FilmListDetailsActivity;
import com.kotlin.tablet.ui.history.ContributeHistoryActivity;
import com.kotlin.tablet.ui.list.TabletMainActivity;
import com.kotlin.tablet.ui.listsearch.FilmListSearchActivity;
import com.kotlin.tablet.ui.mine.FilmListMineActivity;
import com.kotlin.tablet.ui.mycreate.MyCreateActivity;
import com.kotlin.tablet.ui.success.FilmListCreateSuccessActivity;

import java.util.Map;

import tablet.TabletProvider;

public class ARouter$$Group$$tablet implements IRouteGroup {
  /**
   * loadInto only adds entries; if two puts here used the same key, a standard Map would keep only
   * the later one, so each key must stay unique within this group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes null for parameter types, -1 for priority and Integer.MIN_VALUE for
    // extras; a new tablet route should keep this shape and use "tablet", the first segment of its
    // key, as its group.
    atlas.put("/tablet/ContributeActivity", RouteMeta.build(RouteType.ACTIVITY, ContributeActivity.class, "/tablet/contributeactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/ContributeHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ContributeHistoryActivity.class, "/tablet/contributehistoryactivity", "tablet", null, -1, Integer.MIN_VALUE));
    // The key names FilmListAddFilmActivity but the destination is FilmSearchActivity, so
    // navigating to "/tablet/FilmListAddFilmActivity" opens the search screen; renaming either
    // side means updating every caller of this path.
    atlas.put("/tablet/FilmListAddFilmActivity", RouteMeta.build(RouteType.ACTIVITY, FilmSearchActivity.class, "/tablet/filmlistaddfilmactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/FilmListCreateActivity", RouteMeta.build(RouteType.ACTIVITY, FilmListCreateActivity.class, "/tablet/filmlistcreateactivity", "tablet", null, -1, Integer.MIN_VALUE));
     atlas.put("/tablet/FilmListCreateSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FilmListCreateSuccessActivity.class, "/tablet/filmlistcreatesuccessactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/FilmListDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FilmListDetailsActivity.class, "/tablet/filmlistdetailsactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/FilmListMineActivity", RouteMeta.build(RouteType.ACTIVITY, FilmListMineActivity.class, "/tablet/filmlistmineactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/FilmListSearchActivity", RouteMeta.build(RouteType.ACTIVITY, FilmListSearchActivity.class, "/tablet/filmlistsearchactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/FilmSelectedActivity", RouteMeta.build(RouteType.ACTIVITY, FilmSelectedActivity.class, "/tablet/filmselectedactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/MyCreateActivity", RouteMeta.build(RouteType.ACTIVITY, MyCreateActivity.class, "/tablet/mycreateactivity", "tablet", null, -1, Integer.MIN_VALUE));
    atlas.put("/tablet/TabletMainActivity", RouteMeta.build(RouteType.ACTIVITY, TabletMainActivity.class, "/tablet/tabletmainactivity", "tablet", null, -1, Integer.MIN_VALUE));
    // A PROVIDER-type entry, so navigating to "/tablet/provider" yields TabletProvider rather than
    // starting a screen; it shares the tablet group and is loaded together with the activities
    // above.
    atlas.put("/tablet/provider", RouteMeta.build(RouteType.PROVIDER, TabletProvider.class, "/tablet/provider", "tablet", null, -1, Integer.MIN_VALUE));
  }
}
