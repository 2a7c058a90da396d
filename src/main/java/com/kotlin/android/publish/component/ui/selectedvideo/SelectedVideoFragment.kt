/*
 * Shows a full-screen dialog with the videos the view model loads, in a three-column grid, and
 * hands one chosen video back through callback. initView sets up the title bar, grid and refresh
 * layout. autoRefresh starts the first load through the view model, and its LiveData results reach
 * showVideos, which replaces or appends adapter items. An OK result with request code 1005 passes
 * the parcelled LocalMedia to callback and closes the dialog. A CloseState event also closes it.
 */
package com.kotlin.android.publish.component.ui.selectedvideo

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.router.liveevent.event.CloseState
import com.kotlin.android.core.BaseVMDialogFragment
import androidx.core.view.WindowCompat
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.SelectVideoBinding
import com.kotlin.android.publish.component.ui.adapter.VideoListAdapter
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import com.kotlin.android.widget.multistate.MultiStateView
import eventbus.observeEvent

class SelectedVideoFragment : BaseVMDialogFragment<SelectVideoViewModel, SelectVideoBinding>() {

    private var adapter: VideoListAdapter? = null

    /**
     * Called only with a non-null LocalMedia read from the "key_video_bean" extra, so this class
     * never passes null to it.
     */
    var callback: ((its: LocalMedia?) -> Unit)? = null

    /**
     * Passed to the adapter on every replace or append, so a change applies only to batches loaded
     * after it.
     */
    var allowMultiSelect = true

    override fun initArguments() {
    }

    override fun initListener() {
    }

    override fun initEnv() {
        applyStyle {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.ImmersiveDialog)
        }
        applyWindow {
            setWindowAnimations(R.style.BottomDialogAnimation)
            // A white status bar pairs with the light-appearance flag below, so the status icons
            // draw dark and stay visible.
            statusBarColor = getColor(R.color.color_ffffff)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = true
        }
    }

    override fun initView() {

        createTitleBar()

        initRecyclerView()

        initSmartRefresh()
    }

    override fun startObserve() {
        viewModel?.uiStateLiveData?.observe(this@SelectedVideoFragment) {
            showVideos(it)
        }
        // Any CloseState event closes the dialog, and the state-loss variant avoids an exception
        // if the state was already saved.
        observeEvent(CloseState::class.java) {
            this@SelectedVideoFragment.dismissAllowingStateLoss()
        }
    }

    override fun createViewModel(): SelectVideoViewModel = viewModels<SelectVideoViewModel>().value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1005 -> {
                    data?.getParcelableExtra<LocalMedia>("key_video_bean")?.let {
                        callback?.invoke(it)
                    }
                    // Runs even when the extra is missing, so any OK result for this request
                    // closes the picker.
                    this@SelectedVideoFragment.dismissAllowingStateLoss()
                }
                else -> {
                }
            }
        }
    }

    private fun createTitleBar() {
        binding?.titleBar?.addItem(
            iconRes = R.drawable.ic_title_bar_back_light,
            reversedIconRes = R.drawable.ic_title_bar_back_dark,
            listener = {
                dismiss()
            }
        )?.setTitle(titleRes = R.string.publish_component_all_video)
    }

    private fun initRecyclerView() {
        // Assigned before the grid is bound. While it is null, the adapter calls in showVideos do
        // nothing.
        adapter = VideoListAdapter(requireActivity())
        binding?.rvVideoList?.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = this@SelectedVideoFragment.adapter
        }
    }

    private fun initSmartRefresh() {
        binding?.smartRefreshLayout?.apply {
            setOnLoadMoreListener {
                loadVideos(false)
            }
            setOnRefreshListener {
                loadVideos(true)
            }
            // autoRefresh fires the refresh listener, so the first load passes clearCache as true.
            autoRefresh()
        }
    }

    private fun loadVideos(clearCache: Boolean) {
        // true comes from pull-to-refresh and false from paging.
        viewModel?.getAllVideoData(clearCache)
    }

    private fun showVideos(baseUIModel: BaseUIModel<ArrayList<LocalMedia>>?) {
        baseUIModel?.let { model ->
            //防止返回null
            val success = model.success ?: return
            // The empty state appears only when a refresh returns nothing. An empty load-more page
            // keeps the content already shown.
            if(model.isRefresh && success.isEmpty()){
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }else{
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
            }
            if (model.isRefresh) {
                adapter?.replaceMedia(success,allowMultiSelect)
            } else {
                adapter?.appendMedia(success,allowMultiSelect)
            }
            // Both indicators are finished whichever action ran, and noMoreData from the model
            // turns further paging off or back on.
            binding?.smartRefreshLayout?.apply {
                finishLoadMore()
                finishRefresh()
                setNoMoreData(model.noMoreData)
            }
        }
    }
}
