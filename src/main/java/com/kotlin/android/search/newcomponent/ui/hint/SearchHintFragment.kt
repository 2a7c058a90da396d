/*
 * Shows search suggestions for a typed keyword. The host activity calls search, which clears the
 * current list and asks SearchHintViewModel to load hints for the keyword together with the saved
 * city id, longitude and latitude. startObserve watches the view model's uiState6 and replaces the
 * list with each result's success binders. Tapping a hint passes its item to the host activity
 * when that activity implements SearchCallback. The adapter exists only after initView runs, so a
 * search before then cannot clear the list.
 */
package com.kotlin.android.search.newcomponent.ui.hint

import android.view.View
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.LocationPrefs
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.adapter.binder.SearchHintBinder
import com.kotlin.android.search.newcomponent.databinding.FragSearchHintBinding
import com.kotlin.android.search.newcomponent.ui.SearchCallback
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView.MultiStateListener

/**
 * 搜索联想词页面
 */
class SearchHintFragment : BaseVMFragment<SearchHintViewModel, FragSearchHintBinding>(), MultiStateListener {

    private var adapter: MultiTypeAdapter? = null

    /**
     * Set only when the host activity implements SearchCallback; otherwise taps on hints do
     * nothing.
     */
    private var listener: SearchCallback? = null

    override fun releaseResources() {}

    override fun onMultiStateChanged(state: Int) {}

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        // Only SearchHintBinder rows react to taps; other binder types are ignored.
        when (binder) {
            is SearchHintBinder -> {
                listener?.onKeywordSelected(binder.item)
            }
        }
    }

    private var keyword: String = ""

    override fun initData() {}

    override fun initView() {
        val host = activity
        if (host is SearchCallback) {
            listener = host
        }

        binding?.let {
            adapter = it.mSearchHintRv.createMultiTypeAdapter().setItemClickListener(::onBinderClick)
            it.mMultiStateView.setMultiStateListener(this)
            it.mMultiStateView.setEmptyResource(R.drawable.ic_empty, R.string.search_newcomponent_search_hint_empty)
        }
    }

    override fun startObserve() {
        viewModel?.uiState6?.observe(this) {
            // Results that arrive while the view binding is null are dropped.
            if (binding != null) {
                adapter?.replaceBinders(it.success)
            }
        }
    }

    /**
     * 搜索
     * [keyword] 关键字
     */
    fun search(keyword: String) {
        // Clearing first means suggestions for the previous keyword are not shown while the new
        // request runs.
        adapter?.clearBinders()
        this@SearchHintFragment.keyword = keyword
        viewModel?.loadHint(
            keyword = this@SearchHintFragment.keyword,
            locationId = LocationPrefs.getCityIdLong(),
            longitude = LocationPrefs.getLongitude(),
            latitude = LocationPrefs.getLatitude()
        )
    }

    companion object Factory {
        fun create(): SearchHintFragment {
            return SearchHintFragment()
        }
    }

}
