/*
 * Registers two "post" routes in the caller's map: PostDetailActivity as an activity and
 * CommunityPostProvider as a provider. Each is stored under its key, with a lowercase copy of the
 * path and group "post". Nothing is read back or kept between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.community.post.component.item.ui.detail.PostDetailActivity;

import java.util.Map;

import post.CommunityPostProvider;

public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/post/PostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/post/postdetailactivity", "post", null, -1, Integer.MIN_VALUE));
    atlas.put("/post/provider", RouteMeta.build(RouteType.PROVIDER, CommunityPostProvider.class, "/post/provider", "post", null, -1, Integer.MIN_VALUE));
  }
}
