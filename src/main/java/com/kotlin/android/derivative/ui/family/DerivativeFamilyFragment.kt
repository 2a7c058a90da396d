package com.kotlin.android.derivative.ui.family

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.bonus.scene.component.postPopupType4
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.comm.FamilyCommViewModel
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.derivative.databinding.FragmentDerivativeFamilyBinding
import com.kotlin.android.derivative.ui.family.viewModel.DerivativeFamilyViewModel
import com.kotlin.android.mtime.ktx.ext.progressdialog.showLoading
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import constant.FamilyJoinStatus
import app.dialog.CommonDialog

/**
 * 文件描述：衍生品家族入驻表
 */
class DerivativeFamilyFragment : BaseVMFragment<DerivativeFamilyViewModel, FragmentDerivativeFamilyBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Set in initVM and reached only through ?., so join, leave and their observers do nothing
     * while it is still null.
     */
    private var commViewModel: FamilyCommViewModel<FindFamilyRecommendItemBinder>? = null

    /**
     * Assigned in initView; startObserve pushes binders through it with ?., so updates are
     * silently dropped if it was never set.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Reused for every successful load: cleared and refilled, never replaced.
     */
    private var items: ArrayList<MultiTypeBinder<*>> = ArrayList()

    /**
     * Receives each item's current join status from the callback handed to loadFamilyData.
     * Statuses other than notJoined or joined, such as pending or blacklisted, do nothing, and so
     * do items that are not FindFamilyRecommendItemBinder.
     */
    private fun joinManager(type: Long, familyId: Long, item: MultiTypeBinder<*>) {
        if (type == FamilyJoinStatus.notJoined) {
            if (item is FindFamilyRecommendItemBinder) {
                // Joins at once with no confirmation; the result arrives through joinUiState.
                commViewModel?.joinFamily(familyId, item)
            }
        } else if (type == FamilyJoinStatus.joined) {
            if (item is FindFamilyRecommendItemBinder) {
                // Both dialog buttons share this listener, so the dialog is cancelled on either
                // click and outFamily runs only for the positive button.
                val listener = DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        commViewModel?.outFamily(familyId, item)
                    }
                }
                // With no context, for example when detached, no dialog is shown and the leave
                // never starts.
                context?.let {
                    CommonDialog.Builder(it)
                        .setContent(R.string.community_exit_family_hint)
                        .setCancelButton(R.string.widget_cancel, listener)
                        .setSureButton(R.string.widget_sure, listener)
                        .create()
                        .show()
                }
            }
        }
    }

    override fun initData() {
        // The lambda routes clicks from list items back into joinManager.
        viewModel?.loadFamilyData { type, familyId, item ->
            joinManager(type, familyId, item)
        }
    }

    override fun initView() {
        binding?.multiStateView?.setMultiStateListener(this)
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Qualified so the adapter goes into the fragment's field rather than the
            // RecyclerView's own adapter property, which is what an unqualified name would mean
            // inside run.
            this@DerivativeFamilyFragment.adapter = createMultiTypeAdapter()
        }
    }

    override fun startObserve() {
        viewModel?.uiState?.observe(this) {
             it?.let { uiModel ->
                 uiModel.success?.let { success ->
                     items.clear()
                     // Reset on every success, then moved to the empty state below only when no
                     // binders arrived.
                     binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                     // Rows are ordered header, title, then recommendations; any null part is
                     // skipped.
                     success.headerBinder?.let { items.add(it) }
                     success.titleBinder?.let { items.add(it) }
                     success.recommendBinders?.let { items.addAll(it) }
                     if (items.isEmpty()) {
                         binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                     }
                     adapter?.replaceBinders(items)
                 }
                 if (uiModel.error != null) {
                     binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
                 }
                 // Set after the error branch, so when both fields are present the no-net state is
                 // the one left showing.
                 if (uiModel.netError != null) {
                     binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                 }
             }
        }
        // The join and leave observers both follow the same pattern: toggle the loading dialog,
        // apply a successful result to the binder in place, then toast any error or netError.
        commViewModel?.joinUiState?.observe(this) {
            it?.let { uiModel ->
                showLoading(uiModel.showLoading)
                uiModel.success?.let { result ->
                    val model = (result.extend as FindFamilyRecommendItemBinder)
                    // A null status becomes 0 and falls through to the else branch, which shows
                    // failMsg if there is one.
                    when (result.result.status ?: 0L) {
                        // Statuses 1 and 3 both count as joined and add a member: a null count
                        // becomes 0 + 1 = 1, and 20 becomes 21.
                        3L, 1L -> {
                            model.recommend.hasJoin = FamilyJoinStatus.joined
                            model.recommend.memberCount = (model.recommend.memberCount ?: 0L) + 1L
                            model.notifyChanged()
                            // Fired only on a joined result, not for pending or blacklisted.
                            postPopupType4()

                        }
                        // Blacklisted and pending change only hasJoin; memberCount stays the same.
                        5L -> {
                            model.recommend.hasJoin = FamilyJoinStatus.blacklisted
                            model.notifyChanged()
                        }
                        4L -> {
                             model.recommend.hasJoin = FamilyJoinStatus.pending
                             model.notifyChanged()
                        }
                        else -> {
                            if (!result.result.failMsg.isNullOrEmpty()) {
                                showToast(result.result.failMsg)
                            }
                        }
                    }
                }
                if (!uiModel.error.isNullOrEmpty()) {
                    showToast(uiModel.error)
                }
                if (!uiModel.netError.isNullOrEmpty()) {
                    showToast(uiModel.netError)
                }

            }
        }
        commViewModel?.outUiState?.observe(this) {
            it?.let { uiModel ->
                showLoading(uiModel.showLoading)
                uiModel.success?.let { result ->
                    (result.extend as FindFamilyRecommendItemBinder).let { model ->

                        when (result.result.status) {
                            1L -> {
                                model.recommend.hasJoin = FamilyJoinStatus.notJoined
                                // A null count is treated as 1, so it becomes 0 rather than -1; 21
                                // becomes 20.
                                model.recommend.memberCount = (model.recommend.memberCount ?: 1L) - 1L
                                model.notifyChanged()

                            }
                            else -> {
                                if (!result.result.failMsg.isNullOrEmpty()) {
                                    showToast(result.result.failMsg)
                                }
                            }
                        }
                    }
                }
                if (!uiModel.error.isNullOrEmpty()) {
                    showToast(uiModel.error)
                }
                if (!uiModel.netError.isNullOrEmpty()) {
                    showToast(uiModel.netError)
                }
            }
        }
    }

    override fun initVM(): DerivativeFamilyViewModel? {
        // viewModels() is a lazy delegate and .value forces creation now, scoped to this fragment,
        // before the base class builds the main view model.
        commViewModel = viewModels<FamilyCommViewModel<FindFamilyRecommendItemBinder>>().value
        return super.initVM()
    }

    /**
     * The error and no-net states are the ones set for error and netError, so only those reload the
     * list.
     */
    override fun onMultiStateChanged(viewState: Int) {
        when(viewState) {
            MultiStateView.VIEW_STATE_NO_NET,
            MultiStateView.VIEW_STATE_ERROR -> {
                // Same reload and callback as initData, so retrying rebuilds the list through the
                // same success path.
                viewModel?.loadFamilyData { type, familyId, item ->
                    joinManager(type, familyId, item)
                }
            }
        }
    }

}
