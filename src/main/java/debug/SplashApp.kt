/*
 * Debug application whose startup runs only the base application setup.
 */
package debug

import com.kotlin.android.core.CoreApp

class SplashApp : CoreApp() {

    override fun onCreate() {
        super.onCreate()
    }
}
