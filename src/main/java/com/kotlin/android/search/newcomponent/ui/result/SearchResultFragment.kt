/*
 * Hosts the tabbed pager of union search results, building one page per entry of searchTypes in
 * map order. Each page gets its numeric type in the bundle. Types 0, 5 and 14 use a fragment with
 * sub-tabs, and every other type uses a single-type fragment. Event-bus messages switch tabs,
 * folding sub-types into their parent tab. A new keyword is stored and either refreshes the All
 * tab or jumps to it. The stored keyword is removed when resources are released.
 */
package com.kotlin.android.search.newcomponent.ui.result

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.SearchResultTabAllRefreshState
import com.kotlin.android.app.router.liveevent.event.SearchResultTypeTabState
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.ext.get
import com.kotlin.android.core.ext.put
import com.kotlin.android.core.ext.remove
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.FragSearchResultBinding
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import app.routing.putValue

class SearchResultFragment : BaseVMFragment<BaseViewModel, FragSearchResultBinding>() {

    companion object {
        /**
         * mapOf keeps insertion order, so this order is the tab order and the index getLiveData
         * resolves. All (3) is at index 0, which saveSearchKeyword relies on. Keys are localized
         * labels, so two equal labels would merge into one entry and shift later indices.
         */
        val searchTypes = mapOf(
            getString(R.string.search_type_all) to 3L, // 所有
            getString(R.string.search_type_movie_and_tv) to 0L, // 影视综合
            getString(R.string.search_type_cinema) to 1L, // 影院
            getString(R.string.search_type_person) to 2L, // 影人
            getString(R.string.search_type_content) to 5L, // 内容
            getString(R.string.search_type_user) to 6L, // 用户
            getString(R.string.search_type_family) to 10L, // 家族
            getString(R.string.search_type_film_list) to 11L, // 影单
            getString(R.string.search_type_derivative) to 14L, // 周边
        )

        fun newInstance() = SearchResultFragment()
    }

    override fun initView() {
        // Observing with the fragment as lifecycle owner ties the subscription to its lifecycle.
        LiveEventBus.get("search_result_type_tab", SearchResultTypeTabState::class.java)
            .observe(this) { getLiveData(it) }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding?.apply {
            mFragSearchResultTabLayout.setGradientBackground(R.color.color_f9f9fb, R.color.color_ffffff)
            val pages = FragPagerItems(requireContext()).apply {
                searchTypes.forEach {
                    // These are the same parent types that getLiveData folds sub-types into.
                    if (it.value == 0L ||
                        it.value == 5L ||
                        it.value == 14L
                    ) {
                        add(
                            it.key,
                            clazz = SearchResultSubTabFragment::class.java,
                            args = Bundle().putValue("key_union_search_type", it.value)
                        )
                    } else {
                        add(
                            it.key,
                            clazz = SearchResultTypeFragment::class.java,
                            args = Bundle().putValue("key_union_search_type", it.value)
                        )
                    }
                }
            }
            mFragSearchResultViewPager.adapter = FragPagerItemAdapter(
                childFragmentManager,
                pages
            )
            // Nine equals the number of entries in searchTypes, so pages stay alive instead of
            // being rebuilt on swipe.
            mFragSearchResultViewPager.offscreenPageLimit = 9
            mFragSearchResultTabLayout.setViewPager(mFragSearchResultViewPager)
            mFragSearchResultTabLayout.attachAnimListener()
        }
    }

    fun saveSearchKeyword(searchKey: String) {
        val oldKeyword = get("sp_union_search_keyword", "")
        // An empty keyword, or one equal to the stored value, changes nothing.
        if (searchKey.isNotEmpty() && oldKeyword != searchKey) {
            put("sp_union_search_keyword", searchKey)
            // When the All tab is already showing, a refresh event is posted and the method
            // returns. Otherwise it jumps to tab 0 without animation.
            if (binding?.mFragSearchResultViewPager?.currentItem == 0) {
                LiveEventBus.get("search_result_tab_all_refresh", SearchResultTabAllRefreshState::class.java)
                    .post(SearchResultTabAllRefreshState())
                return
            }
            binding?.mFragSearchResultViewPager?.setCurrentItem(0, false)
        }
    }

    private fun getLiveData(state: SearchResultTypeTabState) {
        // 子类型归入所属的标签，其余类型保持不变
        val targetTypeTab = when (val searchType = state.searchType) {
            7L -> 0L
            8L, 9L, 12L, 13L -> 5L
            15L, 16L, 17L -> 14L
            else -> searchType
        }

        // 未找到时取第一个标签（所有）
        val index = searchTypes.values.indexOfFirst { it == targetTypeTab }.takeIf { it >= 0 } ?: 0
        binding?.mFragSearchResultViewPager?.setCurrentItem(index, false)
    }

    override fun releaseResources() {
        // Clearing the stored keyword makes the next saveSearchKeyword treat any non-empty keyword
        // as new.
        remove("sp_union_search_keyword")
    }
}
