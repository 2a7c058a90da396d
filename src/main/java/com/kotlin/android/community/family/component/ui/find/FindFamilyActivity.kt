/*
 * Shows a list of family categories and recommended families, and lets the user join or leave a
 * family from that list. initView sets up the multi-state view, the title bar (back and search)
 * and the recycler, and loadData asks the view model for the page data. startObserve turns that
 * data into binders and applies join or leave results to the row that was tapped. A row's callback
 * goes through joinManager to the view model's joinFamily or outFamily. The reply comes back on
 * joinUiState or outUiState carrying the same binder, whose recommend object is changed in place
 * and redrawn.
 */
package com.kotlin.android.community.family.component.ui.find

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.family.FindFamily
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActivityFindFamilyBinding
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyBinder
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyCategoryBinder
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.bonus.scene.component.BonusSceneUtils
import com.kotlin.android.widget.adapter.multitype.setupAdapter
import com.kotlin.android.widget.titlebar.setLeftClick
import com.kotlin.android.widget.titlebar.addSearchItem
import constant.FamilyJoinStatus
import dialog.CommonDialog
import router.ServiceManager
import state.bindLoadState

/**
 * description ：发现精彩家族页面
 */
@Route(path = "/CommunityFamily/FindFamilyActivity")
class FindFamilyActivity : BaseVMActivity<FindFamilyViewModel, ActivityFindFamilyBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Binders shown in the recycler, in order: one category binder when the category list is
     * non-null, then one binder per recommended family. It is only emptied on a retry click, so
     * each successful load appends to whatever it already holds.
     */
    private val binders = arrayListOf<MultiTypeBinder<*>>()
    /**
     * Set in initRecycler from setupAdapter. It stays null if the binding or its recyclerView is
     * null, and then later replaceBinders and clearBinders calls are skipped.
     */
    private var adapter: MultiTypeAdapter? = null

    override fun initView() {
        // Registers this activity so taps on the error and no-network states reach
        // onMultiStateClick.
        mBinding?.multiStateView?.setMultiStateListener(this)

        initTitleBar()
        initRecycler()
    }

    private fun initTitleBar() {
        TitleBarManager.forActivity(this)
                .setTitle(getString(R.string.family_find))
                .setLeftClick {
                    finish()
                }.addSearchItem {
                    // The search provider is looked up at click time; if getService returns null,
                    // the tap does nothing.
                    ServiceManager.getService(ISearchProvider::class.java)?.startSearch(this@FindFamilyActivity)
                }
    }

    private fun initRecycler() {
        mBinding?.recyclerView?.let {
            // Vertical, non-reversed list; the returned adapter is kept so the observers can
            // replace its binders.
            adapter = it.setupAdapter(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        }
    }

    override fun startObserve() {
        // Page-load results: the same model drives the progress dialog, the multi-state view and,
        // on success, the list content.
        mViewModel?.uiStateLiveData?.observe(this, Observer<BaseUIModel<FindFamily>?> {
            it?.let {
                showOrHideProgressDialog(it.showLoading)
            }
            mBinding?.multiStateView?.apply {
                bindLoadState(this, it!!)
            }

            it?.success?.let {
                // The page counts as empty only when both lists are null or empty. For example, no
                // categories but two recommended families still renders two rows.
                if (it.groupCategoryList.isNullOrEmpty() && it.rcmdGroupList.isNullOrEmpty()) {
                    // 没有数据
                    mBinding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    // Leaves the observer lambda early, so nothing is added and the adapter keeps
                    // its previous binders.
                    return@Observer
                }
                it.groupCategoryList?.let {
                    // The category block is added first so it sits at the top of the list.
                    binders.add(FindFamilyCategoryBinder(it))
                }
                it.rcmdGroupList?.apply {
                    // Each row's callback forwards its arguments and its own binder to
                    // joinManager, so the later join or leave result can find and update this same
                    // row.
                    forEach { familyRecommend ->
                        binders.add(FindFamilyBinder((familyRecommend)) { familyId, memberCount, binder ->
                            joinManager(familyId, memberCount, binder)
                        })
                    }
                }
                adapter?.apply {
                    // Replaces the adapter's whole binder set with the accumulated list.
                    replaceBinders(binders)
                }
            }

        })

        // Join result: extend carries the binder of the tapped row, so its data can be changed in
        // place without reloading the page.
        mViewModel?.joinUiState?.observe(this, Observer<BaseUIModel<CommonResultExtend<CommonResult, FindFamilyRecommendItemBinder?>>?> {
            it?.let {
                this@FindFamilyActivity.showOrHideProgressDialog(it.showLoading)
                it.success?.let {
                    // A null status is treated as 0 and falls to the else branch, which shows the
                    // failure message.
                    when (it.result.status ?: 0L) {
                        // Statuses 3 and 1 both count as joined here: the row switches to joined
                        // and its count goes up by one, so 12 becomes 13 and null becomes 1.
                        3L, 1L -> {
                            // 加入成功
                            it.extend?.recommend?.apply {
                                hasJoin = FamilyJoinStatus.joined
                                memberCount = (memberCount ?: 0L) + 1
                            }
                            // Redraws only this row after its recommend data was changed.
                            it.extend?.notifyChanged()
                            // The bonus-scene refresh runs only on a successful join, not on
                            // pending, rejected or leave results.
                            BonusSceneUtils.refresh()
                        }
                        // Status 5 marks the request as pending; the member count is unchanged
                        // because the user is not yet a member.
                        5L -> {
                            // 待处理
                            it.extend?.recommend?.apply {
                                hasJoin = FamilyJoinStatus.pending
                            }
                            it.extend?.notifyChanged()
                        }
                        // Status 4 marks the request as rejected, again without touching the
                        // count.
                        4L -> {
                            it.extend?.recommend?.apply {
                                hasJoin = FamilyJoinStatus.rejected
                            }
                            it.extend?.notifyChanged()
                        }
                        else -> {
                            // Any other status shows failMsg as a toast, unless it is null or
                            // empty.
                            it.result.failMsg.apply {
                                if (!isNullOrEmpty()) {
                                    this@FindFamilyActivity?.let { activity ->
                                        val toast = Toast(activity.applicationContext)
                                        // The toast uses a custom layout whose root must be a
                                        // TextView for the cast below, inflated with the
                                        // application context.
                                        val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                                        val tv = view as TextView
                                        // Gives the text a shape background in the color_000000
                                        // resource, with 6 as the last argument.
                                        ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                                        tv.text = this
                                        toast.view = view
                                        toast.duration = Toast.LENGTH_SHORT
                                        toast.show()
                                    }
                                }
                            }
                        }
                    }
                }

                // error and netError are checked separately from success, so each non-empty one
                // gets its own toast.
                it.error.apply {
                    if (!isNullOrEmpty()) {
                        this@FindFamilyActivity?.let { activity ->
                            val toast = Toast(activity.applicationContext)
                            val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                            val tv = view as TextView
                            ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                            tv.text = this
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }

                it.netError.apply {
                    if (!isNullOrEmpty()) {
                        this@FindFamilyActivity?.let { activity ->
                            val toast = Toast(activity.applicationContext)
                            val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                            val tv = view as TextView
                            ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                            tv.text = this
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        })

        // Leave result, handled like the join result, except that only status 1 counts as success
        // and a null status goes to else.
        mViewModel?.outUiState?.observe(this, Observer<BaseUIModel<CommonResultExtend<CommonResult, FindFamilyRecommendItemBinder?>>?> {
            it?.let {
                this@FindFamilyActivity.showOrHideProgressDialog(it.showLoading)
                it.success?.let {
                    when (it.result.status) {
                        // Status 1: the row becomes not joined and its count drops by one, so 12
                        // becomes 11; a null count is treated as 1 and becomes 0.
                        1L -> {
                            // 退出
                            it.extend?.recommend?.apply {
                                hasJoin = FamilyJoinStatus.notJoined
                                memberCount = (memberCount ?: 1L) - 1
                            }
                            it.extend?.notifyChanged()
                        }
                        else -> {
                            it.result.failMsg.apply {
                                if (!isNullOrEmpty()) {
                                    this@FindFamilyActivity?.let { activity ->
                                        val toast = Toast(activity.applicationContext)
                                        val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                                        val tv = view as TextView
                                        ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                                        tv.text = this
                                        toast.view = view
                                        toast.duration = Toast.LENGTH_SHORT
                                        toast.show()
                                    }
                                }
                            }
                        }
                    }
                }

                it.error.apply {
                    if (!isNullOrEmpty()) {
                        this@FindFamilyActivity.let { activity ->
                            val toast = Toast(activity.applicationContext)
                            val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                            val tv = view as TextView
                            ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                            tv.text = this
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }

                it.netError.apply {
                    if (!isNullOrEmpty()) {
                        this@FindFamilyActivity.let { activity ->
                            val toast = Toast(activity.applicationContext)
                            val view = LayoutInflater.from(activity.applicationContext).inflate(KtxR.layout.view_toast, null)
                            val tv = view as TextView
                            ShapeExt.setShapeBackground(tv, KtxR.color.color_000000, 6)
                            tv.text = this
                            toast.view = view
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        })
    }

    /**
     * The first argument is compared with FamilyJoinStatus values: notJoined joins at once, joined
     * asks for confirmation before leaving, and any other value does nothing. The binder must be a
     * FindFamilyRecommendItemBinder, otherwise the call is ignored.
     */
    private fun joinManager(familyId: Long, memberCount: Long, binder: MultiTypeBinder<*>) {
        if (familyId == FamilyJoinStatus.notJoined) {
            // 去加入
            (binder as? FindFamilyRecommendItemBinder)?.apply {
                mViewModel?.joinFamily(memberCount, this)
            }
        } else if (familyId == FamilyJoinStatus.joined) {
            // 退出家族
            (binder as? FindFamilyRecommendItemBinder)?.apply {
                // Leaving needs the user to confirm; the negative button only closes the dialog.
                CommonDialog.AlertDialogBuilder(this@FindFamilyActivity)
                        .setMessage(R.string.community_exit_family_hint)
                        .setNegativeButton(R.string.widget_cancel) { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton(R.string.widget_sure) { dialog, _ ->
                            dialog.cancel()
                            // Inside apply, this is the binder, so the leave request carries the
                            // same row that outUiState later updates.
                            mViewModel?.outFamily(memberCount, this)
                        }
                        .create().show()
            }
        }
    }

    override fun loadData() {
        // Delegates to the view model; results arrive on uiStateLiveData.
        mViewModel?.loadFindFamilyData()
    }

    override fun onMultiStateChanged(viewState: Int) {}

    /**
     * Only taps on the error and no-network states retry; taps on other states are ignored.
     */
    override fun onMultiStateClick(viewState: Int) {
        when (viewState) {
            // A retry clears the local binder list and the adapter before reloading, because the
            // success observer appends to binders and old rows would otherwise be repeated.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                // 错误重试
                // 网络错误重试
                binders.clear()
                adapter?.clearBinders()
                loadData()
            }
            else -> {
                // 啥也不处理
            }
        }
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // White status bar with dark font so the status icons stay readable against it.
        immersive().setStatusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }
}
