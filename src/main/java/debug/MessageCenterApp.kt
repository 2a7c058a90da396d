/*
 * Debug application that, after base setup, initializes routing for the message router path and
 * then installs refresh-layout creators.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.core.CoreApp
import com.kotlin.android.router.RouterManager

class MessageCenterApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RouterManager.instance.init(this, false, "com.kotlin.android.message.router.path")
        RefreshLayoutConfig.installCreators()
    }
}
