/*
 * Registers CommentRouteProvider under the fully qualified name of ICommentProvider, the key
 * ARouter looks up when that provider is requested by type; its meta also records path
 * "/comment/provider" in group "comment".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.comment.router.CommentRouteProvider;

public class ARouter$$Providers$$commentcomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.comment.ICommentProvider", RouteMeta.build(RouteType.PROVIDER, CommentRouteProvider.class, "/comment/provider", "comment", null, -1, Integer.MIN_VALUE));
  }
}
