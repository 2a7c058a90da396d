/*
 * Binds one film-list search result. It applies an optional margin Rect to the item root,
 * highlights the keyword in the title, and shows the collect count. Dispatching opens the
 * film-list details through the tablet provider. variableId hands the binder to the layout's data
 * binding as itemBinder.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.routing.getProvider
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFilmListBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.FilmListViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果 影单 item binder：[rect] 为条目外边距；点击打开影单详情
 */
class FilmListItemBinder(
    val keyword: String,
    val filmListBean: FilmListViewBean,
    position: Int = 0,
    val rect: Rect = Rect()
) : MultiTypeBinder<ItemSearchResultFilmListBinding>() {

    /**
     * The layout receives this binder under the itemBinder variable.
     */
    override val variableId: Int = BR.itemBinder

    override fun getLayoutRes(): Int = R.layout.item_search_result_film_list

    /**
     * FilmListViewBean is a data class, so every field takes part in the comparison.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is FilmListItemBinder && other.filmListBean == filmListBean

    override fun onBind(binding: ItemSearchResultFilmListBinding, position: Int) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Margins are set only when rect is not empty, and Rect counts as non-empty only when
            // left < right and top < bottom. The default Rect() is empty, so the layout's own
            // margins stay. Rect(0, 0, 16, 16) applies right and bottom margins of 16.
            if (!rect.isEmpty) {
                it.setMargins(rect.left, rect.top, rect.right, rect.bottom)
                // The params are assigned back so the view lays out again with the new margins.
                binding.root.layoutParams = it
            }
        }
        binding.titleTv.highlightKeyword(filmListBean.title, "#FF5A36", keyword)
        binding.collectCountTv.text = filmListBean.collectNum.toString()
    }

    override fun dispatchAttach(view: View) {
        // Nothing happens when no ITabletProvider is available.
        getProvider(ITabletProvider::class.java)?.startFilmListDetailsActivity(filmListId = filmListBean.id)
    }
}
