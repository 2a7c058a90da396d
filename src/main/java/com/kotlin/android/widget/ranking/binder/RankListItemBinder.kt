/*
 * Binds one ranking card from a GameTopList. The first user of its list fills the header view, and
 * the next users, up to MAX_DISPLAY_USERS in all, fill a three-column grid. That grid is driven by
 * a nested MultiTypeAdapter of RankListUserItemBinder items. Clicks on the header and on grid
 * cells open the user's person page through the community-person provider from ServiceLocator; if
 * that provider is missing, clicks do nothing.
 */
package com.kotlin.android.widget.ranking.binder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.data.entity.toplist.GameRankUser
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.ktx.ext.click.throttleClick
import com.kotlin.android.widget.BR
import com.kotlin.android.widget.R
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.setupAdapter
import com.kotlin.android.widget.databinding.ItemRankListBinding
import router.ServiceLocator

class RankListItemBinder(val context: Context, val bean: GameTopList) : ItemBinder<ItemRankListBinding>() {
    /** The row layout binds this binder under the variable 'rankListItemBinder'. */
    override val variableId: Int = BR.rankListItemBinder

    companion object {
        /** 默认显示的用户数量上限 */
        const val MAX_DISPLAY_USERS = 4
    }

    private lateinit var mAdapter: MultiTypeAdapter

    private val communityPersonProvider: ICommunityPersonProvider? =
        ServiceLocator.getService(ICommunityPersonProvider::class.java)
    val cardMonopolyProvider: ICardMonopolyProvider? =
        ServiceLocator.getService(ICardMonopolyProvider::class.java)

    override fun isSameItem(other: ItemBinder<*>): Boolean {
        // Row identity is the rank type alone, so a refreshed list of the same type counts as the
        // same row. Only isContentSame, which compares the whole bean, then decides whether it
        // rebinds.
        return other is RankListItemBinder && other.bean.rankType == bean.rankType
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is RankListItemBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_rank_list

    override fun onBind(binding: ItemRankListBinding, position: Int) {
        val userList = bean.userList
        // The header, its click listener and the grid adapter are cleared first because the row
        // view may be recycled from another list. A null list, or a list with one user, then shows
        // none of the old content.
        binding.topInfo.rankUser = null
        binding.topInfo.rootLayout.setOnClickListener(null)
        binding.recyclerView.adapter = null
        if (userList != null) {
            val user = userList.firstOrNull()
            user?.run {
                binding.topInfo.rankUser = this
                // A click handler is set only when the first user has a user id; otherwise the
                // header stays unclickable after the reset above.
                user.userInfo?.userId?.run {
                    binding.topInfo.rootLayout.throttleClick {
                        communityPersonProvider?.startPerson(this@run)
                    }
                }
            }

            if (userList.size > 1) {
                mAdapter = binding.recyclerView.setupAdapter(layoutManager = GridLayoutManager(context, 3))
                // The header user counts toward the cap. With 6 users this is subList(1, 4),
                // giving three grid cells; with 3 users it is subList(1, 3), giving two.
                val subList = userList.subList(1, MAX_DISPLAY_USERS.coerceAtMost(userList.size))
                mAdapter.replaceBinders(buildUserItems(subList))
            }
        }
    }

    /**
     * 构建用户的 Item 视图
     * @param list 用户数据源
     */
    private fun buildUserItems(list: List<GameRankUser>): List<ItemBinder<*>> {
        return mutableListOf<ItemBinder<*>>().apply {
            list.forEach { user -> this.add(RankListUserItemBinder(user)) }
        }
    }

}
