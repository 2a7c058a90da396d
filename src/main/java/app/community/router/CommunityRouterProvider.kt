/*
 * Turns community navigation calls into router requests. Each method packs its arguments into a
 * fresh Bundle under fixed keys and asks the RouterManager singleton to open one community route
 * path. No state passes between calls, and init only keeps the given Context.
 */
package app.community.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.router.RouterManager

/**
 * Registered under this path so ARouter can look the provider up by path.
 */
@Route(path = "/community/provider")
class CommunityRouterProvider : ICommunityPersonProvider {

    private var context: Context? = null

    override fun startMyFriend(userId: Long, type: Long, flag: Boolean?, activity: Activity?) {
        // When an activity is given, it is passed to navigate as the starting point; otherwise
        // only the path and bundle are passed. Both branches store the same user_id and type
        // values.
        if (activity != null) {
            val bundle = Bundle()
            bundle.putValue("user_id", userId)
            bundle.putValue("type", type)
            RouterManager.getInstance().navigate(
                "/community/CommunityMyFriendActivity",
                bundle,
                activity
            )
        } else {
            val bundle = Bundle()
            bundle.putValue("user_id", userId)
            bundle.putValue("type", type)
            RouterManager.getInstance().navigate(
                "/community/CommunityMyFriendActivity", bundle
            )
        }

    }

    override fun startPersonTag(activity: Activity?, tagIds: String) {
        val bundle = Bundle()
        bundle.putValue("key_bundle_person_tag_id", tagIds)
        RouterManager.getInstance().navigate(
            "/community/PersonTagActivity",
            bundle,
            activity,
            101
        )
    }

    override fun startPerson(userId: Long, type: Long?) {
        val bundle = Bundle()
        bundle.putValue("user_id", userId)
        // Here type is nullable and goes to putValue as it is, unlike startMyFriend, where it is
        // always a Long.
        bundle.putValue("type", type)
        RouterManager.getInstance().navigate(
            "/community/CommunityPersonActivity",
            bundle
        )
    }

    override fun refreshPersons() {
        // The bundle stays empty, so this call only opens the timeline route.
        val bundle = Bundle()
        RouterManager.getInstance().navigate(
            "/community/CommunityTimeLineActivity",
            bundle
        )
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun startMyAppointment(type: Int) {
        val bundle = Bundle()
        // The tab is stored with putInt rather than putValue, so the target reads it as an Int
        // under key_my_appointment_tab.
        bundle.putInt("key_my_appointment_tab", type)
        RouterManager.getInstance().navigate("/community/MyAppointmentActivity", bundle)
    }

    override fun startPersonCollection(userId: Long, type: Long?) {
        val bundle = Bundle()
        bundle.putValue("user_id", userId)
        bundle.putValue("type", type)
        RouterManager.getInstance().navigate(
            "/community/CommunityPersonCollectionActivity",
            bundle
        )
    }
}
