package com.dravenix.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A customized ListView with a letter selector bar that can be used for alphabet
 * indexing.
 *
 */
public class AlphabetListView extends FrameLayout {

    private Context context;
    private float density;
    /**
     * This receives this view before init runs, so listView, letterBar and indicator are still
     * null at that moment.
     */
    final LetterIndexHelper letterIndexHelper = new LetterIndexHelper(this);
    TextView indicator;
    LinearLayout letterBar;
    ListView listView;
    LetterSelectionListener selectionListener;
    Handler handler;
    int indicatorDuration = 1000;

    public AlphabetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Initialize the customized ListView. Creates:
     * <ul>
     * <li>An embedded ListView;  
     * <li>A TextView as the indicator;
     * <li>A LinearLayout contains multiples TextViews of letter as the
     * LetterBar.
     * </ul>
     */
    private void init(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        handler = new Handler();
        // listView
        listView = new ListView(this.context);
        // A transparent cache colour hint stops the list from painting a solid background behind
        // its rows while scrolling.
        listView.setCacheColorHint(0);
        // The LetterBar
        setupLetterBar(this.context);
        // Indicator
        indicator = new TextView(this.context);
        // define default styles of the indicator
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(50));
        indicator.setTextColor(Color.argb(150, 255, 255, 255)); // translucent white
        indicator.setBackgroundColor(Color.argb(200, 0, 0, 0)); // translucent black
        indicator.setMinWidth(dpToPx(70));
        indicator.setMinHeight(dpToPx(70));
        int padding = dpToPx(10);
        indicator.setPadding(padding, padding, padding, padding);
        indicator.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the indicator measured, so showing it later does not
        // change the layout.
        indicator.setVisibility(INVISIBLE); // hidden by default
        // params to align it in the center of the view
        LayoutParams indicatorParams = new
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER;
        indicator.setLayoutParams(indicatorParams);
        addView(listView);
        addView(letterBar);
        addView(indicator);
    }

    /**
     * Define the styles of the LetterBar and setup its TouchListener
     */
    private void setupLetterBar(Context context) {

        // define the styles of the LetterBar
        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(dpToPx(30), LayoutParams.MATCH_PARENT);
        // The bar is a 30 dp strip pinned to the right edge and spanning the full height.
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        letterBar.setLayoutParams(layoutParams);

        // add 26 letters
        final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        LinearLayout.LayoutParams letterViewParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // Equal weight splits the bar's height evenly across the 26 letters.
        letterViewParams.weight = 1;
        letterViewParams.gravity = Gravity.CENTER_HORIZONTAL;
        for(int i = 0, size = letters.length; i < size; i++) {
            TextView letterView = new TextView(context);
            letterView.setTextColor(Color.argb(150, 150, 150, 150));
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(10));
            letterView.setText(letters[i]);
            letterView.setGravity(Gravity.CENTER);
            letterView.setLayoutParams(letterViewParams);
            // Tags are 1-based, so A is 1 and Z is 26.
            letterView.setTag(i + 1); // set the ID of each letterView
            letterBar.addView(letterView);
        }

        // Implementation of the TouchLister
        letterBar.setOnTouchListener(new LetterBarTouchListener(this, letters));
    }

    public int dpToPx(float dp) {
        // This rounds half away from zero. At density 2.75, 10 dp gives 27.5 + 0.5, which becomes
        // 28, and -10 dp gives -28.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public ListView getListView() {
        return listView;
    }

    public void setIndicatorDuration(int indicatorDuration) {
        this.indicatorDuration = indicatorDuration;
    }
}
