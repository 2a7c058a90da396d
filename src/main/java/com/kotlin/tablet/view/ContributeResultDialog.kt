/*
 * The same find-or-create pattern as the contribute bottom dialog, for ContributeResultDialog on
 * MyCreateActivity under its own tag.
 */
package com.kotlin.tablet.view

import com.kotlin.tablet.ui.mycreate.MyCreateActivity

const val TAG_FRAGMENT_CONTRIBUTE_RESULT = "tag_fragment_contribute_result"

fun MyCreateActivity.findContributeResultDialog() : ContributeResultDialog? {
    val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTRIBUTE_RESULT)

    return if (fragment is ContributeResultDialog) {
        fragment
    } else {
        null
    }
}

fun MyCreateActivity.getOrCreateContributeResultDialog(type:Boolean? , name:String?) : ContributeResultDialog {
    // type and name are used only when a dialog is created, and a null type becomes true. A dialog
    // already attached under the tag keeps the values it was built with.
    return findContributeResultDialog() ?: ContributeResultDialog(type ?: true ,name).apply {
        showNow(supportFragmentManager, TAG_FRAGMENT_CONTRIBUTE_RESULT)
    }
}

fun MyCreateActivity.showContributeResultDialog(type: Boolean? , name:String? = "" ,
                               isCancelable: Boolean = false,
                               onDismissCallback: (()->Unit)? = null,
                      ): ContributeResultDialog {
    // On a reused dialog only cancelability and the dismiss callback change.
    return getOrCreateContributeResultDialog(type, name).apply {
        this.isCancelable = isCancelable
        setOnDismissCallback(onDismissCallback)
    }
}
