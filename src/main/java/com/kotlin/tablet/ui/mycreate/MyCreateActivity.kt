/*
 * Shows the user's own film lists for one contribution activity and lets the user submit one of
 * them to it. The activity id comes from the intent. The refresh layout asks the view model for
 * the first page or the next page. Two LiveData streams come back: one carries the list pages plus
 * the refresh and multi-state status, the other carries the outcome of a contribution. A
 * successful contribution opens a dialog that closes the page, and any error message is shown as a
 * custom toast. Loading starts through autoRefresh in initData, and again on every multi-state
 * change.
 */
package com.kotlin.tablet.ui.mycreate

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.MyCreateFilmListResult
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.R as MtimeR
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.bind
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.ContributeMyCreateBinder
import com.kotlin.tablet.databinding.ActivityMyCreateBinding
import com.kotlin.tablet.event.FilmListPageCloseEvent
import com.kotlin.tablet.view.showTabletDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import eventbus.postEvent
import multistate.bindMultiState
import router.getProvider
import refresh.bindRefreshState

@Route(path = "/tablet/MyCreateActivity")
class MyCreateActivity : BaseVMActivity<MyCreateViewModel, ActivityMyCreateBinding>(),
    MultiStateView.MultiStateListener {

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Nullable because the intent is read with a safe call; handleClick turns null into 0, but the
     * list requests pass it on as it is.
     */
    private var activityId: Long? = 0L

    override fun handleIntent(intent: Intent?) {
        // A null intent leaves the id null, and a missing extra gives 0.
        activityId = intent?.getLongExtra("key_contribute_activity_id", 0L)
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this).setTitle(titleRes = R.string.tablet_main_mine).back {
            finish()
        }
    }

    override fun initView() {
        binding?.run {
            // bind attaches the layout manager and returns the adapter that the observers later
            // fill; every item click is sent to handleClick with the clicked view and its binder.
            mAdapter = mMyCreateRv.bind(LinearLayoutManager(this@MyCreateActivity)).setOnItemClick { view, binder ->
                handleClick(view, binder)
            }

            refreshLayout.run {
                // Pull-to-refresh asks for data with the refresh flag set to true, and load-more
                // with it set to false; the observer later reads isRefresh to replace or append.
                setOnRefreshListener {
                    onRefresh(it)
                }
                setOnLoadMoreListener {
                    onLoadMore(it)
                }
            }
            contributeBtn.click {
                // 新建影单
                val provider = getProvider(ITabletProvider::class.java)
                // If no provider is registered this is null and the tap does nothing.
                provider?.startFilmListCreateActivity(false)
            }
            // With this listener set, every change of the multi-state view triggers a reload
            // through onMultiStateChanged.
            multiStateView.setMultiStateListener(this@MyCreateActivity)
        }
    }

    override fun startObserve() {
        observeCreateInfo()
        observeContribute()
    }

    override fun initImmersiveBar() {
        immersive().setStatusBarColor(getColor(R.color.color_ffffff)).setLightStatusBar(true)
    }

    /**
     * viewState is ignored, so any state change, such as a retry from an error view, starts a full
     * refresh.
     */
    override fun onMultiStateChanged(viewState: Int) {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun initData() {
        // autoRefresh fires the refresh listener set in initView, so initView must run before this
        // for the first request to go out.
        binding?.refreshLayout?.autoRefresh()
    }

    private fun handleClick(v: View, binder: MultiTypeBinder<*>) {
        // Only taps on the contribute text of a ContributeMyCreateBinder row count, and all other
        // clicks are ignored; a null activity id or film list id is sent as 0.
        if (binder is ContributeMyCreateBinder && v.id == R.id.mContributeCreateTv) {
            viewModel?.contribute(activityId ?: 0L, binder.bean.filmListId ?: 0L)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel?.reqMyCreateData(true, activityId)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel?.reqMyCreateData(false, activityId)
    }

    private fun observeContribute() {
        viewModel?.resultLiveData?.observe(this) { uiModel ->
            uiModel?.run {
                // The progress dialog follows the showLoading flag on every emission, so it shows
                // while the request runs and is hidden by a later emission.
                showProgress(showLoading)

                success?.run {
                    // A bizCode of 0 means success. Confirm and cancel both close the page, but
                    // only confirm first posts a FilmListPageCloseEvent with 3 on the event bus.
                    if (bizCode == 0L) {
                        this@MyCreateActivity.showTabletDialog(true).onConfirm {
                            // 退出页面
                            postEvent(FilmListPageCloseEvent(3))
                            finish()
                        }.onCancel {
                            finish()
                        }
                    } else {
                        // With a non-zero bizCode, a null or empty bizMsg shows nothing.
                        bizMsg?.run {
                            if (isNotEmpty()) {
                                // The toast uses a custom view: view_toast is inflated, cast to
                                // TextView and styled, and the message becomes its text.
                                val toast = Toast(applicationContext)
                                val textView = LayoutInflater.from(applicationContext)
                                    .inflate(MtimeR.layout.view_toast, null) as TextView
                                TextViewExtensions.applyStyle(textView, MtimeR.color.color_000000, 6)
                                textView.text = this
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.show()
                            }
                        }
                    }
                }

                // error and netError are checked separately, so one emission that carries both
                // shows two toasts.
                error?.run {
                    if (isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(MtimeR.layout.view_toast, null) as TextView
                        TextViewExtensions.applyStyle(textView, MtimeR.color.color_000000, 6)
                        textView.text = this
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }

                netError?.run {
                    if (isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(MtimeR.layout.view_toast, null) as TextView
                        TextViewExtensions.applyStyle(textView, MtimeR.color.color_000000, 6)
                        textView.text = this
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    private fun observeCreateInfo() {
        viewModel?.myCreateLiveData?.observe(this) { uiModel ->
            uiModel?.run {
                // 刷新状态
                binding?.refreshLayout?.bindRefreshState(this)

                binding?.multiStateView?.bindMultiState(this)

                success?.run {
                    // For example, a first page of 10 rows followed by a load-more of 10 leaves 20
                    // rows, and a later pull-to-refresh replaces them with the new first page.
                    if (isRefresh) {
                        mAdapter.refresh(toBinderList(this))
                    } else {
                        mAdapter.append(toBinderList(this))
                    }
                }

                // Load failures are toasted in the same way as contribution failures, while the
                // multi-state view shows the failure state.
                error?.run {
                    if (isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(MtimeR.layout.view_toast, null) as TextView
                        TextViewExtensions.applyStyle(textView, MtimeR.color.color_000000, 6)
                        textView.text = this
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }

                netError?.run {
                    if (isNotEmpty()) {
                        val toast = Toast(applicationContext)
                        val textView = LayoutInflater.from(applicationContext)
                            .inflate(MtimeR.layout.view_toast, null) as TextView
                        TextViewExtensions.applyStyle(textView, MtimeR.color.color_000000, 6)
                        textView.text = this
                        toast.view = textView
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * A null myManuscriptsFilmLists gives an empty list, and each item becomes one
     * ContributeMyCreateBinder, kept in server order.
     */
    private fun toBinderList(result: MyCreateFilmListResult): List<MultiTypeBinder<*>> {
        val binderList = mutableListOf<MultiTypeBinder<*>>()
        result.myManuscriptsFilmLists?.forEach { item ->
            binderList.add(ContributeMyCreateBinder(item))
        }
        return binderList
    }
}
