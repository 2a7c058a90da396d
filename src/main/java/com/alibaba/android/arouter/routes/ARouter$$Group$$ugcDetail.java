package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.ugc.detail.component.provider.UgcDetailProvider;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumActivity;
import com.kotlin.android.ugc.detail.component.ui.detail.UgcDetailActivity;
// import com.kotlin.android.ugc.detail.component.ui.main.MainActivity;
import com.kotlin.android.ugc.detail.component.ui.mediadetail.UgcMediaDetailActivity;

import java.util.Map;

/**
 * Route table for the "ugcDetail" group. Stored paths and the group name are lowercased to
 * "ugcdetail", while keys keep "ugcDetail".
 */
public class ARouter$$Group$$ugcDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MainActivity is imported from the ugc detail component's ui.main package. This path opens
    // that class, not any other class sharing the simple name.
//     atlas.put("/ugcDetail/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ugcdetail/mainactivity", "ugcdetail", null, -1, Integer.MIN_VALUE));
    atlas.put("/ugcDetail/UgcAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, UgcAlbumActivity.class, "/ugcdetail/ugcalbumactivity", "ugcdetail", null, -1, Integer.MIN_VALUE));
    atlas.put("/ugcDetail/UgcDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UgcDetailActivity.class, "/ugcdetail/ugcdetailactivity", "ugcdetail", null, -1, Integer.MIN_VALUE));
    atlas.put("/ugcDetail/UgcMediaDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UgcMediaDetailActivity.class, "/ugcdetail/ugcmediadetailactivity", "ugcdetail", null, -1, Integer.MIN_VALUE));
    // Provider entry at "/ugcDetail/provider", stored as "/ugcdetail/provider".
    atlas.put("/ugcDetail/provider", RouteMeta.build(RouteType.PROVIDER, UgcDetailProvider.class, "/ugcdetail/provider", "ugcdetail", null, -1, Integer.MIN_VALUE));
  }
}
