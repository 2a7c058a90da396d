/*
 * Binds the long-review card layout with no picture, hands itself to the included bottom layout,
 * and adds a movie-name tap on top of the base clicks.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.view.View
import routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.community.card.component.BR
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardLongReviewBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem

class CommunityCardLongReviewNoPicBinder(item: CommunityCardItem) : CommunityCardBaseBinder<ItemCommunityCardLongReviewBinding>(item) {
    // 布局的变量名为 data
    override val variableId: Int = BR.data

    override fun onBind(binding: ItemCommunityCardLongReviewBinding, position: Int) {
        // The bottom layout has its own binder variable, and setting it to this lets that layout
        // call into this binder.
        binding.bottomBinding.binder = this
    }

    override fun getLayoutRes(): Int = R.layout.item_community_card_long_review

    override fun onClick(view: View) {
        when(view.id) {
            R.id.mCommunityCardMovieNameTv-> {
                // A null movieId makes the tap do nothing, and otherwise the id is converted with
                // toLong and sent with item.source to open the movie detail.
                item.movieId?.let {
                    getProvider(ITicketProvider::class.java) {
                        startMovieDetailsActivity(it.toLong(), item.source)
                    }
                }
            }
            else -> super.onClick(view)
        }
    }
}
