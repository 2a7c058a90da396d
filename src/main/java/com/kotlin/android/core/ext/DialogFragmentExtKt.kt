/*
 * Finds and shows DialogFragments by the tag in each class's DialogFragmentTag annotation, so one
 * class maps to one fragment-manager entry. Lookups resolve that tag and then query either the
 * activity's supportFragmentManager or a fragment's childFragmentManager. Each find and
 * showOrCreate function throws IllegalArgumentException when the class lacks the annotation.
 * Showing goes through the two showOrCreate functions, which reuse an existing fragment by
 * re-showing its dialog, or else create one and add it with showNow. The show wrappers route
 * Context, View, Fragment and activity callers into them and then set isCancelable on the result.
 */
@file:JvmName("DialogFragmentExtKt")

package com.kotlin.android.core.ext

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.ktx.KtxManager
import com.kotlin.android.ktx.ext.core.getActivity

import com.kotlin.android.ktx.ext.log.Logger

/**
 * The tag is checked before the activity is used: a missing annotation throws even when the
 * context has no FragmentActivity, while a present tag with no FragmentActivity returns null.
 */
fun <T: DialogFragment> Context.findDialogFragment(clazz: Class<T>): T? {
    val cls = clazz.getAnnotation(DialogFragmentTag::class.java)
    val tag = cls?.tag
    val activity = this.getActivity() as? FragmentActivity
    if (tag != null) {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(tag)
        return fragment as? T
    } else {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

/**
 * Same lookup as findDialogFragment, with the activity resolved from the view instead of a
 * Context.
 */
fun <T: DialogFragment> View.findDialogFragmentByView(clazz: Class<T>): T? {
    val cls = clazz.getAnnotation(DialogFragmentTag::class.java)
    val tag = cls?.tag
    val activity = this.getActivity() as? FragmentActivity
    if (tag != null) {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(tag)
        return fragment as? T
    } else {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

/**
 * Searches only childFragmentManager, so a dialog added to the activity's manager under the same
 * tag is not found here.
 */
fun <T: DialogFragment> Fragment.findChildDialogFragment(
    clazz: Class<T>
): T? {
    // The return inside let leaves the function, so the run branch is reached only when the tag is
    // null.
    clazz.getAnnotation(DialogFragmentTag::class.java)?.tag?.let {
        return childFragmentManager.findFragmentByTag(it) as? T
    } ?: run {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

fun <T: DialogFragment> FragmentActivity.findDialogFragmentInActivity(
    clazz: Class<T>
): T? {
    clazz.getAnnotation(DialogFragmentTag::class.java)?.tag?.let {
        return supportFragmentManager.findFragmentByTag(it) as? T
    } ?: run {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

/**
 * Returns the fragment registered under the class's tag, re-showing its dialog if needed, or
 * creates and shows a new one when none is registered.
 */
fun <T: DialogFragment> Fragment.showOrCreateChildDialogFragment(
    clazz: Class<T>,
    creator: (() -> T)? = null
): T? {
    clazz.getAnnotation(DialogFragmentTag::class.java)?.tag?.let { tag ->
        var fragment = childFragmentManager.findFragmentByTag(tag) as? DialogFragment
        // Fast path: a fragment that is found, not hidden and visible is returned without touching
        // its dialog.
        if (fragment == null || fragment.isHidden || !fragment.isVisible) {
            var isAdded: Boolean? = null
            var isHidden: Boolean? = null
            var isVisible: Boolean? = null
            var isNull: Boolean? = null
            var isElse: Boolean? = null
            // Locks on the class object and looks the tag up again, so the checks below see the
            // manager's state at lock time rather than the first lookup's.
            synchronized(clazz) {
                fragment = childFragmentManager.findFragmentByTag(tag) as? DialogFragment
                // Branch order matters: hidden first, then any added fragment, then not visible.
                // For example, an added fragment whose isVisible is false hits the isAdded branch,
                // and dialog?.show() does nothing if its dialog is null.
                if (fragment?.isHidden == true) {
                    isHidden = true
                    fragment?.dialog?.show()
                } else if (fragment?.isAdded == true) {
                    isAdded = true
                    fragment?.dialog?.show()
                } else if (fragment?.isVisible == false) {
                    isVisible = false
                    fragment?.dialog?.show()
                } else {
                    if (fragment == null) {
                        isNull = true
                        // The creator takes priority. Without one, the class needs a no-argument
                        // constructor; a failure there is outside the try and propagates to the
                        // caller.
                        fragment = creator?.invoke() ?: clazz.getDeclaredConstructor().newInstance()
                        fragment?.let {
                            try {
                                // showNow commits at once, so a repeat call finds the fragment by
                                // tag. Any exception is caught and logged, and the new instance is
                                // still returned.
                                it.showNow(childFragmentManager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (KtxManager.isDebug()) {
                                    Logger.logThrowable(e)
                                }
                            }
                        }
                    } else {
                        isElse = true
                    }
                }
                // The flags exist only to record in this debug log which branch ran.
                if (KtxManager.isDebug()) {
                    Logger.logDebug("DialogFragment :: fragment=$fragment, isAdded=$isAdded, isHidden=$isHidden isVisible=$isVisible, isNull=$isNull, isElse=$isElse")
                }
            }
        }
        // If the tag's entry is not a DialogFragment, the lookups yield null, so a new instance is
        // created and shown under the same tag.
        return fragment as? T
    } ?: run {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

/**
 * Mirrors showOrCreateChildDialogFragment against the activity's supportFragmentManager.
 */
fun <T: DialogFragment> FragmentActivity.showOrCreateDialogFragmentInActivity(
    clazz: Class<T>,
    creator: (() -> T)? = null
): T? {
    clazz.getAnnotation(DialogFragmentTag::class.java)?.tag?.let { tag ->
        var fragment = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
        if (fragment == null || fragment.isHidden || !fragment.isVisible) {
            var isAdded: Boolean? = null
            var isHidden: Boolean? = null
            var isVisible: Boolean? = null
            var isNull: Boolean? = null
            var isElse: Boolean? = null
            synchronized(clazz) {
                fragment = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
                if (fragment?.isHidden == true) {
                    isHidden = true
                    fragment?.dialog?.show()
                } else if (fragment?.isAdded == true) {
                    isAdded = true
                    fragment?.dialog?.show()
                } else if (fragment?.isVisible == false) {
                    isVisible = false
                    fragment?.dialog?.show()
                } else {
                    if (fragment == null) {
                        isNull = true
                        fragment = creator?.invoke() ?: clazz.getDeclaredConstructor().newInstance()
                        fragment?.let {
                            try {
                                it.showNow(supportFragmentManager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                if (KtxManager.isDebug()) {
                                    Logger.logThrowable(e)
                                }
                            }
                        }
                    } else {
                        isElse = true
                    }
                }
                if (KtxManager.isDebug()) {
                    Logger.logDebug("DialogFragment :: fragment=$fragment, isAdded=$isAdded, isHidden=$isHidden isVisible=$isVisible, isNull=$isNull, isElse=$isElse")
                }
            }
        }
        return fragment as? T
    } ?: run {
        throw IllegalArgumentException("${clazz.simpleName} DialogFragmentTag is null")
    }
}

/**
 * Returns null without showing when the context resolves to no FragmentActivity. isCancelable is
 * applied after showing, on every call, including when an existing fragment is reused.
 */
fun <T: DialogFragment> Context.showDialogFragment(
    clazz: Class<T>,
    creator: (() -> T)? = null,
    cancelable: Boolean = true
): T? {
    return (getActivity() as? FragmentActivity)?.showOrCreateDialogFragmentInActivity(
        clazz, creator
    )?.apply {
        isCancelable = cancelable
    }
}

/**
 * Same as showDialogFragment but resolves the activity from the view.
 */
fun <T: DialogFragment> View.showDialogFragmentByView(
    clazz: Class<T>,
    creator: (() -> T)? = null,
    cancelable: Boolean = true
): T? {
    return (getActivity() as? FragmentActivity)?.showOrCreateDialogFragmentInActivity(
        clazz, creator
    )?.apply {
        isCancelable = cancelable
    }
}

fun <T: DialogFragment> Fragment.showChildDialogFragment(
    clazz: Class<T>,
    creator: (() -> T)? = null,
    cancelable: Boolean = true
): T? {
    return showOrCreateChildDialogFragment(
        clazz, creator
    )?.apply {
        isCancelable = cancelable
    }
}

fun <T: DialogFragment> FragmentActivity.showDialogFragmentInActivity(
    clazz: Class<T>,
    creator: (() -> T)? = null,
    cancelable: Boolean = true
): T? {
    return showOrCreateDialogFragmentInActivity(
        clazz, creator
    )?.apply {
        isCancelable = cancelable
    }
}

/**
 * [showDialogFragmentByView] 的另一个名字（从 View 显示）
 */
fun <T: DialogFragment> View.showDialogFragment(clazz: Class<T>): T? = showDialogFragmentByView(clazz)
