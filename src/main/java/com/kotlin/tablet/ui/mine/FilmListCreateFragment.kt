/*
 * Shows the film lists the user created as a paged list with pull-to-refresh and load-more.
 * Refresh and load-more listeners ask the view model for data, and the view model's UI state is
 * then pushed to the refresh layout, the multi-state view and the adapter. A refresh replaces the
 * rows and a load-more appends them. Tapping a row opens that film list's details. mAdapter is set
 * in initView, so it must run before any UI state arrives, or the lateinit read throws.
 */
package com.kotlin.tablet.ui.mine

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.notifyAdapterAdded
import com.kotlin.android.widget.adapter.multitype.notifyAdapterChanged
import com.kotlin.android.widget.adapter.multitype.setOnClickListener
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.FilmListCollectionBinding
import com.kotlin.tablet.ui.mine.binder.MineMyCreateBinder
import com.kotlin.tablet.view.DividerItemDecoration
import multistate.bindState
import refresh.bindRefreshState
import router.ServiceLocator

class FilmListCreateFragment : BaseVMFragment<FilmListMineViewModel, FilmListCollectionBinding>(), MultiStateView.MultiStateListener {

    /**
     * Created in initView by setup on the RecyclerView; read by startObserve when data arrives.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    override fun initData() {
        // Starts a refresh on the refresh layout; its refresh listener then asks for the first
        // page by passing true.
        mBinding?.refreshLayout?.autoRefresh()
    }

    override fun initView() {
        mBinding?.run {
            mAdapter = mCreateRv.setup(
                LinearLayoutManager(requireContext()),
            ).setOnClickListener(::handleClick)
            mCreateRv.addItemDecoration(
                DividerItemDecoration(1f,
                    color = R.color.color_f2f3f6, lineSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics))
            )

            refreshLayout.run {
                setOnRefreshListener {
                    // true marks a refresh, which replaces the rows; false (load-more) makes the
                    // observer append them instead.
                    mViewModel?.reqMyCreateData(true)
                }
                setOnLoadMoreListener {
                    mViewModel?.reqMyCreateData(false)
                }
            }
            multiStateView.setMultiStateListener(this@FilmListCreateFragment)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        mViewModel?.myCreateUiState?.observe(this) { uiState ->
            uiState?.let {
                mBinding?.refreshLayout?.bindRefreshState(it)
                mBinding?.multiStateView?.bindState(it)
                it.success?.let { success ->
                    if (it.isRefresh) {
                        // Replaces the whole list with the new page.
                        mAdapter.notifyAdapterChanged(buildItems(success))
                    } else {
                        mAdapter.notifyAdapterAdded(buildItems(success))
                    }
                    // Shows the total from the result, so a count of 5 gives "共5个"; this runs for
                    // refreshes and load-mores alike.
                    mBinding?.countText?.text = "共${success.count}个"
                }
            }
        }
    }

    private fun handleClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is MineMyCreateBinder -> {
                when (view.id) {
                    R.id.mMyCreateHostLay -> {
                        // A null filmListId is sent as 0; the first argument is always 1L.
                        ServiceLocator.getService(ITabletProvider::class.java)?.startFilmListDetailsActivity(1L, binder.bean.filmListId ?: 0L)
                    }
                }
            }
        }
    }

    private fun buildItems(result: MyCreateFilmListResult): List<MultiTypeBinder<*>> {
        // Presizes to the result size, or to 10 when myCreates is null; a null list gives an empty
        // item list.
        val items = ArrayList<MultiTypeBinder<*>>(result.myCreates?.size ?: 10)
        result.myCreates?.forEach { entity ->
            items.add(MineMyCreateBinder(entity))
        }
        return items
    }

    override fun onMultiStateChanged(viewState: Int) {
       // Any state change, whatever viewState is, starts a new refresh.
       initData()
    }

}
