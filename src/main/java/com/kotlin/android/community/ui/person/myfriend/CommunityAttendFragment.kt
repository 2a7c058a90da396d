/*
 * Shows a pageable list of user rows for the `userId` and `type` taken from the fragment
 * arguments, and lets each row be followed or unfollowed. Pull-to-refresh and load-more call
 * `loadDataFollowAndFan`, and results come back through `listUiState2`, where `renderBinders`
 * replaces or appends rows. A tap on a row's attend button goes through `attendAction` and
 * `followAction`, which record the pending user before calling `follow`. The `followUiState`
 * result then reaches `handleUiState`, which either reports success through `notifyFollowState` or
 * reloads the list.
 */
package com.kotlin.android.community.ui.person.myfriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.BinderUIModel
import com.kotlin.android.app.data.entity.common.CommBizCodeResult
import com.kotlin.android.app.data.entity.community.person.PersonMyFriendList
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityAttendBinding
import com.kotlin.android.community.ui.person.binder.PersonAttendBinder
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder as TextViewExtensions
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress as showProgressLoading
import app.routing.runIfLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setup
import com.kotlin.android.widget.multistate.MultiStateView
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.CommonDialog
import eventbus.postEvent
import refresh.applyRefreshState
import multistate.render as applyMultiState
import com.kotlin.android.community.family.component.R as FamilyR
import com.kotlin.android.mtime.ktx.R as MtimeR

class CommunityAttendFragment : BaseVMFragment<MyFriendViewModel, CommunityAttendBinding>(),
    OnRefreshLoadMoreListener, MultiStateView.MultiStateListener {

    private lateinit var mAdapter: MultiTypeAdapter
    private var isLoaded = false
    /**
     * The last requested follow target and direction, kept so the result handler knows what to
     * report; a value of 0 means nothing is pending.
     */
    private var pendingUserId: Long = 0
    private var pendingFollow = false
    var userId: Long = 0L
    var type: Long = 0L

    /**
     * Missing arguments leave both ids at 0. `autoRefresh` fires `onRefresh`, so the first page
     * loads by the same path as a manual pull.
     */
    override fun initData() {
        arguments?.run {
            type = getLong("type", 0L)
            userId = getLong("user_id", 0L)
        }
        binding?.refreshLayout?.autoRefresh()
    }


    /**
     * `mAdapter` is `lateinit` and is only assigned here, so this must run before any list result
     * reaches `renderBinders`.
     */
    override fun initView() {
        binding?.run {
            refreshLayout.setOnRefreshLoadMoreListener(this@CommunityAttendFragment)
            multiStateView.setMultiStateListener(this@CommunityAttendFragment)
            mAdapter = mCommunityAttendRv.setup()
            mAdapter.setItemClickListener(this@CommunityAttendFragment::onBinderClick)
        }
    }


    override fun startObserve() {
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            isLoaded = false
        }
        observeViewModel()
    }

    /**
     * Passing `true` asks for the first page, and `renderBinders` then replaces the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadDataFollowAndFan(true, userId, type)
    }

    /**
     * Passing `false` requests the next page, which `renderBinders` appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadDataFollowAndFan(false, userId, type)
    }

    override fun onMultiStateChanged(viewState: Int) {}

    /**
     * Only positions 1 and 3 trigger a reload; every other position leaves the list as it is.
     */
    fun onPageSelected(position: Int) {
        if (position == 1 || position == 3) {
            binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * The keys must match the ones `initData` reads back.
     */
    fun createArguments(userId: Long, type: Long): Bundle {
        return Bundler().putLong("user_id", userId).putLong("type", type).get()
    }

    override fun initVM(): MyFriendViewModel = viewModels<MyFriendViewModel>().value

    fun lazyLoad() {}


    fun newInstance(userId: Long, type: Long): CommunityAttendFragment? {
        val fragment = CommunityAttendFragment()
        fragment.arguments = createArguments(userId, type)
        return fragment
    }

    /**
     * Unfollowing needs confirmation in a dialog, while following runs at once. In both cases the
     * row's `followed` flag flips before the server answers, and `handleUiState` reloads the list
     * if the request fails.
     */
    private fun attendAction(binder: PersonAttendBinder) {
        runIfLogin {
            if (binder.bean.followed) {
                CommonDialog.Builder(requireContext())
                    .setContent(R.string.attend_tip)
                    .setSureButton(R.string.ok) { dialog, _ ->
                        followAction(binder.bean.userId, 2L)
                        dialog.dismiss()
                        binder.bean.followed = false
                        binder.notifyChanged()
                    }
                    .setCancelButton(R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            } else {
                followAction(binder.bean.userId, 1L)
                binder.bean.followed = true
                binder.notifyChanged()
            }
        }
    }

    /**
     * Ids of 0 or below are ignored, so nothing is recorded and no request is sent. Each call
     * overwrites the pending pair, so only the latest request is tracked.
     */
    private fun followAction(userId: Long, action: Long) {
        runIfLogin {
            if (userId > 0) {
                pendingUserId = userId
                pendingFollow = action == 1L
                viewModel?.follow(userId, action)
            }
        }
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            R.id.tv_attend -> {
                if (binder is PersonAttendBinder) {
                    attendAction(binder)
                }
            }
        }
    }

    /**
     * Runs only after a successful result. It posts `FollowUserState` for other observers, shows a
     * toast only when following (not when unfollowing), and finally clears `pendingUserId` so a
     * repeated result posts nothing.
     */
    private fun notifyFollowState() {
        if (pendingUserId <= 0) {
            return
        }
        postEvent(FollowUserState(pendingUserId, pendingFollow))
        if (pendingFollow) {
            val tips: CharSequence = getString(FamilyR.string.family_follow_success)
            if (tips.isNotEmpty()) {
                val ctx = context
                if (ctx != null) {
                    // Builds a custom toast from the application context, using an inflated text
                    // view with a shaped background of radius 6.
                    val toast = Toast(ctx.applicationContext)
                    val textView = LayoutInflater.from(ctx.applicationContext)
                        .inflate(MtimeR.layout.view_toast, null) as TextView
                    TextViewExtensions.setShapeBackground(textView, MtimeR.color.color_000000, 6)
                    textView.text = tips
                    toast.view = textView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
        pendingUserId = 0L
    }

    private fun observeViewModel() {
        viewModel?.run {
            listUiState2.observe(this@CommunityAttendFragment, { model ->
                renderBinders(model)
            })

            followUiState.observe(this@CommunityAttendFragment, { model ->
                handleUiState(model)
            })
        }
    }

    /**
     * A `bizCode` of 0 counts as success. Any other code, or an `error`/`netError` text (with
     * `error` preferred), reloads the list so the flag flipped early matches the server again.
     * Error text is also shown as a toast.
     */
    private fun handleUiState(model: BaseUIModel<CommBizCodeResult>) {
        showProgressLoading(model.showLoading)
        val followResult = model.success
        if (followResult != null && followResult.bizCode == 0L) {
            notifyFollowState()
        } else if (followResult != null) {
            binding?.refreshLayout?.autoRefresh()
        }
        val errorText = model.error ?: model.netError
        if (errorText != null) {
            context?.let { Toast.makeText(it, errorText, Toast.LENGTH_SHORT).show() }
            binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * Refresh and multi-state views are updated from every model, but rows change only when
     * `success` and `binders` are both non-null. For example, a load-more result with `isRefresh`
     * false and 20 binders appends those 20 after the existing rows.
     */
    private fun renderBinders(model: BinderUIModel<PersonMyFriendList, List<MultiTypeBinder<*>>>) {
        binding?.refreshLayout.applyRefreshState(model)

        binding?.multiStateView.applyMultiState(model)

        model.success?.run {
            model.binders?.run {
                if (model.isRefresh) {
                    mAdapter.replaceBinders(this)
                } else {
                    mAdapter.addBinders(this)
                }
            }
        }
    }

}
