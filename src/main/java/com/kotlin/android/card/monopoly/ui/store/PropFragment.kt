package com.kotlin.android.card.monopoly.ui.store

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.app.data.entity.monopoly.PropList
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.StorePropItemBinder
import com.kotlin.android.card.monopoly.databinding.FragStorePropBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.SafeLinearLayoutManager
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView

class PropFragment : BaseVMFragment<CardMonopolyApiViewModel, FragStorePropBinding>(), MultiStateView.MultiStateListener {

    private val mAdapter: MultiTypeAdapter? by lazy {
        activity?.let {
            mBinding?.recyclerView?.setupRecyclerView(SafeLinearLayoutManager(it))
        }
    }

    private var binders = ArrayList<StorePropItemBinder>()

    private var propList: PropList? = null

    private fun buyBatchToolsCard(propCard: PropCard) {
        mViewModel?.buyBatchPropCard(propCard.toolId, propCard.buyNum)
    }

    private fun clearToolCard(propCard: PropCard) {
        mViewModel?.buyProp(propCard.toolId)
    }

    override fun initVM(): CardMonopolyApiViewModel =
        viewModels<CardMonopolyApiViewModel>().value

    override fun releaseResources() {}

    override fun startObserve() {
        mViewModel?.getPropList()?.observe(this) { uiModel ->
            uiModel?.let {
                toggleProgress(it.showLoading)
                it.success?.let {
                    propList = it
                    updateUI()
                    mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }
                if (it.isEmpty) {
                    mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                }
                if (it.error != null) {
                    mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
                if (it.netError != null) {
                    mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
            }
        }
        mViewModel?.buyFakeSuitLiveData?.observe(this) { it2 ->
            it2?.let {
                it.success?.also {
                    val bizMessage: CharSequence? = it.bizMessage
                    if (!bizMessage.isNullOrEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val view = LayoutInflater.from(ctx.applicationContext)
                                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            view.text = bizMessage
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                    if (it.bizCode == 1L) {
                        requestToolList()
                    }
                }
                if (it.error != null) {
                    val failMessage: CharSequence? = getString(R.string.str_fail)
                    if (!failMessage.isNullOrEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val view = LayoutInflater.from(ctx.applicationContext)
                                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            view.text = failMessage
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        }
        mViewModel?.getDemonCardModel()?.observe(this) { it2 ->
            it2?.let {
                it.success?.also {
                    val bizMessage: CharSequence? = it.bizMessage
                    if (!bizMessage.isNullOrEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val view = LayoutInflater.from(ctx.applicationContext)
                                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            view.text = bizMessage
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                    if (it.bizCode == 1L) {
                        requestToolList()
                    }
                }
                if (it.error != null) {
                    val failMessage: CharSequence? = getString(R.string.str_fail)
                    if (!failMessage.isNullOrEmpty()) {
                        context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val view = LayoutInflater.from(ctx.applicationContext)
                                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setShapeBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                            view.text = failMessage
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        }
    }

    private fun requestToolList() {
        mViewModel?.loadPropCardList()
    }

    private fun updateUI() {
        mAdapter?.let { adapter ->
            val list = propList?.toolCardList
            if (list.isNullOrEmpty()) {
                binders.clear()
                adapter.clearBinders()
            } else {
                if (binders.isEmpty()) {
                    adapter.addBinders(binders)
                }
                binders.removeIf { binder ->
                    val needRemove = !list.map { it.toolId }.contains(binder.data.toolId)
                    if (needRemove) {
                        Logger.debug("" + binder.data)
                        binder.detachFromAdapter()
                    }
                    needRemove
                }
                var index = 0
                list.forEach { propCard ->
                    var exist = false
                    binders.forEach { binder ->
                        if (binder.data.toolId == propCard.toolId) {
                            exist = true
                            val needChange = binder.data.todaySaleCount != propCard.todaySaleCount
                            if (needChange) {
                                binder.data.todaySaleCount = propCard.todaySaleCount
                            }
                            if (needChange) {
                                Logger.info("" + propCard)
                                binder.notifyChanged()
                            } else {
                                Logger.info("" + propCard)
                            }
                        }
                    }
                    if (!exist) {
                        Logger.info("" + index + " " + propCard)
                        val binder = StorePropItemBinder(propCard, activity, ::buyBatchToolsCard)
                        val position = if (index > binders.size) binders.size else index
                        binders.add(position, binder)
                        adapter.insertBinder(position, binder)
                    }
                    index++
                }
            }
        }

    }

    override fun initView() {}

    override fun initData() {
        requestToolList()
    }

    override fun initListener() {
        mBinding?.multiStateView?.setMultiStateListener(this)
    }

    override fun onMultiStateChanged(viewState: Int) {
        // retry on error or no network
        if (viewState == MultiStateView.VIEW_STATE_ERROR
            || viewState == MultiStateView.VIEW_STATE_NO_NET
        ) {
            requestToolList()
        }
    }
}
