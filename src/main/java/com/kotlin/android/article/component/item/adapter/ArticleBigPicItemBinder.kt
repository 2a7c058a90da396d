/*
 * Binds an article row in the big-picture layout. Only the binding type and layout differ from the
 * other article binders.
 */
package com.kotlin.android.article.component.item.adapter

import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.databinding.ItemArticleBigPicBinding
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class ArticleBigPicItemBinder(articleItem: ArticleItem) : ArticleBaseItemBinder<ItemArticleBigPicBinding>(articleItem) {

    override fun onBind(binding: ItemArticleBigPicBinding, position: Int) {
        super.onBind(binding, position)
        // The bottom row has its own binding with an item variable, so this binder is set on it
        // too.
        binding.bottomBinding.setItem(this)
    }

    /**
     * Two rows count as the same content when both are big-picture binders with the same article
     * id. No other article fields are compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean{
        return  other is ArticleBigPicItemBinder &&
                other.articleItem.id == articleItem.id
    }


    override fun getLayoutRes() = R.layout.item_article_big_pic

}
