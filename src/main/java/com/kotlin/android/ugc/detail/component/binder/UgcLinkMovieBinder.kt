/*
 * Binds one linked-movie list item. descTv shows a non-empty score, with the score part coloured
 * and bolded, and the text is cleared when the score is empty. A click on the content area always
 * opens movie details. A click on the button opens showtimes only for status 1 or 2, and other
 * statuses go to the base handler. updateMovieStatus sets the status from isWanna and then asks
 * for the item to be bound again.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.LinkMovieViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkMovieBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.getProvider

class UgcLinkMovieBinder(var bean: LinkMovieViewBean) : ItemBinder<ItemUgcLinkMovieBinding>() {

    override fun getLayoutRes() = R.layout.item_ugc_link_movie

    override fun onBind(binding: ItemUgcLinkMovieBinding, position: Int) {
        super.onBind(binding, position)

        if (bean.score.isNotEmpty()) {
            val string =
                String.format(getString(R.string.ugc_detail_movie_score_format), bean.score)
            val spannableString = SpannableStringBuilder(string)

            val scoreTipColor = ForegroundColorSpan(getColor(R.color.color_20a0da))
            // The spans cover the first place the score appears in the formatted text.
            val startIndex = string.indexOf(bean.score)
            spannableString.setSpan(scoreTipColor, startIndex, startIndex + bean.score.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, startIndex, startIndex + bean.score.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.descTv.text = spannableString
        } else {
            binding.descTv.text = ""
        }
    }

    /**
     * 更新电影状态
     */
    fun updateMovieStatus() {
        // Reads isWanna as it is now, so callers must set it first: true gives status 4 and false
        // gives 3. notifyChanged then binds the item again so it shows the new status.
        bean.movieStatus = if (bean.isWanna) 4L else 3L
        notifyChanged()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.movieBtnFl -> {
                //状态为2或1时打开排片页
                if (bean.movieStatus == 2L || bean.movieStatus == 1L) {
                    getProvider(ITicketProvider::class.java) {
                        startMovieShowtimeActivity(bean.movieId, "内容详情页")
                    }
                } else {
                    // Any other status, such as 3 or 4 from updateMovieStatus, goes to the base
                    // click handling.
                    super.onClick(view)
                }
            }
            R.id.movieContentCl -> {
                getProvider(ITicketProvider::class.java) {
                    // The detail page opens for every status and passes the same fixed source
                    // label as the showtime call.
                    startMovieDetailsActivity(bean.movieId, "内容详情页")
                }
            }
            else -> super.onClick(view)
        }
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Counts as the same content only for another movie binder whose bean is equal to this
        // one.
        return other is UgcLinkMovieBinder && other.bean == bean
    }
}
