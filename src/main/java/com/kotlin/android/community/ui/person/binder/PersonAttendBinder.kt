/*
 * Binds a followed user to the attend item, naming the layout's item variable as the target for
 * binding. A tap on the avatar or the name opens that user's personal page through the community
 * person provider.
 */
package com.kotlin.android.community.ui.person.binder

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.community.BR
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityPersonAttendBinding
import com.kotlin.android.community.ui.person.bean.MyFriendViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PersonAttendBinder(var bean: MyFriendViewBean) : MultiTypeBinder<ItemCommunityPersonAttendBinding>() {

    /**
     * Tells the base binder which generated binding variable, item, this row's layout uses.
     */
    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int = R.layout.item_community_person_attend

    override fun isContentSame(newItem: MultiTypeBinder<*>): Boolean {
        // Rows match by userId alone, so other bean fields changing for the same user do not count
        // as a content change.
        if (newItem is PersonAttendBinder && newItem.bean.userId == bean.userId) {
            return true
        }
        return false
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            // Both the icon and the name lead to the same person page; every other view id is
            // handed to the base binder.
            R.id.iv_icon, R.id.tv_name -> {
                getProvider(ICommunityPersonProvider::class.java)
                    ?.startPerson(userId = bean.userId)
            }
            else -> super.dispatchAttach(view)
        }
    }
}
