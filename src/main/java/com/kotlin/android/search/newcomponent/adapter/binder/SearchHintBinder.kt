/*
 * Shows one search suggestion with every occurrence of the typed keyword highlighted. At bind time
 * it builds an HTML string and parses it into styled text.
 */
package com.kotlin.android.search.newcomponent.adapter.binder

import android.text.Html
import android.text.TextUtils
import androidx.annotation.LayoutRes
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchHintItemBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

internal class SearchHintBinder(
    val item: String,
    val keyword: String,
) : MultiTypeBinder<ItemSearchHintItemBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.item_search_hint_item

    override fun onBind(binding: ItemSearchHintItemBinding, position: Int) {
        binding.hintTv.text = highlightKeyword(item, keyword)
    }

    /**
     * 关键字高亮
     */
    private fun highlightKeyword(item: String, keyword: String): CharSequence {
        // Splitting on the keyword and joining with a coloured font tag puts the highlight where
        // the keyword was. Each piece and the keyword are HTML-encoded first, so characters such
        // as < or & stay literal. Matching is case-sensitive. For example, abcab with keyword ab
        // splits into empty, c and empty, giving tagged ab, c, tagged ab.
        val newContent = item.split(keyword).joinToString(
            "<font color=\"#FF5A36\">${TextUtils.htmlEncode(keyword)}</font>"
        ) { TextUtils.htmlEncode(it) }
        // Parsing the markup yields spanned text with the font colour applied, which the TextView
        // shows directly.
        return Html.fromHtml(newContent, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return if (other is SearchHintBinder) {
            !TextUtils.equals(this.item, other.item)
        } else {
            false
        }
    }
}
