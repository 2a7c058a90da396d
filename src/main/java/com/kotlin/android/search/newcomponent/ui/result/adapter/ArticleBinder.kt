/*
 * Binds one article search result: the title is drawn with the search keyword highlighted, the
 * author name width is capped from the screen width, and the publish time is formatted for
 * display.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.content.res.Resources
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultArticleBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @Description 搜索文章数据绑定类
 *
 */
class ArticleBinder(val keyword:String,val bean: ArticleItem) : MultiTypeBinder<ItemSearchResultArticleBinding>() {
    val ugcProvider: IUgcProvider?  = getProvider(IUgcProvider::class.java)
    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_article
    }

    override fun onBind(binding: ItemSearchResultArticleBinding, position: Int) {
        binding.titleText.highlightKeyword(bean.articleTitle,"#FF5A36",keyword)

        // The width comes from the system display metrics in pixels with integer division; on a
        // 1080-pixel-wide screen the cap is (1080 - 60) / 2 = 510 pixels.
        binding.authorNameText.maxWidth = ((Resources.getSystem().displayMetrics.widthPixels)-60)/2
        binding.createTimeText.text = formatTime(bean.publishTime)
    }

    /**
     * Content sameness depends on equality of the whole ArticleItem, not on the keyword.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
       return other is ArticleBinder && other.bean == bean
    }
}
