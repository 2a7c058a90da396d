/*
 * Binds one designer search result into a data-bound list row: it sets the row's top margin,
 * highlights the search keyword in the nickname and formats the signature. dispatchAttach opens
 * the person page for the bean's user id, and rows count as the same content when their view beans
 * are equal.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.view.View
import android.view.ViewGroup
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.ktx.ext.highlightKeyword
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.search.newcomponent.BR
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultDesignerBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.DesignerViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

class SearchResultDesignerItemBinder constructor(
    val keyword: String,
    val viewBean: DesignerViewBean,
    private val topMarginEnabled: Boolean? = false,
    val topMargin: Int? = 0
) : ItemBinder<ItemSearchResultDesignerBinding>() {

    override val variableId: Int = BR.itemBinder

    // 设置相关item数据
    override fun onBind(binding: ItemSearchResultDesignerBinding, position: Int) {
        topMargin?.let {
            val root = binding.root
            // The margin is used only when topMarginEnabled is true, so (true, 16) gives 16 and
            // (false or null, 16) gives 0; a null topMargin skips this block entirely.
            val marginTop = if (topMarginEnabled == true) it else 0
            root.layoutParams = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Inside apply, topMargin resolves to the layout params' field, not the
                // constructor property.
                topMargin = marginTop
            }
        }
        binding.nickNameTv.highlightKeyword(viewBean.nickName, "#FF5A36", keyword)
        // An empty signature leaves the description blank rather than showing the format string
        // with nothing filled in.
        binding.descTv.text = if (viewBean.sign.isNotEmpty()) getString(
            R.string.search_result_designer_sign,
            viewBean.sign
        ) else ""
    }

    override fun isContentSame(other: MultiTypeBinder<*>) = other is SearchResultDesignerItemBinder && other.viewBean == viewBean

    override fun getLayoutRes() = R.layout.item_search_result_designer

    override fun dispatchAttach(view: View) {
        // If no provider is registered, the safe call does nothing.
        getProvider(ICommunityPersonProvider::class.java)?.startPerson(viewBean.userId)
    }
}
