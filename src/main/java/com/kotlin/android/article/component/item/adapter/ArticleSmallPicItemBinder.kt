/*
 * Binds an article row in the small-picture layout. Everything apart from the binding and layout
 * comes from the base class.
 */
package com.kotlin.android.article.component.item.adapter

import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.databinding.ItemArticleSmallPicBinding
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class ArticleSmallPicItemBinder(articleItem: ArticleItem) : ArticleBaseItemBinder<ItemArticleSmallPicBinding>(articleItem) {

    override fun onBind(binding: ItemArticleSmallPicBinding, position: Int) {
        super.onBind(binding, position)
        // The bottom row's binding gets this binder as its item, which lets its views trigger the
        // base class's click handling.
        binding.bottomBinding.setItem(this)
    }

    /**
     * Rows match when both are small-picture binders with the same article id. A binder of another
     * article type never matches, even for the same id.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean{
        return  other is ArticleSmallPicItemBinder && 
                other.articleItem.id == articleItem.id
    }

    override fun getLayoutRes() = R.layout.item_article_small_pic

}
