/*
 * Extension functions on FragmentActivity keep at most one ContributeBottomDialog per fragment tag
 * and set it up. showContributeBottomDialog reuses the dialog already attached under that tag, or
 * else creates one and shows it at once. It then sets cancelability, both listeners and the rows.
 * showListDialog forwards to it with the defaults.
 */
package com.kotlin.tablet.view

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.findContributeBottomDialog() : ContributeBottomDialog? {
    val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTRIBUTE_INFO)

    // A fragment under this tag that is not a ContributeBottomDialog also gives null, so the
    // caller creates a new dialog.
    return if (fragment is ContributeBottomDialog) {
        fragment
    } else {
        null
    }
}

fun FragmentActivity.getOrCreateContributeBottomDialog() : ContributeBottomDialog {
    return findContributeBottomDialog() ?: ContributeBottomDialog().apply {
        // showNow commits synchronously, so a lookup right after this finds the dialog by tag and
        // does not add a second one.
        showNow(supportFragmentManager, TAG_FRAGMENT_CONTRIBUTE_INFO)
    }
}

/**
 * 显示弹窗
 *
 * @param isCancelable 是否可取消
 */
fun FragmentActivity.showContributeBottomDialog(data: List<String>,
                               isCancelable: Boolean = false,
                               onDismissCallback: (()->Unit)? = null,
                               onItemSelectedListener: ((Int)-> Unit)? = null
                       ): ContributeBottomDialog {
    return getOrCreateContributeBottomDialog().apply {
        // A reused dialog is the same instance, so each call replaces its earlier listeners and
        // data.
        this.isCancelable = isCancelable
        setOnItemSelectedListener(onItemSelectedListener)
        setOnDismissCallback(onDismissCallback)
        setData(data)
    }
}

/**
 * [showContributeBottomDialog] under the name the contribute page calls: the rows of [data], the
 * tapped row's index goes to [onItemSelectedListener]
 */
fun FragmentActivity.showListDialog(data: List<String>, onItemSelectedListener: ((Int) -> Unit)? = null): ContributeBottomDialog =
    showContributeBottomDialog(data, onItemSelectedListener = onItemSelectedListener)
