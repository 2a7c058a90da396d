/*
 * Base fragment for the person-center content lists: it reads user id, type and content type from
 * its arguments, shows the shared list layout and hands each refresh or load-more to the
 * subclass's loadData. initView stores the list adapter in a field, and observerMethod later reads
 * it to replace or append rows. observerMethod also turns each BinderUIModel update into
 * multi-state views, the refresh layout's finish calls, a progress dialog and toasts. Retry taps
 * on the error or no-net views, and onRefresh, both go through autoRefresh and so back into
 * loadData(true).
 */
package com.kotlin.android.community.ui.person.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.community.databinding.FragmentPersonContentBinding
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import refresh.setRefreshState

/**
 * 个人中心 子列表抽取通用操作
 */
abstract class BaseContentFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseVMFragment<PersonCenterViewModel, FragmentPersonContentBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Filled from arguments in initView; the 0 and 1 defaults match those of bundler.
     */
    var userId: Long = 0L
    var type: Long = 0L
    var contentType: Long = 1L

    private var adapter: MultiTypeAdapter? = null

    /**
     * Builds arguments under the same keys initView reads, so bundler(5) yields user_id 5, type 0
     * and content_type 1.
     */
    fun bundler(userId: Long, type: Long = 0L, contentType: Long = 1L): Bundle {
        return Bundler()
            .putLong("user_id", userId)
            .putLong("type", type)
            .putLong("content_type", contentType)
            .get()
    }

    abstract fun loadContent()
    abstract fun loadData(isRefresh: Boolean = false)

    /**
     * Every content list shows the base's list layout, whatever binding its subclass names.
     */
    override fun createBinding(container: ViewGroup?, attachToRoot: Boolean): FragmentPersonContentBinding? =
        FragmentPersonContentBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // With no arguments set, the fields become 0, 0 and 1.
        userId = arguments?.getLong("user_id", 0L) ?: 0L
        type = arguments?.getLong("type", 0L) ?: 0L
        contentType = arguments?.getLong("content_type", 1L) ?: 1L

        // Routes retry taps on the state views to onMultiStateChanged.
        binding?.multiStateView?.setMultiStateListener(this)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter is also kept in a field because observerMethod and hasItems use it. Item
            // clicks reach onBinderClick, which does nothing unless a subclass overrides it.
            adapter = createMultiTypeAdapter(layoutManager).also {
                this@BaseContentFragment.adapter = it
                it.setItemClickListener(::onBinderClick)
            }
        }
        // Registered only after the adapter exists, so a refresh can run loadData.
        setupRefreshListeners()
    }

    open fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {

    }

    /**
     * autoRefresh fires the refresh listener, which calls loadData(true).
     */
    fun refreshData() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onRefresh(data: Any?) {
        super.onRefresh(data)
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initData() {
        loadContent()
        // The first load: refreshData was a hook the base of another version called; the built base
        // has none, so the list asks for its first page here.
        refreshData()
    }

    /**
     * Ends both the load-more and refresh animations, since the caller does not track which one is
     * running.
     */
    private fun finishRefreshAndLoad() {
        binding?.refreshLayout?.finishLoadMore()
        binding?.refreshLayout?.finishRefresh()
    }

    /**
     * Counts as empty when the adapter is null.
     */
    private fun hasItems(): Boolean {
        return (adapter?.itemCount ?: 0) > 0
    }

    /**
     * 错误状态下点击重试时重新刷新
     */
    override fun onMultiStateChanged(viewState: Int) {
        // Only the error and no-net states, which observerMethod sets for a general error and a
        // network error on an empty list, start a refresh; the content and empty states do nothing.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            binding?.refreshLayout?.autoRefresh()
        }
    }

    private fun setupRefreshListeners() {
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                loadData(isRefresh = true)
            }
            setOnLoadMoreListener {
                loadData(isRefresh = false)
            }
        }
    }

    /**
     * Reads the model's fields in a fixed order: refresh state, then binders, loading, success,
     * empty, netError and finally error.
     */
    fun <T> BinderUIModel<T, out List<MultiTypeBinder<*>>>.observerMethod() {
        setRefreshState(binding?.refreshLayout, this)

        binders?.let {
            showViewState(MultiStateView.VIEW_STATE_CONTENT)
            // A refresh removes every current binder and adds the new ones in the removal
            // callback, so the page replaces the list. A load-more appends instead.
            if (isRefresh) {
                adapter?.let { ad ->
                    val oldList = ad.getCurrentBinders()
                        ?.toMutableList()
                        ?: mutableListOf()
                    // 先移除旧数据，完成后再添加新数据
                    ad.removeBinders(oldList) {
                        adapter?.addBinders(it)
                    }
                }
            } else {
                adapter?.addBinders(it)
            }
        }

        // Shows or hides the dialog according to the model's showLoading flag.
        showOrHideProgressDialog(showLoading)

        // A result that is present stops both spinners.
        if (success != null) {
            finishRefreshAndLoad()
        }

        // The empty view appears only after a refresh that returned nothing while the adapter has
        // no rows.
        if (isRefresh && isEmpty && !hasItems()) {
            showViewState(MultiStateView.VIEW_STATE_EMPTY)
        }

        // A network error stops the spinners. It shows the no-net view only when a refresh leaves
        // the list without rows, and shows a non-empty message as a toast.
        netError?.let {
            finishRefreshAndLoad()
            if (isRefresh && !hasItems()) {
                showViewState(MultiStateView.VIEW_STATE_NO_NET)
            }

            if (it.isNotEmpty()) {
                context?.let { context ->
                    if (it.isNotEmpty()) {
                        // Uses the application context and the inflated toast TextView with a
                        // shaped background instead of the default toast view.
                        val toast = Toast(context.applicationContext)
                        val view = LayoutInflater.from(context.applicationContext).inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                        ShapeExt.setShapeBackground(view, MtimeResourceIds.ColorIds.color_000000, 6)
                        view.text = it
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }

        // Same handling as netError, except that an empty list shows the error view.
        error?.let {
            finishRefreshAndLoad()
            if (isRefresh && !hasItems()) {
                showViewState(MultiStateView.VIEW_STATE_ERROR)
            }

            if (it.isNotEmpty()) {
                context?.let { context ->
                    if (it.isNotEmpty()) {
                        val toast = Toast(context.applicationContext)
                        val view = LayoutInflater.from(context.applicationContext).inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                        ShapeExt.setShapeBackground(view, MtimeResourceIds.ColorIds.color_000000, 6)
                        view.text = it
                        toast.view = view
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * Null-safe wrapper, so nothing happens while the binding is absent.
     */
    private fun showViewState(@MultiStateView.ViewState state: Int) {
        binding?.multiStateView?.setViewState(state)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
