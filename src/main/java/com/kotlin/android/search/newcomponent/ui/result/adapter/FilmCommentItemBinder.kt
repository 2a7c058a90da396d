/*
 * Binds one film-review search result row: the review title with the keyword highlighted, and the
 * like and dislike counts formatted through formatCount(false).
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFilmCommentBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmCommentItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果-影评
 *
 * @param keyword       关键字
 * @param bean          数据项
 */
class FilmCommentItemBinder(val keyword: String, val bean: FilmCommentItem) : MultiTypeBinder<ItemSearchResultFilmCommentBinding>() {

    val ugcProvider: IUgcProvider? = getProvider(IUgcProvider::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_film_comment
    }

    /**
     * The title highlight uses the same hex color as the community rows.
     */
    override fun onBind(binding: ItemSearchResultFilmCommentBinding, position: Int) {
        binding.titleTv.highlightKeyword(bean.filmCommentTitle, "#FF5A36", keyword)
        binding.likeTv.text = bean.likeUp.formatCount(false)
        binding.dislikeTv.text = bean.likeDown.formatCount(false)
    }


    /**
     * Two binders count as the same content only when both are FilmCommentItemBinder and their
     * beans are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FilmCommentItemBinder && other.bean == this.bean
    }
}
