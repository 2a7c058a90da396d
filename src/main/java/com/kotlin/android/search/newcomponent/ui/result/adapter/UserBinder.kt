/*
 * Binds one user search result: the nickname with the keyword highlighted, the fan count, and a
 * follow button whose selected state marks a followed user. updateFollowState toggles the follow
 * state on the shared UserItem and asks for a rebind, so onBind redraws the new state.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultUserBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.UserItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果 用户 item binder：[UserItem.showUserFocus] 时显示关注按钮
 */
class UserBinder(
    val keyword: String,
    val userItem: UserItem
) : MultiTypeBinder<ItemSearchResultUserBinding>() {

    /**
     * The layout receives this binder under the item variable.
     */
    override val variableId: Int = BR.item

    /**
     * Resolved on first use and cached for the life of this binder. It is null when no provider is
     * available.
     */
    val communityPersonProvider: ICommunityPersonProvider? by lazy {
        getProvider(ICommunityPersonProvider::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.item_search_result_user

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is UserBinder && other.userItem == userItem

    override fun onBind(binding: ItemSearchResultUserBinding, position: Int) {
        binding.nicknameText.highlightKeyword(userItem.nickName, "#FF5A36", keyword)
        binding.fansCountText.text = userItem.fansCount.toString()
        // The follow button is hidden unless showUserFocus is true.
        binding.followText.visibility = if (userItem.showUserFocus) View.VISIBLE else View.GONE
        // Selected means followed. Any isFocus value other than FOLLOW draws the button as not
        // followed.
        binding.followText.isSelected = userItem.isFocus == UserItem.FOLLOW
    }

    /**
     * 关注/取消关注成功：切换关注状态并更新粉丝数
     */
    fun updateFollowState() {
        // The state and the count flip together. For example, FOLLOW with 10 fans becomes
        // UN_FOLLOW with 9, and the reverse goes back to FOLLOW with 10. The change is made in
        // place on userItem.
        if (userItem.isFocus == UserItem.FOLLOW) {
            userItem.isFocus = UserItem.UN_FOLLOW
            userItem.fansCount--
        } else {
            userItem.isFocus = UserItem.FOLLOW
            userItem.fansCount++
        }
        // Requests a rebind so onBind shows the toggled state and count.
        notifyChanged()
    }
}
