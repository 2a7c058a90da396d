/*
 * Base dialog fragment that builds its content from a ViewBinding and a ViewModel and runs
 * subclass hooks at fixed lifecycle points. onAttach runs initArguments and then initEnv, so
 * dialogStyle, windowAnimations and windowConfigurator are set before onCreate picks the frame
 * style and onCreateDialog shapes the window. onCreateView inflates the binding and may wrap it in
 * a content host. onViewCreated then creates the ViewModel and runs initListener, initView,
 * startObserve and initData in that order. The binding is dropped in onDestroyView and the
 * immersive state is removed in onDestroy.
 */
package com.kotlin.android.core

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.kotlin.android.core.ext.initDialogViewModel
import com.kotlin.android.core.ext.inflateDialogFragmentBinding
import com.kotlin.android.ktx.ext.immersive.ImmersiveManager

abstract class BaseVMDialogFragment<VM : BaseViewModel, VB : ViewBinding> : DialogFragment() {

    //-------------------------- properties --------------------------//

    protected var binding: VB? = null
        private set
    protected var viewModel: VM? = null
        private set
    /**
     * Set only when the content host also implements SkinAware; otherwise it stays null.
     */
    private var statusBarHost: SkinAware? = null

    protected var onCreateCallback: (() -> Unit)? = null
    protected var onViewCreatedCallback: (() -> Unit)? = null
    protected var dialogStyle: DialogStyle? = null
    protected var windowConfigurator: ((Window)->Unit)? = null

    /**
     * dialog show/dismiss 动画
     * [Window.setWindowAnimations]
     */
    @StyleRes
    protected var windowAnimations: Int? = null

    /**
     * Runs after every onDismiss, including dismissals through closeDialog.
     */
    var onDismissCallback: (() -> Unit)? = null

    // -------------------------- lifecycle -------------------------- //

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initArguments()
        initEnv()
        addLifecycleObserverWithAttach(context)
    }

    /**
     * 当宿主 activity 的生命周期 >= onCreate 时, 回调此方法
     */
    open fun onHostCreated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateCallback?.invoke()
        // setStyle has effect only before the dialog is built, so FULL is applied here, ahead of
        // onCreateDialog.
        if (dialogStyle == DialogStyle.FULL) {
            setStyle(STYLE_NO_FRAME, R.style.ImmersiveDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                // With a style set, the window fills the width, takes style.height and
                // style.gravity, and drops its padding and background. The content layout alone
                // then decides the look.
                dialogStyle?.let { style ->
                    it.decorView.setPadding(0, 0, 0, 0)
                    it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, style.height)
                    it.setGravity(style.gravity)
                    it.setBackgroundDrawable(null)
                }
                windowAnimations?.let { res ->
                    it.setWindowAnimations(res)
                }
                // Runs last, so a block stored by applyWindow can override the style and animation
                // settings above.
                windowConfigurator?.invoke(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateDialogFragmentBinding(container, false)
        val contentHost = createContentHost()
        statusBarHost = contentHost as? SkinAware
        // With no content host, the binding root itself is the view; if the binding is null as
        // well, the dialog gets no view.
        return contentHost?.createViewOfFragment(binding?.root) ?: binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is created after initArguments has run in onAttach, so it can use argument
        // fields. All hooks finish before super.onViewCreated.
        viewModel = createViewModel()
        onViewCreatedCallback?.invoke()
        initListener()
        initView()
        startObserve()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Between onDestroyView and the next onCreateView, binding is null, so hooks must not
        // touch it then.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersiveManager.getInstance.removeImmersive(this)
    }

    // -------------------------- initialize -------------------------- //

    /**
     * 初始化 arguments 里的参数到成员变量
     * arg = arguments?.getString('arg')
     * 此步骤早于 [createViewModel]
     */
    abstract fun initArguments()

    /**
     * 创建 [VM]
     */
    open fun createViewModel(): VM? = initVM()

    /**
     * 创建 [VM]，默认按泛型参数创建
     */
    open fun initVM(): VM? = initDialogViewModel()

    /**
     * 配置 dialog 样式与窗口（设置 [onCreateCallback]、[windowConfigurator] 等），在 [initArguments] 之后
     */
    open fun initEnv() {
    }

    /**
     * 注册 LiveData 观察，在 [initView] 之后
     */
    open fun startObserve() {
    }

    /**
     * 创建包裹页面内容的容器，为空时直接使用 [binding] 的根视图
     */
    open fun createContentHost(): FragmentViewCreator? = null

    /**
     * 若处理页面数据，如：提交网络请求，合并所有请求，并设置 LiveData.observe
     */
    open fun initData() {}

    /**
     * 处理页面交互
     */
    abstract fun initListener()

    /**
     * 处理页面渲染
     */
    abstract fun initView()

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Until the dialog exists, only the framework flag is stored and the outside-touch setting
        // is skipped.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    open fun hideDialog() {
        dialog?.hide()
    }

    open fun showDialog() {
        dialog?.show()
    }

    /**
     * 当前dialog是否显示中
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing ?: false

    /**
     * 在 [initEnv] 中设置样式（如 setStyle）
     */
    protected fun applyStyle(block: () -> Unit) = block()

    /**
     * 在 [initEnv] 中配置窗口，dialog 创建时执行
     */
    protected fun applyWindow(block: Window.() -> Unit) {
        // Only the last block is kept. It is applied when the dialog is built, so calling this
        // after onCreateDialog does not change the current window.
        windowConfigurator = block
    }

    /**
     * 关闭 dialog
     */
    fun closeDialog() = dismissAllowingStateLoss()

    // -------------------------- anything -------------------------- //

    private fun addLifecycleObserverWithAttach(context: Context?) {
        // A context that is not a FragmentActivity gets no observer, so onHostCreated is never
        // called.
        val activity = context as? FragmentActivity
        activity?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                // An observer added after the host is created still receives ON_CREATE from the
                // lifecycle registry. So onHostCreated runs once, either right at attach or when
                // the host reaches CREATED. The observer then removes itself so it is not called
                // again.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    activity.lifecycle.removeObserver(this)
                    onHostCreated()
                }
            }
        })
    }
}
