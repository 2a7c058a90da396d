package observer

import com.kotlin.android.ktx.bean.AppState

/**
 * Told about each change of the app's [AppState] (see registerAppStateObserver).
 */
interface AppStateObserver {
    fun onAppStateChanged(state: AppState)
}
