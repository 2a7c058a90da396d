/*
 * Loads the "search" group into the supplied map: three activity routes for the search screens and
 * a provider route for SearchProvider. Each put keys the RouteMeta by its mixed-case path and
 * stores the lowercase path and group "search".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.search.newcomponent.ui.SearchActivity;
import com.kotlin.android.search.newcomponent.ui.group.SearchGroupActivity;
import com.kotlin.android.search.newcomponent.ui.publish.PublishSearchActivity;

import java.util.Map;

import app.search.SearchProvider;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PublishSearchActivity comes from a publish subpackage of search, yet its route stays under
    // "/search/". The group follows the key prefix, not the class's package.
    atlas.put("/search/PublishSearchActivity", RouteMeta.build(RouteType.ACTIVITY, PublishSearchActivity.class, "/search/publishsearchactivity", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/searchactivity", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/SearchGroupActivity", RouteMeta.build(RouteType.ACTIVITY, SearchGroupActivity.class, "/search/searchgroupactivity", "search", null, -1, Integer.MIN_VALUE));
    // The provider entry ends the table, and as in every group shown it lives at the group's own
    // "/provider" path.
    atlas.put("/search/provider", RouteMeta.build(RouteType.PROVIDER, SearchProvider.class, "/search/provider", "search", null, -1, Integer.MIN_VALUE));
  }
}
