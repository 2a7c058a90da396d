/*
 * Shows the detail of one list, chosen by a long type read from the launch intent. initVM stores
 * that type, and both initData and the error retry send it to the view model. startObserve passes
 * each UI state to the multi-state wrapper and the data-binding header, and on success it replaces
 * the recycler items. initView sizes the toolbar, title bar and header title to the status bar
 * height plus 44dp, then registers a listener that fades the title bar in as the app bar
 * collapses. Clicking the description switches it between a collapsed and an expanded line limit.
 */
package com.kotlin.android.card.monopoly.ui.ranking

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.FakeRankListDetailBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean
import com.kotlin.android.card.monopoly.ui.ranking.viewModel.FakeRankListDetailViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterDataSetChanged
import com.kotlin.android.widget.multistate.MultiStateView
import multistate.bindMultiState as showUiState

/**
 * Description: 清单详情页
 *
 * 清单详情页
 */
@Route(path = "/game/FakeRankListDetailActivity")
class FakeRankListDetailActivity : BaseVMActivity<FakeRankListDetailViewModel, FakeRankListDetailBinding>(), MultiStateView.MultiStateListener {

    companion object {
        const val DIM_ALPHA = 0.2F
        /**
         * The expanded limit is a large fixed line count, and COLLAPSED_MAX_LINES is used when
         * collapsed.
         */
        const val EXPANDED_MAX_LINES = 1000//默认
        const val COLLAPSED_MAX_LINES = 2//收缩
        //清单类型的key
        const val EXTRA_LIST_TYPE = "key_fake_rank_list_type"

        /**
         * Converts 44dp to pixels once, using the system display metrics; at density 3.0 this
         * gives 132 px, and toInt drops any fraction.
         */
        private val TOOLBAR_HEIGHT =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics
                ).toInt()

        fun getToolbarHeight(): Int {
            return TOOLBAR_HEIGHT
        }
    }

    /**
     * Stays 0 when the intent has no EXTRA_LIST_TYPE.
     */
    private var listType: Long = 0
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * False until the first click, so the first click applies EXPANDED_MAX_LINES.
     */
    private var expanded: Boolean = false

    override fun initVM(): FakeRankListDetailViewModel {
        // This is read here so that initData and onMultiStateChanged can request the same type
        // later.
        listType = intent.getLongExtra(EXTRA_LIST_TYPE, 0L)
        val vm by viewModels<FakeRankListDetailViewModel>()
        return vm
    }

    override fun initView() {
        binding?.apply {
            // Sizes the bars and adds the app bar offset listener, so the header layout depends on
            // this call.
            adjustStatusBarHeight()

            headBg.setImageResource(R.drawable.ic_toplist_detail_head_blur_bg)

            // startObserve's callback uses the lateinit mAdapter, so it must be assigned before
            // the first state arrives.
            mAdapter = mToplistGameDetailRv.createMultiTypeAdapter(LinearLayoutManager(this@FakeRankListDetailActivity))

            initEvent()
        }
    }

    override fun startObserve() {
        viewModel?.uiState?.observe(this) { uiModel ->
            binding?.wrapStateView.showUiState(uiModel!!)

            // Runs for every state, not only on success, so a state without binders binds null and
            // clears the header and count text.
            bindRankListBean(uiModel.binders)

            // Only a successful state that has binders rebuilds the list, converting
            // detailViewBeanList through buildBinders.
            uiModel.success?.let { _ ->
                uiModel.binders?.let { binder ->
                    mAdapter.notifyAdapterDataSetChanged(RankListDetailListViewBean.buildBinders(binder.detailViewBeanList))
                }
            }
        }
    }

    override fun initData() {
        viewModel?.getFakeRankListDetail(listType)
    }

    override fun initTheme() {
        super.initTheme()
        // The transparent status bar lets content draw under it, which is why
        // adjustStatusBarHeight adds the status bar height to the bars.
        immersive().transparentStatusBar().statusBarDarkFont(true)
    }

    private fun initEvent() {
        binding?.apply {
            backContainer.click {
                finish()
            }

            this.desc.click {
                // Flips the line limit against the current flag: when expanded is false the limit
                // becomes EXPANDED_MAX_LINES and the flag turns true, and the next click restores
                // COLLAPSED_MAX_LINES.
                maxLines = if (expanded) COLLAPSED_MAX_LINES else EXPANDED_MAX_LINES
                expanded = !expanded
            }

            // Routes state changes of the wrapper to onMultiStateChanged.
            wrapStateView.setMultiStateListener(this@FakeRankListDetailActivity)
        }
    }

    /**
     * 标题栏动态改变效果
     */
    class ToolbarScrollListener(
        private val binding: FakeRankListDetailBinding
    ) : AppBarLayout.OnOffsetChangedListener {

        /**
         * 颜色掩码
         */
        val colorMask = 0xFFFFFF

        /**
         * The offset runs from 0 when fully expanded down to minus totalScrollRange when
         * collapsed. With a range of 300 and an offset of -150, fade is 0.5 and alpha is 127, so
         * the background is half-transparent white and the dark icon is shown at alpha 0.5.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            val totalScrollRange = appBarLayout.totalScrollRange
            val distanceY = Math.abs(i).coerceAtLeast(0).coerceAtMost(totalScrollRange)
            val fade = distanceY / totalScrollRange.toFloat()
            val alpha = (fade * 0xFF).toInt()

            // Puts the alpha in the top byte over white RGB.
            binding.mToplistDetailTitleCl.setBackgroundColor((alpha shl 24) or colorMask)

            // Below half collapsed, the light back icon stays fully opaque; from half on, the dark
            // icon fades in with the scroll.
            if (fade < 0.5) {
                binding.back.setImageResource(R.drawable.ic_back_light)
                binding.back.alpha = 1f
            } else {
                binding.back.setImageResource(R.drawable.icon_back)
                binding.back.alpha = fade
            }
            binding.tabTitle.alpha = fade
        }
    }

    /**
     * 初始化状态栏高度
     */
    private fun adjustStatusBarHeight() {
        binding?.apply {
            val resourceId: Int =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight: Int =
                Resources.getSystem().getDimensionPixelSize(resourceId)
            // If the system lookup yields no height, the internal dimen class is read through
            // reflection; any failure leaves the height at 0, so the bars get only the toolbar
            // height.
            if (statusBarHeight <= 0) {
                try {
                    val c = Class.forName("com.android.internal.R\$dimen")
                    val obj = c.newInstance()
                    val field = c.getField("status_bar_height")
                    val x = Integer.parseInt(field[obj].toString())
                    statusBarHeight = Resources.getSystem().getDimensionPixelSize(x)
                } catch (e: Exception) {
                    e.printStackTrace()
                    statusBarHeight = 0
                }
            }

            // 重新设置状态栏的高度 Relayout status bar height
            val totalHeight: Int = getToolbarHeight() + statusBarHeight
            val params = mToplistDetailToolbar.layoutParams
            params.height = totalHeight
            mToplistDetailToolbar.layoutParams = params

            val tabPar = mToplistDetailTitleCl.layoutParams
            tabPar.height = totalHeight
            mToplistDetailTitleCl.layoutParams = tabPar
            // The top padding keeps the title content below the status bar, while the background
            // covers both.
            mToplistDetailTitleCl.setPadding(0, statusBarHeight, 0, 0)


            val bottomAppbarHeight = mToplistDetailHeadInfoTitleTv.layoutParams
            bottomAppbarHeight.height = totalHeight
            mToplistDetailHeadInfoTitleTv.layoutParams = bottomAppbarHeight

            ShapeExt.setGradientBackgroundRes(
                totalScoreBg, GradientDrawable.Orientation.RIGHT_LEFT,
                R.color.color_4e6382,
                R.color.color_1d2736,
                0,
            )
            // Dims the gradient score background to 20% opacity.
            totalScoreBg.alpha = DIM_ALPHA

            appbar.addOnOffsetChangedListener(ToolbarScrollListener(this))

        }
    }


    /**
     * 绑定数据
     */
    private fun bindRankListBean(bean: RankListDetailListViewBean?) {
        // Sets the layout variable for binding expressions, while the count text is written
        // directly.
        binding?.setVariable(BR.bean, bean)
        binding?.countDesc?.text = bean?.countDes
    }

    override fun onMultiStateChanged(@MultiStateView.ViewState viewState: Int) {
        when (viewState) {
            // The error and no-net view states request the same list type again.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                viewModel?.getFakeRankListDetail(listType)
            }
        }
    }
}
