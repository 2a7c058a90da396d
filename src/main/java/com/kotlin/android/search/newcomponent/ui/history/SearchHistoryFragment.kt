/*
 * Shows a searchable list of recent keywords, hot searches and reviews, and routes taps on those
 * rows. initData asks the view model for hot searches. startObserve then pushes each resulting
 * binder list into the adapter built in initView, shows the loading dialog and toasts errors.
 * Hot-word results are forwarded to the host activity through SearchCallback. Tapping a hot search
 * or review records its title through addSearchKeyword, which keeps an in-memory history of at
 * most seven keywords and saves it as JSON under a shared key that deleteHistoryItem clears.
 */
package com.kotlin.android.search.newcomponent.ui.history

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.put
import com.kotlin.android.core.ext.remove
import com.kotlin.android.ktx.ext.toJson
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.adapter.binder.HistoryItemBinder
import com.kotlin.android.search.newcomponent.adapter.binder.HotSearchListItemBinder
import com.kotlin.android.review.component.item.adapter.ReviewBinder
import com.kotlin.android.search.newcomponent.adapter.binder.SearchHistoryBinder
import com.kotlin.android.search.newcomponent.databinding.FragSearchHistoryBinding
import com.kotlin.android.search.newcomponent.ui.SearchCallback
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import app.routing.getProvider

class SearchHistoryFragment : BaseVMFragment<SearchHistoryViewModel, FragSearchHistoryBinding>() {

    /**
     * Only starts the hot-search load; the result arrives later through uiModelState and
     * hotWordState, which startObserve listens to.
     */
    override fun initData() {
        viewModel?.loadHotSearch()
    }

    private var adapter: MultiTypeAdapter? = null
    private var listener: SearchCallback? = null
    /**
     * The history binder stands for the whole keyword list. Deleting it drops the row and also
     * clears every saved keyword, both in memory and in storage.
     */
    private fun deleteHistoryItem(binder: SearchHistoryBinder) {
        viewModel?.uiModelState?.value?.success?.let {
            it.remove(binder)
            adapter?.replaceBinders(it)
            viewModel?.searchHistory?.let { history ->
                history.clear()
                remove("sp_key_search_history")
            }
        }
    }

    /**
     * Dispatches on the binder's runtime type; taps on any other binder type are ignored. A
     * history keyword tap is only passed to the host, so it does not reorder the history here.
     */
    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is SearchHistoryBinder -> handleHistoryDeleteClick(view, binder)//搜索流程 > 点击历史搜索的删除按钮
            is HistoryItemBinder -> listener?.onKeywordSelected(binder.item)//开始搜索
            is ReviewBinder -> handleReviewClick(view, binder)
            is HotSearchListItemBinder -> handleHotSearchClick(view, binder)
        }
    }

    /**
     * 点击热搜
     */
    private fun handleHotSearchClick(view: View, binder: HotSearchListItemBinder) {
        when (view.id) {
            R.id.mHotSearchListItemRoot -> {
                addSearchKeyword(binder.item.title)
                // Type 2 opens a person page, 4 joins a family and 1 opens movie details. Any
                // other type only records the keyword, and a missing provider makes the navigation
                // a no-op.
                when (binder.item.type) {
                    2 -> {
                        getProvider(IMainProvider::class.java)?.startPersonDetail(
                            binder.item.id,
                            binder.item.title
                        )
                    }
                    4 -> {
                        getProvider(ICommunityFamilyProvider::class.java)?.joinFamily(
                            binder.item.id
                        )
                    }
                    1 -> {
                        getProvider(ITicketProvider::class.java)?.startMovieDetailsActivity(
                            binder.item.id,
                            "搜索结果页"
                        )
                    }
                }

            }
        }
    }

    /**
     * 点击热评
     */
    private fun handleReviewClick(view: View, binder: ReviewBinder) {
        when (view.id) {
            R.id.mReviewRoot -> {
                // A review with a null title becomes an empty string, which addSearchKeyword then
                // ignores.
                addSearchKeyword(binder.reviewItem.title ?: "")
            }
        }
    }

    /**
     * 点击历史搜索
     */
    private fun handleHistoryDeleteClick(view: View, binder: SearchHistoryBinder) {
        when (view.id) {
            R.id.mSearchHistoryDelIv -> deleteHistoryItem(binder)
        }
    }

    override fun startObserve() {
        viewModel?.uiModelState?.observe(this@SearchHistoryFragment, Observer { model ->
            if (model.showLoading) {
                // The dialog follows showLoading on every emission, so each state update either
                // shows or dismisses it.
                showProgressDefaults()
            } else {
                dismissProgressDialog()
            }

            model.success?.let {
                adapter?.replaceBinders(it)
            }

            // error and netError are toasted separately, so a state carrying both shows two
            // toasts.
            if (model.error != null && model.error!!.isNotEmpty()) {
                context?.let {
                    it.toast(model.error)
                }
            }
            if (model.netError != null && model.netError!!.isNotEmpty()) {
                context?.let {
                    it.toast(model.netError)
                }
            }
        })

        // The hot-word list goes only to the host listener, not into this fragment's adapter;
        // without a SearchCallback host it is dropped.
        viewModel?.hotWordState?.observe(this@SearchHistoryFragment, Observer { model ->
            model.success?.let { list ->
                listener?.onHistoryUpdated(list)
            }
        })
    }

    /**
     * 以黑色圆角背景的自定义视图显示短时提示
     */
    private fun Context.toast(message: CharSequence?) {
        if (message.isNullOrEmpty()) {
            return
        }
        // Built from applicationContext, so the toast does not hold a reference to the fragment's
        // activity.
        val toast = Toast(applicationContext)
        val textView = LayoutInflater.from(applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setShapeBackground(
            textView,
            com.kotlin.android.mtime.ktx.R.color.color_000000,
            6
        )
        textView.text = message
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * History is newest-first. A keyword already at index 0 changes nothing. A new keyword on a
     * full list drops index 6 first: [a,b,c,d,e,f,g] plus h gives [h,a,b,c,d,e,f]. An existing
     * keyword moves to the front: [a,b,c] plus c gives [c,a,b].
     */
    fun addSearchKeyword(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        viewModel?.also { vm ->
            if (vm.searchHistory.indexOf(keyword) != 0) {
                if (vm.searchHistory.size >= 7 && !vm.searchHistory.contains(keyword)) {
                    vm.searchHistory.removeAt(6)
                }
                if (vm.searchHistory.contains(keyword)) {
                    vm.searchHistory.remove(keyword)
                }
                vm.searchHistory.add(0, keyword)
                // Saved on each change so the history survives recreation of the fragment.
                put("sp_key_search_history", vm.searchHistory.toJson())
                vm.uiModelState.value?.success?.let {
                    // Inserts the history row only when the first row is not already one. A second
                    // history row is never added; the existing one is refreshed by replaceBinders.
                    if (it.size == 0 || it[0] !is SearchHistoryBinder) {
                        it.add(0, SearchHistoryBinder(vm.searchHistory))
                    }
                    adapter?.replaceBinders(it)
                }
            }
        }

    }

    override fun releaseResources() {

    }

    companion object {
        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }

    /**
     * 点击事件处理回调
     */
    override fun initView() {
        // If the host activity does not implement SearchCallback, listener stays null and keyword
        // selection and hot-word updates go nowhere.
        if (activity is SearchCallback) {
            listener = activity as SearchCallback?
        }
        // Until this runs, adapter is null and every replaceBinders call elsewhere is skipped by
        // the safe call.
        adapter = binding?.mSearchHistoryRv?.setupRecyclerView()?.setItemClickListener(::onBinderClick)
    }
}
