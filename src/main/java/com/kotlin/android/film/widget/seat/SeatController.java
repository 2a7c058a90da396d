/*
 * Declares the contract between a seat map and its model. The model is a grid of ITEMs with row
 * and column counts, queried cell by cell, for example for visibility, sold state, aisles, couple
 * seats and broken seats. It also keeps a selection of ITEMs with a maximum count. DATA is a
 * payload that is stored and read back through setData and getData. attachView links a SeatView.
 * SelectionListener lets a caller allow or refuse selection and hear about added or removed items.
 */
package com.kotlin.android.film.widget.seat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SeatController<ITEM, DATA> {

    @NotNull
    SeatStyle getStyle();

    void setStyle(@NotNull SeatStyle style);

    @NotNull
    String getTitle();

    boolean isShowingLabels();

    @NotNull
    List<String> getRowLabels();

    void setRowLabels(@NotNull List<String> rowLabels);

    int getRowCount();

    int getColumnCount();

    /**
     * Because this is a CopyOnWriteArrayList, it can be iterated while items are added or removed
     * without a ConcurrentModificationException.
     */
    @NotNull
    CopyOnWriteArrayList<ITEM> getSelectedItems();

    boolean isMultiSelectable();  // 是否可多选

    boolean isSelectionEmpty();  // 是否没有选中

    int getMaxSelectCount();  // 最大选座数

    void addItem(ITEM item);  // 选中座位

    void removeItem(ITEM item);  // 取消选择座位

    void clearSelection();

    boolean isSeatVisible(int row, int column);  // 座位是否可见，是否是座位

    boolean isSeatSold(int row, int column);

    boolean isSold(int row, int column);  // 座位是否已售出

    boolean canSelect(int row, int column);  // 座位是否可被选择

    void selectSeat(int row, int column);  // 选座

    void unselectSeat(int row, int column);  // 取消选座

    boolean isSelected(int row, int column);

    @NotNull
    List<SeatArea> getSeatInfoList();

    /**
     * The result may be null, so callers must handle a cell that has no position.
     */
    @Nullable
    int[] getSeatPosition(int row, int column);

    int getSeatCount();

    int getMinSeatCount();

    int getSelectedCount();

    void setItems(@NotNull List<? extends ITEM> items);

    @NotNull
    ITEM[][] getItems();

    boolean hasSeat(int row, int column);

    boolean isReadOnly();  // 是否只读，没有任何交互

    boolean isLoading();

    void setData(DATA data);

    DATA getData();

    @NotNull
    SeatType getSeatType(int row, int column);

    boolean isAisle(int row, int column);

    boolean isSeatTaken(int row, int column);

    boolean isCoupleSeat(int row, int column);

    boolean isBrokenSeat(int row, int column);

    void attachView(@NotNull SeatView seatView);

    interface SelectionListener<ITEM> {

        boolean isSelectionAllowed();

        void onItemAdded(ITEM item);

        void onItemRemoved(ITEM item);
    }
}
