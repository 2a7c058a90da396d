/*
 * Hosts a Youzan shop page inside an X5-based YouzanBrowser, signs the current app user into the
 * Youzan SDK, and reacts to the SDK's events for sharing, mobile authorization, file choosing,
 * payment, custom JS actions and page state. onViewCreated wires the views, initializes the SDK if
 * needed, subscribes listeners, starts login and then loads the shop URL, in that order, because
 * each later step uses the browser found by the first. A successful login syncs the token and
 * chains bindMobile, queryAuthState and, when authorization is still missing, a load of the auth
 * page. Alongside the WebView's own back stack, the fragment keeps its own list of visited http(s)
 * URLs, fed by every URL callback. That list drives the back key, the close button and the
 * pull-to-refresh state.
 */
package com.kotlin.android.youzan.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.growingio.android.sdk.autotrack.inject.X5WebViewInjector
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.put
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.share.ShareManager
import com.kotlin.android.user.UserManager
import com.kotlin.android.youzan.R2
import com.kotlin.android.youzan.YouZanManager
import com.kotlin.android.youzan.YouzanUtils
import com.kotlin.android.youzan.repository.YouzanScope
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthorizationErrorEvent
import com.youzan.androidsdk.event.AbsAuthorizationSuccessEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsCustomEvent
import com.youzan.androidsdk.event.AbsStateEvent
import com.youzan.androidsdkx5.YouzanBrowser

/**
 * Also acts as the refresh listener of its own SwipeRefreshLayout: onRefresh reloads the current
 * page and arms a timeout that stops the spinner.
 */
class YouzanFragment : WebViewFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ten seconds. If no page-finished or state event has cleared the refresh spinner by then,
     * onTimeout does.
     */
    private val loadTimeoutMillis = 10_000L

    private var browser3: YouzanBrowser? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    private var closeButton: ImageView? = null

    // 是否已经完成授权的标志位。授权完成后不再提示授权失败信息
    private var authorized: Boolean = false

    // 授权成功后，页面加载完成时清空历史记录
    private var clearHistoryPending: Boolean = false

    /**
     * Receives the current URL, not the page title, each time a URL callback fires.
     */
    private var titleListener: ((String?) -> Unit)? = null

    /**
     * When set, the close button calls this instead of finishing the activity.
     */
    private var backListener: (() -> Unit)? = null

    /**
     * Set after a back step so that the next recorded URL trims the history back to it instead of
     * being appended.
     */
    private var skipHistoryPush: Boolean = false

    /**
     * Set by reloadYouzanUrl. It stays set until a finished page is the home URL, which then wipes
     * both the WebView's and the local history.
     */
    private var authRedirecting: Boolean = false

    /**
     * The fragment's own result code. Results carrying it only report a non-OK outcome to syncNot;
     * every other code goes to receiveFile.
     */
    private val requestCode = 4096

    /**
     * The page loaded on start, after auth success and by reloadYouzanUrl; it is also the seed for
     * history resets.
     */
    private var youzanUrl: String = ""

    private var scope: YouzanScope = YouzanScope()

    /**
     * Fragment-side list of visited http(s) URLs, oldest first, with the last entry being the
     * current page. It is used when the WebView itself cannot go back.
     */
    private val history = mutableListOf<String>()

    /**
     * Must run before the event subscription and the login, since both use the browser3 obtained
     * here.
     */
    private fun setupViews(view: View) {
        browser3 = getBrowser()
        titleView = view.findViewById(R2.id.title)
        backButton = view.findViewById(R2.id.back)
        closeButton = view.findViewById(R2.id.close)
        refreshLayout = view.findViewById<View>(R2.id.swipe) as SwipeRefreshLayout

        val webView = browser3

        // All three callbacks report the URL, so a single navigation can report the same URL
        // several times; recordUrl drops consecutive duplicates.
        webView?.setWebViewClient(object : WebViewClient() {

            override fun doUpdateVisitedHistory(web: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(web, url, isReload)
                notifyUrlChanged(url ?: web?.url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                notifyUrlChanged(url ?: view?.url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                notifyUrlChanged(url ?: view?.url)
                updateTitle(view?.title ?: "")
                resetRefreshState()
                updateBackButton()
                // Checked here, once the page that follows auth success has finished, so the back
                // stack built during authorization is discarded and history restarts at youzanUrl.
                if (clearHistoryPending) {
                    browser3?.clearHistory()
                    resetHistory(youzanUrl)
                    clearHistoryPending = false
                }
                if (authRedirecting) {
                    val targetUrl = url ?: view?.url
                    if (YouzanUtils.isHomeUrl(targetUrl)) {
                        browser3?.clearHistory()
                        resetHistory(youzanUrl)
                        authRedirecting = false
                    }
                }
            }
        })
        refreshLayout?.setOnRefreshListener(this)
        refreshLayout?.setColorSchemeColors(Color.BLUE, Color.RED)
        // Pull-to-refresh stays off until the first page finish, state event or timeout calls
        // resetRefreshState.
        refreshLayout?.isEnabled = false

        backButton?.click {
            handleBackPressed()
        }

        closeButton?.click {
            // invoke returns Unit, never null, so the activity is finished only when no listener
            // is set.
            backListener?.invoke() ?: activity?.finish()
        }

        activity?.let { ShareManager.init(it) { webShareType -> webShareType.ordinal } }
    }

    private fun initYouzanSdk() {
        if (!YouzanSDK.isReady()) {
            activity?.let { YouZanManager.init(it) }
        }
    }

    /**
     * Both callback results are posted to the browser view, so the token sync and the bind chain
     * run on the UI thread. Any exception thrown while starting login finishes the activity
     * without a toast.
     */
    private fun loginYouzan() {
        try {
            YouzanSDK.yzlogin(
                    UserManager.instance.getUserId().toString(),
                    UserManager.instance.getHeadPic(),
                    "",
                    UserManager.instance.getNickname(),
                    "",
                    object : YzLoginCallback {
                        override fun onFail(s: String) {
                            browser3?.post { error("") }
                        }

                        override fun onSuccess(youzanToken: YouzanToken) {
                            browser3?.post {
                                browser3?.sync(youzanToken)
                                bindMobile()
                            }
                        }
                    }
            )
        } catch (e: Exception) {
            activity?.finish()
        }
    }

    private fun subscribeEvents() {

        browser3?.subscribe(ShareEventListener())

        browser3?.subscribe(AuthMobileEventListener())

        //授权成功后返回并重新加载当前有赞页面
        browser3?.subscribe(object : AbsAuthorizationSuccessEvent() {
            override fun call(context: Context?) {
                // Steps back off the authorization page and marks the fragment authorized, so
                // later auth-error events stay silent. It also queues the history wipe for when
                // the reloaded youzanUrl finishes.
                browser3?.goBack()
                authorized = true
                clearHistoryPending = true
                authSuccess()

                browser3?.let {
                    X5WebViewInjector.x5WebViewLoadUrl(it, youzanUrl)
                    it.loadUrl(youzanUrl)
                }
            }
        })

        //授权失败时提示错误信息
        browser3?.subscribe(object : AbsAuthorizationErrorEvent() {
            override fun call(context: Context?, i: Int, s: String?) {
                // Null or empty messages show nothing, even before authorization.
                if (!authorized) {
                    val message = s.orEmpty()
                    if (message.isNotEmpty()) {
                        this@YouzanFragment.context?.let { showToast(it, message) }
                    }
                }
            }
        })

        browser3?.subscribe(object : AbsChooserEvent() {
            @Throws(ActivityNotFoundException::class)
            override fun call(context: Context, intent: Intent, requestCode: Int) {
                // Uses the request code supplied by the SDK. The result comes back through
                // onActivityResult and, unless that code equals 4096, goes on to receiveFile.
                startActivityForResult(intent, requestCode)
            }
        })

        //有赞自定义事件回调
        browser3?.subscribe(object : AbsCustomEvent() {
            override fun callAction(context: Context, action: String, data: String) {

                log("有赞的自定义事件回调=====action:$action == data:$data =====")

                // requireActivity throws if the fragment is detached when the bridge event
                // arrives.
                YouZanManager.handleJsBridgeMessage(requireActivity(), action, data)
            }
        })

        browser3?.subscribe(PaymentEvent())

        // Repeats the onPageFinished bookkeeping, so URL history, title, refresh state and close
        // button also update on SDK state events.
        browser3?.subscribe(object : AbsStateEvent() {
            override fun call(context: Context) {
                notifyUrlChanged(browser3?.url)
                updateTitle(browser3?.title ?: "")
                resetRefreshState()
                updateBackButton()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        initYouzanSdk()
        subscribeEvents()
        loginYouzan()

        //地址为空时加载默认的有赞地址
        val current = arguments?.getString("youzan_url").orEmpty()
        // Falls back to the home URL whenever withBaseUrl returns an empty string.
        youzanUrl = YouZanManager.withBaseUrl(current).ifEmpty { YouzanUtils.getHomeUrl() }

        log("youzanwebview加载的url地址==========$youzanUrl")

        // Each load first goes through the GrowingIO X5 injector and then the real loadUrl; every
        // load in this class uses the same pair.
        browser3?.let { webView ->
            X5WebViewInjector.x5WebViewLoadUrl(webView, youzanUrl)
            webView.loadUrl(youzanUrl)
        }
    }

    override fun getBrowserId(): Int = R2.id.view

    override fun getLayoutId(): Int = R2.layout.fragment_youzan

    private fun authSuccess() {
        // Called after authorization succeeds. A null result is ignored and failures go to
        // error().
        scope.saveAuthState(saveSuccess = { it?.let(::saveAuthCallBack) }, error = ::error)
    }

    private fun bindMobile() {
        scope.bindMobile(bindSuccess = { it?.let(::bindSuccess) }, error = ::error)
    }

    /**
     * Always shows the bind_error text, whatever message is passed, and then finishes the shop's
     * own page (YouzanActivity); a tab host (the main screen's mall tab) stays open.
     */
    fun error(msg: String?) {
        context?.let {
            val errorMsg = it.getString(R2.string.bind_error)
            if (errorMsg.isNotEmpty()) showToast(it, errorMsg)
        }
        if (activity is YouzanActivity) requireActivity().finish()
    }

    private fun showToast(context: Context, text: CharSequence) {
        // Builds a custom toast from the shared view_toast TextView with a black rounded
        // background of radius 6, shown briefly through the application context.
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
                .inflate(MtimeKtxR.layout.view_toast, null) as TextView
        ShapeExt.setCornerBackground(textView, MtimeKtxR.color.color_000000, 6)
        textView.text = text
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun saveAuthCallBack(data: UserYouzanResultBean) {
    }

    private fun bindSuccess(data: UserYouzanResultBean) {
        // A false result ends in error(""). A true result queries the auth state, and a non-null
        // answer goes to queryAuthCallBack.
        if (data.result) scope.queryAuthState(querySuccess = { it?.let(::queryAuthCallBack) }, error = ::error)
        else error("")
    }

    private fun queryAuthCallBack(data: UserYouzanAuthBean) {
        // Any authStatus other than 1 sends the browser to the auth page; status 1 leaves the
        // current page untouched.
        if (data.authStatus != 1) {
            browser3?.let { webView ->
                val url = YouzanUtils.getAuthUrl()
                X5WebViewInjector.x5WebViewLoadUrl(webView, url)
                webView.loadUrl(url)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        browser3?.onResume()
        // Built-in zoom is re-enabled on every resume.
        browser3?.settings?.builtInZoomControls = true
    }

    override fun onPause() {
        super.onPause()
        browser3?.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Qualified so that the field is compared with the parameter of the same name.
        if (this@YouzanFragment.requestCode == requestCode) {
            if (resultCode != Activity.RESULT_OK) browser3?.syncNot()
        } else browser3?.receiveFile(requestCode, data)
    }

    fun reloadYouzanUrl() {
        // authRedirecting makes the next finished home-URL page clear the WebView back stack.
        // History is reset now so that the back and close buttons reflect a fresh start.
        authRedirecting = true
        skipHistoryPush = false
        resetHistory(youzanUrl)
        browser3?.let { webView ->
            X5WebViewInjector.x5WebViewLoadUrl(webView, youzanUrl)
            webView.loadUrl(youzanUrl)
        }
    }

    fun setBackListener(listener: (() -> Unit)?) {
        backListener = listener
    }

    fun setTitleListener(listener: ((String?) -> Unit)?) {
        titleListener = listener
    }

    override fun onDestroyView() {
        // Removes the pending timeout before the view is torn down, so onTimeout cannot run
        // against a refresh layout whose view is gone.
        refreshLayout?.removeCallbacks(timeoutRunnable)
        super.onDestroyView()
    }

    override fun onRefresh() {
        val webView = browser3
        if (webView == null) {
            resetRefreshState()
            return
        }
        startTimeout()
        // History restarts at the page being reloaded, e.g. [A, B, C] becomes [C]; a null URL
        // leaves it empty.
        resetHistory(webView.url)
        webView.reload()
    }

    override fun handleBackPressed(): Boolean {
        val webView = getBrowser() ?: return false
        // At the home URL the back press is not consumed (the method returns false), so the host
        // handles it, and history collapses to that URL.
        if (YouzanUtils.isHomeUrl(getCurrentUrl())) {
            resetHistory(getCurrentUrl())
            return false
        }
        // The order is pageGoBack first, then the WebView's back stack, then the local history,
        // which covers pages the WebView cannot go back to.
        return when {
            webView.pageGoBack() -> {
                popHistoryEntry()
                true
            }
            webView.canGoBack() -> {
                webView.goBack()
                popHistoryEntry()
                true
            }
            goBackInHistory() -> true
            else -> false
        }
    }

    /**
     * A single instance, so startTimeout, resetRefreshState and onDestroyView all cancel the same
     * posted callback.
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    private fun notifyUrlChanged(url: String?) {
        recordUrl(url)
        titleListener?.invoke(url)
    }

    private fun updateTitle(title: String) {
        // Titles longer than 15 characters keep a 75dp left inset but only 15dp on the right and
        // align left-center; shorter ones get 75dp on each side and are centered. On a screen with
        // density 3.0, 75dp is 225px and 15dp is 45px.
        if (title.length > 15) {
            titleView?.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().displayMetrics).toInt(),
                    0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0)
            titleView?.gravity = Gravity.CENTER_VERTICAL
        } else {
            titleView?.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().displayMetrics).toInt(),
                    0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().displayMetrics).toInt(), 0)
            titleView?.gravity = Gravity.CENTER
        }
        titleView?.text = title
    }

    private fun popHistoryEntry() {
        // Keeps at least one entry, so [A] stays [A] while [A, B] becomes [A].
        if (history.size > 1) {
            history.removeAt(history.lastIndex)
        }
        skipHistoryPush = true
        updateBackButton()
    }

    private fun goBackInHistory(): Boolean {
        // Example: [A, B, C] drops C, loads B and returns true; with one entry or none it returns
        // false and loads nothing. The later URL callback for B finds it already last and does not
        // add it again.
        if (history.size <= 1) return false
        history.removeAt(history.lastIndex)
        val lastUrl = history.lastOrNull() ?: return false
        browser3?.let { webView ->
            X5WebViewInjector.x5WebViewLoadUrl(webView, lastUrl)
            webView.loadUrl(lastUrl)
        }
        updateBackButton()
        return true
    }

    private fun recordUrl(url: String?) {
        val normalized = url?.trim()?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                ?: return
        // Reaching the home URL always restarts history at it and cancels any pending trim.
        if (YouzanUtils.isHomeUrl(normalized)) {
            resetHistory(normalized)
            skipHistoryPush = false
            return
        }
        if (skipHistoryPush) {
            // After a back step, if the URL is already in history, everything after its last
            // occurrence is dropped, e.g. [A, B, C] with B gives [A, B]. Otherwise the URL is
            // appended unless it is already last.
            val existingIndex = history.indexOfLast { it == normalized }
            if (existingIndex >= 0) {
                while (history.lastIndex > existingIndex) {
                    history.removeAt(history.lastIndex)
                }
            } else if (history.lastOrNull() != normalized) {
                history.add(normalized)
            }
            skipHistoryPush = false
            updateBackButton()
            return
        }
        // Normal navigation appends, skipping a repeat of the last entry: with [A, B], B leaves it
        // as [A, B] while C makes it [A, B, C].
        if (history.lastOrNull() != normalized) {
            history.add(normalized)
        }
        updateBackButton()
    }

    /**
     * Clears history and seeds it with the URL when that URL is http(s); otherwise history is left
     * empty.
     */
    private fun resetHistory(url: String?) {
        history.clear()
        url?.trim()?.takeIf { it.startsWith("http://") || it.startsWith("https://") }?.let {
            history.add(it)
        }
        updateBackButton()
    }

    private fun updateBackButton() {
        val currentUrl = getCurrentUrl()
        // The close button is hidden on the home URL however deep the stack is.
        if (YouzanUtils.isHomeUrl(currentUrl)) {
            closeButton?.gone()
            return
        }
        // Shown when the WebView has a back stack or the local history holds more than the current
        // page.
        val canGoBack = browser3?.canGoBack() == true || history.size > 1
        if (canGoBack) {
            closeButton?.visible()
        } else {
            closeButton?.gone()
        }
    }

    private fun getCurrentUrl(): String? {
        // Prefers the WebView's live URL and falls back to the last recorded entry when the
        // browser is null or reports no URL.
        return browser3?.url ?: history.lastOrNull()
    }

    private fun startTimeout() {
        refreshLayout?.removeCallbacks(timeoutRunnable)
        // Cancels any earlier timeout before posting, so repeated refreshes keep only one pending
        // callback.
        refreshLayout?.postDelayed(timeoutRunnable, loadTimeoutMillis)
    }

    private fun resetRefreshState() {
        refreshLayout?.removeCallbacks(timeoutRunnable)
        refreshLayout?.isRefreshing = false
        // This is also what first enables pull-to-refresh, which setupViews leaves disabled.
        refreshLayout?.isEnabled = true
    }

    private fun onTimeout() {
        resetRefreshState()
    }

    companion object {

        /**
         * A null url is stored as an empty string under youzan_url, which onViewCreated reads
         * back.
         */
        fun newInstance(url: String?): YouzanFragment {
            val fragment = YouzanFragment()
            fragment.arguments = Bundle().put("youzan_url", url.orEmpty())
            return fragment
        }
    }
}
