/*
 * Shows toast messages that all share one look: each function inflates the view_toast layout as a
 * TextView, gives it a black rounded background with radius 6, sets the text and duration, and
 * shows it through a Toast built on the application context. The functions differ only in where
 * the Context and the text come from. The Context comes from the app instance, a parameter, or a
 * Fragment, View or Context receiver, and the text is either a string resource id or ready text.
 * Each function returns without showing anything when the resolved text is empty, and most also
 * return when their context is null. The one-line helpers at the end pass straight to the
 * app-instance functions, so their receivers and context arguments never choose the context.
 */
package com.kotlin.android.mtime.ktx.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.R

/**
 * Toast BaseApp
 */

fun showAppToastRes(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    val context = CoreApp.instance
    val text = context.getString(resId)
    // getString returns a non-null String, so this only stops a resource whose text is empty.
    if (text.isNullOrEmpty()) return
    // Because the toast is built on applicationContext, it keeps no reference to the caller's
    // Activity or Fragment.
    val toast = Toast(context.applicationContext)
    // The root of view_toast must be a TextView or this cast throws ClassCastException. With a
    // null parent, the root's layout_ attributes are not applied.
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    // Every function here passes the same colour resource and radius 6, so changing the toast's
    // look means changing each copy.
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

fun showAppToast(
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT
) {
    val context = CoreApp.instance
    // The text is checked first, so empty text returns even before the app instance is looked at.
    if (text.isNullOrEmpty() || context == null) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

/**
 * Works like showAppToast but takes only a String, and the duration is always LENGTH_SHORT.
 */
fun showAppShortToast(text: String?) {
    val context = CoreApp.instance
    if (text.isNullOrEmpty() || context == null) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = Toast.LENGTH_SHORT
    toast.show()
}

/**
 * Toast Object
 */

fun Any.showObjectToastRes(
    context: Context?,
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // The Any receiver only lets any object call this. Resources and the toast both come from the
    // context parameter.
    if (context == null) return
    val text = context.getString(resId)
    if (text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

fun Any.showObjectToast(
    context: Context?,
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT
) {
    // The context is checked first, so for a null context the text is never examined.
    if (context == null || text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

/**
 * Toast Fragment
 */

fun Fragment?.showFragmentToastRes(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Nothing shows for a null fragment or for one whose context is null, as happens when it is
    // not attached.
    this ?: return
    val context = this.context
    context ?: return
    val text = context.getString(resId)
    if (text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

fun Fragment?.showFragmentToast(
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Empty text returns before the fragment is touched, so a null receiver with empty text also
    // ends here.
    if (text.isNullOrEmpty()) return
    this ?: return
    val context = this.context
    context ?: return
    if (text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

/**
 * Toast View
 */

fun View?.showViewToastRes(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // The View's own context resolves the string, but the toast is still built on that context's
    // application.
    this ?: return
    val context = this.context
    context ?: return
    val text = context.getString(resId)
    if (text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

fun View?.showViewToast(
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT
) {
    this ?: return
    val context = this.context
    context ?: return
    if (text.isNullOrEmpty()) return
    val toast = Toast(context.applicationContext)
    val toastView = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

/**
 * Toast Context
 */

fun Context?.showContextToastRes(
    @StringRes resId: Int,
    duration: Int = Toast.LENGTH_SHORT
) {
    // A null Context receiver shows nothing, so this is safe to call on a nullable context.
    if (this == null) return
    val text = this.getString(resId)
    if (text.isNullOrEmpty()) return
    val toast = Toast(this.applicationContext)
    val toastView = LayoutInflater.from(this.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

fun Context?.showContextToast(
    text: CharSequence?,
    duration: Int = Toast.LENGTH_SHORT
) {
    // Because of short-circuiting, a null receiver is only reached when the text is not empty.
    if (text.isNullOrEmpty() || this == null) return
    val toast = Toast(this.applicationContext)
    val toastView = LayoutInflater.from(this.applicationContext).inflate(R.layout.view_toast, null) as TextView
    ViewBackgroundBuilder.setRoundedBackgroundRes(toastView, R.color.color_000000, 6)
    toastView.text = text
    toast.view = toastView
    toast.duration = duration
    toast.show()
}

/*
 * 常用写法：文本或字符串资源弹出应用样式的 Toast（均交给 [showAppToast]/[showAppToastRes]，
 * 接收者只用于调用处的书写，Toast 总是建在 Application 上）
 */

fun Any?.showToast(text: CharSequence?) = showAppToast(text)

/**
 * Given an Int argument, overload resolution picks this form over the CharSequence one. So
 * showToast(R.string.x) shows the resource's text, not its number.
 */
fun Any?.showToast(@StringRes resId: Int) = showAppToastRes(resId)

fun CharSequence?.showToast() = showAppToast(this)

/**
 * The Int receiver is read as a string resource id, so 5.showToast() looks up resource 5 rather
 * than showing "5".
 */
fun Int.showToast() = showAppToastRes(this)

fun Any?.toast(text: CharSequence?) = showAppToast(text)

/**
 * The context argument has no effect; only the receiver text reaches showAppToast.
 */
fun CharSequence?.toast(context: Any? = null) = showAppToast(this)

fun Int.toast(context: Any? = null) = showAppToastRes(this)

/**
 * Without the JVM name, this function and Any?.toast(CharSequence?) would both compile to
 * toast(Object, CharSequence) in the same file class and clash. Java callers reach it as toastOf.
 */
@JvmName("toastOf")
fun toast(context: Any?, text: CharSequence?) = showAppToast(text)

/**
 * The (Object, int) signature does not clash with Int.toast, which compiles to (int, Object), so
 * no JVM name is needed.
 */
fun toast(context: Any?, @StringRes resId: Int) = showAppToastRes(resId)

/** [showAppToast] for the pages that write it so (nothing shows for null or empty text). */
fun toastSimple(text: CharSequence?) = showAppToast(text)
