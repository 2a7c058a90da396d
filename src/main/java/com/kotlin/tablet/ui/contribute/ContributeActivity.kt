/*
 * Shows the current activities: the view model's activity state switches a multi-state view and
 * rebuilds the adapter rows, while taps on those rows open dialogs or provider screens. The title
 * bar's right icon asks the view model for share data, and its state either opens a share dialog
 * or shows a custom toast. The adapter is lateinit, so initView must assign it before the first
 * successful activity state arrives. A page-close event can finish the screen, and any multi-state
 * change simply reloads the data.
 */
package com.kotlin.tablet.ui.contribute

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper as ImmersiveBar
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder as ShapeExt
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.share.entity.ShareEntity
import com.kotlin.android.share.ui.ShareFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ActivityContributeBinding
import com.kotlin.tablet.event.FilmListPageCloseEvent
import com.kotlin.tablet.ui.contribute.binder.ActivitysBinder as ActivityItemBinder
import com.kotlin.tablet.ui.contribute.binder.ContributeSubjectTitleBinder as ContributeHeaderBinder
import com.kotlin.tablet.ui.contribute.binder.ContributeShortlistParentBinder as TalentStatisticsBinder
import com.kotlin.tablet.view.showListDialog
import com.kotlin.tablet.view.showTextDialog
import eventbus.observeEvent
import provider.ServiceLocator
import share.showShareDialog

/**
 * 贡献主页
 */
@Route(path = "/tablet/ContributeActivity")
class ContributeActivity : BaseVMActivity<ContributeViewModel, ActivityContributeBinding>(), MultiStateView.MultiStateListener {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Routes item clicks by binder type first, then by the id of the tapped view; ids not listed
     * in a branch are ignored, and when ServiceLocator returns null the safe call makes the
     * provider action a no-op.
     */
    private fun handleClick(view: View, binder: MultiTypeBinder<*>) {
        if (binder is ContributeHeaderBinder) {
            when(view.id) {
                R.id.mHistorySubjectLay -> {
                    ServiceLocator.get(ITabletProvider::class.java)?.openTabletHome()
                }
            }
        } else if (binder is ActivityItemBinder) {
            when(view.id) {
                R.id.mSubjectHostLay -> {
                    showTextDialog(getString(R.string.tablet_film_list_activity_info),
                        binder.activity.synopsis)
                }
                R.id.mContributeTv -> {
                    val dataList = arrayListOf<String>()
                    dataList.add(getString(R.string.tablet_film_list_from_my_create))
                    dataList.add(getString(R.string.tablet_film_list_new_create))
                    // The callback index follows insertion order into dataList, so 0 opens the
                    // film list for this binder's activityId and 1 starts film list creation with
                    // false.
                    showListDialog(dataList) {
                        when(it) {
                            0 -> {
                                ServiceLocator.get(ITabletProvider::class.java)?.openFilmList(binder.activity.activityId)
                            }
                            1 -> {
                                ServiceLocator.get(ITabletProvider::class.java)?.startFilmListCreateActivity(false)
                            }
                        }
                    }
                }
            }
        } else if (binder is TalentStatisticsBinder) {
            when(view.id) {
                R.id.mInfoIv -> {
                    val title = getString(R.string.tablet_film_list_shortlist_info)
                    // Each newline in the string resource becomes a <br/> tag before
                    // showTextDialog receives the content.
                    val content = getString(R.string.tablet_film_list_shortlist_info_content).replace("\n", "<br/>")
                    showTextDialog(title, content)
                }
            }
        }
    }

    private fun observeContributeInfo() {
        // One state can carry loading, success, error and netError together; they are handled in
        // that order, so if several are set, the last setViewState call decides the visible view.
        viewModel?.currActivityUiState?.observe(this) {
            showProgressDialog(it.showLoading)
            it.success?.let { info ->
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // Rows are rebuilt from scratch on every success: with two activities the list is
                // header, activity, activity, statistics, four rows in all; a null activitys list
                // still yields the header and statistics rows.
                val dataList = arrayListOf<MultiTypeBinder<*>>()
                dataList.add(ContributeHeaderBinder())
                info.activitys?.forEach { activity ->
                    dataList.add(ActivityItemBinder(activity))
                }
                dataList.add(TalentStatisticsBinder(info.talentStatistics))
                mAdapter.refresh(dataList)
            }
            it.error?.let {
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_ERROR)
            }
            it.netError?.let {
                binding?.multiStateView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            }
        }
    }

    private fun observePageCloseEvent() {
        observeEvent(FilmListPageCloseEvent::class.java) {
            // Only events whose page equals 3 close this screen; every other page value is
            // ignored.
            if (it.page == 3) {
                finish()
            }
        }
    }

    private fun observeShare() {
        viewModel?.shareUiState?.observe(this) {
            // A null share state is skipped entirely, including the progress dialog update.
            it?.let { model ->
                showProgressDialog(model.showLoading)
                model.success?.let { share ->
                    showShareDialog(ShareEntity.build(share), ShareFragment.LaunchMode.STANDARD)
                }
                // Nothing is shown when the error string is empty or CoreApp has no instance;
                // otherwise a short toast built on the application context displays a custom
                // inflated TextView with a shaped background.
                model.error?.let { error ->
                    val context = CoreApp.instance
                    if (error.isNotEmpty() && context != null) {
                        val toast = Toast(context.applicationContext)
                        val textView = LayoutInflater.from(context.applicationContext)
                            .inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                        ShapeExt.setShapeBackground(textView, MtimeResourceIds.ColorIds.color_000000, 6)
                        textView.text = error
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
                // Network errors take the same toast path as ordinary errors, with the same
                // empty-string and missing-instance checks.
                model.netError?.let { netError ->
                    val context = CoreApp.instance
                    if (netError.isNotEmpty() && context != null) {
                        val toast = Toast(context.applicationContext)
                        val textView = LayoutInflater.from(context.applicationContext)
                            .inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                        ShapeExt.setShapeBackground(textView, MtimeResourceIds.ColorIds.color_000000, 6)
                        textView.text = netError
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding?.apply {
            // The adapter uses a vertical LinearLayoutManager and forwards every item click, with
            // the tapped view and its binder, to handleClick.
            mAdapter = contributeRv.createMultiTypeAdapter(LinearLayoutManager(this@ContributeActivity)).setOnItemClick { view, binder ->
                handleClick(view, binder)
            }
            // Registering this activity as listener routes state changes to onMultiStateChanged,
            // which reloads.
            multiStateView.setMultiStateListener(this@ContributeActivity)
        }
    }

    override fun initData() {
        observePageCloseEvent()
        observeContributeInfo()
        observeShare()
        // All three observers are attached before the first request is issued.
        loadData()
    }

    override fun loadData() {
        viewModel?.loadCurrActivities()
    }

    override fun initImmersiveBar() {
        ImmersiveBar.of(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this)
            .setTitle(titleRes = R.string.tablet_main_right_title)
            .back {
                finish()
            }
            .addItem(isLeft = false, iconRes = R.drawable.ic_title_bar_36_share_1) {
                // Only triggers the request; the share dialog opens later from observeShare when
                // shareUiState reports success.
                viewModel?.loadContributeShare()
            }
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Reloads whatever the viewState value is.
        loadData()
    }

}
