/*
 * Feeds a RecyclerView with friends' wishes held in an internal list, which setData either
 * replaces or extends. Each row binds the avatar, nickname, wanted card and wish text, and its
 * button passes that row's FriendWish to grant.
 */
package com.kotlin.android.card.monopoly.widget.wish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.FriendWish
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemWishingWallBinding
import com.kotlin.android.image.coil.ext.loadImage

/**
 * 心愿墙：好友的心愿（头像、昵称、想要的卡片与心愿内容），点“满足心愿”把 [FriendWish] 交给 [grant]
 */
class WishWallAdapter(
    private val grant: (FriendWish) -> Unit
) : RecyclerView.Adapter<WishWallAdapter.ViewHolder>() {

    private val wishes = ArrayList<FriendWish>()

    /**
     * [refresh] 为 true 时替换全部心愿，否则接在后面
     */
    fun setData(list: List<FriendWish>?, refresh: Boolean) {
        // With refresh false and a null list nothing is added, but the rows are still redrawn;
        // with refresh true and a null list the wall is emptied.
        if (refresh) {
            wishes.clear()
        }
        list?.let { wishes.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = wishes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWishingWallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wish = wishes[position]
        holder.binding.apply {
            avatarView.loadImage(wish.userInfo?.avatarUrl, defaultImgRes = R.drawable.default_user_head)
            tvName.text = wish.userInfo?.nickName
            cardImage.card = wish.card
            tvDesption.text = wish.content
            // The listener is set again on every bind, so a recycled row grants the wish it
            // currently shows.
            fullWishBtn.setOnClickListener { grant(wish) }
        }
    }

    class ViewHolder(val binding: ItemWishingWallBinding) : RecyclerView.ViewHolder(binding.root)
}
