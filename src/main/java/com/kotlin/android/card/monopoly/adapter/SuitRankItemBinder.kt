/*
 * Binds one row of the suit ranking: the user's avatar, with a default head image, and the user's
 * count as text. A tap passes the UserInfo to onClick, which may be null, and then the tap does
 * nothing.
 */
package com.kotlin.android.card.monopoly.adapter

import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemSuitRankBinding
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 套装排行的一行：用户头像与昵称（昵称由布局绑定），[UserInfo.count] 为其数量；点一下以该用户回调
 */
class SuitRankItemBinder(
    val userInfo: UserInfo,
    private val onClick: ((UserInfo) -> Unit)? = null
) : MultiTypeBinder<ItemSuitRankBinding>() {

    /**
     * The generated id of the layout's itemBinder variable, through which the layout binds fields
     * of this binder.
     */
    override val variableId: Int = BR.itemBinder

    override fun getLayoutRes(): Int = R.layout.item_suit_rank

    override fun onBind(binding: ItemSuitRankBinding, position: Int) {
        super.onBind(binding, position)
        binding.rankView.loadImage(userInfo.avatarUrl, defaultImgRes = R.drawable.default_user_head)
        binding.countView.text = userInfo.count.toString()
        // A listener is still set when onClick is null, so the row keeps taking taps but ignores
        // them.
        binding.root.setOnClickListener { onClick?.invoke(userInfo) }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is SuitRankItemBinder && other.userInfo == userInfo
    }
}
