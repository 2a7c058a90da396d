/*
 * Shows a bottom dialog that lists the user's own tablets so that one movie can be added to a
 * chosen tablet. Pull-to-refresh and load-more both call the view model's loadMyTablet. The list
 * state it publishes is observed here: it updates the refresh and multi-state views, then replaces
 * or appends item binders. Finish reads the selected id from selectIdState and asks the view model
 * to add the movie, and the add result's bizCode decides whether the dialog closes. Create hands
 * the movie to the tablet provider and then dismisses.
 */
package com.kotlin.tablet.ui.add.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.image.component.R as ComponentR
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.DialogAddToTabletBinding
import com.kotlin.tablet.view.DividerItemDecoration
import state.updateMultiState
import router.ServiceLocator
import refresh.updateRefreshState

/**
 * Func: 平板添加实现逻辑
 */
@DialogFragmentTag(tag = "tag_dialog_add_to_tablet")
class AddToTabletDialog(private val movie: Movie) :
    BaseVMDialogFragment<AddToTabletViewModel, DialogAddToTabletBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Comes from the service locator and may be null; in that case the Create button only
     * dismisses the dialog.
     */
    private val tabletProvider: ITabletProvider? = ServiceLocator.get(ITabletProvider::class.java)

    /**
     * Assigned only in initView by recyclerView.setup(). The list observer uses it, so reading it
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiTypeAdapter

    companion object {
        fun newInstance(movie: Movie) = AddToTabletDialog(movie)
    }

    override fun initArguments() {
    }

    override fun initData() {
        refreshData()
    }

    override fun initListener() {
    }

    /**
     * autoRefresh fires the refresh listener set in initView, so every load goes through
     * loadMyTablet(true) and never calls it directly.
     */
    fun refreshData() {
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * Gives a full-width, content-height window pinned to the bottom, with the bottom-dialog
     * animation.
     */
    override fun initEnv() {
        applyStyle {
            setStyle(STYLE_NORMAL, ComponentR.style.ImmersiveDialog)
        }
        applyWindow {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(ComponentR.style.BottomDialogAnimation)
        }
    }

    override fun initView() {
        binding?.apply {
            tvCreate.setOnClickListener {
                // Passes false, 0 and the movie to the provider, and the dialog is dismissed
                // whether or not a provider was found.
                tabletProvider?.startFilmListCreateActivity(false, 0, movie)
                dismiss()
            }
            tvFinish.setOnClickListener {
                // With no tablet selected there is nothing to add, so Finish just closes the
                // dialog.
                val selectedTabletId = viewModel?.selectIdState?.value
                if (null == selectedTabletId) {
                    closeDialog()
                } else {
                    viewModel?.selectIdState?.value?.let {
                        // A null movieId is sent as 0.
                        viewModel?.addMovieToTablet(movie.movieId ?: 0, it)
                    }
                }
            }
            adapter = recyclerView.setup()
            // The divider's line size is 1dp converted to pixels with the system display metrics.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    height = 1F,
                    color = R.color.color_f2f3f6,
                    lineSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1F,
                        Resources.getSystem().displayMetrics
                    )
                )
            )

            multiStateView.setMultiStateListener(this@AddToTabletDialog)
            refreshLayout.setOnRefreshListener {
                viewModel?.loadMyTablet(true)
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel?.loadMyTablet(false)
            }
        }
    }

    override fun startObserve() {
        // When isRefresh is true, the existing binders are cleared before the new page is added.
        // Otherwise the new page is appended, so load-more pages accumulate.
        viewModel?.listUiState?.observe(this) { uiModel ->
            uiModel?.apply {
                binding?.refreshLayout.updateRefreshState(this)
                binding?.multiStateView.updateMultiState(this)
                success?.apply {
                    binders?.apply {
                        if (isRefresh) {
                            adapter.resetBinders {
                                adapter.addBinders(this)
                            }
                        } else {
                            adapter.addBinders(this)
                        }
                    }
                }
            }
        }
        viewModel?.addMoviesUiState?.observe(this) { uiModel ->
            uiModel?.apply {
                showProgress(showLoading)
                success?.apply {
                    // bizCode 0 counts as success and closes the dialog. Any other code only shows
                    // the message and keeps the dialog open for another choice.
                    if (bizCode == 0L) {
                        showToast(bizMsg)
                        closeDialog()
                    } else {
                        showToast(bizMsg)
                    }
                }
            }
        }
    }

    override fun onMultiStateChanged(state: Int) {
        // 状态 1、3 时重新加载列表
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_NO_NET) {
            // Retrying through autoRefresh reuses the refresh listener, so the error and
            // no-network states reload with loadMyTablet(true).
            binding?.refreshLayout?.autoRefresh()
        }
    }
}
