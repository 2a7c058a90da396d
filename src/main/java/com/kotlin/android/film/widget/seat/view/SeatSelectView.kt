/*
 * Shows the current seat selection as a horizontally scrolling row that is rebuilt from a
 * SeatManager on each setData call. When seats are chosen, each one gets a label that reports that
 * seat to the delete callback. When none are chosen, it offers headcount buttons that report the
 * chosen count to the auto callback. setData also refreshes the read-only summary fields that
 * callers read afterwards.
 */
package com.kotlin.android.film.widget.seat.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.app.data.entity.film.seat.Seat
import com.kotlin.android.mtime.ktx.PriceUtils
import seatmanager.SeatManager

/**
 * 已选座位栏：有选座时列出座位（点击取消），没有时列出观影人数（点击自动选座）。
 * 价格单位为分。
 */
class SeatSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * The only child of this scroll view; setData replaces its children but never the container
     * itself.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Both callbacks are read at click time, so they may be set before or after setData and the
     * latest one wins; while unset, a click does nothing.
     */
    private var autoClick: ((Long) -> Unit)? = null
    private var clickDelete: ((Seat) -> Unit)? = null
    private var selected: List<Seat> = emptyList()

    /** 已选座位 id，逗号分隔 */
    var seatIds: String = ""
        private set

    /** 已选座位名称，逗号分隔 */
    var seatNames: String = ""
        private set

    var ticketCount: Int = 0
        private set

    /** 座位总价（分） */
    var totalPrice: Long = 0
        private set

    /** 服务费合计（分） */
    var totalServiceFee: Long = 0
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setAutoClick(block: (Long) -> Unit) {
        autoClick = block
    }

    fun setClickDelete(block: (Seat) -> Unit) {
        clickDelete = block
    }

    fun setData(manager: SeatManager) {
        // Snapshot of the manager's selection; the fields below describe it until the next
        // setData.
        selected = manager.selectedItems.toList()
        seatIds = selected.joinToString(",") { it.id.orEmpty() }
        seatNames = selected.joinToString(",") { it.name.orEmpty() }
        ticketCount = selected.size
        // A seat whose area isn't found adds 0; two seats in areas priced 3500 and 4000 give 7500.
        totalPrice = selected.sumOf { manager.getArea(it)?.price ?: 0L }
        totalServiceFee = selected.sumOf { manager.getArea(it)?.serviceFee ?: 0L }

        container.removeAllViews()
        if (selected.isEmpty()) {
            // Missing data or a missing count gives 0, and 1L..0 is empty, so no buttons appear;
            // with 4 the buttons read 1人 to 4人.
            val maxAuto = (manager.data?.maxAutoSelectCount ?: 0L)
            if (manager.data?.isAutoSelected == true) {
                for (count in 1L..maxAuto) {
                    container.addView(itemView("${count}人").apply {
                        setOnClickListener { autoClick?.invoke(count) }
                    })
                }
            }
        } else {
            selected.forEach { seat ->
                val price = PriceUtils.formatPriceLong(manager.getArea(seat)?.price ?: 0L)
                container.addView(itemView("${seat.name.orEmpty()}\n¥$price ×").apply {
                    setOnClickListener { clickDelete?.invoke(seat) }
                })
            }
        }
    }

    private fun itemView(text: String): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // 8dp converted to pixels for the left and right padding, with half of it at top and
        // bottom.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }
}
