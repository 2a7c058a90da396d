/*
 * Opens a named SharedPreferences file in private mode through the application context, whichever
 * Context the caller passes.
 */
package preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Named preference files of the app.
 */
object PreferenceUtil {

    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences {
        return context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
