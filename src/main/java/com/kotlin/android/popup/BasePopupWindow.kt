/*
 * Wraps a PopupWindow for subclasses. initPopup must run first: with a null context no window is
 * made and showAtLocation just returns. setContentView measures the view without constraints so
 * its size is known before showing, letting callers place it using getPopupWidth, getPopupHeight
 * and getScreenSize. The self-referencing type parameter lets setContentView return the subclass
 * type for chaining.
 */
package com.kotlin.android.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 弹窗基类：持有一个 PopupWindow 与其内容 View，子类决定位置与动画。
 * 显示后以内容 View 回调 [notifyListener]，关闭时回调 [onDismiss]。
 */
@Suppress("UNCHECKED_CAST")
abstract class BasePopupWindow<T : BasePopupWindow<T>> {

    private var context: Context? = null
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null

    abstract fun onDismiss()

    abstract fun notifyListener(view: View?, popupWindow: T?)

    protected fun initPopup(context: Context?) {
        this.context = context
        context ?: return
        popupWindow = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener { onDismiss() }
        }
    }

    fun setContentView(view: View?): T {
        contentView = view
        popupWindow?.contentView = view
        // 先量出大小，以便按锚点计算位置
        view?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return this as T
    }

    fun getPopupWindow(): PopupWindow? = popupWindow

    /**
     * Returns 0 until a content view is set. The sizes come from the measure call in
     * setContentView.
     */
    fun getPopupWidth(): Int = contentView?.measuredWidth ?: 0

    fun getPopupHeight(): Int = contentView?.measuredHeight ?: 0

    /**
     * 屏幕宽高（像素）
     */
    fun getScreenSize(): IntArray {
        val metrics = context?.resources?.displayMetrics ?: return intArrayOf(0, 0)
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        val window = popupWindow ?: return
        parent ?: return
        window.showAtLocation(parent, gravity, x, y)
        // Called only after the window is shown, so subclasses work with the displayed view.
        notifyListener(contentView, this as T)
    }
}
