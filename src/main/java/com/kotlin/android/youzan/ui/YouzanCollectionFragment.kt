/*
 * Shows a shop page inside a YouzanBrowser web view and keeps the shop session tied to the app's
 * signed-in user. onViewCreated wires the views, makes sure the SDK is ready, subscribes the
 * browser events and starts login before loading the page URL. A successful login syncs the token
 * into the browser, then runs bind, query and, when needed, authorization steps through
 * YouzanScope, each step triggered by the previous callback. Failures at any step go to error,
 * which shows a toast and switches the MultiStateView to its error state. Pull-to-refresh stays
 * off until the browser reports its first state event.
 */
package com.kotlin.android.youzan.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.growingio.android.sdk.autotrack.inject.X5WebViewInjector
import com.kotlin.android.app.data.entity.user.UserYouzanAuthBean
import com.kotlin.android.app.data.entity.user.UserYouzanResultBean
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.mtime.ktx.R as MtimeKtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.share.ShareManager
import com.kotlin.android.share.ShareState
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.youzan.R2
import com.kotlin.android.youzan.YouZanManager
import com.kotlin.android.youzan.YouzanUrls
import com.kotlin.android.youzan.repository.YouzanScope
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthorizationErrorEvent
import com.youzan.androidsdk.event.AbsAuthorizationSuccessEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsCustomEvent
import com.youzan.androidsdk.event.AbsStateEvent
import com.youzan.androidsdkx5.YouzanBrowser

class YouzanCollectionFragment : WebViewFragment(), SwipeRefreshLayout.OnRefreshListener,
    MultiStateView.MultiStateListener {

    /**
     * These stay null until setupViews runs from onViewCreated, so every use goes through a safe
     * call.
     */
    private var browser2: YouzanBrowser? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var multiStateView: MultiStateView? = null

    /**
     * Set to true only by the authorization success event and never cleared here; once true, later
     * authorization error events show no toast.
     */
    private var authorized = false

    /**
     * Equals 4096; onActivityResult treats this code as the authorization result and passes every
     * other code to the browser as a file chooser result.
     */
    private val authRequestCode = 4 * 1024

    /**
     * One scope per fragment; each call takes a success callback with a nullable bean and an error
     * callback.
     */
    private val scope = YouzanScope()

    override fun getLayoutId(): Int {
        return R2.layout.fragment_youzan_collection
    }

    override fun getBrowserId(): Int {
        return R2.id.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        initYouzanSdk()
        initEvent()
        login()

        // A missing "youzan_url" argument is passed as an empty string; if the resulting URL is
        // empty, the collection page is loaded instead.
        var url = YouZanManager.withBaseUrl(arguments?.getString("youzan_url") ?: "")
        if (url.isEmpty()) {
            url = YouzanUrls.getCollectionUrl()
        }
        browser2?.let {
            X5WebViewInjector.x5WebViewLoadUrl(it, url)
            it.loadUrl(url)
        }
    }

    private fun setupViews(view: View) {
        browser2 = getBrowser()
        swipeRefreshLayout = view.findViewById<View>(R2.id.swipe) as SwipeRefreshLayout
        multiStateView = view.findViewById<View>(R2.id.mMultiStateView) as MultiStateView

        multiStateView?.setMultiStateListener(this)
        swipeRefreshLayout?.setOnRefreshListener(this)
        swipeRefreshLayout?.setColorSchemeColors(Color.BLUE, Color.RED)

        // Re-enabled only by the AbsStateEvent handler below, so the user cannot pull to refresh
        // before the page has reported a state.
        swipeRefreshLayout?.isEnabled = false

        activity?.let {
            ShareManager.init(it) { state ->
                when (state) {
                    ShareState.SUCCESS -> {
                    }
                    ShareState.FAILURE -> {
                    }
                    ShareState.CANCEL -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun initYouzanSdk() {
        // Initialization is skipped when the SDK is already ready or the fragment has no activity.
        if (!YouzanSDK.isReady()) {
            activity?.let {
                YouZanManager.init(it)
            }
        }
    }

    private fun initEvent() {
        browser2?.let {
            it.subscribe(YouzanCloseEvent())
        }
        browser2?.let {
            it.subscribe(YouzanOpenEvent())
        }
        // Marks the fragment authorized before saving the state, so error events arriving
        // afterwards are ignored.
        browser2?.subscribe(object : AbsAuthorizationSuccessEvent() {
            override fun call(context: Context?) {
                browser2?.goBack()
                this@YouzanCollectionFragment.authorized = true
                authSuccess()
            }
        })
        browser2?.subscribe(object : AbsAuthorizationErrorEvent() {
            override fun call(context: Context?, i: Int, s: String?) {
                // No toast is shown once authorized or when the message is null or empty.
                if (!authorized) {
                    val text: CharSequence = s.orEmpty()
                    if (text.isNotEmpty()) {
                        this@YouzanCollectionFragment.context?.let { ctx ->
                            val toast = Toast(ctx.applicationContext)
                            val textView = LayoutInflater.from(ctx.applicationContext)
                                .inflate(MtimeKtxR.layout.view_toast, null) as TextView
                            ShapeExt.setCornerBackground(textView, MtimeKtxR.color.color_000000, 6)
                            textView.text = text
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        })
        // The browser supplies the request code, and the result returns to onActivityResult, where
        // any code other than 4096 reaches receiveFile.
        browser2?.subscribe(object : AbsChooserEvent() {
            @Throws(ActivityNotFoundException::class)
            override fun call(context: Context, intent: Intent, i: Int) {
                startActivityForResult(intent, i)
            }
        })
        // Custom actions from the page are logged and then passed with the hosting activity;
        // requireActivity throws if the fragment is detached.
        browser2?.subscribe(object : AbsCustomEvent() {
            override fun callAction(context: Context, action: String, data: String) {
                LogUtil.log("有赞的自定义事件回调=====action:$action == data:$data =====")
                YouZanManager.handleYouzanMessage(requireActivity(), action, data)
            }
        })
        browser2?.subscribe(ShareEventListener())
        browser2?.subscribe(object : AbsStateEvent() {
            override fun call(context: Context) {
                // Stops the refresh spinner started by onRefresh and enables pull-to-refresh from
                // then on.
                swipeRefreshLayout?.let {
                    it.isRefreshing = false
                }
                swipeRefreshLayout?.isEnabled = true
            }
        })
    }

    private fun login() {
        // An exception thrown while starting the login shows the error state directly, without the
        // toast that error shows.
        try {
            UserManager.instance.apply {
                YouzanSDK.yzlogin(
                    getUserId().toString(),
                    getToken(),
                    "",
                    getNickname(),
                    "",
                    object : YzLoginCallback {
                        override fun onSuccess(youzanToken: YouzanToken) {
                            browser2?.apply {
                                // Both callbacks are posted to the browser's view queue so they
                                // run on the UI thread; bindMobile starts only after the token has
                                // been synced.
                                post {
                                    browser2?.sync(youzanToken)
                                    bindMobile()
                                }
                            }
                        }

                        override fun onFail(s: String) {
                            browser2?.apply {
                                post {
                                    error("")
                                }
                            }
                        }
                    })

            }
        } catch (e: Exception) {
            showErrorState()
        }
    }

    private fun bindMobile() {
        // A null bean ends the chain silently; only a non-null result goes on to bindSuccess.
        scope.bindMobile({ it?.let(::bindSuccess) }, ::error)
    }

    private fun bindSuccess(bean: UserYouzanResultBean) {
        // A false result is treated like a failed request and goes to error.
        if (bean.result) {
            scope.queryAuthState({ it?.let(::queryAuthCallBack) }, ::error)
        } else {
            error("")
        }
    }

    private fun authSuccess() {
        scope.saveAuthState({ it?.let(::saveAuthCallBack) }, ::error)
    }

    private fun saveAuthCallBack(bean: UserYouzanResultBean) {
    }

    private fun queryAuthCallBack(bean: UserYouzanAuthBean) {
        // Any status other than 1 loads the authorization page; status 1 leaves the current page
        // as it is.
        if (bean.authStatus != 1) {
            //认证失败
            browser2?.let {
                val authUrl = YouzanUrls.getAuthUrl()
                X5WebViewInjector.x5WebViewLoadUrl(it, authUrl)
                it.loadUrl(authUrl)
            }
        }
    }

    /**
     * The toast always shows the bind_error string resource, whatever s holds; there is no toast
     * without a context, and the error state is set only while an activity is attached.
     */
    fun error(s: String?) {
        val text: CharSequence = context?.getString(R2.string.bind_error) ?: ""
        if (text.isNotEmpty()) {
            context?.let { ctx ->
                val toast = Toast(ctx.applicationContext)
                val textView = LayoutInflater.from(ctx.applicationContext)
                    .inflate(MtimeKtxR.layout.view_toast, null) as TextView
                ShapeExt.setCornerBackground(textView, MtimeKtxR.color.color_000000, 6)
                textView.text = text
                toast.view = textView
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }

        if (activity != null) {
            showErrorState()
        }
    }


    private fun showErrorState() {
        multiStateView?.let {
            it.viewState = MultiStateView.VIEW_STATE_ERROR
        }
    }

    /**
     * Only states 1 and 2 log in again and reload the page; any other value is ignored.
     */
    fun onLoginStatusChanged(state: Int) {
        if (state == 1 || state == 2) {
            login()

            browser2?.let {
                it.reload()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (authRequestCode == requestCode) {
            // For the 4096 code, only a result other than RESULT_OK reaches the browser, as
            // syncNot; an OK result does nothing here.
            if (resultCode != Activity.RESULT_OK) {
                browser2?.syncNot()
            }
        } else {
            browser2?.receiveFile(requestCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // The browser is paused and resumed along with the fragment.
        browser2?.onPause()
    }

    override fun onRefresh() {
        browser2?.apply {
            // The reload's spinner is cleared when the browser next fires its state event.
            reload()
        }
    }

    override fun onResume() {
        super.onResume()
        browser2?.apply {
            onResume()
            // Zoom controls are turned on again on every resume, and only if settings is not null.
            settings?.builtInZoomControls = true
        }
    }

}
