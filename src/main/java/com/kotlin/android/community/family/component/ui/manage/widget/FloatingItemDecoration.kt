/*
 * Groups RecyclerView rows under text labels and keeps the current group's label pinned at the top
 * of the list. The headers map holds the adapter positions where groups start. getItemOffsets
 * reserves headerHeight of space above those rows and dividerHeight above all other rows. onDraw
 * paints each label into its gap, and onDrawOver draws the label of the first visible row's group
 * at the top. Label views are built once per distinct text and then reused, so a style setter only
 * affects labels that have not been drawn yet.
 */
package com.kotlin.android.community.family.component.ui.manage.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

class FloatingItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    // 头部标签视图
    private val headerViews = hashMapOf<CharSequence, View>()

    private var dividerHeight: Int = 0
    /**
     * Height of the gap above each group-start row and of the pinned label.
     */
    private var headerHeight: Int = 0

    // 标签文字大小
    private var textSize: Float = 0f
    // 标签文字颜色
    private var textColor: Int = 0
    // 标签是否居中显示
    private var centered: Boolean = false
    // 标签文字是否加粗
    private var bold: Boolean = false
    // 标签背景颜色
    private var backgroundColor: Int = 0
    // 标签文字偏移量x
    private var textOffsetX: Int = 0
    // 标签文字左侧间距
    private var textPaddingLeft: Int = 0

    /**
     * Maps adapter position to label. A position with no entry belongs to the group of the nearest
     * lower key.
     */
    private val headers = hashMapOf<Int, CharSequence>()

    /**
     * When false, onDrawOver exits early, but inline labels are still drawn by onDraw.
     */
    private var stickyEnabled = true

    private fun drawHeader(
        context: Context,
        text: CharSequence,
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val header: TextView
        // The cache is keyed by text, so two groups with equal labels share one view and its
        // first-built style.
        if (!headerViews.containsKey(text)) {
            header = TextView(context).apply {
                // The width is the full screen width, not the RecyclerView's. Since it is never
                // WRAP_CONTENT, both specs resolve to EXACTLY.
                val layoutParams = ViewGroup.LayoutParams(
                    Resources.getSystem().displayMetrics.widthPixels,
                    headerHeight
                )
                this.layoutParams = layoutParams
                gravity = if (centered) Gravity.CENTER else Gravity.CENTER_VERTICAL
                setBackgroundColor(backgroundColor)
                setTextColor(textColor)
                if (bold) typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@FloatingItemDecoration.textSize)
                setPadding(textPaddingLeft, 0, 0, 0)
                this.text = text
                // The view is never attached to a window, so it must be measured and laid out by
                // hand before draw produces any content.
                measure(
                    View.MeasureSpec.makeMeasureSpec(
                        layoutParams.width,
                        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)
                            View.MeasureSpec.AT_MOST
                        else View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        layoutParams.height,
                        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                            View.MeasureSpec.AT_MOST
                        else View.MeasureSpec.EXACTLY
                    )
                )
            }
            headerViews[text] = header
        } else {
            header = headerViews.getValue(text) as TextView
        }

        canvas.save()
        // A View draws at its own origin, so the canvas is moved to the target spot; textOffsetX
        // shifts the label sideways.
        canvas.translate(left.toFloat() + textOffsetX, top.toFloat())
        header.layout(left, top, right, bottom)
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Walks down from pos to 0 and returns the first label found. With headers {0:"A", 5:"B"}, pos
     * 7 checks 7, 6 and 5 and returns "B". It returns null if no key lies at or below pos.
     */
    private fun findHeaderText(pos: Int): CharSequence? {
        var index = pos
        while (index >= 0) {
            return if (headers.containsKey(index)) {
                headers.getValue(index)
            } else {
                index--
                continue
            }
        }
        return null
    }

    /**
     * Paints into the gap that getItemOffsets left above each attached child.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (layoutPos in 0 until childCount) {
            val child = parent.getChildAt(layoutPos)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (headers.containsKey(position)) {
                // 头部
                val top = child.top - params.topMargin
                // This is the label's top edge. With a child top of 300, no margin and a
                // headerHeight of 40, the label fills 260 to 300.
                val bottom = top - headerHeight
                val text = headers.getValue(position)
                drawHeader(context, text, canvas, left, bottom, right, bottom + headerHeight)
            } else {
                // item分割线
                val drawable = this.divider
                drawable?.let {
                    val top = child.top - params.topMargin
                    val bottom = top - dividerHeight
                    it.setBounds(left, bottom, right, bottom + dividerHeight)
                    it.draw(canvas)
                }
            }
        }
    }

    /**
     * A second call for the same position replaces the earlier label.
     */
    fun addHeader(position: Int, text: CharSequence) {
        headers[position] = text
    }

    fun clearHeaders() {
        headers.clear()
    }

    fun setTextOffsetX(textOffsetX: Int) {
        this.textOffsetX = textOffsetX
    }

    fun setStickyEnabled(enabled: Boolean) {
        this.stickyEnabled = enabled
    }

    fun setHeaderHeight(headerHeight: Int) {
        this.headerHeight = headerHeight
    }

    /**
     * 在每个Item中间调用，计算出偏移量
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The offset depends only on whether this position starts a group.
        val position = parent.getChildViewHolder(view).adapterPosition
        if (headers.containsKey(position)) {
            outRect.set(0, headerHeight, 0, 0)
        } else {
            // 非标题，设置分割线高度
            outRect.set(0, dividerHeight, 0, 0)
        }
    }

    fun setBold(bold: Boolean) {
        this.bold = bold
    }

    fun setTextColor(color: Int) {
        this.textColor = color
    }

    fun setCentered(centered: Boolean) {
        this.centered = centered
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setTextPaddingLeft(left: Int) {
        this.textPaddingLeft = left
    }

    /**
     * Expects a non-null map and replaces all current entries.
     */
    fun setHeaders(headers: Map<Int, CharSequence>?) {
        this.headers.clear()
        this.headers.putAll(headers!!)
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
    }

    /**
     * 画在Item下层
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawVertical(c, parent)
    }

    /**
     * 在Item之上绘制
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!stickyEnabled) return

        // Requires a LinearLayoutManager, because the cast throws for any other layout manager.
        val layoutManage = parent.layoutManager as LinearLayoutManager
        val pos = layoutManage.findFirstVisibleItemPosition()
        if (pos == NO_POSITION) return

        // 显示悬浮headerView
        val curHeaderText = findHeaderText(pos) ?: return
        // An empty label leaves nothing pinned.
        if (TextUtils.isEmpty(curHeaderText)) return

        // 下一个是否更改headerView
        val nextHeaderText = findHeaderText(pos + 1)

        // 标志是否有位移发生
        var translated = false

        // A new group begins at the very next row, so the pinned label is pushed up as that row's
        // header arrives.
        if (nextHeaderText != null && curHeaderText != nextHeaderText) {
            val child = parent.findViewHolderForAdapterPosition(pos)!!.itemView
            // With a headerHeight of 40, a child top of -50 and a height of 70, the child's bottom
            // is at 20. That is below 40, so the canvas shifts by -20 and the label ends exactly
            // where the next group's label begins.
            if (child.top + child.measuredHeight < headerHeight) {
                c.save()
                translated = true
                c.translate(0f, (child.top + child.measuredHeight - headerHeight).toFloat())
            }
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val top = parent.paddingTop
        val bottom = top + headerHeight
        drawHeader(context, curHeaderText, c, left, top, right, bottom)
        // Restore only when save was called, so canvas saves and restores stay paired.
        if (translated) {
            c.restore()
        }
    }

}
