/*
 * Binds a single showing or coming movie recommendation to its list item layout and turns taps on
 * that item into ticket-module navigation. onBind fills the score text and rebuilds one small tag
 * label per comma-separated tag. dispatchAttach routes clicks by view id: the root opens movie
 * details, and the movie button opens showtimes or falls back to the base dispatch, depending on
 * btnState. onWantSeeClick flips btnState between 3 and 4, adjusts wantSeeCount to match and asks
 * for a rebind.
 */
package com.kotlin.android.home.ui.recommend.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemShowingComingMovieBinding
import com.kotlin.android.home.ui.recommend.bean.ShowingComingMovieItem
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.ktx.ext.core.setTextColorRes
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import routing.getProvider

/**
 * 描述: 正在热映,待映推荐
 */
class ShowingComingMovieItemBinder(
    private val movieItem: ShowingComingMovieItem
) : MultiTypeBinder<ItemShowingComingMovieBinding>() {

    /**
     * Data-binding variable id handed to the base binder for this item.
     */
    override val variableId: Int = BR.condition


    /** 票务相关 */
    private val mTicketProvider by lazy {
        // Resolved once, on first access. It may be null, so every caller uses a safe call and a
        // click does nothing when no provider is registered.
        getProvider(ITicketProvider::class.java)
    }


    /** 获取票务服务 */
    fun getTicketProvider(): ITicketProvider? = mTicketProvider


    /** 获取电影 */
    fun getMovieItem() = movieItem


    override fun getLayoutRes(): Int = R.layout.item_showing_coming_movie


    override fun onBind(binding: ItemShowingComingMovieBinding, position: Int) {
        super.onBind(binding, position)
        binding.run {

            // The text is assigned even when the view is hidden.
            scoreText.isVisible = movieItem.showScoreOrWantSee()
            scoreText.text = movieItem.formatScoreOrWantSee

            // Tags
            tagsLayout.run {
                // Item views are reused, so tags from an earlier bind must be cleared first or
                // they would pile up.
                removeAllViews()
                isVisible = movieItem.tag.isNotEmpty()
                if (isVisible) {
                    // "A,B" yields two labels. A trailing comma yields an extra empty label,
                    // because empty pieces are kept.
                    movieItem.tag.split(",").forEach { tag ->
                        TextView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Converts dp to px using system display metrics. At density 3, 2dp
                            // gives 6px, and toInt truncates any fraction.
                            val topMarginPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
                            ).toInt()
                            // Non-margin params are replaced with null
                            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                topMargin = topMarginPx
                            }
                            setGradientBackground(
                                colorStart = R.color.color_99000000,
                                radius = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
                                )
                            )
                            updatePadding(
                                left = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                                ).toInt(),
                                top = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                                ).toInt(),
                                right = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                                ).toInt(),
                                bottom = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                                ).toInt()
                            )
                            // This overload interprets the size in sp.
                            setTextSize(9f)
                            setTextColorRes(R.color.color_ffffff)
                            text = tag
                        }.let(this::addView)
                    }
                }
            }
        }
    }


    /**
     * Only btnState and id are compared. A score or tag change on the same movie with the same
     * state counts as unchanged.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is ShowingComingMovieItemBinder) {
            other.movieItem.btnState == movieItem.btnState &&
                    other.movieItem.id == movieItem.id
        } else {
            false
        }
    }


    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.root -> { // Item点击事件,进入影片主页
                // An empty releaseDate picks the first title string. Any other value picks the
                // second.
                mTicketProvider?.startMovieDetailsActivity(
                    movieId = movieItem.id,
                    title = if (movieItem.releaseDate.isEmpty()) {
                        "\u9996\u9875-\u6b63\u5728\u70ed\u6620"
                    } else {
                        "\u9996\u9875-\u5f85\u6620\u63a8\u8350"
                    }
                )
            }
            R.id.mMovieBtnFl -> { // 点击事件
                onMovieBtnClick(view)
            }
            else -> {
                super.dispatchAttach(view)
            }
        }
    }


    /** 点击(想看/售票中) */
    private fun onMovieBtnClick(v: View) {
        // States 1 and 2 open showtimes. Every other state, including 3 and 4, goes to the base
        // dispatch.
        when (movieItem.btnState) {
            1L, 2L -> { // 售票中
                mTicketProvider?.startMovieShowtimeActivity(
                    movieId = movieItem.id,
                    movieName = "\u9996\u9875-\u63a8\u8350"
                )
            }
            else -> { // 点击想看
                super.dispatchAttach(v)
            }
        }
    }


    /** 想看 */
    fun onWantSeeClick() {
        // Only state 3 increments. Every other state becomes 3 and decrements. For example, state
        // 3 with count 10 becomes state 4 with count 11, and a second click restores state 3 with
        // count 10.
        movieItem.btnState = if (movieItem.btnState == 3L) {
            movieItem.wantSeeCount += 1
            4L
        } else {
            movieItem.wantSeeCount -= 1
            3L
        }
        // Triggers a rebind so the score or want-see text and the button state reflect the new
        // values.
        notifyChanged()
    }
}
