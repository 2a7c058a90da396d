/*
 * Shows the user's medals in two three-column grids: ongoingMedalInfos feed the awarded grid and
 * completeMedalInfos feed the loss grid. loadData asks the view model for medal data, and the
 * medalDataState observer then fills the grids, the total count and section visibility, or
 * switches the multi-state view on failure. Tapping a grid cell requests that medal's detail. The
 * medalDetailState observer opens the detail dialog, passing the shared awardedClicked flag to say
 * which grid was tapped. Each grid keeps its own click timestamp, so repeated taps on the same
 * grid within 500 ms are dropped.
 */
package com.kotlin.android.mine.ui.medal

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.setChildViewRadius
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.mine.R
import com.kotlin.android.mine.binder.MedalBinder as MedalInfoBinder
import com.kotlin.android.mine.databinding.ActivityMyMedalBinding
import com.kotlin.android.mine.ui.widgets.dialog.MedalDetailDialog
import com.kotlin.android.mtime.ktx.ext.TextViewExtKt
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.notifyAdapterDataSetChanged
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 我的勋章
 */
@Route(path = "/mine/MyMedalActivity")
class MyMedalActivity : BaseVMActivity<MyMedalViewModel, ActivityMyMedalBinding>() {

    /**
     * 已获得勋章Adapter
     */
    private val mAwardedAdapter: MultiTypeAdapter by lazy {
        // Built lazily on first use in startObserve; if binding is null at that point, the !!
        // throws.
        binding?.awardedGv!!.createMultiTypeAdapter(GridLayoutManager(this, 3)).apply {
            setOnClickListener { view, binder ->
                when (view.id) {
                    R.id.root -> {
                        // Debounce against the last accepted tap on this grid. For example, with
                        // an accepted tap at 1000 ms, a tap at 1400 ms gives 400 < 500 and is
                        // ignored, while one at 1600 ms passes.
                        if (System.currentTimeMillis() - lastAwardedClickTime < clickIntervalMs) {
                            return@setOnClickListener
                        }
                        lastAwardedClickTime = System.currentTimeMillis()
                        // Set before the request so the detail observer hands it to
                        // MedalDetailDialog. It holds whichever grid was tapped last when the
                        // response arrives.
                        awardedClicked = true
                        // Only the medal id is sent here; the dialog is opened later by the
                        // medalDetailState observer.
                        viewModel?.getMedalDetail((binder as MedalInfoBinder).medalInfo.medalId)
                    }
                }
            }
        }
    }

    /**
     * 已失去勋章Adapter
     */
    private val mLossAdapter: MultiTypeAdapter by lazy {
        // Same flow as the awarded grid, but with its own timestamp, so the two grids debounce
        // independently of each other.
        binding?.lossGv!!.createMultiTypeAdapter(GridLayoutManager(this, 3)).apply {
            setOnClickListener { view, binder ->
                when (view.id) {
                    R.id.root -> {
                        if (System.currentTimeMillis() - lastLossClickTime < clickIntervalMs) {
                            return@setOnClickListener
                        }
                        lastLossClickTime = System.currentTimeMillis()
                        // false marks the coming detail as opened from the loss grid.
                        awardedClicked = false
                        viewModel?.getMedalDetail((binder as MedalInfoBinder).medalInfo.medalId)
                    }
                }
            }
        }
    }

    /**
     * The activity-scoped viewModels delegate keeps the same instance across configuration
     * changes.
     */
    override fun initVM(): MyMedalViewModel = viewModels<MyMedalViewModel>().value

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        // Transparent status bar with dark icons, matching the immersive title bar set up below.
        immersive()
            .transparentStatusBar()
            .statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Immersive title bar whose single back item finishes the activity.
        TitleBarManager
            .forActivity(this).setThemeStyle(ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .setTitle(
                titleRes = R.string.mine_title_medal
            )
            .addItem(
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back,
                listener = {
                    finish()
                }
            )
    }

    override fun initView() {
        binding?.apply {
            // Draws each section's rounded white background, turning 12 dp into pixels with the
            // system display metrics.
            awardedLl.setChildViewRadius(
                color = R.color.color_ffffff,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )
            lossLl.setChildViewRadius(
                color = R.color.color_ffffff,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )
            // Shows a count of 0 until the first successful response replaces it.
            medalNumTv.text = getString(R.string.mine_medal_cumulative_awarded, "0")
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun startObserve() {
        viewModel?.medalDataState?.observe(this) { uiModel ->
            uiModel?.apply {
                success?.let { data ->
                    binding?.also { binding ->
                        binding.awardedLl.visibility =
                            if (!data.ongoingMedalInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.lossLl.visibility =
                            if (!data.completeMedalInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.medalNumTv.text =
                            getString(R.string.mine_medal_cumulative_awarded, data.medalCount.toString())
                        binding.scrollView.visibility = View.VISIBLE
                    }
                    // Awarded items go through toHighlightedBinders and lost items through
                    // toBinders. A null result leaves that grid unchanged.
                    viewModel?.toHighlightedBinders(data.ongoingMedalInfos)?.let {
                        mAwardedAdapter.notifyAdapterDataSetChanged(it)
                    }
                    viewModel?.toBinders(data.completeMedalInfos)?.let {
                        mLossAdapter.notifyAdapterDataSetChanged(it)
                    }
                }
                // state shown when the request failed on the network
                netError?.apply {
                    updateViewState(MultiStateView.VIEW_STATE_NO_NET)
                }
                // state shown when the request returned an error
                error?.apply {
                    updateViewState(MultiStateView.VIEW_STATE_ERROR)
                }
            }
        }
        // Detail successes open the dialog; failures show a short custom toast carrying the
        // message.
        viewModel?.medalDetailState?.observe(this) { uiModel ->
            uiModel?.apply {
                success?.let { data ->
                    MedalDetailDialog(data, awardedClicked)
                        .show(supportFragmentManager, "tag_medal_detail_dialog_fragment")
                }
                netError?.apply {
                    // An empty message shows no toast.
                    if (isNotEmpty()) {
                        // The toast uses an inflated TextView with a black background and a radius
                        // of 6 instead of the default toast layout.
                        Toast(applicationContext).also { toast ->
                            toast.view = (LayoutInflater.from(applicationContext).inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView).also { textView ->
                                TextViewExtKt.setBgColor(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                                textView.text = this
                            }
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
                error?.apply {
                    if (isNotEmpty()) {
                        Toast(applicationContext).also { toast ->
                            toast.view = (LayoutInflater.from(applicationContext).inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView).also { textView ->
                                TextViewExtKt.setBgColor(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                                textView.text = this
                            }
                            // 0 is the value of Toast.LENGTH_SHORT, so both failure branches show
                            // for the same duration.
                            toast.duration = 0
                            toast.show()
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        // Results come back through medalDataState, which is handled in startObserve.
        viewModel?.getMedalData()
    }

    /**
     * Sets the MultiStateView to the given state, such as VIEW_STATE_NO_NET or VIEW_STATE_ERROR.
     */
    private fun updateViewState(@MultiStateView.ViewState viewState: Int) {
        binding?.multiStateView?.setViewState(viewState)
    }

    /**
     * 勋章点击间隔
     */
    private val clickIntervalMs =
        500

    /**
     * Both timestamps start at 0, so the first tap on each grid always passes the interval check.
     */
    private var lastAwardedClickTime = 0L
    private var lastLossClickTime = 0L

    /**
     * Shared by both adapters' click handlers and read when the detail dialog is created.
     */
    private var awardedClicked = false
}
