/*
 * Hosts the search screen and swaps three fragments in one container: history while the input is
 * blank, hints while typing, and results after a search. Edit-text events arrive through
 * setSearchAction. Typing goes to onInputChanged; search actions, and keywords picked inside child
 * fragments through SearchCallback, go to search. show hides whichever fragment is current and
 * adds or shows the next one, recording it in current.
 */
package com.kotlin.android.search.newcomponent.ui

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.search.newcomponent.databinding.ActSearchNewComponentBinding
import com.kotlin.android.search.newcomponent.ui.hint.SearchHintFragment
import com.kotlin.android.search.newcomponent.ui.history.SearchHistoryFragment
import com.kotlin.android.search.newcomponent.ui.result.SearchResultFragment
import com.kotlin.android.widget.search.SearchEditText

/**
 * 统一搜索页：输入为空时显示搜索历史与热搜，输入中显示联想词，搜索后显示分类结果
 */
@Route(path = "/search/SearchActivity")
class SearchActivity : BaseVMActivity<BaseViewModel, ActSearchNewComponentBinding>(), SearchCallback {

    /**
     * Lazy, so each fragment is created once and then reused on every switch.
     */
    private val historyFragment by lazy { SearchHistoryFragment.newInstance() }
    private val hintFragment by lazy { SearchHintFragment.create() }
    private val resultFragment by lazy { SearchResultFragment.newInstance() }

    /**
     * The fragment currently visible in the container, or null before the first show.
     */
    private var current: Fragment? = null

    override fun initData() {
    }

    override fun initView() {
        // The field gets focus on open, and history is the first fragment shown.
        binding?.searchEditText?.requestFocus()
        show(historyFragment)
    }

    override fun initListener() {
        binding?.apply {
            searchCancelTv.setOnClickListener { finish() }
            searchEditText.setSearchAction { event ->
                when (event.type) {
                    SearchEditText.TYPE_SEARCH -> {
                        // 空输入时搜索当前轮播的热词
                        if (event.text.isBlank()) {
                            // On a blank search, the hint text currently shown in autoHintLayout
                            // is written into the event and searched. If there is no hint, the
                            // blank text trims to empty and search returns without doing anything.
                            autoHintLayout.curHintText?.takeIf { it.isNotEmpty() }?.let { event.text = it }
                        }
                        search(event.text.trim())
                    }
                    else -> onInputChanged(event.text)
                }
            }
        }
    }

    private fun onInputChanged(text: String) {
        // The rotating hint stays visible only while the field is fully empty. Whitespace-only
        // input hides the hint but still shows history.
        binding?.autoHintLayout?.setHintVisible(text.isEmpty())
        if (text.isBlank()) {
            show(historyFragment)
        } else {
            show(hintFragment)
            hintFragment.search(text.trim())
        }
    }

    /**
     * 搜索 [keyword]：记入历史，显示结果页
     */
    fun search(keyword: String) {
        // Empty keywords are ignored, so nothing is recorded and the fragment does not change.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // The keyword is recorded in history first. show then adds the result fragment
        // synchronously if needed, before the keyword is handed to it.
        historyFragment.addSearchKeyword(keyword)
        show(resultFragment)
        resultFragment.saveSearchKeyword(keyword)
    }

    private fun show(fragment: Fragment) {
        // Showing the current fragment again does nothing, so repeated keystrokes while hints are
        // shown create no transactions.
        if (current === fragment) {
            return
        }
        // Without a binding there is no container, so nothing is shown and current stays as it
        // was.
        val containerId = binding?.fragmentLayout?.id ?: return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment)
        }
        // The synchronous commit means the fragment is added by the time callers such as search
        // call into it. Allowing state loss keeps this from throwing after the state has been
        // saved.
        transaction.commitNowAllowingStateLoss()
        current = fragment
    }

    /**
     * History updates from the history fragment become the rotating hints.
     */
    override fun onHistoryUpdated(newList: List<String>) {
        binding?.autoHintLayout?.setHints(newList)
    }

    override fun onKeywordSelected(keyword: String) {
        // The field shows the selected keyword, and then the keyword is searched the same way as a
        // typed one.
        binding?.searchEditText?.text = keyword
        search(keyword)
    }
}
