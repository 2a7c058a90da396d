/*
 * Draws the seat grid that a SeatManager describes and turns gestures into seat picks and chart
 * moves. Each cell is the icon size plus spacing, and the cells are placed in chart coordinates
 * and mapped to the screen through SeatChart's matrix. A single tap is mapped back through the
 * inverse matrix to a row and column and toggles that seat's selection in the manager. A double
 * tap starts a zoom animation, and scroll and pinch move the matrix directly. When the finger
 * lifts after a scroll or a pinch, SeatAnim takes over. SeatAnim is built with a redraw callback
 * and is told the view size in onSizeChanged.
 */
package com.kotlin.android.film.widget.seat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import seatmanager.SeatManager
import kotlin.math.floor

/**
 * 座位图：按 [SeatManager] 的排列绘制座位，点击选座/取消，双击、捏合缩放，拖动平移
 */
class SeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var seatManager: SeatManager? = null
    private val chart = SeatChart()
    /**
     * SeatAnim gets the same chart this view draws through, and a callback that redraws the view.
     */
    private val anim = SeatAnim(chart) { invalidate() }

    private val margin = dp(20f)
    private val topOffset = dp(16f)

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = dp(10f)
        textAlign = Paint.Align.CENTER
    }
    private val drawMatrix = Matrix()
    private val seatRect = RectF()
    private var isDragging = false

    /**
     * With no manager yet, a lazily built default SeatStyle supplies the icon and spacing, so
     * measuring works before data arrives.
     */
    private val style: SeatStyle
        get() = seatManager?.style ?: defaultStyle

    private val defaultStyle by lazy { SeatStyle() }

    /**
     * Spacing is added once per cell, to the right of each icon. With a 40 px icon and the default
     * spacing of 40 / 4 = 10, a cell is 50 px wide.
     */
    private val cellWidth: Float
        get() = (style.icon.getPictureWidth() + style.spacing).toFloat()

    private val cellHeight: Float
        get() = (style.icon.getPictureHeight() + style.spacing).toFloat()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here is needed for GestureDetector to go on delivering the taps and
        // scrolls that follow.
        override fun onDown(e: MotionEvent): Boolean = true

        // Confirmed taps wait out the double-tap timeout, so a double tap zooms without also
        // toggling a seat.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            anim.startDoubleTapAnim(e.x, e.y)
            return true
        }

        // distanceX and distanceY are the previous position minus the current one, so they are
        // negated to move the chart with the finger.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            isDragging = true
            chart.postTranslate(-distanceX, -distanceY)
            invalidate()
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            isDragging = true
            // Scales around the pinch focus, so the point under the fingers stays in place.
            chart.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX.toInt(), detector.focusY.toInt())
            invalidate()
            return true
        }
    })

    /**
     * The view is attached to the manager before the first refresh, so the manager can call back
     * into it.
     */
    fun setSeatManager(manager: SeatManager) {
        seatManager = manager
        manager.attachView(this)
        onDataChanged()
    }

    /**
     * 座位数据变化：重算图表大小，播放进入动画
     */
    fun onDataChanged() {
        val manager = seatManager ?: return
        // The size is in unscaled chart units. For example, 10 columns of 50 px cells give a
        // seatWidth of 500.
        chart.seatWidth = manager.columnCount * cellWidth
        chart.seatHeight = manager.rowCount * cellHeight
        // The old zoom and pan are dropped, so the entry animation starts from the identity
        // transform.
        chart.matrix.reset()
        requestLayout()
        // Before the first layout the width is 0. onSizeChanged then starts the animation instead,
        // once rows exist.
        if (width > 0 && manager.rowCount > 0) {
            anim.startFirstAnim()
        }
        invalidate()
    }

    /**
     * 恢复到适合宽度的缩放并居中
     */
    fun startResetAnim() {
        anim.resetScale()
    }

    fun recycle() {
        anim.cancel()
        // Recycles the icons of the current style, which is the default style when no manager is
        // set.
        style.icon.recycleAll()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // At least MIN_ROWS rows of height are asked for. With 5 rows, 50 px cells and a 16 dp
        // offset at density 2, that is 32 × 2 + 8 × 50 = 464 px, which resolveSize then clamps to
        // the parent's limit.
        val wanted = (topOffset * 2 + (seatManager?.rowCount ?: 0).coerceAtLeast(MIN_ROWS) * cellHeight).toInt()
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // chartZoom is set to the width left after the side margins.
        chart.chartZoom = w - 2 * margin
        anim.setLayout(w, h, w / 2f, topOffset, margin)
        // A size change drops the current zoom and pan and replays the entry animation, but only
        // when rows exist.
        if ((seatManager?.rowCount ?: 0) > 0) {
            chart.matrix.reset()
            anim.startFirstAnim()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, and true is returned so this view keeps receiving the
        // rest of the gesture.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // isDragging is set by a scroll or a pinch, so a plain tap or a double tap ends without
        // starting the auto animation.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (isDragging) {
                isDragging = false
                anim.startAutoAnim()
            }
        }
        return true
    }

    /**
     * 屏幕坐标对应的 (排, 列)，不在座位区时为 null
     */
    fun seatAt(x: Float, y: Float): IntArray? {
        // The screen point is mapped back into chart coordinates, and anything left of or above
        // the grid is rejected.
        val point = chart.mapToChart(x, y)
        if (point[0] < 0 || point[1] < 0) return null
        // The cell is found by floor division. Chart point (120, 30) with 50 px cells gives column
        // 2 and row 0, and the spacing strip inside a cell still counts as that cell.
        val row = floor(point[1] / cellHeight).toInt()
        val column = floor(point[0] / cellWidth).toInt()
        val manager = seatManager ?: return null
        // The cell is returned even if the manager has no seat there; only the grid bounds are
        // checked.
        if (row >= manager.rowCount || column >= manager.columnCount) return null
        return intArrayOf(row, column)
    }

    private fun onTap(x: Float, y: Float) {
        val manager = seatManager ?: return
        // The returned array is unpacked as row then column, which is the order seatAt builds it
        // in.
        val (row, column) = seatAt(x, y) ?: return
        if (manager.isSelected(row, column)) {
            manager.unselectSeat(row, column)
        } else {
            manager.selectSeat(row, column)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val manager = seatManager ?: return
        // Nothing is drawn while the manager is loading, so no half-loaded grid appears.
        if (manager.isLoading) return
        val icon = style.icon
        for (row in 0 until manager.rowCount) {
            for (column in 0 until manager.columnCount) {
                if (!manager.hasSeat(row, column)) continue
                // The rectangle is the icon's size in chart coordinates. Mapping it through the
                // matrix gives its place on the screen at the current zoom.
                seatRect.set(
                    column * cellWidth, row * cellHeight,
                    column * cellWidth + icon.getPictureWidth(), row * cellHeight + icon.getPictureHeight()
                )
                chart.matrix.mapRect(seatRect)
                seatBitmap(manager, row, column, icon)?.let {
                    // FILL stretches the bitmap to the mapped rectangle, so the bitmap's own size
                    // does not matter.
                    drawMatrix.setRectToRect(
                        RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()), seatRect, Matrix.ScaleToFit.FILL
                    )
                    canvas.drawBitmap(it, drawMatrix, null)
                }
            }
            // 排号
            val label = manager.rowLabels.getOrNull(row).orEmpty()
            // Rows with no label, or with an index past rowLabels, get none.
            if (label.isNotEmpty()) {
                // The top and bottom of the icon row are mapped, so the label follows vertical pan
                // and zoom. Its x stays fixed at half the margin.
                val point = floatArrayOf(0f, row * cellHeight)
                val bottom = floatArrayOf(0f, row * cellHeight + icon.getPictureHeight())
                chart.matrix.mapPoints(point)
                chart.matrix.mapPoints(bottom)
                canvas.drawText(label, margin / 2, labelPaint.centerTextBaseline(point[1], bottom[1]), labelPaint)
            }
        }
    }

    private fun seatBitmap(manager: SeatManager, row: Int, column: Int, icon: SeatIcon): Bitmap? {
        // Sold is tested before selected in every branch, so a sold seat never shows as selected.
        val sold = manager.isSeatSold(row, column)
        val selected = manager.isSelected(row, column)
        // AISLE and NORMAL both fall into the else branch, so any cell the manager reports as
        // having a seat is drawn as a regular seat.
        return when (manager.getSeatType(row, column)) {
            SeatType.COUPLE_LEFT -> when {
                sold -> icon.getSoldCopseatLeft()
                selected -> icon.getCopseatSelected1Left()
                else -> icon.getCopseatOptional1Left()
            }
            SeatType.COUPLE_RIGHT -> when {
                sold -> icon.getSoldCopseatRight()
                selected -> icon.getCopseatSelected1Right()
                else -> icon.getCopseatOptional1Right()
            }
            else -> when {
                sold -> icon.getSeatSold()
                selected -> icon.getSeatSelected1()
                else -> icon.getSeatOptional1()
            }
        }
    }

    /**
     * Converts dp to pixels with the display metrics of this view's resources.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        // The smallest number of rows that onMeasure reserves height for.
        private const val MIN_ROWS = 8
    }
}
