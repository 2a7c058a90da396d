/*
 * Holds one hall's seat map and the current selection for a SeatView. setData clears the
 * selection, maps each seat id to its price area and has setItems lay the seats into a 0-based
 * grid (seat.y - 1, seat.x - 1) that all row/column methods read. Selection changes go through
 * addItem and removeItem, which notify the listener. The view hears nothing until attachView.
 */
package seatmanager

import com.kotlin.android.app.data.entity.film.seat.Seat
import com.kotlin.android.app.data.entity.film.seat.SeatInfo
import com.kotlin.android.film.widget.seat.SeatArea
import com.kotlin.android.film.widget.seat.SeatController
import com.kotlin.android.film.widget.seat.SeatStyle
import com.kotlin.android.film.widget.seat.SeatType
import com.kotlin.android.film.widget.seat.SeatView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 座位图数据与选座规则：[Seat.x] 为列、[Seat.y] 为排（从 1 起）；已售座不可选；情侣座两座同选同取消；
 * 已选数不超过 [SeatInfo.maxOrderTicketCount]。
 */
class SeatManager(
    private val listener: SeatController.SelectionListener<Seat>
) : SeatController<Seat, SeatInfo> {

    private var style = SeatStyle()
    /**
     * Null until setData; canSelect refuses every seat while it is null.
     */
    private var data: SeatInfo? = null
    /**
     * Rebuilt whole by setItems, with every row the same width.
     */
    private var items: Array<Array<Seat?>> = emptyArray()
    /**
     * Per grid row, the first non-empty rowName found in it, else an empty string.
     */
    private var rowLabels: List<String> = emptyList()
    private var seatAreas: List<SeatArea> = emptyList()
    /**
     * Filled in setData; seats with no id are left out, so getArea gives null for them.
     */
    private val areaOfSeat = HashMap<String, SeatArea>()
    /**
     * clearSelection removes while iterating, which works because this list's iterator walks a
     * snapshot.
     */
    private val selectedItems = CopyOnWriteArrayList<Seat>()
    private var seatView: SeatView? = null

    override fun getStyle(): SeatStyle = style

    override fun setStyle(style: SeatStyle) {
        this.style = style
    }

    override fun getTitle(): String = data?.hallName.orEmpty()

    override fun isShowingLabels(): Boolean = rowLabels.isNotEmpty()

    override fun getRowLabels(): List<String> = rowLabels

    override fun setRowLabels(rowLabels: List<String>) {
        this.rowLabels = rowLabels
    }

    override fun getRowCount(): Int = items.size

    override fun getColumnCount(): Int = items.firstOrNull()?.size ?: 0

    override fun getSelectedItems(): CopyOnWriteArrayList<Seat> = selectedItems

    override fun isMultiSelectable(): Boolean = getMaxSelectCount() > 1

    override fun isSelectionEmpty(): Boolean = selectedItems.isEmpty()

    override fun getMaxSelectCount(): Int = (data?.maxOrderTicketCount ?: DEFAULT_MAX_COUNT).toInt()

    override fun addItem(item: Seat) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
            listener.onItemAdded(item)
        }
    }

    override fun removeItem(item: Seat) {
        if (selectedItems.remove(item)) {
            listener.onItemRemoved(item)
        }
    }

    /**
     * Uses removeItem so the listener hears each removal, unlike setData, which clears silently.
     */
    override fun clearSelection() {
        selectedItems.forEach { removeItem(it) }
    }

    override fun isSeatVisible(row: Int, column: Int): Boolean = hasSeat(row, column)

    /**
     * status false means sold; an aisle cell gives null, which is not false, so it counts as not
     * sold.
     */
    override fun isSeatSold(row: Int, column: Int): Boolean = seatAt(row, column)?.status == false

    override fun isSold(row: Int, column: Int): Boolean = isSeatSold(row, column)

    /**
     * A couple seat is selectable only if its partner is free too: a left seat whose right
     * neighbour is sold returns false.
     */
    override fun canSelect(row: Int, column: Int): Boolean {
        if (isReadOnly() || isLoading()) return false
        val seat = seatAt(row, column) ?: return false
        if (!seat.status) return false
        val partner = partnerOf(row, column)
        return partner == null || partner.status
    }

    /**
     * With the default limit 4 and 3 seats selected, a couple seat adds 2 and 3 + 2 > 4, so
     * nothing changes; the listener's veto is asked only after this check passes.
     */
    override fun selectSeat(row: Int, column: Int) {
        if (!canSelect(row, column) || isSelected(row, column)) return
        val seats = listOfNotNull(seatAt(row, column), partnerOf(row, column))
        if (selectedItems.size + seats.size > getMaxSelectCount()) return
        if (!listener.isSelectionAllowed()) return
        seats.forEach { addItem(it) }
        seatView?.invalidate()
    }

    override fun unselectSeat(row: Int, column: Int) {
        listOfNotNull(seatAt(row, column), partnerOf(row, column)).forEach { removeItem(it) }
        seatView?.invalidate()
    }

    override fun isSelected(row: Int, column: Int): Boolean {
        val seat = seatAt(row, column) ?: return false
        return selectedItems.contains(seat)
    }

    override fun getSeatInfoList(): List<SeatArea> = seatAreas

    /**
     * Gives the seat's own 1-based y and x: grid cell (2, 4) holding a seat at y 3, x 5 returns
     * [3, 5].
     */
    override fun getSeatPosition(row: Int, column: Int): IntArray? {
        val seat = seatAt(row, column) ?: return null
        return intArrayOf(seat.y.toInt(), seat.x.toInt())
    }

    override fun getSeatCount(): Int = items.sumOf { row -> row.count { it != null } }

    override fun getMinSeatCount(): Int = if (getSeatCount() > 0) 1 else 0

    override fun getSelectedCount(): Int = selectedItems.size

    /**
     * Grid size is the larger of the declared counts and the highest seat coordinate, e.g.
     * seatRowCount 10 with a seat at y 12 gives 12 rows; a later seat in the same cell replaces an
     * earlier one.
     */
    override fun setItems(items: List<Seat>) {
        var rows = (data?.seatRowCount ?: 0L).toInt()
        var columns = (data?.seatColumnCount ?: 0L).toInt()
        items.forEach {
            rows = maxOf(rows, it.y.toInt())
            columns = maxOf(columns, it.x.toInt())
        }
        val grid = Array(rows) { arrayOfNulls<Seat>(columns) }
        val labels = Array(rows) { "" }
        items.forEach {
            val row = (it.y.toInt() - 1).coerceAtLeast(0)
            val column = (it.x.toInt() - 1).coerceAtLeast(0)
            grid[row][column] = it
            if (labels[row].isEmpty()) {
                labels[row] = it.rowName.orEmpty()
            }
        }
        this.items = grid
        rowLabels = labels.toList()
    }

    /**
     * 排 x 列，过道为 null
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItems(): Array<Array<Seat>> = items as Array<Array<Seat>>

    override fun hasSeat(row: Int, column: Int): Boolean = seatAt(row, column) != null

    override fun isReadOnly(): Boolean = data?.isSale != true

    override fun isLoading(): Boolean = data == null

    /**
     * data is set before setItems, which reads its row and column counts; the list is cleared
     * directly, so the listener hears no removals.
     */
    override fun setData(data: SeatInfo) {
        selectedItems.clear()
        this.data = data
        areaOfSeat.clear()
        seatAreas = data.areaList.orEmpty().map { area ->
            SeatArea(
                areaCode = area.areaCode.orEmpty(),
                areaName = area.areaName.orEmpty(),
                price = (area.areaPrice?.salesPrice ?: 0).toLong(),
                serviceFee = (area.areaPrice?.totalFee ?: 0).toLong()
            ).also { seatArea ->
                area.seatList?.forEach { seat -> seat.id?.let { areaOfSeat[it] = seatArea } }
            }
        }
        setItems(data.areaList.orEmpty().flatMap { it.seatList.orEmpty() })
        seatView?.onDataChanged()
    }

    override fun getData(): SeatInfo? = data

    override fun getSeatType(row: Int, column: Int): SeatType {
        val seat = seatAt(row, column) ?: return SeatType.AISLE
        return SeatType.of(seat.type)
    }

    override fun isAisle(row: Int, column: Int): Boolean = !hasSeat(row, column)

    override fun isSeatTaken(row: Int, column: Int): Boolean = isSeatSold(row, column)

    override fun isCoupleSeat(row: Int, column: Int): Boolean {
        val type = getSeatType(row, column)
        return type == SeatType.COUPLE_LEFT || type == SeatType.COUPLE_RIGHT
    }

    override fun isBrokenSeat(row: Int, column: Int): Boolean = false

    override fun attachView(seatView: SeatView) {
        this.seatView = seatView
    }

    /**
     * 座位所在分区（价格）
     */
    fun getArea(seat: Seat): SeatArea? = seat.id?.let { areaOfSeat[it] }

    /**
     * 自动选座结果：清空已选，按 id 选中
     */
    fun selectAutoSeats(ids: List<String>) {
        // After a notified clear, seats whose id is listed are added without canSelect, the max
        // count or the listener veto; a couple partner is added only if its own id is listed.
        clearSelection()
        items.forEach { row ->
            row.forEach { seat ->
                if (seat != null && ids.contains(seat.id)) {
                    addItem(seat)
                }
            }
        }
        seatView?.invalidate()
    }

    /**
     * 取消选中（情侣座一起取消）
     */
    fun removeSeat(seat: Seat) {
        // Turns 1-based seat coordinates into grid indexes: y 3, x 5 becomes row 2, column 4.
        unselectSeat((seat.y - 1).toInt(), (seat.x - 1).toInt())
    }

    /**
     * Out-of-range indexes, negative ones included, give null instead of throwing.
     */
    private fun seatAt(row: Int, column: Int): Seat? = items.getOrNull(row)?.getOrNull(column)

    /**
     * 情侣座的另一半：左座在右边一列，右座在左边一列
     */
    private fun partnerOf(row: Int, column: Int): Seat? {
        val partner = when (getSeatType(row, column)) {
            SeatType.COUPLE_LEFT -> seatAt(row, column + 1)
            SeatType.COUPLE_RIGHT -> seatAt(row, column - 1)
            else -> null
        } ?: return null
        // The neighbour pairs only if its raw type equals 3L beside a left seat or 2L beside a
        // right seat; otherwise null is returned.
        val expected = if (getSeatType(row, column) == SeatType.COUPLE_LEFT) 3L else 2L
        return if (partner.type == expected) partner else null
    }

    companion object {
        private const val DEFAULT_MAX_COUNT = 4L
    }
}
