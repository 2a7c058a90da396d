/*
 * Binds one grid cell of a ranking card for a single GameRankUser. Orders 2, 3 and 4 each give the
 * spacingText view its own background color, with the value 7 passed to ShapeExt. A click on the
 * cell opens the user's person page when a user id is present.
 */
package com.kotlin.android.widget.ranking.binder

import com.kotlin.android.app.data.entity.toplist.GameRankUser
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.ktx.ext.click.throttleClick
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.widget.BR
import com.kotlin.android.widget.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.databinding.ItemRankListUserBinding
import router.ServiceLocator

class RankListUserItemBinder(val bean: GameRankUser) : ItemBinder<ItemRankListUserBinding>() {
    /** The row layout binds this binder under the variable 'userBinder'. */
    override val variableId: Int = BR.userBinder

    private val communityPersonProvider: ICommunityPersonProvider? =
        ServiceLocator.getService(ICommunityPersonProvider::class.java)

    override fun isSameItem(other: ItemBinder<*>): Boolean {
        // Cells are matched by userInfo equality, while isContentSame compares the whole bean. A
        // change elsewhere in the bean for the same user therefore updates the existing cell.
        return other is RankListUserItemBinder && other.bean.userInfo == bean.userInfo
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is RankListUserItemBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_rank_list_user

    override fun onBind(binding: ItemRankListUserBinding, position: Int) {
        binding.apply {
            bean.orderNumber?.let {
                // orderNumber is compared as a Long. A null order, or any value other than 2, 3 or
                // 4, makes no ShapeExt call.
                when (it.toLong()) {
                    2L -> {
                        ShapeExt.setShapeBackground(spacingText, R.color.color_36c096, 7)
                    }
                    3L -> {
                        ShapeExt.setShapeBackground(spacingText, R.color.color_19b3c2, 7)
                    }
                    4L -> {
                        ShapeExt.setShapeBackground(spacingText, R.color.color_20a0da, 7)
                    }
                    else -> {
                    }
                }

            }

            bean.userInfo?.userId?.run {
                root.throttleClick {
                    // The second argument here is 0L, while the header in RankListItemBinder calls
                    // startPerson with the id alone.
                    communityPersonProvider?.startPerson(this@run, 0L)
                }
            }
        }
    }
}
