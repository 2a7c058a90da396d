/*
 * Binds one movie row of a list detail page from a TopListItem. onBind styles the rank badge by
 * rank, makes the count text toggle between 2 and 50 lines by flipping bean.expanded, shows a
 * want-see or wanted-see button that hands the item and this binder to the onClickWantSee
 * callback, and opens the movie detail page when the row is tapped. Rows are matched for diffing
 * by itemId.
 */
package com.kotlin.android.home.ui.toplist.adapter

import android.graphics.drawable.GradientDrawable
import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistDetailMovieBinding
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @描述: 公共模块-榜单模块-榜单详情页——电影列表-item
 */

class TopListDetailMovieItemBinder(
    val bean:TopListItem,
    private val onClickWantSee: (item:TopListItem,binder:MultiTypeBinder<*>) -> Unit
):MultiTypeBinder<ItemToplistDetailMovieBinding>(){

    /**
     * Looked up once per binder; when it is null, row taps do nothing.
     */
    val ticketProvider:ITicketProvider? = getProvider(ITicketProvider::class.java)

    override val variableId: Int = BR.condition

    override fun getLayoutRes() = R.layout.item_toplist_detail_movie
    override fun onBind(binding: ItemToplistDetailMovieBinding, position: Int) {

        binding.nameView.apply {
            // A null rank leaves background and text size as they are. Ranks 1 to 3 get medal
            // drawables at 10sp; any other rank gets a generic badge whose text shrinks with its
            // digit count: rank 7 stays 10sp, 42 becomes 8sp, 150 becomes 6sp.
            bean.rank?.let { rank ->
                textSize =10f
                when(rank){
                    1L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_first)
                    }
                    2L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_second)
                    }
                    3L ->{
                        setBackgroundResource(R.drawable.ic_toplist_movie_third)
                    }
                    else -> {
                        setBackgroundResource(R.drawable.ic_toplist_movie_rank_other)
                        when {
                            // Checked from the largest bound down, so 100 and above match here
                            // before the greater-than-9 case.
                            rank > 99 ->{
                                textSize =6f
                            }
                            rank > 9 ->{
                                textSize =8f
                            }
                            else ->{
                                textSize =10f
                            }
                        }
                    }
                }
            }
        }

        binding.countView.apply {
            ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_f2f3f6, 5)
            // Each throttled tap inverts bean.expanded, which must already be non-null, and sets
            // maxLines from the new value, so the expanded state lives in the data item rather
            // than in the view.
            setOnThrottleClickListener {
                bean.expanded = !bean.expanded!!
                maxLines = if(bean.expanded!!)EXPANDED_MAX_LINES else COLLAPSED_MAX_LINES
            }
        }

        binding.indexView.apply {
            ViewBackgroundBuilder.setGradientBackgroundColor(this, GradientDrawable.Orientation.BL_TR, resolveColor(R.color.color_20a0da), resolveColor(R.color.color_1bafe0), 27)
            // A null or false currentUserWantSee, or no movieInfo at all, shows the want-see
            // label.
            text = if(bean.movieInfo?.currentUserWantSee == true){ getString(R.string.home_wanted_see_btn_text)}else{getString(R.string.home_want_see_btn_text)}
            // Without movieInfo no want-see listener is attached to the button.
            if(bean.movieInfo != null){
                setOnThrottleClickListener {
                    // Passes the item and this binder to the callback supplied in the constructor.
                    onClickWantSee.invoke(bean, this@TopListDetailMovieItemBinder)
                }
            }
        }
        binding.root.setOnClickListener {
            // A missing movieInfo or movieId falls back to id 0.
            ticketProvider?.startMovieDetailsActivity(bean.movieInfo?.movieId ?: 0)
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Equality rests on itemId alone, so other field changes under the same itemId are not
        // treated as new content.
        return other is TopListDetailMovieItemBinder && other.bean.itemId == bean.itemId
    }

    companion object{
        const val EXPANDED_MAX_LINES: Int = 50 // 展开后的最大行数
        const val COLLAPSED_MAX_LINES: Int = 2  // 收起后的最大行数
    }
}
