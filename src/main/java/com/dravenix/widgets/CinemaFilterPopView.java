/*
 * Inflates the view_cinema_filter layout into this RelativeLayout and keeps references to its
 * three column RecyclerViews, along with one selected index per column. Both constructors run
 * init, so the children exist as soon as construction finishes. No adapters are attached and the
 * indices are not read here.
 */
package com.dravenix.widgets;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravenix.R;

/**
 * 影院列表过滤popview
 */
public class CinemaFilterPopView extends RelativeLayout {
    private RecyclerView columnOneRecyclerView;
    private RecyclerView columnTwoRecyclerView;
    private RecyclerView columnThreeRecyclerView;

    /*
        一级列表当前选中index
        默认位置为0
     */
    private int curColumnOneIndex = 0;

    /*
        二级列表当前选中index
        默认位置为0
     */
    private int curColumnTwoIndex = 0;

    /*
        三级列表当前选中index
        默认位置为-1，代表不选中
     */
    private int curColumnThreeIndex = -1;

    public CinemaFilterPopView(Context context) {
        super(context);
        init();
    }

    public CinemaFilterPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with a null root means the layout's own layout_* attributes are not applied;
     * addView then attaches it with this layout's default params.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_cinema_filter, null);
        // Lookups go through the inflated view because it has not yet been added to this layout.
        columnOneRecyclerView = (RecyclerView) view.findViewById(R.id.columnOneRecyclerView);
        columnTwoRecyclerView = (RecyclerView) view.findViewById(R.id.columnTwoRecyclerView);
        columnThreeRecyclerView = (RecyclerView) view.findViewById(R.id.columnThreeRecyclerView);
        addView(view);
    }
}
