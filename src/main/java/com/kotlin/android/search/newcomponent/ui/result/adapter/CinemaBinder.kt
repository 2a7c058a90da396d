/*
 * Renders one cinema search result as HTML text in the hint-item layout: the name with the keyword
 * highlighted, and the address on a smaller second line. Dispatching opens the cinema's showtime
 * page through the ticket provider.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHintItemBinding
import com.kotlin.android.search.newcomponent.ui.result.bean.CinemaItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 搜索结果 影院 item binder：一行显示影院名（关键字高亮）与地址；点击打开影院排期页
 */
class CinemaBinder(
    val keyword: String,
    val item: CinemaItem
) : MultiTypeBinder<ItemSearchHintItemBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_search_hint_item

    /**
     * Two binders show the same content when their CinemaItem values are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CinemaBinder && other.item == item

    override fun onBind(binding: ItemSearchHintItemBinding, position: Int) {
        // The name is split at each keyword occurrence, each piece is HTML-escaped, and the pieces
        // are joined with an escaped, coloured keyword. For example, "ABC Cinema" with keyword
        // "ABC" splits into "" and " Cinema", so the coloured "ABC" comes first.
        val name = item.name.split(keyword).joinToString("<font color=\"#FF5A36\">${TextUtils.htmlEncode(keyword)}</font>") { TextUtils.htmlEncode(it) }
        // An empty address adds no line break and no second line.
        val address = if (item.address.isEmpty()) "" else "<br/><small>${TextUtils.htmlEncode(item.address)}</small>"
        binding.hintTv.text = Html.fromHtml(name + address, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun dispatchAttach(view: View) {
        // Nothing happens when no ITicketProvider is available.
        getProvider(ITicketProvider::class.java)?.startCinemaShowTimeActivity(item.cinemaId, "", "")
    }
}
