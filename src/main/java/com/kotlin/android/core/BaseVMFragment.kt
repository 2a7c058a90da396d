/*
 * Base fragment that inflates a ViewBinding, creates a ViewModel and drives subclass hooks. It
 * adds deferred data loading, page show/hide callbacks and replay of requests that arrive before
 * the page is ready. onViewCreated runs the setup hooks in order and posts markReady, while
 * initData waits for the first onResume. Until ready is set, setPageFlag and notifyRefresh only
 * store their input; markReady then delivers it through onPageFlagChanged and onRefresh.
 */
package com.kotlin.android.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.core.ext.initFragmentViewModel
import com.kotlin.android.core.ext.inflateFragmentBinding
import com.kotlin.android.ktx.ext.immersive.ImmersiveManager
import com.kotlin.android.ktx.ext.log.logEvent
import com.kotlin.android.ktx.ext.log.logging
import page.flag.PageFlag

/**
 * 规则：
 * 1: 在[initData]提交网络请求, 加载缓存数据 [此方法是基础数据]
 * 2: 在[initListener]注册事件监听 [信息的处理会引起viewmodel数据变化]
 * 3: 在[initView]初始化界面渲染, [界面渲染会引起viewmodel数据的变化]
 *
 * pageFlag: 保存的 page flag，页面准备好后回调 [onPageFlagChanged]
 * notifyRefresh(data): 外部需要主动更新界面
 * onShown(): 页面重新可见或刷新时回调
 * onPageShown()/onPageHidden(): 页面显示/隐藏时回调
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment() {

    // -------------------------- properties -------------------------- //

    protected var binding: VB? = null
        private set
    protected var viewModel: VM? = null
        private set
    /**
     * Comes from createContentHost when that host implements SkinAware, and is re-synced each time
     * the page is shown again.
     */
    protected var statusBarHost: SkinAware? = null
        private set

    /**
     * [binding] and [viewModel] under the names the older pages use.
     */
    protected val mBinding: VB?
        get() = binding
    protected val mViewModel: VM?
        get() = viewModel
    protected val mDataBinding: VB?
        get() = binding
    protected val fragmentBinding: VB?
        get() = binding
    protected val fragmentViewModel: VM?
        get() = viewModel

    /**
     * state section
     */
    private var pageFlag: PageFlag? = null
    /**
     * Holds the latest notifyRefresh request so that markReady can replay it once the view is
     * ready.
     */
    private var refreshPending: Boolean = false
    private var pendingRefreshData: Any? = null
    /**
     * Guards initData so it runs once per instance. It is reset only in onDestroy, so a view
     * rebuilt from the back stack does not reload.
     */
    private var loaded: Boolean = false
    protected var ready = false

    // -------------------------- lifecycle -------------------------- //

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(container, false)
        val contentHost = createContentHost()
        statusBarHost = contentHost as? SkinAware
        return contentHost?.createViewOfFragment(binding?.root) ?: binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel comes first so that initParams and every later hook can use it.
        // onPageShown runs before the listeners and views are set up.
        viewModel = createViewModel()
        initParams()
        setupImmersive()
        onPageShown()
        initListener()
        initView()
        startObserve()
        // Posted, so flags and refreshes are delivered only after onViewCreated and the rest of
        // the current setup have returned, on the main thread once the view is attached.
        view.post { markReady() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // For example, with resume, pause, resume, initData runs only on the first resume.
        if (!loaded) {
            loaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseResources runs while binding is still set, so subclasses can still read their
        // views there.
        releaseResources()
        binding = null
    }

    /**
     * 在 onDestroyView 中释放资源
     */
    open fun releaseResources() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            logging("hide ${javaClass.simpleName}")
            onPageHidden()
        } else {
            logging("show ${javaClass.simpleName}")
            onPageShown()
            // A page shown again reapplies its host's status bar state before onShown runs.
            statusBarHost?.syncStatusBar()
            onShown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loaded = false
        ImmersiveManager.getInstance.removeImmersive(this)
    }

    // -------------------------- initialize -------------------------- //

    /**
     * 创建 [VB]
     */
    open fun createBinding(
        container: ViewGroup? = null,
        attachToRoot: Boolean = false
    ): VB? = inflateFragmentBinding(container, false)

    /**
     * 创建 [VM]
     */
    open fun createViewModel(): VM? = initVM()

    /**
     * 创建 [VM]，默认按泛型参数创建
     */
    open fun initVM(): VM? = initFragmentViewModel()

    /**
     * 注册 LiveData 观察，在 [initView] 之后
     */
    open fun startObserve() {
    }

    /**
     * 创建包裹页面内容的容器，为空时直接使用 [binding] 的根视图
     */
    open fun createContentHost(): FragmentViewCreator? = null

    abstract fun initView()

    /**
     * 若处理页面数据，如：提交网络请求，合并所有请求，并设置 LiveData.observe
     * 默认交给 [loadData]（较早的页面用这个名字）
     */
    open fun initData() {
        loadData()
    }

    /**
     * 注册消息监听
     */
    open fun initListener() {
    }

    /**
     * 页面数据请求（[initData] 的另一个名字）
     */
    open fun loadData() {
    }

    /**
     * 读取页面参数，在视图初始化之前
     */
    open fun initParams() {
    }

    /**
     * 设置页面状态栏，在视图初始化之前
     */
    open fun setupImmersive() {
    }

    // ------------------------- page flag section -------------------------- //

    /**
     * 配置页处理特殊flag逻辑
     */
    open fun onPageFlagChanged(flag: PageFlag) {
        logEvent("${javaClass.simpleName} onPageFlag flag=$flag")
    }

    // ------------------------- page show/hide -------------------------- //

    /**
     * 定义成open方法，方便子类调用
     * 默认什么也不做
     */
    open fun onPageShown() {}

    /**
     * 页面隐藏时回调
     */
    open fun onPageHidden() {
    }

    /**
     * 页面重新可见或刷新时回调
     * 可以静默刷新处理
     */
    open fun onShown() {

    }

    /**
     * 刷新回调，在页面准备好后执行
     */
    open fun onRefresh(data: Any? = null) {
        onShown()
    }

    // ------------------------------ anything ------------------------------ //

    /**
     * 标记为准备状态，并处理已保存的 page flag 和待执行的刷新
     */
    private fun markReady() {
        this.ready = true
        // A flag set before the page was ready is delivered here.
        getPageFlag()?.let { onPageFlagChanged(it) }
        if (refreshPending) {
            onRefresh(pendingRefreshData)
        }
    }

    /**
     * 外部请求刷新界面
     */
    fun notifyRefresh(data: Any? = null) {
        this.refreshPending = true
        pendingRefreshData = data
        // For example, notifyRefresh(d) before ready only stores d, and markReady later calls
        // onRefresh(d); after ready, onRefresh(d) runs at once.
        if (ready) {
            onRefresh(data)
        }
    }

    fun getCurrentPageFragment(fragmentAdapter: FragmentPagerAdapter, viewPager: ViewPager?): BaseVMFragment<*, *>? {
        return if (fragmentAdapter.count > 0) {
            // A null viewPager means page 0. An empty adapter, or an item that is not a
            // BaseVMFragment, yields null.
            val position: Int = viewPager?.currentItem ?: 0
            fragmentAdapter.getItem(position) as? BaseVMFragment<*, *>
        } else {
            null
        }
    }

    protected fun getPageFlag(): PageFlag? {
        return pageFlag
    }

    /**
     * 提供给外部调用
     */
    fun setPageFlag(flag: PageFlag) {
        this.pageFlag = flag
        logEvent("${javaClass.simpleName} setPageFlag, isReady=$ready, flag=$flag")
        // Before ready, the flag waits for markReady.
        if (ready) {
            onPageFlagChanged(flag)
        }
    }

    open fun onHostCreated() {
    }

    /**
     * This class never calls this method itself, so a subclass that needs onHostCreated must
     * register it, for example from onAttach.
     */
    protected fun addLifecycleObserverWithAttach(context: Context) {
        val activity = context as? FragmentActivity
        activity?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    activity.lifecycle.removeObserver(this)
                    onHostCreated()
                }
            }
        })
    }

}
