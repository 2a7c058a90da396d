/*
 * Shows a paged list of users for the given user id and type, and lets the viewer follow or
 * unfollow each entry. Both pull-to-refresh and load-more call the view model's
 * loadDataFollowAndFan, and the list results come back through listUiState2 into showData. A
 * follow tap flips the item at once and stores the pending binder, user id and flag. The view
 * model's followUiState then either posts a FollowUserState event or restores the item. A
 * login-state event clears the loaded flag, so the next resume reloads.
 */
package com.kotlin.android.community.ui.person.myfriend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragmentCommunityFanBinding
import com.kotlin.android.community.ui.person.binder.PersonAttendBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.user.UserSession
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import app.dialog.CommonDialog
import eventbus.postEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// usage: 粉丝
class CommunityFanFragment : BaseVMFragment<MyFriendViewModel, FragmentCommunityFanBinding>(), OnRefreshLoadMoreListener,
    MultiStateView.MultiStateListener {

    private lateinit var mAdapter: MultiTypeAdapter
    private var mHasLoaded = false

    /**
     * Pending follow request: the target user id, whether it was a follow (true) or unfollow
     * (false), and the tapped item; cleared by notifyFollowState or revertFollowState.
     */
    private var mFollowUserId = 0L
    private var mFollowFlag = false
    private var mFollowBinder: PersonAttendBinder? = null

    /**
     * Argument keys shared by buildArguments and initParams; a missing key reads back as 0.
     */
    private var userIdKey = "user_id"
    private var typeKey = "type"

    var userId = 0L
    var type = 0L

    /**
     * Creates a fresh fragment whose arguments carry userId and type, to be read later in
     * initParams.
     */
    fun newInstance(userId: Long, type: Long): CommunityFanFragment? {
        val fragment = CommunityFanFragment()
        fragment.arguments = buildArguments(userId = userId, type = type)
        return fragment
    }

    fun buildArguments(userId: Long, type: Long): Bundle {
        return Bundler().putLong(userIdKey, userId)
            .putLong(typeKey, type)
            .get()
    }

    override fun initVM(): MyFriendViewModel = viewModels<MyFriendViewModel>().value

    override fun onMultiStateChanged(viewState: Int) {
    }

    fun onFirstVisible() {

    }

    /**
     * The mHasLoaded guard makes only the first resume, or the first resume after a login event,
     * show content and start an automatic refresh.
     */
    override fun onResume() {
        super.onResume()
        if (!mHasLoaded) {
            mHasLoaded = true
            binding?.apply {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun initParams() {
        arguments?.let {
            type = it.getLong(typeKey, 0L)
            userId = it.getLong(userIdKey, 0L)
        }

    }

    override fun initView() {
        binding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@CommunityFanFragment)
            multiStateView.setMultiStateListener(this@CommunityFanFragment)

            mAdapter = mCommunityFanRv.createMultiTypeAdapter()
            mAdapter.setItemClickListener(::onBinderClick)
        }
    }

    override fun initData() {
        // Resetting the flag here, rather than reloading, defers the reload to the next onResume.
        LiveEventBus.get("login_state", LoginState::class.java)
            .observe(this) { mHasLoaded = false }

        observeViewModel()
    }


    /**
     * Refresh passes false and load-more passes true as the first argument, along with the current
     * type and userId.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadDataFollowAndFan(false, type, userId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadDataFollowAndFan(true, type, userId)
    }

    fun onPageSelected(position: Int) {
        // Only positions 1 and 3 trigger a refresh; every other position is ignored.
        if (position == 1 || position == 3) {
            binding?.apply {
                refreshLayout.autoRefresh()
            }
        }
    }

    private fun observeViewModel() {
        //处理列表返回
        viewModel?.listUiState2?.observe(this) { uiModel ->
            uiModel.binders?.let {
                showData(it, uiModel.isRefresh, uiModel.noMoreData)
            }
        }
        // Drives the progress dialog from showLoading. A success with bizCode 0 broadcasts the
        // change, while error and netError undo the optimistic toggle. Success with any other
        // bizCode leaves the item as toggled.
        viewModel?.followUiState?.observe(this) {
            showProgress(it.showLoading)
            it.success?.apply {
                if (bizCode == 0L) {
                    notifyFollowState()
                }
            }

            it.error?.apply {
                revertFollowState()
            }

            it.netError?.apply {
                revertFollowState()
            }
        }
    }

    private fun showData(data: List<MultiTypeBinder<*>>, isRefresh: Boolean, noMoreData: Boolean) {
        binding?.apply {
            // When isRefresh is false, the list is replaced and the refresh indicator finished.
            // When it is true, the page is appended and the load-more indicator finished. Either
            // way, noMoreData switches to the no-more-data variant.
            if (!isRefresh) {
                mAdapter.replaceBinders(data) {
                    if (noMoreData) {
                        refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            } else {
                mAdapter.addBinders(data) {
                    if (noMoreData) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }


    private fun onBinderClick(view: View, itemBinder: MultiTypeBinder<*>) {
        // Only taps on the tv_attend view of a PersonAttendBinder act; other clicks are ignored.
        if (itemBinder is PersonAttendBinder) {
            when (view.id) {
                R.id.tv_attend -> {
                    attendAction(itemBinder)
                }
            }
        }

    }

    private fun attendAction(binder: PersonAttendBinder) {
        UserSession.afterLogin {
            // Unfollowing needs confirmation, and the item changes only on OK. Following happens
            // at once. Both paths set followed and refresh the item before the server replies.
            if (binder.bean.followed) {
                CommonDialog.Builder(requireContext()).setContent(R.string.attend_tip)
                    .setSureButton(R.string.ok) { dialog, _ ->
                        mFollowBinder = binder
                        followAction(binder.bean.userId, 2L)
                        dialog.dismiss()
                        binder.bean.followed = false
                        binder.notifyChanged()
                    }
                    .setCancelButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
                    .show()
            } else if (!binder.bean.followed) {
                mFollowBinder = binder
                followAction(binder.bean.userId, 1L)
                binder.bean.followed = true
                binder.notifyChanged()
            }
        }
    }

    /**
     *  添加、移除关注
     *  1: 关注
     *  2: 移除关注
     */
    private fun followAction(userId: Long, action: Long) {
        UserSession.afterLogin {
            // Ids of 0 or below send no request, so no pending state is recorded.
            if (userId > 0) {
                mFollowUserId = userId
                // With action 1 the flag is true, so a failure sets followed back to !true =
                // false. With action 2, a failure restores true.
                mFollowFlag = action == 1L
                viewModel?.follow(userId, action)
            }
        }
    }

    private fun revertFollowState() {
        mFollowBinder?.apply {
            bean.followed = !mFollowFlag
            notifyChanged()
        }
        // Clearing the id here also stops notifyFollowState from posting an event for the failed
        // request.
        mFollowBinder = null
        mFollowUserId = 0L
    }

    /**
     * 通知关注
     */
    private fun notifyFollowState() {
        // Posting only while an id is pending, then zeroing it, sends at most one event per
        // request.
        if (mFollowUserId <= 0L) {
            return
        }
        postEvent(FollowUserState(mFollowUserId, mFollowFlag))
        mFollowUserId = 0L
    }
}
