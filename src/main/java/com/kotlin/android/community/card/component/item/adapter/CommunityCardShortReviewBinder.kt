/*
 * Binds the card used for film reviews, drama reviews, news and short reviews, showing the item's
 * content with a left-quote drawable in front of it. onBind runs the base binding, wires the
 * bottom bar to this binder and then replaces the title text. onClick opens movie details for the
 * movie-name view and leaves every other view to the base class.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardShortReviewBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.widget.views.DrawableLeadingMarginSpan

/**
 * <pre>
 *     desc   : 圈子捆绑器 影评/剧评/资讯/短评 卡片样式
 * </pre>
 */
class CommunityCardShortReviewBinder(item: CommunityCardItem) :
    CommunityCardBaseBinder<ItemCommunityCardShortReviewBinding>(item) {
    override fun getLayoutRes() = R.layout.item_community_card_short_review

    override fun onBind(binding: ItemCommunityCardShortReviewBinding, position: Int) {
        super.onBind(binding, position)
        binding.commonBottom.setBinder(this@CommunityCardShortReviewBinder)
        binding.titleText.apply {
            // A fresh SpannableString is built on every bind, so the decoration is never applied
            // twice to recycled views.
            val spanString = SpannableString(item.content)
            // Add an image on the left side
            spanString.setSpan(
                DrawableLeadingMarginSpan(context,
                    R.drawable.ic_community_quote_left,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()),
                0,
                0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spanString
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityCardMovieNameTv -> {
                item.movieId?.toLong()?.let {
                    // Unlike the long-review binder, this one does not cache the provider; it
                    // looks it up again on each tap.
                    getProvider(ITicketProvider::class.java) {
                            startMovieDetailsActivity(it, item.source)
                    }

                }
            }
            else -> {
                super.onClick(view)
            }
        }

    }
}
