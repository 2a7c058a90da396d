package com.kotlin.android.card.monopoly.ui.store

import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.app.data.entity.monopoly.BoxList
import com.kotlin.android.app.data.entity.monopoly.RewardInfo
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.StoreBoxItemBinder
import com.kotlin.android.card.monopoly.databinding.FragStoreBoxBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgressDefaults
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.SafeLinearLayoutManager
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 盲盒 Fragment
 */
class BoxFragment : BaseVMFragment<CardMonopolyApiViewModel, FragStoreBoxBinding>(),
    MultiStateView.MultiStateListener {

    private val mAdapter by lazy {
        activity?.let { ac ->
            binding?.recyclerView?.setupRecyclerView(
                SafeLinearLayoutManager(ac)
            )
        }
    }
    private val binders = ArrayList<StoreBoxItemBinder>()

    // 是否首次加载
    private var firstLoad = true

    // 是否有已购买的盲盒
    private var hasBoughtBox = false

    // 选择的盲盒信息
    private var selectBox: Box? = null

    private var boxList: BoxList? = null

    override fun initVM(): CardMonopolyApiViewModel = viewModels<CardMonopolyApiViewModel>().value

    override fun initListener() {
        binding?.multiStateView?.setMultiStateListener(this)
    }

    override fun initView() {}

    override fun initData() {
        refreshIfNeeded()
    }

    fun refreshIfNeeded(needRefresh: Boolean? = true) {
        if (needRefresh == true) {
            viewModel?.loadBoxList()
        }
    }

    override fun startObserve() {
        // 显示盲盒列表
        viewModel?.getBoxListLiveData()?.observe(this) {
            toggleProgressDefaults(it.showLoading)

            it.success?.let { list ->
                hasBoughtBox = list.boughtBox != null
                boxList = list

                val boxes = collectBoxes(list)
                binders.clear()
                boxes.forEach { box ->
                    val binder = StoreBoxItemBinder(
                        box,
                        ::buyBox
                    )
                    binders.add(binder)
                }

                mAdapter?.clearBinders()
                mAdapter?.replaceBinders(binders)
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT

                firstLoad = false
            }

            if (it.isEmpty) {
                // 空数据
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            it.error?.let { _ ->
                // 错误
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            it.netError?.let { _ ->
                // 网络错误
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        }

        // 开盒结果
        viewModel?.getOpenBoxLiveData()?.observe(this) { box ->
            toggleProgressDefaults(box.showLoading)

            box.success?.let {
                when (it.bizCode) {
                    1L -> {
                        showReward(it.rewardInfo)
                    }

                    else -> {
                        it.bizMessage.toast(this)
                    }
                }
            }
        }

        // 开盒结果
        viewModel?.getCardBoxLiveData()?.observe(this) { box ->
            toggleProgressDefaults(box.showLoading)

            box.success?.let {
                when (it.bizCode) {
                    1L -> {
                        showReward(it.rewardInfo)
                    }

                    else -> {
                        it.bizMessage.toast(this)
                    }
                }
            }

            box.error?.let { "".toast(this) }
        }
    }

    /**
     * 展示盲盒开启后的奖励
     */
    private fun showReward(reward: RewardInfo?) {
        (activity as? StoreActivity)?.let {
            selectBox?.position = 0
            it.showOpenBox(selectBox, reward)
        }
    }


    /**
     * 拉取后重新渲染列表
     */
    private fun updateUI() {

        val adapter = mAdapter
        val boxes = collectBoxes(boxList)

        if (adapter != null) {
            if (boxes.isNotEmpty()) {
                // 新老binder做差量计算
                if (binders.isEmpty())
                    adapter.addBinders(binders)

                // 移除
                binders.removeIf { binder ->
                    val isHave = boxes.find {
                        binder.data.cardBoxId == it.cardBoxId && binder.data.type == it.type
                    }

                    if (isHave == null) {
                        Logger.d("${binder.data}")
                        binder.detachFromAdapter()
                    }

                    isHave == null
                }


                // 修改或添加
                boxes.forEachIndexed { index, box ->
                    // 判断是否有同货号的binder,
                    var isContained = false
                    binders.forEach { binder ->
                        if (binder.data.cardBoxId == box.cardBoxId && binder.data.type == box.type) {
                            isContained = true

                            val same =  binder.data.remainCount == box.remainCount
                            if(!same)
                                binder.data.remainCount = box.remainCount

                            if(!same) {
                                Logger.i("$box")
                                binder.notifyChanged()
                            } else {
                                Logger.i("$box")
                            }
                        }
                    }

                    if (!isContained) {
                        Logger.i("$index $box")
                        val binder = StoreBoxItemBinder(box, ::buyBox)
                        val insertIndex = if (index > binders.size) binders.size else index
                        binders.add(insertIndex, binder)
                        adapter.insertBinder(insertIndex, binder)
                    }
                }
            } else {
                binders.clear()
                adapter.clearBinders()
            }
        }
    }

    override fun releaseResources() {}

    override fun onMultiStateChanged(viewState: Int) {
        // 错误或网络错误时重新加载
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            refreshIfNeeded()
        }
    }

    /**
     * 盲盒列表转为一维列表
     */
    private fun collectBoxes(boxList: BoxList?): ArrayList<Box> {

        val boxes = ArrayList<Box>()
        boxList?.let {
            // 活动盲盒
            it.activityBoxList?.forEach { box ->
                box.type = 1
                boxes.add(box)
            }
            // 我获得的用卡盒
            it.boughtBox?.let { box ->
                box.type = 4
                boxes.add(box)
            }
            // 通用盲盒
            it.commonBoxList?.forEach { box ->
                box.type = 2
                boxes.add(box)
            }

            // 限定盲盒
            it.limitBoxList?.forEach { box ->
                box.type = 3
                boxes.add(box)
            }
        }

        return boxes
    }

    /**
     * 购买盲盒
     * @param box 盲盒
     * @param isBoxHead 是否为「我获得的用卡盒」的点击
     */
    private fun buyBox(box: Box, isBoxHead: Boolean) {

        this.selectBox = box

        // 是否绑定手机号
        if (box.type == 1 && !UserManager.instance.hasBindMobile()) {
            R.string.hint_please_bind_phone.toast(context)

        } else {
            if (isBoxHead) {
                // 抽取「我获得的用卡盒」
                viewModel?.drawBox(0)
            } else {
                // 购买
                viewModel?.buyCardBox(box.cardBoxId ?: 0)
            }
        }
    }
}
