/*
 * Debug application that installs refresh-layout creators and then configures the player after
 * base setup.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.core.CoreApp
import com.kotlin.android.player.PlayerConfig

class VideoApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        RefreshLayoutConfig.installCreators()
        PlayerConfig.init(this, false)
    }
}
