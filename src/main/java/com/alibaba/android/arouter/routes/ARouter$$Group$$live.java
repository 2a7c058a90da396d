/*
 * Registers the live route group by putting four ACTIVITY routes and one PROVIDER route,
 * LiveProvider, into the given atlas. The keys keep the class names' capitals after "/live/", and
 * each RouteMeta stores that path in lowercase. Every entry stores group "live", a null
 * parameter-type map, priority -1 and extra Integer.MIN_VALUE. The keys are distinct and listed in
 * ASCII order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.live.component.ui.detail.LiveDetailActivity;
import com.kotlin.android.live.component.ui.detail.LiveSharePosterActivity;
import com.kotlin.android.live.component.ui.detail.LiveTestEntranceActivity;
import com.kotlin.android.live.component.ui.list.LiveListActivity;

import live.LiveProvider;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LiveDetailActivity.class, "/live/livedetailactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveListActivity", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/livelistactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveSharePosterActivity", RouteMeta.build(RouteType.ACTIVITY, LiveSharePosterActivity.class, "/live/liveshareposteractivity", "live", null, -1, Integer.MIN_VALUE));
    // LiveTestEntranceActivity is registered exactly like the other screens, so it can be reached
    // by its key like any other route.
    atlas.put("/live/LiveTestEntranceActivity", RouteMeta.build(RouteType.ACTIVITY, LiveTestEntranceActivity.class, "/live/livetestentranceactivity", "live", null, -1, Integer.MIN_VALUE));
    // The provider entry sorts last because lowercase "provider" follows the capitalised screen
    // names in ASCII order.
    atlas.put("/live/provider", RouteMeta.build(RouteType.PROVIDER, LiveProvider.class, "/live/provider", "live", null, -1, Integer.MIN_VALUE));
  }
}
