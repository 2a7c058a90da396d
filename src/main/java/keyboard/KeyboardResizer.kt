package keyboard

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * 软键盘弹出时调整 Content 大小的工具类
 */
class KeyboardResizer private constructor(activity: FragmentActivity, private val fullScreen: Boolean) {
    private var contentView: View? = null
    private var contentParams: FrameLayout.LayoutParams? = null
    private var keyboardOffset: Int = 0
    private var firstLayout: Boolean = true
    private var fullHeight: Int = 0
    private var lastBottom: Int = 0

    companion object {

        /**
         * 添加 [FragmentActivity.android.R.id.content] 的大小调整监听
         *
         * @param activity 容器
         * @param fullScreen 是否全屏
         */
        fun attach(activity: FragmentActivity, fullScreen: Boolean) {
            // The instance is kept alive only by the layout listener it registers. Nothing returns
            // it.
            KeyboardResizer(activity, fullScreen)
        }

        private fun onGlobalLayout(resizer: KeyboardResizer) {
            if (resizer.firstLayout) {
                // The height at the first layout is the keyboard-free size that is restored later.
                resizer.fullHeight = resizer.contentView?.height ?: 0
                resizer.firstLayout = false
            }
            resizer.adjustContentHeight()
        }
    }

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        contentView = content.getChildAt(0)
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener { onGlobalLayout(this) }
        contentParams = contentView?.layoutParams as? FrameLayout.LayoutParams
    }

    private fun getVisibleBottom(): Int {
        val visibleBounds = Rect()
        contentView?.getWindowVisibleDisplayFrame(visibleBounds)
        return visibleBounds.bottom
    }

    private fun getVisibleTop(): Int {
        val visibleBounds = Rect()
        contentView?.getWindowVisibleDisplayFrame(visibleBounds)
        return visibleBounds.top
    }

    private fun adjustContentHeight() {
        val bottom = getVisibleBottom()
        // Acts only when the visible bottom moves, so the relayout below does not repeat the work
        // on every pass.
        if (bottom != lastBottom) {
            val rootHeight = contentView?.rootView?.height ?: 0
            val heightDiff = rootHeight - bottom
            // A gap over a quarter of the root is taken as a keyboard. For example, root 2000 and
            // bottom 1200 give a gap of 800, which is over 500, so the height becomes 1200, less the
            // frame top when not fullScreen, plus keyboardOffset.
            if (heightDiff > rootHeight / 4) {
                val top = if (fullScreen) 0 else getVisibleTop()
                contentParams?.height = rootHeight - heightDiff - top + keyboardOffset
            } else {
                contentParams?.height = fullHeight
            }
            contentView?.requestLayout()
            lastBottom = bottom
        }
    }
}
