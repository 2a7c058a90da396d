/*
 * Writes one long into the caller's Bundle in place and returns that same instance.
 */
package router

import android.os.Bundle

/**
 * 往 [Bundle] 里放值并返回同一个 bundle，便于链式传参
 */
object BundleHelper {

    fun putLong(bundle: Bundle, key: String, value: Long): Bundle {
        bundle.putLong(key, value)
        return bundle
    }
}
