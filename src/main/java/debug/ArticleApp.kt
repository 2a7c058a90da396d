/*
 * Debug application that configures the player and installs refresh-layout creators after the base
 * application setup.
 */
package debug

import app.widget.refresh.RefreshLayoutConfig
import com.kotlin.android.core.CoreApp
import com.kotlin.android.player.PlayerConfig
import com.tencent.smtt.sdk.QbSdk
import java.util.concurrent.Executors

class ArticleApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
        PlayerConfig.init(this, false)
        RefreshLayoutConfig.installCreators()
        // X5 web setup runs on a new single-thread executor, so onCreate returns before that setup
        // completes.
        Executors.newSingleThreadExecutor()?.execute {
            QbSdk.initX5Environment (this@ArticleApp, null)
        }
    }
}
