/*
 * Shows a paged card list from the view model's UI state and lets users follow or unfollow
 * recommended accounts. startObserve feeds each list state into the refresh layout, the
 * multi-state view and the adapter, and also watches followState. Follow clicks pass a login check
 * and then call viewModel.follow. Its result comes back on followState, updates the clicked binder
 * and posts a FollowUserState event. Error or no-net states and login changes start an auto
 * refresh.
 */
package com.kotlin.android.home.ui.tashuo

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.app.router.liveevent.event.FollowUserState
import com.kotlin.android.community.card.component.item.BaseCardFragment
import com.kotlin.android.core.ext.observe
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.FragmentZhongCaoSubBinding
import com.kotlin.android.home.ui.tashuo.adapter.RcmdFollowItemBinder
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.multistate.MultiStateView
import event.EventDispatcher
import utils.LoginManager
import state.updateMultiState
import refresh.applyState

class TaShuoFragment : BaseCardFragment<TaShuoViewModel, FragmentZhongCaoSubBinding>(),
    MultiStateView.MultiStateListener {

    // region Adapter
    private var adapter: MultiTypeAdapter? = null

    // endregion Adapter

    override fun startObserve() {
        super.startObserve()
        observe(viewModel?.getUiState()) { model ->
            binding?.let { binding ->
                (binding.mRefreshLayout).applyState(model)
                (binding.mMultiStateView).updateMultiState(model)
                model.success?.let {
                    it.items?.let { items ->
                        if (model.isRefresh) {
                            adapter?.replaceBinders(items)
                        } else {
                            adapter?.addBinders(items)
                        }
                    }
                }
            }
        }

        followObserve()
    }

    private fun followObserve() {
        viewModel?.followState?.observe(this) { model ->
            model?.let { uiModel ->
                showProgress(uiModel.showLoading)
                // The error and netError messages are each shown as a toast when non-empty, so
                // both can appear for one state.
                uiModel.error?.let {
                    if (it.isNotEmpty()) {
                        toastOnError(it)
                    }
                }
                uiModel.netError?.let {
                    if (it.isNotEmpty()) {
                        toastOnError(it)
                    }
                }
                uiModel.success?.let { success ->
                    if (success.result.isSuccess()) {
                        // extend holds the binder that was passed to follow, so only a follow
                        // started from a RcmdFollowItemBinder updates that item and broadcasts a
                        // follow event.
                        if (success.extend is RcmdFollowItemBinder) {
                            val binder = success.extend as RcmdFollowItemBinder
                            binder.followStateChanged()
                            // Built after followStateChanged, so the event carries the followed
                            // value as read after that call.
                            EventDispatcher.post(
                                FollowUserState(binder.userInfo.userId, binder.userInfo.followed)
                            )
                        }
                    } else {
                        // A result that is not a success shows its bizMsg instead, and the binder
                        // is left unchanged.
                        success.result.bizMsg?.let {
                            if (it.isNotEmpty()) {
                                toastOnError(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun toastOnError(message: CharSequence) {
        // Returns without showing anything when the fragment has no context, for example after it
        // is detached.
        val context = context ?: return
        if (message.isEmpty()) {
            return
        }
        // The custom toast is a TextView inflated without a parent, given a rounded black
        // background with radius 6, and shown for the short duration.
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
            .inflate(KtxR.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setRoundedBackgroundRes(textView, KtxR.color.color_000000, 6)
        textView.text = message
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun onRcmdFollowItemBinderClickListener(view: View, binder: RcmdFollowItemBinder) {
        when (view.id) {
            R.id.userFollowFl -> {
                // viewModel.follow is called only from inside LoginManager.runWithLogin.
                LoginManager.runWithLogin {
                    viewModel?.follow(
                        if (binder.userInfo.followed) {
                            2L
                        } else {
                            1L
                        },
                        binder.userInfo.userId,
                        binder
                    )
                }
            }
        }
    }

    override fun refreshPage() {
        binding?.mRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        binding?.let { binding ->
            binding.mMultiStateView.setMultiStateListener(this)
            // Item clicks from every binder in this list are sent to onBinderClick.
            adapter = binding.mRecyclerView.createAdapter()
                .setItemClickListener(::onBinderClick)
            binding.mRefreshLayout.apply {
                setOnRefreshListener { viewModel?.loadData() }
                setOnLoadMoreListener { viewModel?.loadMoreData() }
            }
        }
    }

    override fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is RcmdFollowItemBinder -> {
                // Only the userFollowFl view starts a follow; other clicks on this binder do
                // nothing here.
                onRcmdFollowItemBinderClickListener(view, binder)
            }

            else -> {
                // All other binder types use the base card fragment's click handling.
                super.onBinderClick(view, binder)
            }
        }
    }

    override fun onLoginStateChanged() {
        // A login change reloads the whole page through the same auto refresh used by refreshPage.
        refreshPage()
    }

    override fun onMultiStateChanged(state: Int) {
        when (state) {
            // Only the error and no-net states start an auto refresh; all other states are ignored.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                // This listener is registered in initView, so the retry works only after the view
                // is set up.
                binding?.mRefreshLayout?.autoRefresh()
            }

            else -> {

            }
        }
    }
}
