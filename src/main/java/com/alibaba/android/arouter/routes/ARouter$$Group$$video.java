/*
 * Registers the video group's routes: loadInto adds the video detail activity and
 * VideoRouteProvider to the route table ARouter passes in, each keyed by the mixed-case path
 * callers use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.video.component.ui.detail.VideoDetailActivity;

import java.util.Map;

import app.video.router.VideoRouteProvider;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key in lower case, but the map lookup still needs
    // "/video/VideoDetailActivity" spelled as written.
    atlas.put("/video/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/video/videodetailactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/provider", RouteMeta.build(RouteType.PROVIDER, VideoRouteProvider.class, "/video/provider", "video", null, -1, Integer.MIN_VALUE));
  }
}
