/*
 * Registers the community route group by filling the given atlas with seven ACTIVITY routes for
 * personal-page screens and one PROVIDER route. Each key keeps the class name's capitals after
 * "/community/", while the path stored in the RouteMeta is the same string in lowercase. Every
 * entry stores the group "community", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. The class keeps no state between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.community.ui.person.appointment.MyAppointmentActivity;
import com.kotlin.android.community.ui.person.center.CommunityPersonActivity;
import com.kotlin.android.community.ui.person.collect.CommunityPersonCollectionActivity;
import com.kotlin.android.community.ui.person.myfriend.CommunityMyFriendActivity;
import com.kotlin.android.community.ui.person.tag.PersonTagActivity;
import com.kotlin.android.community.ui.person.timeline.CommunityTimeLineActivity;
import com.kotlin.android.community.ui.person.wantsee.MyWantSeeActivity;

import java.util.Map;

import app.community.router.CommunityRouterProvider;

public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Puts eight entries with distinct keys, so calling it twice on one map leaves the same eight
   * entries. A repeated key in a later line would overwrite the earlier value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example of the key-to-path rule: "/community/CommunityMyFriendActivity" is stored with path
    // "/community/communitymyfriendactivity".
    atlas.put("/community/CommunityMyFriendActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityMyFriendActivity.class, "/community/communitymyfriendactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/CommunityPersonActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityPersonActivity.class, "/community/communitypersonactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/CommunityPersonCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityPersonCollectionActivity.class, "/community/communitypersoncollectionactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/CommunityTimeLineActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityTimeLineActivity.class, "/community/communitytimelineactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MyAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, MyAppointmentActivity.class, "/community/myappointmentactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/MyWantSeeActivity", RouteMeta.build(RouteType.ACTIVITY, MyWantSeeActivity.class, "/community/mywantseeactivity", "community", null, -1, Integer.MIN_VALUE));
    atlas.put("/community/PersonTagActivity", RouteMeta.build(RouteType.ACTIVITY, PersonTagActivity.class, "/community/persontagactivity", "community", null, -1, Integer.MIN_VALUE));
    // The provider class here is CommunityRouterProvider, reached under the lowercase key
    // "/community/provider".
    atlas.put("/community/provider", RouteMeta.build(RouteType.PROVIDER, CommunityRouterProvider.class, "/community/provider", "community", null, -1, Integer.MIN_VALUE));
  }
}
