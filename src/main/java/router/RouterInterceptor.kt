/*
 * ARouter interceptor: process interrupts with a null cause only when needLogin says the target
 * path needs login and isLogin from app.routing reports false, and otherwise continues with the
 * postcard unchanged.
 */
package router

import android.content.Context
import app.routing.isLogin
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.kotlin.android.router.annotation.path.LoginPathAnnotationManager
import com.kotlin.android.router.annotation.path.LoginPathConfigurableManager

/**
 * 登录拦截：需要登录的页面在未登录时中断跳转（跳转回调 onInterrupt 转到登录页）。
 * 页面是否需要登录：以 [LoginPathConfigurableManager] 的配置为准，未配置时看 @LoginPath 声明。
 */
@Interceptor(priority = 6)
class RouterInterceptor : IInterceptor {

    /**
     * Nothing to set up; the path managers are read on each call.
     */
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (needLogin(postcard.path) && !isLogin()) {
            callback.onInterrupt(null)
        } else {
            callback.onContinue(postcard)
        }
    }

    private fun needLogin(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        val configs = LoginPathConfigurableManager.instance
        return if (configs.hasPath(path)) {
            configs.isPathEnabled(path)
        } else {
            LoginPathAnnotationManager.instance.isLoginPath(path)
        }
    }
}
