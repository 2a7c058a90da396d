/*
 * Navigation callback that opens the login page through the user provider when a route is
 * interrupted, passing the route's extras with its path added; found, lost and arrival do nothing
 * here.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.kotlin.android.router.RouterManager
import com.kotlin.android.router.provider.IUserProvider

/**
 * @功能描述 登录拦截器
 */
open class LoginInterceptCallback(private val context: Context? = null, private val requestCode: Int? = null) : NavigationCallback {

    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
        // The route path is written into the postcard's own extras bundle, and only when both the
        // postcard and its extras exist; otherwise the login page gets a null bundle.
        var bundle = postcard?.extras
        if (postcard != null && bundle != null) {
            bundle.putString("key_login_navigation_path", postcard.path)
        } else {
            bundle = null
        }
        // The login page is opened from a task posted to the main looper; if none is returned,
        // nothing is opened.
        Handler(Looper.getMainLooper() ?: return).post {
            navigateAfterLogin(bundle)
        }
    }

    private fun navigateAfterLogin(bundle: Bundle?) {
        // If no IUserProvider is registered, the call is skipped and no login page opens.
        RouterManager.instance
            .getProvider(IUserProvider::class.java)
            ?.startLoginPage(context, bundle = bundle, requestCode = requestCode)
    }
}
