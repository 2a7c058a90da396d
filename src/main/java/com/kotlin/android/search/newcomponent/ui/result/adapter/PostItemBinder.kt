/*
 * Binds one post search result by highlighting the keyword in its title, which is the only text
 * onBind sets. isContentSame compares PostItem values and returns false for any other binder type.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPostBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.PostItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果 帖子 item binder
 */
class PostItemBinder(
    val keyword: String,
    val post: PostItem
) : MultiTypeBinder<ItemSearchResultPostBinding>() {

    override val variableId: Int = BR.viewModel

    val ugcProvider = getProvider(IUgcProvider::class.java)

    /**
     * The title is rewritten on every bind, so a recycled row never keeps another post's
     * highlighted text.
     */
    override fun onBind(binding: ItemSearchResultPostBinding, position: Int) {
        binding.titleTv.run {
            this.highlightKeyword(post.objTitle, "#FF5A36", keyword)
        }
    }

    /**
     * Two post binders with equal PostItem values count as unchanged content, whatever their
     * keyword.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return (other as? PostItemBinder)?.let {
            it.post == this.post
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_post
    }

}
