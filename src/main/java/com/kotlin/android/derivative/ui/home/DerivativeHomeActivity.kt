package com.kotlin.android.derivative.ui.home

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider
import com.kotlin.android.app.router.provider.search.ISearchProvider
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.observeIfNotNull
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ActivityDerivativeHomeBinding
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.addBackItem
import com.kotlin.android.widget.titlebar.addMessageItem
import com.kotlin.android.widget.titlebar.addSearchItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import observer.MessageObserver
import app.multistate.updateViewState
import app.ui.refresh.applyRefreshResult
import router.getProvider
import app.routing.runIfLogin

/**
 * 衍生品首页
 */
@Route(path = "/derivative/DerivativeHomeActivity")
class DerivativeHomeActivity :
    BaseVMActivity<DerivativeHomeViewModel, ActivityDerivativeHomeBinding>(),
    MultiStateView.MultiStateListener, LifecycleObserver, OnRefreshLoadMoreListener {

    init {
        lifecycle.addObserver(this)
    }

    private var adapter: MultiTypeAdapter? = null

    override fun loadData() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.loadData()
    }

    override fun onMultiStateChanged(viewState: Int) {
        // 错误页或空页时重新加载
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR,
            MultiStateView.VIEW_STATE_NO_NET -> {
                loadData()
            }
        }
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive().setFullscreen().setLightNavigationBar(true)
    }

    override fun initView() {
        binding?.apply {
            refreshLayout.setOnRefreshLoadMoreListener(this@DerivativeHomeActivity)
            multiStateView.setMultiStateListener(this@DerivativeHomeActivity)
            adapter = recyclerView.setupRecyclerView().setItemClickListener { view, binder ->
                this@DerivativeHomeActivity.onBinderClick(view, binder)
            }
        }
        initTitleBar()
    }

    private fun onBinderClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is CommunityCardBaseBinder<*> -> {
                handlePraiseClick(view, binder)
            }
            else -> {}
        }
    }

    private fun handlePraiseClick(view: View, baseBinder: CommunityCardBaseBinder<*>) {
        when (view.id) {
            R.id.mCommunityCardLikeTv -> {
                onPraiseUpBtnClick(
                    baseBinder.item.isLike,
                    baseBinder.item.praiseObjType,
                    baseBinder.item.id,
                    baseBinder
                )
            }

            else -> {}
        }
    }

    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        extend: MultiTypeBinder<*>,
    ) {
        runIfLogin(method = {
            viewModel?.praiseUp(
                objType = objType,
                objId = objId,
                // 已点赞时取消（2），否则点赞（1）
                action = if (isLike) 2L else 1L,
                extend = extend
            )
        })
    }

    private var unreadCountListener: MessageObserver? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerUnreadMessageCount() {
        if (null == unreadCountListener) {
            unreadCountListener = object : MessageObserver {
                override fun onUnreadCountChanged(unreadCount: Long) {
                    binding?.titleBar?.updateRedPoint(1, true, unreadCount != 0L, unreadCount.formatCount())
                }
            }
        }
        unreadCountListener?.let {
            getProvider(IMessageCenterProvider::class.java)?.openMessageCard(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unRegisterUnreadMessageCount() {
        unreadCountListener?.let {
            getProvider(IMessageCenterProvider::class.java)?.openMessageDetail(it)
        }
    }

    private fun initTitleBar() {
        binding?.apply {
            titleBar.let { titleBar ->

                val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                var statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)

                // 系统资源取不到时，通过反射读取状态栏高度
                if (statusBarHeight <= 0) {
                    try {
                        val clazz =  Class.forName("com.android.internal.R\$dimen")
                        val dimension = clazz.newInstance()
                        val sbHeigth = clazz.getField("status_bar_height").get(dimension).toString()
                        val height:Int = Integer.parseInt( sbHeigth)
                        statusBarHeight = Resources.getSystem().getDimensionPixelSize(height)

                    } catch (e :Exception){
                        e.printStackTrace()
                        statusBarHeight = 0
                    }
                }


                (titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = statusBarHeight
                }.also {

                    titleBar.layoutParams = it
                }

                titleBar.addBackItem {
                    this@DerivativeHomeActivity.finish()
                }
                val imageView = ImageView(titleBar.context).apply {
                    setImageResource(R.mipmap.derivative_home_logo)
                }
                titleBar.addCenterView(view = imageView)
                titleBar.addMessageItem {
                    getProvider(IMessageCenterProvider::class.java)?.openAtList(titleBar.context as Activity)
                }
                titleBar.addSearchItem{
                    getProvider(ISearchProvider::class.java)?.openSearch(this@DerivativeHomeActivity)
                }
            }
        }
    }

    override fun initData() {
        registerUIStateObserve()
        registerPraiseUpObserve()
        super.initData()
    }

    private fun registerPraiseUpObserve() {
        observeIfNotNull(viewModel?.praiseUpState) {
            it?.apply {
                val activity = this@DerivativeHomeActivity
                activity.toggleProgress(show = showLoading)
                error?.takeIf { it.isNotEmpty() }?.let {
                    activity.showToast(it)
                }
                netError?.takeIf { it.isNotEmpty() }?.let {
                    activity.showToast(it)
                }
                success?.apply {
                    when (result.isSuccess()) {
                        true -> {
                            (extend as? CommunityCardBaseBinder<*>)?.toggleLike()
                        }
                        false -> {
                            result.bizMsg?.takeIf { it.isNotEmpty() }?.let {
                                activity.showToast(it)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun registerUIStateObserve() {
        observeIfNotNull(viewModel?.uiStateLiveData) { it ->
            binding?.apply {
                refreshLayout.applyRefreshResult(it!!)
                updateViewState(multiStateView, it)
                it.success?.let { data ->
                    data.items?.let { items ->
                        if (it.isRefresh) {
                            adapter?.replaceBinders(items)
                        } else {
                            adapter?.addBinders(items)
                        }
                    }
                }
            }
        }
    }

}
