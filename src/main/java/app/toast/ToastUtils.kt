/*
 * Shows toasts but skips calls that lack a context or carry only blank text, so callers can pass
 * nullable values straight in.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    @JvmStatic
    fun showToastRes(context: Context?, @StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        // A null context yields a null string, which showToast then drops.
        showToast(context, context?.getString(resId), duration)
    }

    @JvmStatic
    fun showToast(context: Context?, sequence: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || sequence.isNullOrEmpty() || sequence.isBlank()) {
            return
        }
        val toast = Toast.makeText(context, sequence, duration)
        toast?.show()
    }
}
