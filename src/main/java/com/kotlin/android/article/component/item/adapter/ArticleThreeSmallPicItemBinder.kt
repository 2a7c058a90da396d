/*
 * Binds an article row in the three-small-picture layout. Its binding type and layout are the only
 * parts that differ from the sibling binders.
 */
package com.kotlin.android.article.component.item.adapter

import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.databinding.ItemArticleThreeSmallPicBinding
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class ArticleThreeSmallPicItemBinder(articleItem: ArticleItem) : ArticleBaseItemBinder<ItemArticleThreeSmallPicBinding>(articleItem) {

    override fun onBind(binding: ItemArticleThreeSmallPicBinding, position: Int) {
        super.onBind(binding, position)
        // Gives this binder to the bottom-row binding as its item, so the avatar, name and comment
        // count views there reach the base class's click routing.
        binding.bottomBinding.setItem(this)
    }

    /**
     * Rows match only for two three-small-picture binders with the same article id. The other
     * fields of the article are not compared.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean{
        return  other is ArticleThreeSmallPicItemBinder && 
                other.articleItem.id == articleItem.id
    }

    override fun getLayoutRes() = R.layout.item_article_three_small_pic

}
