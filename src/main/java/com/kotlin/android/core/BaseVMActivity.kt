package com.kotlin.android.core

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.kotlin.android.core.ext.initActivityViewModel
import com.kotlin.android.core.ext.inflateActivityBinding
import com.kotlin.android.ktx.ext.immersive.ImmersiveManager

abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity() {

    protected var binding: VB? = null
    protected var viewModel: VM? = null

    /** [binding] / [viewModel] under the names the older pages use */
    protected val mBinding: VB? get() = binding
    protected val mViewBinding: VB? get() = binding
    protected val mDataBinding: VB? get() = binding
    protected val mViewModel: VM? get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state is applied before the binding and view model exist, so restoreState must
        // not touch them.
        savedInstanceState?.let { restoreState(it) }
        binding = createBinding()
        viewModel = createViewModel()
        // Fixed order: handleIntent, initTheme, initCommonTitleView, beforeInit, initExtras,
        // initData, initListener, initView, startObserve. A later step may rely on fields set by
        // an earlier one.
        handleIntent(intent)
        initTheme()
        initCommonTitleView()
        beforeInit()
        initExtras()
        initData()
        initListener()
        initView()
        startObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersiveManager.getInstance.removeImmersive(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that getIntent in handleIntent and later code returns the new
        // intent, not the launching one.
        setIntent(intent)
        handleIntent(intent)
        onNewIntentReceived()
    }

    /**
     * 恢复状态
     */
    open fun restoreState(savedInstanceState: Bundle) {
    }

    /**
     * 处理 intent 数据，如 [data] = [getIntent().getXXXExtra]
     * 此步骤是在执行 [initData], [initView], [initListener] 之前
     */
    open fun handleIntent(intent: Intent?) {
    }

    /**
     * 在调用 [initView], [initData], [initListener]之前，提供 override 共用的数据初始化
     * 此步骤晚于 [handleIntent], 早于 [initExtras]
     */
    open fun beforeInit() {
    }

    /**
     * 初始化额外的内容，如：
     * 调用接口（根据getPostId）获取帖子数据，并将返回的数据存储到private变量 data 中，后续的数据初始化将基于 data 进行！
     * 此步骤晚于 [handleIntent], 早于 [initData]
     */
    open fun initExtras() {}

    /**
     * 处理页面数据，如：提交网络请求，合并所有请求，并设置 LiveData.observe
     */
    open fun initData() {
        loadData()
    }

    /**
     * 页面数据请求（[initData] 的另一个名字，较早的页面用这个名字）
     */
    open fun loadData() {
    }

    /**
     * 处理页面交互监听
     */
    open fun initListener() {
    }

    /**
     * 处理页面渲染
     */
    abstract fun initView()

    /**
     * 通过 ViewBinding 取得页面内容View
     */
    open fun createBinding(): VB? = inflateActivityBinding()

    open fun createViewModel(): VM? = initVM()

    /**
     * 创建 [VM]，默认按泛型参数创建
     */
    open fun initVM(): VM? = initActivityViewModel()

    /**
     * 设置状态栏等页面主题，在 [handleIntent] 之后
     */
    open fun initTheme() {
        setupImmersive()
    }

    /**
     * 设置页面状态栏（[initTheme] 的另一个名字）
     */
    open fun setupImmersive() {
        initImmersiveBar()
    }

    /**
     * 设置页面状态栏（较早的页面用这个名字）
     */
    open fun initImmersiveBar() {
    }

    /**
     * 初始化通用标题栏，在 [initTheme] 之后
     */
    open fun initCommonTitleView() {
    }

    /**
     * 注册 LiveData 观察，在 [initView] 之后
     */
    open fun startObserve() {
        observeData()
    }

    /**
     * 注册 LiveData 观察（[startObserve] 的另一个名字）
     */
    open fun observeData() {
    }

    open fun onNewIntentReceived() {
    }
}
