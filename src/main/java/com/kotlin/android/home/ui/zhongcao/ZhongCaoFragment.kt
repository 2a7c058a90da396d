/*
 * Hosts the zhongcao page: it observes banner and sub-type results from the view model, shows a
 * rounded banner or hides its container, and builds one ZhongCaoSubFragment tab per sub type. The
 * scroll offset it reports to the top bar is borrowed from the page currently selected in the
 * pager, and it is re-sent after the pager is built and whenever the selected page changes. When
 * the multi-state view enters the error or no-net state, both the banner and the sub types are
 * requested again.
 */
package com.kotlin.android.home.ui.zhongcao

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.app.data.entity.common.CommSubType
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.databinding.FragmentZhongCaoBinding
import com.kotlin.android.home.ui.adapter.BannerAdapter
import com.kotlin.android.home.ui.home.dispatchScrollOffset
import com.kotlin.android.home.ui.home.topbar.TopBarHost
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.mtime.ktx.ext.progressdialog.showLoading
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems

/**
 * 种草
 */
class ZhongCaoFragment : BaseVMFragment<ZhongCaoViewModel, FragmentZhongCaoBinding>(),
    MultiStateView.MultiStateListener,
    TopBarHost {

    override fun initView() {
        mBinding?.mMultiStateView?.setMultiStateListener(this@ZhongCaoFragment)
    }

    override fun startObserve() {
        observe(mViewModel?.bannerLiveData) { model ->
            mBinding?.apply {
                model.success?.run {
                    mBannerViewCl.visible()
                    // The 12dp corner radius is converted to pixels with the system display
                    // metrics; at density 3 that gives 36px.
                    mBannerView.setRoundCorners(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            Resources.getSystem().displayMetrics
                        )
                    ).setAdapter(BannerAdapter(this))
                }
                // A banner failure only hides the banner container and puts no retry state on
                // screen, so the rest of the page still shows.
                model.error?.let {
                    mBannerViewCl.gone()
                }
                model.netError?.let {
                    mBannerViewCl.gone()
                }
            }
        }
        observe(mViewModel?.subTypeLiveData) { model ->
            mBinding?.apply {
                showLoading(model.showLoading)
                model.error?.let {
                    // The error and no-net states set here are exactly the ones onStateChanged
                    // treats as retryable.
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
                }
                model.netError?.let {
                    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
                model.success?.run {
                    // When subTypes is null, the pager and tabs are left as they were.
                    subTypes?.let {
                        renderSubTypes(it)
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when the binding is gone, when the adapter is not a FragPagerAdapter, or when the
     * current page is not a TopBarHost.
     */
    override fun getScrollOffset(): Int {
        val binding = mBinding ?: return 0
        val adapter = binding.mViewPager.adapter as? FragPagerAdapter
        val page = (adapter?.getItem(binding.mViewPager.currentItem)) as? TopBarHost
        return page?.getScrollOffset() ?: 0
    }

    override fun onMultiStateChanged(viewState: Int) {
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                // Both the banner and the sub types are reloaded, even if only one of them failed.
                loadData()
            }
        }
    }

    override fun loadData() {
        mViewModel?.apply {
            loadBanner()
            loadSubTypes()
        }
    }

    /**
     * Each call builds a fresh adapter from the list, so a repeated success result replaces all
     * tabs; each page gets its sub type id in its arguments under the key ZhongCaoSubFragment
     * reads.
     */
    private fun renderSubTypes(list: List<CommSubType>) {
        mBinding?.apply {
            val items = FragPagerItems(mContext)
            list.forEach { subType ->
                items.add(
                    title = subType.name,
                    clazz = ZhongCaoSubFragment::class.java,
                    args = Bundle().apply {
                        putLong(ZhongCaoSubFragment.ARG_KEY_SUB_TYPE_ID, subType.subTypeId)
                    }
                )
            }
            val adapter = FragPagerAdapter(childFragmentManager, items)
            mViewPager.adapter = adapter
            // Up to 8 pages on each side of the current one are kept alive, so switching between
            // nearby tabs keeps their loaded lists and scroll positions.
            mViewPager.offscreenPageLimit = 8
            mTabLayout.setViewPager(mViewPager)

            // The read is posted so that it runs after the adapter change has been processed, when
            // the selected page can be looked up.
            root.post { dispatchScrollOffset(this@ZhongCaoFragment, getScrollOffset()) }
            mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Sends the newly selected page's offset, so the top bar does not keep the value
                // from the page it left.
                override fun onPageSelected(position: Int) {
                    dispatchScrollOffset(this@ZhongCaoFragment, getScrollOffset())
                }
            })
        }
    }
}
