/*
 * Adds the "person" group's two routes to the given map: the filmography activity and
 * PersonProvider as a PROVIDER route at "/person/provider". Keys keep their casing, and each
 * RouteMeta stores the lowercase path and group "person", with null params, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.person.ui.filmography.PersonFilmographyActivity;

import java.util.Map;

import person.provider.PersonProvider;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/person/PersonFilmographyActivity", RouteMeta.build(RouteType.ACTIVITY, PersonFilmographyActivity.class, "/person/personfilmographyactivity", "person", null, -1, Integer.MIN_VALUE));
    atlas.put("/person/provider", RouteMeta.build(RouteType.PROVIDER, PersonProvider.class, "/person/provider", "person", null, -1, Integer.MIN_VALUE));
  }
}
