/*
 * ARouter provider found by its Route path; showSplash navigates through RouterManager to the
 * splash screen path.
 */
package splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.splash.ISplashProvider
import com.kotlin.android.router.RouterManager

/**
 * 开屏页模块服务：打开开屏广告页
 */
@Route(path = "/splash/provider")
class SplashProvider : ISplashProvider {

    override fun showSplash() {
        RouterManager.instance.navigate("/splash/splash")
    }
}
