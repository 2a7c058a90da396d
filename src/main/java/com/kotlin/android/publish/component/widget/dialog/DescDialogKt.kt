/*
 * Reuses or creates one DescDialog per activity, found by the fragment tag TAG, and fills it with
 * text, a length limit, cancelability and listeners. The View and Fragment helpers find their
 * FragmentActivity and hand off to showDescDialog, which gets the dialog through obtainDescDialog
 * before setting its properties.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.ktx.ext.core.getActivity

const val TAG = "tag_fragment_desc_dialog"

/**
 * @description 寻找已经存在的 [DescDialog]
 * */
fun FragmentActivity.findDescDialog(): DescDialog? {
    return supportFragmentManager.findFragmentByTag(TAG) as? DescDialog
}

/**
 * @description 获取已经存在[DescDialog] 或者新的一个之前不存在的 [DescDialog]
 * */
fun FragmentActivity.obtainDescDialog(): DescDialog {
    return findDescDialog() ?: DescDialog().also {
        // showNow commits at once, so a later findDescDialog call already sees this fragment by
        // its tag.
        it.showNow(supportFragmentManager, TAG)
    }
}

/**
 * @description 隐藏存在的 [DescDialog]
 * */
fun FragmentActivity.dismissDescDialog() {
    // Does nothing when no fragment carries the tag, and still runs after the activity has saved
    // its state.
    findDescDialog()?.dismissAllowingStateLoss()
}

/**
 * @description 调用[showDescDialog] 核心方法
 * 在给 [android.view.View] 添加
 * */
fun View.showDescDialogForView(
    data: CharSequence,
    maxLength: Int = 20,
    cancelable: Boolean = false,
    dismissListener: (() -> Unit)? = null,
    confirmListener: ((CharSequence) -> Unit)? = null
): DescDialog? {
    // Returns null when the view has no activity or its activity is not a FragmentActivity.
    return getActivity()?.let { activity ->
        (activity as? FragmentActivity)?.showDescDialog(
            data = data,
            maxLength = maxLength,
            cancelable = cancelable,
            confirmListener = confirmListener,
            dismissListener = dismissListener
        )
    }
}

/**
 * @description 调用[showDescDialog] 核心方法
 * 在给 [Fragment] 添加
 * */
fun Fragment.showDescDialogForFragment(
    data: String,
    maxLength: Int = 20,
    cancelable: Boolean = false,
    dismissListener: (() -> Unit)? = null,
    confirmListener: ((CharSequence) -> Unit)? = null
): DescDialog? {
    // activity is null while the fragment is detached, and then no dialog is shown.
    return activity?.showDescDialog(
        data = data,
        maxLength = maxLength,
        cancelable = cancelable,
        confirmListener = confirmListener,
        dismissListener = dismissListener
    )
}

/**
 * @description 添加 [DescDialog] 对外开放的方法
 * 1、通过当前 activity 获取已经存在或者新建 [DescDialog] 对象
 * 2、给对象 添加 可设置属性
 * */
fun FragmentActivity.showDescDialog(
    data: CharSequence,
    maxLength: Int = 20,
    cancelable: Boolean = false,
    dismissListener: (() -> Unit)? = null,
    confirmListener: ((CharSequence) -> Unit)? = null,
): DescDialog {
    // These values are set after the dialog is shown, and they replace any left on a reused
    // dialog.
    val descDialog = obtainDescDialog().apply {
        this.isCancelable = cancelable
        this.desc = data
        this.confirmListener = confirmListener
        this.dismissListener = dismissListener
        this.maxLength = maxLength
    }
    return descDialog
}
