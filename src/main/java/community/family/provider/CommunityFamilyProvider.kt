/*
 * Implements the community-family provider interface by turning each call into a route request to
 * RouterManager.instance.startActivity. Each method packs its arguments into a Bundle under fixed
 * string keys and names a target path. Most methods also take the calling Activity and a request
 * code and pass both on to the router. refreshFamily, clearFamilyCache and exitFamilyPage send
 * only a path, while joinFamily and leaveFamily send a path and a bundle. The class keeps no
 * state, so the calls can come in any order.
 */
package community.family.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle

import app.routing.putValue

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.router.RouterManager

/**
 * The ARouter Route annotation registers this class under this path, so other modules can get the
 * provider by its path instead of by its class.
 */
@Route(path = "/CommunityFamily/provider")
class CommunityFamilyProvider : ICommunityFamilyProvider {

    /**
     * Left empty: nothing here uses the context, so the router's init call sets nothing up.
     */
    override fun init(context: Context?) {
    }

    /**
     * Opens the member-management screen; that screen must read the id under the same "family_id"
     * key that this method writes.
     */
    override fun openFamilyDetail(activity: Activity, familyId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyMemberManageActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * The category id goes under its own key, "family_primary_category_id", not under "family_id".
     */
    override fun openFamilyRank(activity: Activity, primaryCategoryId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_primary_category_id", primaryCategoryId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyCategoryActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Routes to the admin screen, passing the family id.
     */
    override fun openFamilyTree(activity: Activity, familyId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyAdminActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Routes to the section-manager screen with the family id.
     */
    override fun openFamilyNotice(activity: Activity, familyId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilySectionManagerActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Routes to the add-admin screen with the family id.
     */
    override fun openFamilySetting(activity: Activity, familyId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyAddAdminActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * This is the only method here that accepts a nullable Activity, and a null is handed
     * unchanged to the router.
     */
    override fun startFamilyMember(activity: Activity?, familyId: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyMemberActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Uses the same route as showFamilyInvite, but sets only the "family_permission" key.
     */
    override fun openFamilyChat(activity: Activity, permission: Long, requestCode: Int) {
        val bundle = Bundle()
        bundle.putLong("family_permission", permission)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyPermissionActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Shares the permission route with openFamilyChat but sets "family_publish_permission" and
     * "family_id" instead. The target screen therefore receives a different set of keys depending
     * on which method called it.
     */
    override fun showFamilyInvite(
        activity: Activity,
        publishPermission: Long,
        familyId: Long,
        requestCode: Int
    ) {
        val bundle = Bundle()
        bundle.putLong("family_publish_permission", publishPermission)
        bundle.putLong("family_id", familyId)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyPermissionActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Sends an int type together with the string content, so a single edit screen can serve
     * several kinds of field. The content is stored exactly as given.
     */
    override fun showFamilyDialog(activity: Activity, type: Int, content: String, requestCode: Int) {
        val bundle = Bundle()
        bundle.putInt("family_edit_info_type", type)
        bundle.putString("family_edit_info_content", content)
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyEditInfoActivity",
            bundle,
            activity,
            requestCode
        )
    }

    /**
     * Uses the path-only form of startActivity, with no bundle, activity or request code. It
     * targets the same create route as leaveFamily.
     */
    override fun refreshFamily() {
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyCreateActivity",
        )
    }

    override fun clearFamilyCache() {
        RouterManager.instance.startActivity(
            "/CommunityFamily/FindFamilyActivity",
        )
    }

    override fun exitFamilyPage() {
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyClassList",
        )
    }

    /**
     * The bundle is filled inline through the putValue extension, and its result is passed as the
     * router's bundle argument, with no activity or request code.
     */
    override fun joinFamily(familyId: Long) {
        var bundle = Bundle()
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyDetail",
            bundle.putValue("family_id", familyId)
        )
    }

    override fun leaveFamily(familyId: Long) {
        var bundle = Bundle()
        RouterManager.instance.startActivity(
            "/CommunityFamily/FamilyCreateActivity",
            bundle.putValue("family_id", familyId)
        )
    }
}
