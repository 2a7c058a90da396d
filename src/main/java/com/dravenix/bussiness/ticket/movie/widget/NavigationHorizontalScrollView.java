/*
 * Builds one TextView per title inside a horizontal LinearLayout held by the scroll view.
 * setTitles rebuilds the row and selects the first title. selectItem recolours every title and
 * smooth-scrolls the chosen one toward the middle. A tap only reports its position to the listener
 * and does not itself change the selection.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;

import java.util.List;

/**
 * A row of tab titles that scrolls sideways. A tapped title is reported by its position; the
 * selected title is drawn blue and scrolled into view.
 */
public class NavigationHorizontalScrollView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LinearLayout container;
    private OnItemClickListener onItemClickListener;

    public NavigationHorizontalScrollView(Context context) {
        this(context, null);
    }

    public NavigationHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView holds a single child, so all titles go into this container, which
        // is as wide as its content and fills the height.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitles(List<String> titles) {
        container.removeAllViews();
        int padding = MScreenUtils.dp2px(15f);
        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local so each click listener reports its own index.
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // With an empty title list this colours nothing and skips the scroll, because the range
        // check in selectItem fails.
        selectItem(0);
    }

    public void selectItem(int position) {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView title = (TextView) container.getChildAt(i);
            // Every title is reset, so only the title at position stays selected and blue, and
            // none does for an out-of-range position.
            title.setSelected(i == position);
            title.setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.color_20A0DA : R.color.color_8798AF));
        }
        if (position >= 0 && position < container.getChildCount()) {
            View selected = container.getChildAt(position);
            // Centres the title in the view. For example, a title at left 300 and 100 wide in a
            // 400-wide view scrolls to 300 - (400 - 100) / 2 = 150; negative targets for the first
            // titles are clamped to 0 by the scroll view.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
