/*
 * Shows, relabels and dismisses one loading dialog per fragment manager, found by
 * ProgressDialogFragment.TAG: a Fragment uses its childFragmentManager and an activity its
 * supportFragmentManager. Each show goes through getOrShowDialog, which reuses the dialog already
 * added under the tag or creates and commits a new one. It then applies cancelable, behavior and
 * message in that order. In MULTIPART mode, setBehavior raises the dialog's counter by one, so
 * each show must be paired with one dismiss. Every dismiss path calls dismissAllowingStateLoss on
 * the found dialog, and the dialog decides from its counter whether to really close. Most other
 * overloads are aliases that forward to toggleProgress with the default text
 * R.string.progress_loading.
 */
package com.kotlin.android.mtime.ktx.ext.progressdialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.mtime.ktx.R


/**
 * 关闭进度条加载对话框
 */
fun Fragment.dismissProgressDialog() {
    // Does nothing when no dialog is under the tag. In MULTIPART mode one call only lowers the
    // counter, so after two showProgress calls the dialog stays open until the second dismiss.
    findDialog()?.dismissAllowingStateLoss()
}


/**
 * 关闭进度条加载对话框
 */
fun FragmentActivity.dismissProgressDialog() {
    findDialog()?.dismissAllowingStateLoss()
}

/**
 * 获取加载中的进度会话框 如果已经存在 则show
 */
private fun Fragment.getOrShowDialog(): ProgressDialogFragment? {
    // Fast path without the lock: if a dialog is found, is not hidden and its Dialog is showing,
    // it is returned as it is, and the caller's setters still raise the counter.
    var dialog = findDialog()
    if (null == dialog || dialog.isHidden || dialog.isDialogShowing().not()) {
        // The lookup is repeated inside the lock, so a dialog added between the first check and
        // the lock is reused instead of a second one being created.
        synchronized(ProgressDialogFragment::class.java) {
            dialog = findDialog()
            when {
                // The hidden check comes before isAdded, though both branches reopen the existing
                // fragment's Dialog through showDialog.
                dialog != null && dialog!!.isHidden -> {
                    dialog?.showDialog()
                    // 已经add 就show 它
                }
                // Covers a fragment that is added but whose Dialog was closed with hideDialog,
                // which leaves it attached under the tag.
                dialog != null && dialog!!.isAdded -> {
                    dialog?.showDialog()
                    // 已经有的话，就直接show
                }
                // Reached only when the dialog is null or not added. A null dialog yields false
                // here and falls through to creation.
                dialog?.isDialogShowing() == true -> {
                    // 正常显示中，就不需要再处理了
                }
                else -> {
                    // 其它情况(比如null) 去新建
                    // a dialog of its own: one fragment can't be added to two fragment managers (tabs of one screen)
                    dialog = ProgressDialogFragment()
                    try {
                        // showNow commits synchronously, so the view exists before the caller's
                        // setMessageText and later findDialog calls see it. If the commit throws,
                        // the error is printed and the unattached new instance is still returned.
                        dialog?.showNow(childFragmentManager, ProgressDialogFragment.TAG)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    return dialog
}

/**
 * 获取加载中的进度会话框 如果已经存在 则show
 */
private fun FragmentActivity.getOrShowDialog(): ProgressDialogFragment? {
    // Same steps as the Fragment version, but against supportFragmentManager, so an activity and
    // its fragments each keep their own dialog.
    var dialog = findDialog()
    if (null == dialog || dialog.isHidden || dialog.isDialogShowing().not()) {
        synchronized(ProgressDialogFragment::class.java) {
            dialog = findDialog()
            when {
                dialog != null && dialog!!.isHidden -> {
                    dialog?.showDialog()
                    // 已经add 就show 它
                }
                dialog != null && dialog!!.isAdded -> {
                    dialog?.showDialog()
                    // 已经有的话，就直接show
                }
                dialog?.isDialogShowing() == true -> {
                    // 正常显示中，就不需要再处理了
                }
                else -> {
                    // 其它情况(比如null) 去新建
                    // a dialog of its own: one fragment can't be added to two fragment managers (tabs of one screen)
                    dialog = ProgressDialogFragment()
                    try {
                        dialog?.showNow(supportFragmentManager, ProgressDialogFragment.TAG)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    return dialog

}

private fun Fragment.findDialog(): ProgressDialogFragment? {
    // as? gives null when nothing, or a fragment of another type, is registered under the tag.
    return this.childFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment
}

private fun FragmentActivity.findDialog(): ProgressDialogFragment? {
    return this.supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment
}


/**
 * Plain-Boolean overload. Calls written as show = ... resolve instead to the overload that takes a
 * message resource.
 */
fun Fragment.toggleProgress(isShow: Boolean) {
    if (isShow) {
        // With no arguments this resolves to the messageRes overload: default text, MULTIPART,
        // cancelable.
        showProgress()
    } else {
        dismissProgressDialog()
    }
}


fun FragmentActivity.toggleProgress(isShow: Boolean) {
    if (isShow) {
        showProgress()
    } else {
        dismissProgressDialog()
    }
}

/**
 * 显示加载中的进度对话框
 */
/**
 * 按 [isShow] 显示或关闭加载框，同 [toggleProgress]
 */
fun Fragment.showProgress(isShow: Boolean) = toggleProgress(isShow)

fun Fragment.showLoading(isShow: Boolean) = toggleProgress(isShow)

fun FragmentActivity.showProgress(isShow: Boolean) = toggleProgress(isShow)

fun Fragment.showProgress(
        @StringRes messageRes: Int = R.string.progress_loading,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    // Resolves the resource to text and then delegates to the String overload.
    showProgress(getString(messageRes), behavior, cancelable)
}


/**
 * 显示加载中的进度对话框
 */
fun Fragment.showProgress(
        tips: String,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    // setBehavior runs on every call, even when the dialog is reused. Two calls therefore leave
    // the counter at 2, the first dismiss lowers it to 1 and keeps the dialog open, and the second
    // lowers it to 0 and closes it.
    getOrShowDialog()?.apply {
        setCancelable(cancelable)
        setBehavior(behavior)
        setMessageText(tips)
    }
}

fun Fragment.toggleProgress(
        show: Boolean = true,
        @StringRes messageRes: Int = R.string.progress_loading,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    if (show) {
        showProgress(getString(messageRes), behavior, cancelable)
    } else {
        dismissProgressDialog()
    }
}

fun FragmentActivity.showProgress(
        @StringRes messageRes: Int = R.string.progress_loading,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    showProgress(getString(messageRes), behavior, cancelable)
}

fun FragmentActivity.showProgress(
        tips: String?,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    // A null tips makes setMessageText fall back to the dialog's stored messageRes text.
    getOrShowDialog()?.apply {
        setCancelable(cancelable)
        setBehavior(behavior)
        setMessageText(tips)
    }
}


fun FragmentActivity.toggleProgress(
        show: Boolean = true,
        @StringRes messageRes: Int = R.string.progress_loading,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART,
        cancelable: Boolean = true
) {
    if (show) {
        showProgress(getString(messageRes), behavior, cancelable)
    } else {
        dismissProgressDialog()
    }
}

/**
 * 更新加载中的对话框文案内容
 */
fun Fragment.updateTips(
        @StringRes messageRes: Int = R.string.progress_loading
) {
    updateTips(getString(messageRes))
}

fun Fragment.updateTips(tips: String) {
    // Changes only the text of a dialog that already exists. It neither creates one nor touches
    // the counter.
    findDialog()?.setMessageText(tips)
}


/**
 * 更新加载中的对话框文案内容
 */
fun FragmentActivity.updateTips(
        @StringRes messageRes: Int = R.string.progress_loading
) {
    updateTips(getString(messageRes))
}

fun FragmentActivity.updateTips(tips: String) {
    findDialog()?.setMessageText(tips)
}

/*
 * 按加载状态显示/关闭默认文案（“加载中”）的进度对话框：以下名字都交给 [toggleProgress]
 */

fun Fragment.showProgressDialog(
        show: Boolean = true,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART
) = toggleProgress(show = show, behavior = behavior)

/**
 * The named arguments select the toggleProgress overload that has a messageRes default, so the
 * text is always the default loading string.
 */
fun FragmentActivity.showProgressDialog(
        show: Boolean = true,
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART
) = toggleProgress(show = show, behavior = behavior)

/**
 * Shows or hides with all defaults: default text, MULTIPART and cancelable.
 */
fun Fragment.showOrHideProgressDialog(show: Boolean) = toggleProgress(show = show)

fun FragmentActivity.showOrHideProgressDialog(show: Boolean) = toggleProgress(show = show)

fun Fragment.toggleProgressDefaults(show: Boolean) = toggleProgress(show = show)

fun FragmentActivity.toggleProgressDefaults(show: Boolean) = toggleProgress(show = show)

fun Fragment.showProgressDefaults(
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART
) = toggleProgress(show = true, behavior = behavior)

fun FragmentActivity.showProgressDefaults(
        behavior: ProgressDialogFragment.Behavior = ProgressDialogFragment.Behavior.MULTIPART
) = toggleProgress(show = true, behavior = behavior)
