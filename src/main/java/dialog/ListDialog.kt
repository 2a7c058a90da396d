/*
 * Object-style entry to the list dialog, built on the view's context through showDialogForView.
 */
package dialog

import android.view.View

/**
 * 公共选择框：在 [view] 所在的页面列出 [items]，点一项后关闭，回调这一项的下标（交给 [showDialogForView]）
 */
object ListDialog {

    fun show(view: View, items: List<String>, callback: (which: Int) -> Unit) {
        view.showDialogForView(items, callback)
    }
}
