/*
 * Binds a search-result row that shows how many results one category has: the numeric type picks a
 * total-count format string resource and count is filled into it. The list adapter asks
 * getLayoutRes for the row layout, calls onBind to set the text, and uses isContentSame when
 * comparing old and new binders.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.ktx.ext.core.getFormattedString
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAllTypeCountBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @Description 搜索结果总数绑定类
 *
 */
class AllTypeCountBinder(val type: Long, private val count: Long) : MultiTypeBinder<ItemSearchResultAllTypeCountBinding>() {
    override fun getLayoutRes(): Int {
       return R.layout.item_search_result_all_type_count
    }

    /**
     * Each listed type code maps to its own total-count resource formatted with count; for
     * example, type 5 with count 42 formats search_type_article_total_count with 42. Codes 3 and
     * 4, and anything below 0 or above 17, fall to the else branch and leave the text empty.
     */
    override fun onBind(binding: ItemSearchResultAllTypeCountBinding, position: Int) {
        binding.run {
            // The branches are not in numeric order (8 comes before 7, and 10 before 9), but each
            // code appears only once, so the order does not change the result.
            countText.text = when(type) {
                0L -> {
                    countText.getFormattedString(R.string.search_type_movie_total_count,count)
                }
                1L -> {
                    countText.getFormattedString(R.string.search_type_cinema_total_count,count)
                }
                2L -> {
                    countText.getFormattedString(R.string.search_type_person_total_count,count)
                }
                5L -> {
                    countText.getFormattedString(R.string.search_type_article_total_count,count)
                }
                6L -> {
                    countText.getFormattedString(R.string.search_type_user_total_count,count)
                }
                8L -> {
                    countText.getFormattedString(R.string.search_type_post_total_count,count)
                }
                7L-> {
                    countText.getFormattedString(R.string.search_type_film_comment_total_count,count)
                }
                10L-> {
                    countText.getFormattedString(R.string.search_type_family_total_count,count)
                }
                9L-> {
                    countText.getFormattedString(R.string.search_type_log_total_count,count)
                }
                11L-> {
                    countText.getFormattedString(R.string.search_type_film_list_total_count,count)
                }
                12L-> {
                    countText.getFormattedString(R.string.search_type_video_total_count,count)
                }
                13L-> {
                    countText.getFormattedString(R.string.search_type_audio_total_count,count)
                }
                14L-> {
                    countText.getFormattedString(R.string.search_type_crowd_funding_total_count,count)
                }
                15L-> {
                    countText.getFormattedString(R.string.search_type_works_total_count,count)
                }
                16L-> {
                    countText.getFormattedString(R.string.search_type_designer_total_count,count)
                }
                17L-> {
                    countText.getFormattedString(R.string.search_type_presale_total_count,count)
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Content sameness is judged by type alone, so two binders with the same type but different
     * counts compare as the same content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AllTypeCountBinder && other.type == type
    }
}
