/*
 * Shows a paged list of coupons for one coupon type and lets the user add a coupon through a
 * dialog. The type is read from the arguments in initData, and every load passes it with a
 * load-more flag to the shared WalletViewModel. The fragment observes two LiveData streams:
 * couponUiState drives the adapter, the multi-state view and the refresh layout, and
 * addCouponUiState reports the dialog's add requests. hasLoaded is set by either observer, so
 * after the first report, onResume stops triggering its auto-refresh.
 */
package com.kotlin.android.mine.ui.wallet

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import routing.getProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.ktx.ext.click.clickWithTrigger
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mine.BR
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.FragCouponBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.toastSimple
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TicketCouponFragment :
    BaseVMFragment<WalletViewModel, FragCouponBinding>() {
    private var adapter: MultiTypeAdapter? = null
    var addDialog: CouponAddDialogFragment? = null
    var couponType: Long = 0
    private var hasLoaded = false

    /**
     * Stores the type under "type", the key initData reads back.
     */
    fun buildArguments(type: Long): Bundle {
        return Bundler()
            .putLong("type",type)
            .get()
    }

    /**
     * This creates a separate fragment rather than configuring the receiver, so an existing
     * instance is needed to call it.
     */
    fun newInstance(type: Long): TicketCouponFragment? {
        val fragment = TicketCouponFragment()
        fragment.arguments = buildArguments(type)
        return fragment
    }

    override fun initVM(): WalletViewModel {
        return viewModels<WalletViewModel>().value
    }

    override fun releaseResources() {

    }

    /**
     * Runs before any load, so couponType is set before the first loadCoupons call.
     */
    override fun initData() {
        // If there are no arguments or no "type" entry, couponType stays 0, and the type-1
        // controls and empty-state text are never used.
        if (arguments != null && getArguments() != null) {
            couponType = getArguments()!!.getLong("type", 0L)
        }
        // Only type 1 shows e and f, whose click handlers in initView open profile editing and the
        // add dialog.
        if (couponType == 1L) {
            binding?.f?.setVisible()
            binding?.e?.setVisible()
        } else {
            binding?.f?.setGone()
            binding?.e?.setGone()
        }
        binding?.setVariable(BR.vm, viewModel)

        adapter = binding?.b?.setupRecyclerView(LinearLayoutManager(binding!!.b.context))
        adapter?.setItemClickListener { view, binder ->  }

        binding?.d?.setMultiStateListener(object :MultiStateView.MultiStateListener{
            override fun onMultiStateChanged(viewState: Int) {
                // The error and no-net states are the ones set below for an error or net error with
                // an empty list; entering either reloads from the first page.
                if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                    loadCoupons(false)
                }
            }

        })
    }

    override fun initView() {
        binding?.f?.let {
            ViewBackgroundBuilder.background(
                it,
                strokeWidth = 2,
                strokeColorId = R.color.color_1ab2e1,
                cornerRadius = 20
            )
        }
        binding?.e?.let {
            ViewBackgroundBuilder.backgroundResource(
                it,
                colorRes = R.color.color_1ab2e1,
                cornerRadius = 20
            )
        }
        // Both gestures use the same observer path. Load-more appends the next page, and refresh
        // asks for the first page.
        binding?.c?.setOnLoadMoreListener(::onLoadMoreRequested)
        binding?.c?.setOnRefreshListener(::onRefreshRequested)
        // context is cast to Activity, so this assumes the fragment is attached to an Activity
        // host.
        binding?.f?.clickWithTrigger {  getProvider(IMineProvider::class.java)?.openEditProfile(context as Activity) }
        binding?.e?.clickWithTrigger {
            addDialog = CouponAddDialogFragment.newInstance()
            // The dialog shares this fragment's view model, so its add result arrives on
            // addCouponUiState below.
            addDialog?.bindViewModel(viewModel)
            addDialog?.show(childFragmentManager, "coupon_add")
        }
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        loadCoupons(true)
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        loadCoupons(false)
    }

    /**
     * Both are finished because one report can end either gesture, and the code doesn't track
     * which one started it.
     */
    private fun finishRefreshAndLoad() {
        binding?.c?.finishRefresh()
        binding?.c?.finishLoadMore()
    }

    private fun loadCoupons(loadMore: Boolean) {
        viewModel?.loadCoupons(loadMore, couponType)
    }

    private fun setViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.d?.setViewState(viewState)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, autoRefresh fires onRefreshRequested. After any report from either
        // stream, later resumes keep the current list.
        if (!hasLoaded) {
            binding?.c?.autoRefresh()
        }
    }

    override fun startObserve() {
        viewModel?.couponUiState?.observe(this, Observer { report ->
            hasLoaded = true
            report ?: return@Observer
            toggleProgress(report.showLoading)
            report.success?.let { success ->
                setViewState(MultiStateView.VIEW_STATE_CONTENT)
                finishRefreshAndLoad()
                // A load-more page goes to setBinders, while a refresh replaces every item. Only a
                // refresh that returns nothing shows the empty state.
                if (report.loadMore) {
                    // addBinders appends the page after the existing items.
                    adapter?.addBinders(success.list)
                } else {
                    adapter?.replaceBinders(success.list)
                    if (success.list.isEmpty()) {
                        setViewState(MultiStateView.VIEW_STATE_EMPTY)
                        if (couponType == 1L) {
                            // For type 1, the empty view hides its image and shows the coupon_tip
                            // string in place of the default text.
                            binding?.d?.getView(MultiStateView.VIEW_STATE_EMPTY)
                                ?.findViewById<View>(R.id.emptyIv)?.visibility = View.GONE
                            binding?.d?.setEmptyResource(0, R.string.coupon_tip)
                        }
                    }
                }
                // When noMoreData is true, the refresh layout stops offering load-more until it is
                // reset.
                binding?.c?.setNoMoreData(report.noMoreData)
            }
            report.netError?.let {
                finishRefreshAndLoad()

                // The no-net state replaces the view only when nothing is listed. A failed
                // load-more keeps the items already shown.
                if (adapter == null || adapter?.itemCount == 0) {
                    setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
            }
            report.error?.let {
                finishRefreshAndLoad()
                if (adapter == null || adapter?.itemCount == 0) {
                    setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
            }
        })
        viewModel?.addCouponUiState?.observe(this, Observer { report ->
            hasLoaded = true
            report ?: return@Observer
            toggleProgress(report.showLoading)
            // On a successful add, the dialog closes and the list reloads from the first page, so
            // the new coupon appears. A failed add keeps the dialog open and toasts the reason.
            report.success?.let { success ->
                if (success.success) {
                    toastSimple("添加成功")
                    addDialog?.dismiss()
                    loadCoupons(false)
                } else {
                    toastSimple(success.error)
                }
            }
            toastSimple(report.netError)
            toastSimple(report.error)
        })
    }

}
