/*
 * Binds one recommended user card through the layout's data variable. After a follow request
 * succeeds, followStateChanged flips the bean's followed flag and asks for the card to be rebound.
 */
package com.kotlin.android.home.ui.tashuo.adapter

import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTaShuoRcmdFollowItemBinding
import com.kotlin.android.home.ui.tashuo.bean.RcmdFollowUserBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 推荐关注的一张用户卡片；关注按钮的点击交给列表的点击监听
 */
class RcmdFollowItemBinder(val bean: RcmdFollowUserBean) : MultiTypeBinder<ItemTaShuoRcmdFollowItemBinding>() {

    override val variableId: Int = BR.data

    /**
     * [bean] 的另一个名字
     */
    val userInfo: RcmdFollowUserBean get() = bean

    override fun getLayoutRes(): Int = R.layout.item_ta_shuo_rcmd_follow_item

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is RcmdFollowItemBinder && other.bean == bean

    /**
     * 关注成功后切换关注状态并刷新卡片
     */
    fun followStateChanged() {
        // This toggles rather than sets, so each call reverses the previous one.
        bean.followed = !bean.followed
        notifyChanged()
    }
}
