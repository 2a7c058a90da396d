/*
 * Binds one review to the item_review layout in a multi-type list and sends taps on its parts to
 * other modules through router providers. A tap on the root, the movie name or block, or the
 * avatar or user name opens the review, movie or person page. Taps on other views go to the base
 * binder. The two toggle methods change the like and dislike flags and counts on the shared
 * ReviewItem in place, then call notifyChanged. isContentSame compares only those counts, so a
 * changed count makes the list redraw the row.
 */
package com.kotlin.android.review.component.item.adapter

import android.view.View
import androidx.core.view.isVisible
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ItemReviewBinding
import com.kotlin.android.review.component.item.bean.ReviewItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 影评item通用组件
 */
open class ReviewBinder(val reviewItem: ReviewItem) : MultiTypeBinder<ItemReviewBinding>() {

    /**
     * Resolved lazily on first use and then reused; it may be null, and then the matching tap does
     * nothing.
     */
    private val ugcProvider: IUgcProvider? by lazy {
        getProvider(IUgcProvider::class.java)
    }

    private val ticketProvider: ITicketProvider? by lazy {
        getProvider(ITicketProvider::class.java)
    }

    override val variableId: Int = BR.reviewBinder

    override fun getLayoutRes(): Int = R.layout.item_review

    /**
     * Only the like and dislike counts are compared, so edits to other fields of the item do not
     * count as a content change.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ReviewBinder
                && (other.reviewItem.likeCount == reviewItem.likeCount
                && other.reviewItem.dislikeCount == reviewItem.dislikeCount)
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.mReviewRoot -> {
                ugcProvider?.launchDetail(reviewItem.id, 3L)
            }
            R.id.mReviewMovieNameTv, R.id.mReviewMovieLayout -> {
                ticketProvider?.startMovieDetailsActivity(reviewItem.movieId)
            }
            R.id.mReviewUserProfileIv, R.id.mReviewUserNameTv -> {
                // Looked up on every tap instead of being cached like the other two providers.
                getProvider(ICommunityPersonProvider::class.java)?.startPerson(reviewItem.userId)
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }

    override fun onBind(binding: ItemReviewBinding, position: Int) {
        // Runs on each bind, so the top band is reset whenever a row is shown at a new position.
        updateDivider(binding, position)
    }

    /**
     * 更新分隔层
     */
    private fun updateDivider(binding: ItemReviewBinding, position: Int) {
        binding.topBgView.run {
            // The first row shows no top band; every later row shows a gradient between the two
            // color resources.
            if (position == 0) {
                background = null
                isVisible = false
            } else {
                setGradientBackgroundWithDefaults(
                    R.color.color_f2f3f6,
                    R.color.color_ffffff
                )
                isVisible = true
            }
        }
    }

    /**
     * 踩/取消踩（已赞时先取消赞）
     */
    fun toggleLike() {
        // Example: a liked item with 5 likes and 2 dislikes drops to 4 likes, then dislike turns
        // on and dislikes rise to 3; a second call keeps likes at 4 and brings dislikes back to 2.
        if (reviewItem.isLike) {
            reviewItem.isLike = false
            reviewItem.likeCount--
        }
        reviewItem.isDislike = !reviewItem.isDislike
        if (reviewItem.isDislike) {
            reviewItem.dislikeCount++
        } else {
            reviewItem.dislikeCount--
        }
        // Flags and counts were changed in place on the shared item, so the binder is told to
        // redraw.
        notifyChanged()
    }

    /**
     * 赞/取消赞（已踩时先取消踩）
     */
    fun toggleDislike() {
        if (reviewItem.isDislike) {
            reviewItem.isDislike = false
            reviewItem.dislikeCount--
        }
        reviewItem.isLike = !reviewItem.isLike
        if (reviewItem.isLike) {
            reviewItem.likeCount++
        } else {
            reviewItem.likeCount--
        }
        notifyChanged()
    }

}
