/*
 * List binder for one news entry on the live detail page. onBind is empty, so what appears comes
 * from the layout and the base binder. dispatchAttach opens a detail screen through IUgcProvider
 * with the news contentId. It passes 4 when contentType is 1 and 2 when contentType is 2, and does
 * nothing for any other type. Content is the same only when both news objects are equal.
 */
package com.kotlin.android.live.component.ui.adapter

import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.data.entity.live.LiveNews
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.ItemLiveDetailNewsBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 直播详情页面-资讯
 */
internal class LiveNewsBinder(val news: LiveNews) : MultiTypeBinder<ItemLiveDetailNewsBinding>() {

    /**
     * Looked up once per binder when it is created. If it is null, dispatchAttach opens nothing.
     */
    private val ugcProvider = getProvider(IUgcProvider::class.java)

    override fun onBind(binding: ItemLiveDetailNewsBinding, position: Int) {
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is LiveNewsBinder) {
            other.news == news
        } else {
            false
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_live_detail_news
    }

    override fun dispatchAttach(view: View) {
        if (news.contentType == 1L) {
            ugcProvider?.launchDetail(news.contentId, 4)
        } else if (news.contentType == 2L) {
            ugcProvider?.launchDetail(news.contentId, 2)
        }
    }
}
