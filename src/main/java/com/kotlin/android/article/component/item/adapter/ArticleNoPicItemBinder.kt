/*
 * Binds an article row in the layout with no picture, reusing the base class's click routing.
 */
package com.kotlin.android.article.component.item.adapter

import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.databinding.ItemArticleNoPicBinding
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

open class ArticleNoPicItemBinder(articleItem: ArticleItem) : ArticleBaseItemBinder<ItemArticleNoPicBinding>(articleItem) {

    override fun onBind(binding: ItemArticleNoPicBinding, position: Int) {
        super.onBind(binding, position)
        // Gives the separate bottom-row binding this binder as its item, so its avatar, name and
        // comment count can reach the click handling.
        binding.bottomBinding.setItem(this)
    }

    /**
     * Rows match only when both are no-picture binders with equal article ids. Any other field
     * change is not checked here.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean{
        return  other is ArticleNoPicItemBinder &&
                other.articleItem.id == articleItem.id
    }



    override fun getLayoutRes() = R.layout.item_article_no_pic

}
