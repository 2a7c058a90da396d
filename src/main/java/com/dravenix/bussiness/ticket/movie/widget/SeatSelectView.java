/*
 * Draws a hall's seats on a grid of 32dp square cells. Column 0 holds the row names, so a seat at
 * x sits in cell x + 1. setData replaces seats, names, limit and grid size and drops the current
 * picks. selectSeats and taps change the picked list, which is redrawn and passed to the listener
 * after each change. Seats are found by scanning the whole list for a matching x and y.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat map of a hall: a grid of rows (row names on the left) where each seat is a square,
 * grey when free, dark when sold, blue when picked. A tap on a free seat picks it or puts it back,
 * up to the config's limit; each change is told to the listener.
 */
public class SeatSelectView extends View {

    /** Hears the picked seats after each change. */
    public interface OnSeatSelectListener {
        void onSeatsChanged(List<SeatInfoJsonBean.Seat> selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of one grid cell in pixels, fixed at construction from the display density.
     */
    private final float cell;
    private List<SeatInfoJsonBean.Seat> seats = new ArrayList<>();
    private List<String> rowNames = new ArrayList<>();
    private final List<SeatInfoJsonBean.Seat> selected = new ArrayList<>();
    /**
     * Limits picks to 4 until setData passes a config.
     */
    private SeatViewConfig config = new SeatViewConfig(4);
    private int rowCount;
    private int columnCount;
    private OnSeatSelectListener listener;

    public SeatSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cell = 32 * getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<SeatInfoJsonBean.Seat> seats, List<String> rowNames, SeatViewConfig config,
                        int rowCount, int columnCount) {
        // Null lists become empty ones, so drawing and hit tests can iterate without checks.
        this.seats = seats == null ? new ArrayList<>() : seats;
        this.rowNames = rowNames == null ? new ArrayList<>() : rowNames;
        this.config = config;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        // Old picks are dropped because they belong to the previous seat list; the listener is not
        // told of this clearing.
        selected.clear();
        requestLayout();
        invalidate();
    }

    public void setOnSeatSelectListener(OnSeatSelectListener listener) {
        this.listener = listener;
    }

    /** Picks the seats of the given ids (the server's choice), in place of the picked ones. */
    public void selectSeats(List<String> ids) {
        selected.clear();
        for (SeatInfoJsonBean.Seat seat : seats) {
            // Only free seats whose id is in ids are picked, and a null ids picks none. The config
            // limit is not checked on this path.
            if (ids != null && ids.contains(seat.getId()) && seat.isFree()) {
                selected.add(seat);
            }
        }
        invalidate();
        // Unlike setData, this path tells the listener, even when the result is empty.
        notifyChanged();
    }

    public List<SeatInfoJsonBean.Seat> getSelectedSeats() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds one extra column for the row names. For example, 10 columns at 32dp and density 2
        // give (10 + 1) * 64 = 704 px wide.
        int width = (int) ((columnCount + 1) * cell);
        int height = (int) (rowCount * cell);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(0xFF666666);
        // Names beyond rowCount are not drawn. Each baseline sits 0.2 of a cell from the left and
        // 0.65 of a cell down its row.
        for (int row = 0; row < rowNames.size() && row < rowCount; row++) {
            canvas.drawText(rowNames.get(row), cell * 0.2f, cell * row + cell * 0.65f, paint);
        }
        for (SeatInfoJsonBean.Seat seat : seats) {
            // A pick wins over free or sold: blue if picked, light grey if free, dark grey
            // otherwise.
            paint.setColor(selected.contains(seat) ? 0xFF20A0DA : seat.isFree() ? 0xFFDDDDDD : 0xFF777777);
            // Each square is 0.8 of a cell, inset 0.1 on each side, and shifted one column right
            // past the names.
            float left = cell * (seat.getX() + 1) + cell * 0.1f;
            float top = cell * seat.getY() + cell * 0.1f;
            canvas.drawRect(left, top, left + cell * 0.8f, top + cell * 0.8f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // DOWN is claimed so the view receives the matching UP, where the hit test happens.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Pixels become cells by integer division by cell, minus one for the name column. A tap in
        // the name column gives column -1 and matches no seat with a non-negative x.
        SeatInfoJsonBean.Seat seat = seatAt((int) (event.getX() / cell) - 1, (int) (event.getY() / cell));
        if (seat == null || !seat.isFree()) {
            return true;
        }
        // A picked seat is always put back, even at the limit; only adding a new one is blocked,
        // with a toast naming the limit.
        if (selected.contains(seat)) {
            selected.remove(seat);
        } else if (selected.size() >= config.getMaxSelectCount()) {
            MToastUtils.showShortToast("最多选择" + config.getMaxSelectCount() + "个座位");
            return true;
        } else {
            selected.add(seat);
        }
        invalidate();
        notifyChanged();
        // Runs any click listener set on the view after the pick has been applied and reported.
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returns the first seat with that x and y, or null when the cell is empty.
     */
    private SeatInfoJsonBean.Seat seatAt(int column, int row) {
        for (SeatInfoJsonBean.Seat seat : seats) {
            if (seat.getX() == column && seat.getY() == row) {
                return seat;
            }
        }
        return null;
    }

    private void notifyChanged() {
        if (listener != null) {
            // Passes the live selected list rather than a copy, so a listener that keeps it sees
            // later changes.
            listener.onSeatsChanged(selected);
        }
    }
}
