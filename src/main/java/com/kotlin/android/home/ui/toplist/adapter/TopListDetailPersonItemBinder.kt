/*
 * Binds one person row of a list detail page from a TopListItem, reusing the movie rank badge
 * drawables and the same rank-based text sizing as the movie rows. onBind only styles the rank
 * view and sets no click handling. Diffing matches rows by itemId.
 */
package com.kotlin.android.home.ui.toplist.adapter

import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistDetailPersonBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @描述: 公共模块-榜单模块-榜单详情页——明星列表-item
 */

class TopListDetailPersonItemBinder(val bean: TopListItem):MultiTypeBinder<ItemToplistDetailPersonBinding>() {

    val mainProvider: IMainProvider? = getProvider(IMainProvider::class.java)

    override val variableId: Int = BR.condition

    override fun getLayoutRes() = R.layout.item_toplist_detail_person
    override fun onBind(binding: ItemToplistDetailPersonBinding, position: Int) {

        // For ranks above 3 the generic badge is used and the text shrinks with the digit count:
        // rank 8 keeps 10sp, 25 drops to 8sp, 120 to 6sp.
        binding.rank.apply {
            // Ranks 1 to 3 get their own badge drawables at 10sp. A null rank sets nothing.
            bean.rank?.let { rank ->
                textSize =10f
                when(rank){
                    1L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_first)
                    }
                    2L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_second)
                    }
                    3L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_third)
                    }
                    else -> {
                        setBackgroundResource(R.drawable.ic_toplist_movie_rank_other)
                        when {
                            // Tested before the greater-than-9 branch so three-digit ranks get the
                            // smallest size.
                            rank > 99 ->{
                                textSize =6f
                            }
                            rank > 9 ->{
                                textSize =8f
                            }
                            else ->{
                                textSize =10f
                            }
                        }
                    }
                }
            }
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only itemId is compared, so a rank or name change under the same itemId does not count
        // as new content.
        return other is TopListDetailPersonItemBinder && other.bean.itemId == bean.itemId
    }


}
