/*
 * Shows the user's drafts for one content type as a list with pull-to-refresh and load-more,
 * backed by ContentsViewModel. Refresh and load-more gestures set the refresh flag and then call
 * requestContents; the draft observer either replaces or appends the adapter's items depending on
 * the result's isRefresh. Each item's more button opens OperationBottomDialog, whose edit callback
 * opens an editor through IPublishProvider and whose delete callback asks the view model to delete
 * the item. A successful delete then removes the stored binder from the adapter. The list is
 * reloaded on every resume.
 */
package com.kotlin.android.mine.ui.drafts.fragment

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mine.BR
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.ContentItemBinder
import com.kotlin.android.mine.databinding.FragMyDraftsBinding
import com.kotlin.android.mine.ui.content.fragment.ContentsViewModel
import com.kotlin.android.mine.ui.widgets.dialog.OperationBottomDialog
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.R as MtimeR
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterAdded
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.notifyAdapterRemoved
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.multistate.MultiStateView
import provider.ServiceLocator

/**
 * Description:我的草稿
 */
class MyDraftsFragment : BaseVMFragment<ContentsViewModel, FragMyDraftsBinding>() {

    companion object {
        fun newInstance(): MyDraftsFragment {
            return MyDraftsFragment()
        }
    }

    /**
     * Read from the "content_type" argument in initView, and 0 when no arguments are set. It
     * chooses the edit path (5 opens video publishing, anything else opens the editor), sets
     * isLongComment only for 3, and is passed on to both delete and load requests.
     */
    private var contentType: Long = 0
    private var adapter: MultiTypeAdapter? = null

    /**
     * Set in the delete callback before deleteContent is called, so the delete observer can remove
     * that same item once the server confirms.
     */
    private lateinit var deleteBinder:ItemBinder<*>
    /**
     * True means the next request replaces the list; false means it appends a page. Both request
     * flags in requestContents follow this value.
     */
    private var refresh: Boolean = true

    override fun initVM(): ContentsViewModel = viewModels<ContentsViewModel>().value

    override fun initView() {
        contentType = arguments?.getLong("content_type") ?: 0
        mDataBinding?.setVariable(BR.viewModel, mViewModel)

        adapter = mDataBinding?.contentRv!!.createAdapter(LinearLayoutManager(context))
        // Only clicks on moreRl are handled; the binder is cast to ContentItemBinder, so this
        // assumes every item in the list uses that binder.
        adapter?.setOnClickListener { v, binder ->
            when (v.id) {
                R.id.moreRl -> {
                    OperationBottomDialog(
                        isOwner = true,
                        type = (binder as ContentItemBinder).bean.creatorContentStatus,
                        state = contentType,
                        editCallback = {
                            if (contentType == 5L) {
                                ServiceLocator.getProvider(IPublishProvider::class.java) {
                                    val fcContentDetail = binder.itemModel.item
                                    startVideoPublishActivity(
                                        binder.itemModel.id ?: 0,
                                        fcContentDetail.recId)
                                }
                            } else {
                                val fcContentDetail = binder.itemModel.item
                                // 中文名为空时使用英文名
                                val title = fcContentDetail.fcMovie?.name.takeUnless { it.isNullOrEmpty() }
                                    ?: fcContentDetail.fcMovie?.nameEn
                                // If no IPublishProvider is registered, the safe call makes
                                // editing do nothing.
                                ServiceLocator.findProvider(IPublishProvider::class.java)
                                    ?.startEditorActivity(
                                        type = contentType,
                                        contentId = fcContentDetail.contentId,
                                        recordId = fcContentDetail.recId,
                                        movieId = fcContentDetail.fcMovie?.id,
                                        movieName = title,
                                        isLongComment = contentType == 3L
                                    )
                            }
                        },
                        deleteCallback = {
                            deleteBinder = binder
                            mViewModel?.deleteContent(binder.itemModel.id,contentType)
                        }
                    ).show(
                        childFragmentManager,
                        "tag_operation_bottom_dialog_fragment"
                    )
                }
            }
        }

        // When the state view moves to an error or no-network state, a request is sent again at
        // once, using whatever refresh value the last gesture left.
        mDataBinding?.stateView?.setMultiStateListener(object : MultiStateView.MultiStateListener {

            override fun onMultiStateChanged(state: Int) {
                // 1: 错误, 3: 网络错误
                if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
                    requestContents()
                }
            }
        })
    }

    override fun initListener() {
        mDataBinding?.run {
            // A load-more appends to the list, so the flag must be cleared before the request that
            // reads it.
            refreshLayout.setOnLoadMoreListener {
                refresh = false
                requestContents()
            }
            refreshLayout.setOnRefreshListener {
                refresh = true
                requestContents()
            }
        }
    }

    override fun startObserve() {
        mViewModel?.run {
            // A null emission is ignored; success, netError and error are each checked separately,
            // so one emission can run more than one branch.
            getDraftsUiState().observe(this@MyDraftsFragment) {
                if (it == null) return@observe
                it.success?.run {
                    setViewState(MultiStateView.VIEW_STATE_CONTENT)
                    finishRefreshAndLoadMore()
                    // A refresh replaces the adapter's items, and an empty first page switches to
                    // the empty state. For example, 0 drafts after a refresh shows the empty view,
                    // while 0 items from a load-more just appends nothing.
                    if (it.isRefresh) {
                        //下拉刷新
                        adapter?.notifyAdapterChanged(this.list)

                        if (this.list.isEmpty()) {
                            setViewState(MultiStateView.VIEW_STATE_EMPTY)
                        }
                    } else {
                        //上拉加载更多
                        adapter?.notifyAdapterAdded(this.list)
                    }
                    mDataBinding?.run {
                        refreshLayout.setNoMoreData(it.noMoreData)
                    }
                }
                // Errors only replace the list with an error view when the adapter has no items,
                // so drafts already shown stay visible. Either way, the refresh and load-more
                // spinners are stopped.
                it.netError?.let {
                    finishRefreshAndLoadMore()

                    if (adapter?.itemCount == 0) {
                        setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }

                it.error?.let {
                    finishRefreshAndLoadMore()

                    if (adapter?.itemCount == 0) {
                        setViewState(MultiStateView.VIEW_STATE_ERROR)
                    }
                }
            }
        }
        observeDeleteContent()
    }

    /**
     * Handles the result of deleteContent. A success with a failing business code shows bizMsg in
     * a custom toast, and transport or other errors show a plain toast.
     */
    private fun observeDeleteContent(){
        //删除
        mViewModel?.getCommBizCodeUiState()?.observe(this){
            if(it == null) return@observe

            it.success?.let {
                if (it.isSuccess()) {
                    //刷新列表
                    refresh = true
                    // Removes only the binder saved by the last delete callback instead of
                    // reloading. Setting refresh makes a later retry from the state view reload
                    // from the start.
                    adapter?.notifyAdapterRemoved(deleteBinder)
                } else {
                    val message = it.bizMsg
                    context?.run {
                        // A null or empty bizMsg shows no toast at all.
                        if (message != null && message.isNotEmpty()) {
                            val toast = Toast(this.applicationContext)
                            val textV = LayoutInflater.from(this.applicationContext).inflate(MtimeR.layout.view_toast, null) as TextView
                            ShapeExt.setShapeBackground(textV, MtimeR.color.color_000000, 6)
                            textV.text = message
                            toast.view = textV
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
            it.netError?.let {
                context?.run {
                    Toast.makeText(this.applicationContext, it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            it.error?.let {
                context?.run {
                    Toast.makeText(this.applicationContext, it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Starts a refresh each time the fragment resumes, so returning from the editor or publish
     * screen shows a newly loaded list.
     */
    override  fun onResume() {
        super.onResume()
        mDataBinding?.refreshLayout?.autoRefresh()
    }
    private fun setViewState(@MultiStateView.ViewState state: Int) {
        mDataBinding?.stateView?.viewState = state
    }

    /**
     * The refresh flag is passed twice. The literal 1, 1 and true arguments are fixed for every
     * draft request.
     */
    private fun requestContents() {
        mViewModel?.run {
            getContent(
                activity as Context,
                contentType,
                1,
                1,
                refresh,
                true,
                refresh
            )
        }
    }

    /**
     * Both are finished together because the observer does not track which gesture started the
     * request.
     */
    private fun finishRefreshAndLoadMore() {
        mDataBinding?.run {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

}
