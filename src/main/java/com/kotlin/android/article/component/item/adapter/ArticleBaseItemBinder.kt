package com.kotlin.android.article.component.item.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.article.component.BR
import com.kotlin.android.article.component.R
import com.kotlin.android.article.component.item.bean.ArticleItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

import provider.getProvider

abstract class ArticleBaseItemBinder<V : ViewDataBinding>(
    val articleItem: ArticleItem
)
    : MultiTypeBinder<V>() {

    // The article rows' layouts name this binder "item".
    override val variableId: Int = BR.item

    // 底部作者、评论数的点击（数据绑定调用 dispatchAttach）交给 onClick
    override fun dispatchAttach(view: View) = onClick(view)

    override fun onClick(view: View) {
        when (view.id) {
            // The item root and the comment count both open the detail. Only the comment count
            // sets showComments to true, so it is the only way to open the detail at its comments.
            R.id.mNewsCommentCountTv, R.id.mNewsRoot -> {
                getProvider(IUgcProvider::class.java) {
                    launchDetail(articleItem.id, articleItem.type, 0, view.id == R.id.mNewsCommentCountTv)
                }
            }
            // Tapping the avatar or the author name opens that author's profile using authorId.
            R.id.mNewsAuthorIv, R.id.mNewsAuthorTv ->{
                getProvider(ICommunityPersonProvider::class.java) {
                    startPerson(articleItem.authorId)
                }
            }
            else -> super.dispatchAttach(view)
        }
    }

}
