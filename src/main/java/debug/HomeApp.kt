/*
 * Debug application that, after base setup, initializes routing with the app router path, installs
 * refresh-layout creators, configures the player and initializes the Retrofit client, in that
 * order.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.app.api.RetrofitClient
import com.kotlin.android.core.CoreApp
import com.kotlin.android.player.PlayerConfig
import com.kotlin.android.router.RouterManager

class HomeApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RouterManager.instance.init(this, false, "com.kotlin.android.app.router.path")
        RefreshLayoutConfig.installCreators()
        PlayerConfig.init(this, false)
        RetrofitClient.instance.init()
    }
}
