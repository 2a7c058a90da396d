/*
 * Debug application that, after base setup, initializes routing with a true flag, installs
 * refresh-layout creators, then installs the crash handler.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.core.CoreApp
import com.kotlin.android.crash.CrashHandler
import com.kotlin.android.router.RouterManager

class TabletApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RouterManager.instance.init(this, true)
        RefreshLayoutConfig.installCreators()
        CrashHandler.init(this)
    }
}
