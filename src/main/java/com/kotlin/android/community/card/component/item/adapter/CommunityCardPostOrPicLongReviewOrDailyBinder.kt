/*
 * Binds the card used for long reviews, posts, picture posts and daily entries. onBind runs the
 * base binding first, then hands this binder to the shared bottom bar and sets the picture height
 * from the item. onClick handles taps on the movie-name and family-name views itself and passes
 * every other view id to the base class. Both router providers are looked up lazily and may be
 * null.
 */
package com.kotlin.android.community.card.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.view.updateLayoutParams
import routing.getProvider
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.community.card.component.R
import com.kotlin.android.community.card.component.databinding.ItemCommunityCardPostLongreviewDailyBinding
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem

/**
 * <pre>
 *     desc   : 圈子捆绑器 长评/帖子/图片帖子/日常 卡片样式
 * </pre>
 */
class CommunityCardPostOrPicLongReviewOrDailyBinder(item: CommunityCardItem) :
    CommunityCardBaseBinder<ItemCommunityCardPostLongreviewDailyBinding>(item) {
    /**
     * Resolved on first use and kept for later taps; if it is null, a movie-name tap does nothing.
     */
    private val mTicketProvider: ITicketProvider? by lazy {
        getProvider(ITicketProvider::class.java)
    }
    private val mFamilyProvider: ICommunityFamilyProvider? by lazy {
        getProvider(ICommunityFamilyProvider::class.java)
    }
    override fun getLayoutRes() = R.layout.item_community_card_post_longreview_daily

    override fun onBind(binding: ItemCommunityCardPostLongreviewDailyBinding, position: Int) {
        super.onBind(binding, position)
        // The bottom bar gets this binder, so its clicks reach onClick below.
        binding.commonBottom.setBinder(this@CommunityCardPostOrPicLongReviewOrDailyBinder)
        binding.picView.updateLayoutParams {
            // Converts item.imgHeight from dp to pixels with the system display metrics. For
            // example, 150 dp at density 2.0 gives 300 px, and toInt drops any fraction.
            height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                item.imgHeight.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityCardMovieNameTv -> {
                // Opens the movie only when movieId is non-null, passing item.source along.
                item.movieId?.toLong()?.let {
                    mTicketProvider?.startMovieDetailsActivity(it, item.source)
                }
            }

            R.id.mCommunityCardFamilyNameTv -> {
                // Joins the family only when familyId is non-null and the family provider
                // resolved.
                item.familyId?.toLong()?.let {
                    mFamilyProvider?.joinFamily(it)
                }
            }

            else -> {
                super.onClick(view)
            }
        }

    }
}
