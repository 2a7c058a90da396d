/*
 * Login-intercept callback that keeps its parent's handling and, when finishOnArrival is set,
 * finishes the context activity once navigation arrives.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard

/**
 * @功能描述 登录拦截器用于关闭当前的activity
 */
class ActivityFinishCallback(private val context: Context? = null, private val requestCode: Int = -1, private val finishOnArrival: Boolean = false) :
    LoginInterceptCallback(context, requestCode) {

    override fun onArrival(postcard: Postcard?) {
        super.onArrival(postcard)
        if (finishOnArrival) {
            // Finishing is posted to the main looper rather than run inline; a context that is not
            // an Activity is left as is.
            Handler(Looper.getMainLooper() ?: return).post {
                finishActivity()
            }
        }
    }

    private fun finishActivity() {
        (context as? Activity)?.finish()
    }
}
