/*
 * Binds one entry of a featured list's grid, showing either a person or a movie depending on
 * bean.itemType. onBind takes the score and tip text from personInfo for type 3 and from movieInfo
 * otherwise, then sets the tip's typeface and both texts. A tap opens the person detail or the
 * movie detail page through the providers looked up at construction.
 */
package com.kotlin.android.home.ui.toplist.adapter

import android.graphics.Typeface
import routing.getProvider
import com.kotlin.android.app.data.entity.toplist.TopListItem
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemToplistSelectMovieBinding
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @描述: 公共模块-榜单模块-榜单页分类-精选榜单列表-item
 */

class TopListSelectMovieItemBinder(val bean:TopListItem):MultiTypeBinder<ItemToplistSelectMovieBinding>() {

    val ticketProvider:ITicketProvider? = getProvider(ITicketProvider::class.java)
    val mainProvider:IMainProvider? = getProvider(IMainProvider::class.java)

    override val variableId: Int = BR.condition

    override fun getLayoutRes() = R.layout.item_toplist_select_movie
    override fun onBind(binding: ItemToplistSelectMovieBinding, position: Int) {
        // These defaults stand when the matching info object is null: an empty score and hasScore
        // false, which selects the no-score tip.
        var showScore = ""
        var hasScore = false
        var scoreTip = ""
        if(bean.itemType == 3L){
            bean.personInfo?.let {
                hasScore = it.hasScore()
                showScore = it.score ?: ""
            }
            // Person tips are bold and use the like tip when a score exists; movie tips below are
            // normal weight and use the score tip.
            binding.scoreTipTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            scoreTip = if(!hasScore)getString(R.string.home_toplist_select_no_score_tip) else getString(R.string.home_toplist_select_like_tip)
        }else{
            bean.movieInfo?.let {
                hasScore = it.hasScore()
                showScore = it.showScore ?: ""
            }
            binding.scoreTipTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            scoreTip = if(!hasScore) getString(R.string.home_toplist_select_no_score_tip) else getString(R.string.home_toplist_select_score_tip)
        }
        binding.scoreTipTv.text = scoreTip
        binding.scoreTv.text = showScore

        binding.root.setOnClickListener {
            if(bean.itemType == 3L){
                // A null personInfo falls back to id 0 and an empty name; a null provider makes
                // the tap do nothing.
                mainProvider?.startPersonDetail(bean.personInfo?.personId ?: 0,bean.personInfo?.personName ?: "")
            }else{
                // A missing movieInfo sends movie id 0.
                ticketProvider?.startMovieDetailsActivity(bean.movieInfo?.movieId ?: 0)
            }
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Matched by itemId only, so score or name changes under the same itemId are not seen as
        // new content.
        return other is TopListSelectMovieItemBinder && other.bean.itemId == bean.itemId
    }


}
