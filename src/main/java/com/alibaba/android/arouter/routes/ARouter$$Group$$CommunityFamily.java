/*
 * Registers the CommunityFamily route group by filling the atlas map it is given with one
 * RouteMeta per path: twelve ACTIVITY routes and one PROVIDER route. Every entry has the same
 * shape. The key is the mixed-case path, followed by the target class, the same path in lowercase,
 * the lowercase group name, a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 * Those last two values match the defaults of ARouter's @Route annotation. The class holds no
 * state, so the atlas changes only when loadInto is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.community.family.component.ui.clazz.FamilyClassListActivity;
import com.kotlin.android.community.family.component.ui.details.FamilyDetailActivity;
import com.kotlin.android.community.family.component.ui.find.FindFamilyActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyAddAdminActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyAdminActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyCategoryActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyCreateActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyEditInfoActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyMemberActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyMemberManageActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilyPermissionActivity;
import com.kotlin.android.community.family.component.ui.manage.FamilySectionManagerActivity;

import java.util.Map;

import community.family.provider.CommunityFamilyProvider;

/**
 * Stateless IRouteGroup whose single method writes only into the map passed to it.
 */
public class ARouter$$Group$$CommunityFamily implements IRouteGroup {
  /**
   * Adds thirteen entries with Map.put, which replaces any existing value under an equal key. All
   * keys here are distinct, so the order of the puts does not change the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case. "/CommunityFamily/FamilyAddAdminActivity"
    // is stored in the RouteMeta as "/communityfamily/familyaddadminactivity", and the group
    // "CommunityFamily" is stored as "communityfamily".
    atlas.put("/CommunityFamily/FamilyAddAdminActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyAddAdminActivity.class, "/communityfamily/familyaddadminactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyAdminActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyAdminActivity.class, "/communityfamily/familyadminactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyCategoryActivity.class, "/communityfamily/familycategoryactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    // This key drops the Activity suffix, so a caller must use "/CommunityFamily/FamilyClassList"
    // to reach FamilyClassListActivity.
    atlas.put("/CommunityFamily/FamilyClassList", RouteMeta.build(RouteType.ACTIVITY, FamilyClassListActivity.class, "/communityfamily/familyclasslist", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyCreateActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyCreateActivity.class, "/communityfamily/familycreateactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    // This key is shortened the same way: "/CommunityFamily/FamilyDetail" maps to
    // FamilyDetailActivity.
    atlas.put("/CommunityFamily/FamilyDetail", RouteMeta.build(RouteType.ACTIVITY, FamilyDetailActivity.class, "/communityfamily/familydetail", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyEditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyEditInfoActivity.class, "/communityfamily/familyeditinfoactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyMemberActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberActivity.class, "/communityfamily/familymemberactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyMemberManageActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberManageActivity.class, "/communityfamily/familymembermanageactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilyPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyPermissionActivity.class, "/communityfamily/familypermissionactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    atlas.put("/CommunityFamily/FamilySectionManagerActivity", RouteMeta.build(RouteType.ACTIVITY, FamilySectionManagerActivity.class, "/communityfamily/familysectionmanageractivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    // The entries run in ASCII order of their keys, so "FindFamily" comes after every "Family..."
    // key. A new route keeps that order by going in at its sorted place.
    atlas.put("/CommunityFamily/FindFamilyActivity", RouteMeta.build(RouteType.ACTIVITY, FindFamilyActivity.class, "/communityfamily/findfamilyactivity", "communityfamily", null, -1, Integer.MIN_VALUE));
    // The one PROVIDER entry maps "/CommunityFamily/provider" to CommunityFamilyProvider, a
    // service class rather than a screen. It uses the same group and defaults as the activities,
    // and lowercase "provider" sorts after every capitalised key.
    atlas.put("/CommunityFamily/provider", RouteMeta.build(RouteType.PROVIDER, CommunityFamilyProvider.class, "/communityfamily/provider", "communityfamily", null, -1, Integer.MIN_VALUE));
  }
}
