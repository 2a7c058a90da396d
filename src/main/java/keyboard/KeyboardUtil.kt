/*
 * Object wrapper that forwards show, hide and toggle of the soft keyboard to the package's
 * top-level functions. They are imported under other names so that the members do not call
 * themselves.
 */
package keyboard

import android.app.Activity
import android.widget.EditText
import keyboard.hideSoftInput as hideInput
import keyboard.showOrHideSoftInput as toggleInput
import keyboard.showSoftInput as showInput

/**
 * 软键盘显示/隐藏，交给 SoftInputUtils 的同名函数
 */
object KeyboardUtil {

    fun showSoftInput(activity: Activity?, editable: EditText? = null) {
        showInput(activity, editable)
    }

    fun hideSoftInput(activity: Activity?) {
        hideInput(activity)
    }

    fun showOrHideSoftInput(activity: Activity?, editable: EditText? = null) {
        toggleInput(activity, editable)
    }
}

/**
 * A second name for the same object.
 */
typealias KeyboardUtils = KeyboardUtil
