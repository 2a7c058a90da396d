/*
 * Registers the comment route group by putting two entries into the given atlas. One is an
 * ACTIVITY route for CommentDetailActivity and the other a PROVIDER route for
 * CommentRouteProvider. Each is keyed by its path, stores the group "comment" and uses priority -1
 * with extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.comment.component.ui.detail.CommentDetailActivity;

import java.util.Map;

import app.comment.router.CommentRouteProvider;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/CommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/comment/commentdetailactivity", "comment", null, -1, Integer.MIN_VALUE));
    // The key is already all lowercase, so it equals the stored path.
    atlas.put("/comment/provider", RouteMeta.build(RouteType.PROVIDER, CommentRouteProvider.class, "/comment/provider", "comment", null, -1, Integer.MIN_VALUE));
  }
}
