package com.kotlin.tablet.view

import com.kotlin.android.core.BaseVMDialogFragment

/**
 * Sets the callback run when the dialog is dismissed (null removes it).
 */
fun BaseVMDialogFragment<*, *>.setOnDismissCallback(callback: (() -> Unit)?) {
    onDismissCallback = callback
}
