/*
 * Binds one video search result by highlighting the keyword in its title, and exposes the binder
 * to the layout as item. Dispatching opens the detail page through the UGC provider, with the bean
 * id and the fixed second argument 5L.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.view.View
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultVideoBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.VideoViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果 video item binder
 */
class SearchResultVideoItemBinder(
    val keyword: String,
    val bean: VideoViewBean
) : MultiTypeBinder<ItemSearchResultVideoBinding>() {

    /**
     * The layout receives this binder under the item variable.
     */
    override val variableId: Int = BR.item

    override fun getLayoutRes(): Int = R.layout.item_search_result_video

    /**
     * Content is the same when the two VideoViewBean values are equal field by field.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SearchResultVideoItemBinder && other.bean == bean

    override fun onBind(binding: ItemSearchResultVideoBinding, position: Int) {
        binding.titleTv.highlightKeyword(bean.title, "#FF5A36", keyword)
    }

    override fun dispatchAttach(view: View) {
        // Nothing happens when no IUgcProvider is available.
        getProvider(IUgcProvider::class.java)?.launchDetail(bean.id, 5L)
    }
}
