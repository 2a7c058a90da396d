/*
 * Shows the list returned by requestMyNftList as a swipeable banner and offers three entry buttons
 * that open other collectible screens. Each resume calls loadData, which asks NftViewModel for the
 * list. The LiveData observer registered in startObserve then drives the progress dialog, the
 * MultiStateView state, data binding and the banner. An empty list swaps the banner for an empty
 * view instead of binding an adapter. The state view's listener calls loadData again when it
 * reports an error or no-network state, and the entry buttons pass navigation to the
 * IDigitalCollectiblesProvider found through ServiceLocator.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.app.data.entity.nft.MyNftListResult
import com.kotlin.android.app.router.provider.digital_collectibles.IDigitalCollectiblesProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.banner.ScaleInTransformer
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.MyDigitalCollectiblesBinding
import com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean
import com.kotlin.digital_collectibles_component.ui.viewbean.MyNftListViewBean.MyNftItemViewBean
import router.ServiceLocator

@Route(path = "/digitalCollectibles/MyDigitalCollectiblesActivity")
class MyDigitalCollectiblesActivity :
    BaseVMActivity<NftViewModel, MyDigitalCollectiblesBinding>() {

    private var selectedItem: MyNftItemViewBean? = null

    override fun startObserve() {
        viewModel?.apply {
            myNftListUiState.observe(
                this@MyDigitalCollectiblesActivity,
                Observer<BinderUIModel<MyNftListResult, MyNftListViewBean>> {
                    // One emission can carry several fields, and they are handled in the order
                    // success, netError, error. If both netError and error are set, the page ends
                    // in the error state because it is applied last.
                    it?.apply {
                        showOrHideProgressDialog(showLoading)
                        success?.let {
                            updateViewState(MultiStateView.VIEW_STATE_CONTENT)
                            // A success without binders still switches to content but leaves the
                            // earlier binding data and banner as they were.
                            binders?.let { model ->
                                binding?.setData(model)

                                // With zero items no adapter is set, so the banner keeps whatever
                                // adapter an earlier non-empty load gave it and is only hidden.
                                if (model.list.isEmpty()) {
                                    binding?.banner?.visibility = View.GONE
                                    binding?.emptyView?.visibility = View.VISIBLE
                                } else {
                                    binding?.banner?.visibility = View.VISIBLE
                                    binding?.emptyView?.visibility = View.GONE
                                    // Runs on every non-empty success, and a load happens on every
                                    // resume, so the adapter is replaced and the pager is reset
                                    // each time the page comes back to the foreground.
                                    bindBanner(model)
                                }
                            }
                        }
                        netError?.let {
                            updateViewState(MultiStateView.VIEW_STATE_NO_NET)
                        }
                        error?.let {
                            updateViewState(MultiStateView.VIEW_STATE_ERROR)
                        }
                    }
                }
            )
        }
    }

    /**
     * Loading here rather than in initData refreshes the list whenever the user returns, for
     * example from any of the three entry screens.
     */
    override fun onResume() {
        // 加载数据
        loadData()

        super.onResume()
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager.createForActivity(this, ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .setTitle(
                title = getString(R.string.digital_collectibles_my_collections),
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = { finish() }
            )
    }

    override fun initTheme() {
        super.initTheme()
        immersive()
            .transparentStatusBar(false)
            .statusBarDarkFont(true)
    }

    /**
     * Shared by onResume and the retry listener, so both paths issue the same request.
     */
    override fun loadData() {
        viewModel?.requestMyNftList()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.firstEntry?.setOnClickListener {
            onFirstEntryClick(it)
        }
        binding?.secondEntry?.setOnClickListener {
            onSecondEntryClick(it)
        }
        binding?.thirdEntry?.setOnClickListener {
            onThirdEntryClick(it)
        }

        binding?.stateView?.apply {
            setMultiStateListener(object : MultiStateView.MultiStateListener {
                // Only the two failure states reload; a change to content or to any other state
                // does nothing here.
                override fun onMultiStateChanged(viewState: Int) {
                    // 错误或网络错误状态时重新加载
                    if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                        loadData()
                    }
                }
            })
        }

    }

    /**
     * 更新页面状态（0：内容，1：错误，3：网络错误）
     */
    private fun updateViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.stateView?.setViewState(viewState)
    }

    /**
     * 绑定轮播
     */
    private fun bindBanner(bean: MyNftListViewBean) {
        binding?.banner?.apply {
            // A new adapter over bean.list is built on each bind, so the pages always match the
            // latest list.
            adapter = MyDigitalCollectiblesAdapter(bean.list)
            setPageTransformer(ScaleInTransformer())
            // Passing false skips the scroll animation, so after a rebind the first item shows at
            // once.
            setCurrentItem(0, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getOrNull gives null instead of throwing when the position is outside the
                    // list.
                    selectedItem = bean.list.getOrNull(position)
                }
            })
        }
    }

    private fun onFirstEntryClick(v: View) {
        // The ?. call makes the click do nothing when no provider is registered, instead of
        // throwing.
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleShop()
    }

    private fun onSecondEntryClick(v: View) {
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleList()
    }

    private fun onThirdEntryClick(v: View) {
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleHome()
    }
}
