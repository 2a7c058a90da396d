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
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.widget.banner.BannerPageTransformer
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
    BaseActivity<NftViewModel, MyDigitalCollectiblesBinding>() {

    private var selectedItem: MyNftItemViewBean? = null

    override fun startObserve() {
        mViewModel?.apply {
            myNftListUiState.observe(
                this@MyDigitalCollectiblesActivity,
                Observer<BinderUIModel<MyNftListResult, MyNftListViewBean>> {
                    // Success, network error and error are checked independently; if several are
                    // set, the last state applied wins, in the order content, network error,
                    // error.
                    it?.apply {
                        showOrHideProgressDialog(showLoading)
                        success?.let {
                            updateViewState(0)
                            binders?.let { model ->
                                mViewBinding?.setData(model)

                                // An empty list hides the banner and shows the empty view instead,
                                // so the banner adapter never gets an empty list.
                                if (model.list.isEmpty()) {
                                    mViewBinding?.banner?.visibility = View.GONE
                                    mViewBinding?.emptyView?.visibility = View.VISIBLE
                                } else {
                                    mViewBinding?.banner?.visibility = View.VISIBLE
                                    mViewBinding?.emptyView?.visibility = View.GONE
                                    // Runs on every successful load, replacing the adapter and
                                    // page listener and going back to the first page.
                                    bindBanner(model)
                                }
                            }
                        }
                        netError?.let {
                            updateViewState(3)
                        }
                        error?.let {
                            updateViewState(1)
                        }
                    }
                }
            )
        }
    }

    /**
     * Reloads the list on every resume, so the collection shown is refreshed after returning from
     * the shop, list or home screens.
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
                gravity = Gravity.CENTER,
                titleVisible = true,
                paddingStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5F,
                    Resources.getSystem().displayMetrics
                ).toInt(),
            )
            .addItem(
                isRight = false,
                iconNormalId = R.drawable.ic_title_bar_36_back,
                iconReverseId = R.drawable.ic_title_bar_36_back_reversed,
                onItemClick = { finish() }
            )
    }

    override fun initImmersive() {
        super.initImmersive()
        ImmersiveBar.with(this)
            .statusBarDarkFont(true, false)
            .fitsSystemWindows(false)
    }

    override fun loadData() {
        mViewModel?.requestMyNftList()
    }

    override fun bindListeners() {
        mViewBinding?.firstEntry?.setOnClickListener {
            onFirstEntryClick(it)
        }
        mViewBinding?.secondEntry?.setOnClickListener {
            onSecondEntryClick(it)
        }
        mViewBinding?.thirdEntry?.setOnClickListener {
            onThirdEntryClick(it)
        }

        mViewBinding?.stateView?.apply {
            setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onStateViewClick(viewState: Int) {
                    // 错误或网络错误状态时重新加载
                    if (viewState == 1 || viewState == 3) {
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
        mViewBinding?.stateView?.setViewState(viewState)
    }

    /**
     * 绑定轮播
     */
    private fun bindBanner(bean: MyNftListViewBean) {
        mViewBinding?.banner?.apply {
            setAutoPlay(false)
            setIndicator(null)
            setPolling(true)
            setAdapter(
                MyNftBannerAdapter(bean.list)
            )
            val config = MyNftBannerStyle
            setPageMargin(config.pageOffset(), config.pageMargin())
            addPageTransformer(BannerPageTransformer())
            // Always starts at the first item after a rebind, whatever page was showing before.
            setCurrentItem(0)
            setOnPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position indexes the list this banner was bound with; the cast requires
                    // every element to be a MyNftItemViewBean.
                    selectedItem = bean.list[position] as MyNftItemViewBean
                }
            })
        }
    }

    private fun onFirstEntryClick(v: View) {
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleShop()
    }

    private fun onSecondEntryClick(v: View) {
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleList()
    }

    private fun onThirdEntryClick(v: View) {
        ServiceLocator.getProvider(IDigitalCollectiblesProvider::class.java)?.startCollectibleHome()
    }
}
