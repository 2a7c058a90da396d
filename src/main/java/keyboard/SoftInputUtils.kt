/*
 * Helpers that query, show and hide the soft keyboard through the input method manager, using
 * either an activity's focused view or a given view. The toggle hides the keyboard when the
 * focused input is active, and otherwise shows it after a short delay. The layout listener
 * compares the decor view's visible frame height with the file-level mWindowHeight. That value is
 * shared by every activity and by setSoftKeyboardHeight and getSoftKeyboardHeight.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.kotlin.android.ktx.ext.core.getInputMethodManager
import com.kotlin.android.ktx.ext.log.logDebug
import com.kotlin.android.ktx.ext.log.logError
import com.kotlin.android.ktx.ext.log.logWarn

fun isSoftInputActive(activity: Activity?): Boolean {
    val inputMethodManager = activity?.getInputMethodManager()
    return inputMethodManager?.isActive(activity?.currentFocus) ?: false
}

fun isViewInputActive(view: View?): Boolean {
    return view?.context?.getInputMethodManager()?.isActive(view) ?: false
}

fun showSoftInput(activity: Activity?, editable: EditText? = null) {
    var editText: EditText? = null
    // An explicit EditText wins. Otherwise the focused view is used only if it is an EditText; in
    // every other case the value is null, and the later call does nothing because of its safe
    // calls.
    editText = editable ?: if (activity?.currentFocus != null && activity.currentFocus is EditText) {
        activity.currentFocus as? EditText?
    } else {
        null
    }

    showSoftInput(editText)
}

fun showSoftInput(
        view: View?,
        flag: Int = 0,
        resultReceiver: ResultReceiver? = null
) {
    // Focus is requested before showing so the input method has a focused target.
    view?.requestFocus()
    view?.context?.getInputMethodManager()?.showSoftInput(view, flag, resultReceiver)
}

fun showSoftInputForViewFocus(view: View?) {
    // Only the view's Activity is used here, so the keyboard goes to that activity's focused
    // EditText rather than to this view.
    showSoftInput(view?.context as? Activity?)
}

/**
 * 软键盘已显示则隐藏，否则延迟显示
 */
fun showOrHideSoftInput(activity: Activity?, editable: EditText? = null) {
    val editText = editable ?: activity?.currentFocus as? EditText
    logDebug("showOrHideSoftInput editText:$editText")
    if (isSoftInputActive(activity)) {
        if (editText != null) {
            hideSoftInput(editText)
        }
    } else if (editText != null) {
        // The 100 ms delay gives focus time to settle before showing.
        editText.postDelayed({ showSoftInput(editText) }, 100L)
    }
}

fun showOrHideSoftInput(view: View?, editable: EditText? = null) {
    showOrHideSoftInput(view?.context as? Activity, editable)
}

fun hideSoftInput(
        activity: Activity?,
        flag: Int = 0,
        resultReceiver: ResultReceiver? = null
) {
    val manager = activity?.getInputMethodManager()
    manager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, flag, resultReceiver)
}

fun hideSoftInput(
        view: View?,
        flag: Int = 2,
        resultReceiver: ResultReceiver? = null,
        clearFocus: Boolean = false) {
    view?.context?.getInputMethodManager()?.hideSoftInputFromWindow(view?.windowToken, flag, resultReceiver)

    if (clearFocus){
        view?.clearFocus()
    }
}

fun getSoftKeyboardHeight(): Int {
    return mWindowHeight
}

fun setSoftKeyboardHeight(height: Int) {
    mWindowHeight = height
}

fun Activity.setKeyboardListener(hide: (Int) -> Unit ,show: (Int) -> Unit)
: ViewTreeObserver.OnGlobalLayoutListener {

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        //判断窗口可见区域大小
        checkKeyboardHeight(show, hide)
    }
    // The listener is returned so the caller can remove it from the view tree observer later.
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

private var mWindowHeight = 0

private fun Activity.checkKeyboardHeight(showing: (Int) -> Unit ,hiding: (Int) -> Unit) {

    val rect = Rect()
        //获取屏幕的可见区域高度
    window.decorView.getWindowVisibleDisplayFrame(rect)
    val height = rect.height()

    // Zero means no baseline exists yet, so the first layout only records the height and fires no
    // callback.
    if (mWindowHeight == 0) {
        mWindowHeight = height
        logError("init mWindowHeight:"+mWindowHeight)
    } else{
        if (mWindowHeight != height){
            //两次屏幕高度不相同，说明伸缩了

            val softKeyboardHeight = mWindowHeight - height
            // Example: with a baseline of 2000 and a new height of 1200, the difference is 800, so
            // show(800) fires. Back at 2000, the difference is -800, so hide(800) fires. Changes
            // within ±400 fire nothing.
            if (softKeyboardHeight > 400){
                //大于400，说明键盘弹出了
                showing?.invoke(softKeyboardHeight)
            }else if (softKeyboardHeight < -400){
                //高度差小于-400 说明键盘收起了

                hiding?.invoke(-softKeyboardHeight)
            }
            logWarn("mWindowHeight:"+mWindowHeight+" height:"+height+" softKeyboardHeight:"+softKeyboardHeight)
            // The baseline moves on every change, so the next check compares against this height.
            mWindowHeight = height
        }
    }

}
