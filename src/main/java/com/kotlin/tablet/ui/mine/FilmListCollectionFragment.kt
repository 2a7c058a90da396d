/*
 * Shows the user's collected film lists in a paged, pull-to-refresh list and lets the user open a
 * list or remove it from the collection. initView wires the adapter, the refresh and load-more
 * callbacks and the state listener. loadData only triggers autoRefresh, whose refresh listener
 * asks the view model for the first page. Two observers then consume view-model state: one
 * replaces or appends rows and stores the total, and the other removes the cancelled row and
 * lowers the total. totalCount is shared by both observers and is shown through updateCountText.
 */
package com.kotlin.tablet.ui.mine

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.data.entity.common.CollectionResult
import com.kotlin.android.app.data.entity.filmlist.MyCollectionFilmList
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.notifyAdapterAdded
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.MyFavoritesBinder as FavoritesBinder
import com.kotlin.tablet.databinding.FilmListCollectionBinding
import com.kotlin.tablet.view.DividerItemDecoration
import com.kotlin.tablet.view.RecyclerViewNoBugLinearLayoutManager
import dialog.DialogHelper
import multistate.render
import refresh.finish
import router.ServiceLocator

/**
 * 我的影单·我的收藏
 */
class FilmListCollectionFragment : BaseVMFragment<FilmListMineViewModel, FilmListCollectionBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Assigned in initView and read by both observers, so initView has to run before any state is
     * delivered.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    // 共x个
    private var totalCount: Long = 0L

    override fun initView() {

        mBinding?.apply {
            mCreateRv.run {
                // setup attaches the layout manager and returns the adapter, and every row click
                // is routed to handleClick.
                mAdapter = setup(RecyclerViewNoBugLinearLayoutManager(requireContext()))
                    .setOnClickListener(this@FilmListCollectionFragment::handleClick)
            }

            refreshLayout.apply {
                // The boolean is returned as isRefresh in the UI state: true makes the observer
                // replace the rows, and false makes it append them.
                setOnRefreshListener { viewModel?.reqMyCollectionData(true) }
                setOnLoadMoreListener { viewModel?.reqMyCollectionData(false) }
            }

            // The 1dp line size is converted to pixels using the system display metrics rather
            // than the fragment's own resources.
            mCreateRv.addItemDecoration(
                DividerItemDecoration(
                    height = 1f,
                    lineSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        Resources.getSystem().displayMetrics
                    ),
                    color = R.color.color_f2f3f6
                )
            )

            multiStateView.setMultiStateListener(this@FilmListCollectionFragment)
        }
    }

    /**
     * Every state change reloads through autoRefresh, whatever viewState is, so retrying from an
     * error or empty view refetches the first page.
     */
    override fun onMultiStateChanged(viewState: Int) {
        loadData()
    }

    private fun createBinders(data: MyCollectionFilmList): List<MultiTypeBinder<*>> {
        val binders = mutableListOf<MultiTypeBinder<*>>()
        // A null myFavorites gives an empty list, so a refresh with no favorites clears the
        // adapter.
        data.myFavorites?.forEach {
            binders.add(FavoritesBinder(it))
        }
        return binders
    }

    private fun handleClick(itemView: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is FavoritesBinder -> {
                when (itemView.id) {
                    R.id.mMyCollectionHostLay -> { // 判断电影单是否可用，status=100就是不可用
                        // Only a status of exactly 100 blocks navigation, so a null status still
                        // opens the detail page.
                        if (binder.favorites.status != 100L) {
                            // 进入影单详情
                            ServiceLocator.getProvider(ITabletProvider::class.java)
                                ?.startFilmListDetailsActivity(
                                    filmListId = binder.favorites.filmListId
                                )
                        }
                    }
                    // The row's position is captured at click time and passed to cancelCollect,
                    // and it comes back in the cancel result to pick the binder to remove.
                    R.id.mCollectionMoreIv -> {
                        // 取消收藏弹窗
                        DialogHelper.showDialog(
                            context = context,
                            msgId = R.string.tablet_film_list_cancel_collection,
                            confirmId = R.string.cancel,
                            confirmCallback = {
                                // 取消收藏
                                viewModel?.cancelCollect(binder.favorites.filmListId ?: 0L, binder.getPosition())
                            })
                    }
                }
            }
        }
    }

    override fun startObserve() {
        observeCollectList()
        observeCancelCollect()
    }

    override fun loadData() {
        mBinding?.refreshLayout?.autoRefresh()
    }

    @SuppressLint("SetTextI18n")
    private fun observeCollectList() {
        viewModel?.myCollectionUiState?.observe(this@FilmListCollectionFragment) {
            // A null state is ignored without touching the refresh or state views.
            it ?: return@observe

            // Ends the refresh or load-more animation before the rows are rendered.
            mBinding?.refreshLayout?.finish(it)

            mBinding?.multiStateView?.render(it)

            it.success?.let { newData ->
                if (it.isRefresh) {
                    // 刷新
                    mAdapter.notifyAdapterChanged(createBinders(newData))
                } else {
                    // 加载更多
                    mAdapter.notifyAdapterAdded(createBinders(newData))
                }

                // 共x个
                totalCount = newData.count ?: 0L
                // The total comes from the server's count, and null becomes 0.
                updateCountText()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeCancelCollect() {
        viewModel?.cancelCollectUiState?.observe(this@FilmListCollectionFragment) { uiModel ->
            uiModel ?: return@observe

            showOrHideProgressDialog(uiModel.showLoading)
            uiModel.success?.let { result ->
                (result.result as? CollectionResult)?.let { collectionResult ->
                    if (collectionResult.bizCode == 0L) {
                        // 取消收藏成功
                        mAdapter.removeBinder(mAdapter.getCurrentBinders()[result.position])
                        // The total is decremented locally instead of reloading, so 12 becomes 11.
                        totalCount--
                        updateCountText()
                    } else {
                        // A non-zero bizCode means the cancel was rejected, and a null bizMsg
                        // shows nothing.
                        collectionResult.bizMsg?.showToast() // 取消收藏失败
                    }
                }
            }

            // The error and netError checks are independent, so both toasts show if both are set.
            uiModel.error?.showToast() // 请求失败

            uiModel.netError?.showToast() // 网络异常
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountText() {
        // For example, a totalCount of 5 displays 共5个.
        mBinding?.totalCountText?.text = "共${totalCount}个"
    }
}
