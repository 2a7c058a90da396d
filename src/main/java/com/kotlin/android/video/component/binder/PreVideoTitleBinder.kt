/*
 * Binds a movie title row in a multi-type list. onBind fills in the score text. Taps on the movie
 * area, or on its button when the buy state is 1 or 2, open movie details through the ticket
 * provider. That provider is looked up once per binder and may be null, and then those taps do
 * nothing. updateAttitude edits the bean and asks the list to redraw; other taps go to the base
 * dispatch.
 */
package com.kotlin.android.video.component.binder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import router.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.video.component.R
import com.kotlin.android.video.component.databinding.ItemPreVideoTitleBinding
import com.kotlin.android.video.component.viewbean.PreVideoCommentTitleBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class PreVideoTitleBinder(var bean: PreVideoCommentTitleBean) : MultiTypeBinder<ItemPreVideoTitleBinding>() {
    private var ticketProvider = getProvider(ITicketProvider::class.java)

    override fun getLayoutRes(): Int = R.layout.item_pre_video_title

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        if (other is PreVideoTitleBinder) {
            // Beans are compared with ==, so the list treats two binders as the same content when
            // their beans are equal; any other binder type never matches.
            return other.bean == bean
        }
        return false
    }

    override fun onBind(binding: ItemPreVideoTitleBinding, position: Int) {
        super.onBind(binding, position)
        // A null or empty score leaves the text blank rather than putting null into the score
        // template.
        binding.timeText.text = if (TextUtils.isEmpty(bean.movie?.score)) "" else buildScoreSpan()
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.movieCL -> {
                if (null != ticketProvider) {
                    (ticketProvider as ITicketProvider).startMovieDetailsActivity(bean.movie?.movieId ?: 0)
                }
            }
            R.id.movieBtnFl -> {
                when {
                    // Buy states 1 and 2 both open movie details; any other state, such as 0,
                    // falls through to the base handler.
                    bean.movieBuyState == 1L -> {
                        if (null != ticketProvider) {
                            (ticketProvider as ITicketProvider).startMovieDetailsActivity(bean.movie?.movieId ?: 0)
                        }
                    }
                    bean.movieBuyState == 2L -> {
                        if (null != ticketProvider) {
                            (ticketProvider as ITicketProvider).startMovieDetailsActivity(bean.movie?.movieId ?: 0)
                        }
                    }
                    else -> {
                        super.dispatchAttach(view)
                    }
                }
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }


    /**
     *评分样式转换
     */
    private fun buildScoreSpan(): SpannableString {
        // Characters 0 to 3 of the formatted text stay plain, and index 4 to the end becomes 15sp
        // bold italic, so the template's prefix must be four characters long.
        val format = String.format(getString(R.string.video_mtime_score_format), bean.movie?.score)
        val ss = SpannableString(format)
        ss.setSpan(AbsoluteSizeSpan(15, true), 4, format.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 4, format.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun updateAttitude(attitude: Long) {
        bean.movie?.attitude = attitude
        // The bean's movie is changed in place, then notifyChanged makes the row bind again with
        // the new attitude.
        notifyChanged()
    }
}
