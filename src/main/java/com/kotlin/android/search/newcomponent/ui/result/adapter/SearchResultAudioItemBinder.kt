/*
 * Binds one audio search result by highlighting the keyword in its title. Dispatching opens the
 * detail page through the UGC provider, with the bean id and the fixed second argument 6L.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.view.View
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAudioBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.AudioViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * 搜索结果 audio item binder
 */
class SearchResultAudioItemBinder(
    val keyword: String,
    val audioViewBean: AudioViewBean
) : MultiTypeBinder<ItemSearchResultAudioBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_search_result_audio

    /**
     * Content is the same when the two AudioViewBean values are equal field by field.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is SearchResultAudioItemBinder && other.audioViewBean == audioViewBean

    override fun onBind(binding: ItemSearchResultAudioBinding, position: Int) {
        binding.titleTv.highlightKeyword(audioViewBean.title, "#FF5A36", keyword)
    }

    override fun dispatchAttach(view: View) {
        // Nothing happens when no IUgcProvider is available.
        getProvider(IUgcProvider::class.java)?.launchDetail(audioViewBean.id, 6L)
    }
}
