/*
 * Draws a two-tab header for basic info and interpretation, and mirrors the selected tab into the
 * activity's tab flipper. Once the children are inflated, onFinishInflate runs initView, which
 * wires the clicks, styles the basic tab as selected and spreads the tabs across the screen width.
 * Both clicks and notifyView go through setCurrentTab, which switches the flipper and then
 * restyles the underlines and label colours. The selection is kept in two places: the static
 * currentTab, shared by every instance, and the per-instance selectedTab, which lets repeat clicks
 * be skipped.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.constant.FrameConstant;

/**
 * 电影详情模块类ViewPager+Tab+FrameLayout以及它们以内部的所有组件
 */
@Deprecated
public class MovieContentTab extends RelativeLayout implements View.OnClickListener {
    private LinearLayout tabBasic, tabInterpretation;
    private final int TAB_BASIC = 0, TAB_INTERPRETATION = 1;
    private ImageView basicLine, interpretationLine;
    private TextView basicName, interpretationName;
    private Context context;
    /**
     * Static, so every instance reads and writes the same value, and initView resets it to -1
     * whenever any instance inflates.
     */
    public static int currentTab = -1;
    /**
     * Last index applied by setCurrentTab on this instance, and -1 until the first call.
     */
    private int selectedTab = -1;
    private MovieInfoActivity activity;
    private LinearLayout root;

    public MovieContentTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Until this is set, setCurrentTab only restyles the header and never reaches the flipper.
     */
    public void setActivity(MovieInfoActivity activity) {
        this.activity = activity;
    }

    private void initView() {
        root = (LinearLayout) findViewById(R.id.root);
        tabBasic = (LinearLayout) findViewById(R.id.tab_basic);
        tabInterpretation = (LinearLayout) findViewById(R.id.tab_interpretation);

        tabBasic.setOnClickListener(this);
        tabInterpretation.setOnClickListener(this);

        basicName = (TextView) findViewById(R.id.tab_basic_name);
        interpretationName = (TextView) findViewById(R.id.tab_interpretation_name);

        basicLine = (ImageView) findViewById(R.id.tab_basic_line);
        interpretationLine = (ImageView) findViewById(R.id.tab_interpretation_line);

        // 基本信息默认选中
        basicLine.setVisibility(View.VISIBLE);
        interpretationLine.setVisibility(View.INVISIBLE);
        basicName.setTextColor(ContextCompat.getColor(context, R.color.color_ff8600));
        interpretationName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));

        // Measuring with unspecified specs gives each tab its natural width. If measuring throws,
        // the widths may stay 0, and the centred fallback below is used instead.
        try {
            this.measure(0, 0);
        } catch (Throwable exception) {
        }
        if (tabInterpretation.getMeasuredWidth() != 0 &&
                tabBasic.getMeasuredWidth() != 0 &&
                FrameConstant.SCREEN_WIDTH != 0) {
            // The free width is split into three equal gaps, and each tab takes one as its left
            // padding. For example, a 1080-wide screen with tabs 200 and 280 wide gives
            // (1080-200-280)/3 = 200. Integer division drops any remainder.
            int padding = (FrameConstant.SCREEN_WIDTH - tabInterpretation.getMeasuredWidth() -
                    tabBasic.getMeasuredWidth()) / 3;
            tabInterpretation.setPadding(padding, 0, 0, 0);
            tabBasic.setPadding(padding, 0, 0, 0);
        } else {
            root.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        currentTab = -1;
    }

    /**
     * Reapplies currentTab with notify set, so the flipper and the styles are refreshed even when
     * nothing changed. While currentTab is -1, the flipper shows the basic child and the header
     * styles are left as they are.
     */
    public void notifyView() {
        setCurrentTab(currentTab, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_basic) {
            setCurrentTab(TAB_BASIC, false);
        } else if (id == R.id.tab_interpretation) {
            setCurrentTab(TAB_INTERPRETATION, false);
        }
    }

    public void setCurrentTab(int tabIndex, boolean notify) {
        // A repeat click on the already selected tab stops here, while a notify call always goes
        // through.
        if (selectedTab == tabIndex && !notify) {
            return;
        }
        if (activity != null && activity.getAdapter() != null && activity.getAdapter().getTabFlipper() != null) {
            activity.getAdapter().getTabFlipper().setDisplayedChild(tabIndex);
        }
        currentTab = tabIndex;
        selectedTab = tabIndex;
        switch (currentTab) {
            case TAB_BASIC:
                basicLine.setVisibility(View.VISIBLE);
                interpretationLine.setVisibility(View.INVISIBLE);
                basicName.setTextColor(ContextCompat.getColor(context, R.color.color_ff8600));
                interpretationName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                break;
            case TAB_INTERPRETATION:
                basicLine.setVisibility(View.INVISIBLE);
                interpretationLine.setVisibility(View.VISIBLE);
                interpretationName.setTextColor(ContextCompat.getColor(context, R.color.color_ff8600));
                basicName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                break;
            default:
                break;
        }
    }

}
