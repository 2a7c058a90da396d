/*
 * Debug application that installs refresh-layout creators after the base application setup runs.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.core.CoreApp

class UgcDetailApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RefreshLayoutConfig.installCreators()
    }
}
