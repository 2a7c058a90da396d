/*
 * A horizontal bar of equally wide BoxImageViews, rebuilt whenever data is assigned: boxes are
 * sorted by position and each one's click passes its Box to action. playScanAnim looks a view up
 * in boxViews by box position, fades it in and can then fire the same action as a tap.
 */
package com.kotlin.android.card.monopoly.widget.box

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView

/**
 * 宝箱栏：口袋里的宝箱一格一个，点击宝箱回调 [action]
 */
class BoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept parallel to the children; cleared and refilled with them.
     */
    private val boxViews = ArrayList<BoxImageView>()

    var action: ((box: Box) -> Unit)? = null

    var data: List<Box>? = null
        set(value) {
            field = value
            fillData()
        }

    init {
        orientation = HORIZONTAL
    }

    private fun fillData() {
        removeAllViews()
        boxViews.clear()
        // A null list leaves the bar empty; views are replaced on each assignment, not reused.
        data?.sortedBy { it.position }?.forEach { box ->
            val boxImageView = BoxImageView(context).apply {
                data = box
                // action is read at tap time, so setting it after data still works.
                setOnClickListener { action?.invoke(box) }
                contentDescription = context.getString(com.kotlin.android.card.monopoly.R.string.button_box)
            }
            boxViews.add(boxImageView)
            addView(boxImageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * 在第 [position] 个宝箱上播放扫描动画，[open] 为动画结束后打开该宝箱
     */
    fun playScanAnim(position: Long, open: Boolean) {
        // If no box has that position, nothing happens.
        val target = boxViews.firstOrNull { it.data?.position == position } ?: return
        // Cancels a running fade so a repeated call restarts from 0.3.
        target.animate().cancel()
        target.alpha = 0.3f
        // Alpha goes from 0.3 to 1 over 300 ms; with open true the end action passes the view's
        // current Box to action.
        target.animate().alpha(1f).setDuration(300L).withEndAction {
            if (open) {
                target.data?.let { action?.invoke(it) }
            }
        }.start()
    }
}
