/*
 * Debug application that, after base setup, initializes routing for the derivative router path,
 * installs refresh-layout creators, then initializes the Retrofit client.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterManager

class DerivativeApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RouterManager.instance.init(this, false, "com.kotlin.android.derivative.router.path")
        RefreshLayoutConfig.installCreators()
        RetrofitClient.instance.init()
    }
}
