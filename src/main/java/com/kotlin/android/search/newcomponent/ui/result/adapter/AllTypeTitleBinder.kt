/*
 * Binds the header row for one result category in the all-types search screen by turning the
 * numeric type into a localized title string. It handles the same type codes as the count row, and
 * the adapter compares binders through isContentSame.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAllTypeTitleBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @Description 全部搜索界面标题绑定类
 *
 */
class AllTypeTitleBinder(val type: Long) : MultiTypeBinder<ItemSearchResultAllTypeTitleBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_all_type_title
    }

    /**
     * Each listed code maps to a title resource read through getString. Codes 15, 16 and 17 use
     * the hot_works, hot_designer and hot_presale titles, while the count row uses the plain
     * works, designer and presale strings. Unlisted codes such as 3 or 4 give an empty title.
     */
    override fun onBind(binding: ItemSearchResultAllTypeTitleBinding, position: Int) {
        binding.run {
            titleText.text = when(type) {
                0L -> {
                    getString(R.string.search_type_movie)
                }
                1L -> {
                    getString(R.string.search_type_cinema)
                }
                2L -> {
                    getString(R.string.search_type_person)
                }
                5L -> {
                    getString(R.string.search_type_article)
                }
                6L -> {
                    getString(R.string.search_type_user)
                }
                8L -> {
                    getString(R.string.search_type_post)
                }
                7L-> {
                    getString(R.string.search_type_film_comment)
                }
                10L-> {
                    getString(R.string.search_type_family)
                }
                9L-> {
                    getString(R.string.search_type_log)
                }
                11L-> {
                    getString(R.string.search_type_film_list)
                }
                12L-> {
                    getString(R.string.search_type_video)
                }
                13L-> {
                    getString(R.string.search_type_audio)
                }
                14L-> {
                    getString(R.string.search_type_crowd_funding)
                }
                15L-> {
                    getString(R.string.search_type_hot_works)
                }
                16L-> {
                    getString(R.string.search_type_hot_designer)
                }
                17L-> {
                    getString(R.string.search_type_hot_presale)
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Only type is compared, and type is the binder's whole state, so two headers for the same
     * category count as identical.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AllTypeTitleBinder && other.type == type
    }
}
