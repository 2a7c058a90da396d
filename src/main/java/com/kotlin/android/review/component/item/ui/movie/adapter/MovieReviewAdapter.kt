/*
 * Binds one MovieReview as a list row that serves as either a long review or a short comment.
 * onBind shows one of two view groups according to isMovieReview. onItemClick sends the praise and
 * down-vote views to whichever listeners are set and opens the review detail for any other view.
 * After a request succeeds, updatePraise changes the review's flags and counts in place and calls
 * notifyChanged to redraw the row.
 */
package com.kotlin.android.review.component.item.ui.movie.adapter

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import androidx.core.view.isVisible
import com.kotlin.android.app.data.entity.review.MovieReview
import com.kotlin.android.review.component.BR
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ItemMovieReviewBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 影片影评/短评列表的一条：[isMovieReview] 为 true 时是影评，否则是短评；[commentCount] 为列表总数
 */
class MovieReviewAdapter(
    val review: MovieReview,
    val isMovieReview: Boolean,
    val commentCount: Long
) : MultiTypeBinder<ItemMovieReviewBinding>() {

    /** 短评列表的点赞回调 */
    interface Listener {
        fun onPraise(praise: Boolean, binder: MultiTypeBinder<*>)
    }

    /** 影评列表的赞/踩回调 */
    interface PraiseListener {
        fun onPraiseClick(isUp: Boolean, binder: MultiTypeBinder<*>)
    }

    private var listener: Listener? = null
    private var praiseListener: PraiseListener? = null

    /**
     * Uses BR.model, which is 53, as the binding variable id that this binder supplies.
     */
    override val variableId: Int = BR.model

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setPraiseListener(listener: PraiseListener?) {
        praiseListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.item_movie_review

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Two rows match when their reviews are equal under MovieReview's own equality.
        return other is MovieReviewAdapter && other.review == review
    }

    override fun onBind(binding: ItemMovieReviewBinding, position: Int) {
        binding.contentGroup.isVisible = isMovieReview
        binding.extraGroup.isVisible = !isMovieReview
    }

    /**
     * 赞、踩交给列表发请求，其余点击打开影评详情
     */
    fun onItemClick(view: View) {
        // Both listeners fire when both are set: countView counts as an up vote, and dateView or
        // iconView as a down vote.
        when (view.id) {
            R.id.countView -> {
                listener?.onPraise(true, this)
                praiseListener?.onPraiseClick(true, this)
            }
            R.id.dateView, R.id.iconView -> {
                listener?.onPraise(false, this)
                praiseListener?.onPraiseClick(false, this)
            }
            // 其余位置打开这条影评（同 ReviewBinder）
            else -> getProvider(IUgcProvider::class.java)?.launchDetail(review.commentId, 3L)
        }
    }

    /**
     * 赞的请求成功后更新：[praiseState] 1 为点赞，2 为取消
     */
    fun updatePraiseState(praiseState: Long) {
        // This always treats the change as the up case.
        updatePraise(praiseState, true)
    }

    /**
     * 赞/踩的请求成功后更新：[praiseState] 1 为赞（踩），2 为取消；[isUp] 为 true 时是赞
     */
    fun updatePraise(praiseState: Long, isUp: Boolean) {
        // Any value other than 1, not only 2, counts as a cancel.
        val add = praiseState == 1L
        review.apply {
            if (isUp) {
                isPraise = add
                // A cancel at count 0 would give -1, which coerceAtLeast holds at 0.
                praiseCount = (praiseCount + if (add) 1L else -1L).coerceAtLeast(0L)
            } else {
                isPraiseDown = add
                praiseDownCount = (praiseDownCount + if (add) 1L else -1L).coerceAtLeast(0L)
            }
        }
        notifyChanged()
    }
}
