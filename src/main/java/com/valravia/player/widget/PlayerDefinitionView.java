/*
 * Overlay that lists the selectable video definitions as text rows and highlights the current one.
 * Callers set the list with setData and the selection with setCurrent, then call show(), which
 * rebuilds the rows. Tapping a row records it as current, notifies the listener only when its id
 * differs, and closes the overlay. Tapping the dimmed backdrop also closes it.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valravia.player.R;
import com.valravia.player.widget.model.DefinitionItem;

import java.util.List;

public class PlayerDefinitionView extends LinearLayout implements View.OnClickListener {
    public interface DefinitionChangeListener {
        void onDefinitionChange(DefinitionItem definitionItem);
    }

    private DefinitionChangeListener definitionChangeListener;
    private DefinitionItem currentItem;
    private List<DefinitionItem> list;
    /**
     * Row tap handler. Items are compared by id, so tapping the current definition again just
     * closes the overlay without a callback.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DefinitionItem item = (DefinitionItem) v.getTag();
            if (currentItem == null || !currentItem.id.equals(item.id)) {
                currentItem = item;
                if (null != definitionChangeListener) {
                    definitionChangeListener.onDefinitionChange(item);
                }
            }
            hide();
        }
    };

    public PlayerDefinitionView(Context context) {
        super(context);
        init();
    }

    public PlayerDefinitionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public void setDefinitionChangeListener(DefinitionChangeListener definitionChangeListener) {
        this.definitionChangeListener = definitionChangeListener;
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.player_sdk_black_transparent_80));
        setOnClickListener(this);
    }

    public void setCurrent(DefinitionItem current) {
        this.currentItem = current;
    }

    public void setData(List<DefinitionItem> data) {
        this.list = data;
    }

    public void show() {
        // With a null or empty list, show() does nothing, not even change visibility.
        if (list != null && list.size() > 0) {
            setVisibility(VISIBLE);
            // Rows are recreated on every show, so the highlight reflects currentItem at that
            // moment.
            removeAllViews();
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(VERTICAL);
            // The clickable inner layout takes taps that land between rows, so they do not reach
            // the outer onClick and dismiss the overlay.
            linearLayout.setClickable(true);
            linearLayout.setFocusable(true);
            for (DefinitionItem item : list) {
                linearLayout.addView(getTextView(item));
            }
            addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Children are discarded as well; the next show() rebuilds them.
     */
    public void hide() {
        setVisibility(View.GONE);
        removeAllViews();
    }

    private TextView getTextView(DefinitionItem item) {
        TextView textView = new TextView(getContext());
        textView.setText(item.title);
        textView.setTag(item);
        // Rows whose id matches currentItem get the highlight text color and background; every
        // other row gets the plain pair.
        if (currentItem != null && currentItem.id.equals(item.id)) {
            textView.setTextColor(Color.parseColor("#FF8600"));
            textView.setBackgroundResource(R.drawable.player_sdk_orange_drawable);
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.player_sdk_trans_drawable);
        }
        textView.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each row gets a 10 dp margin on every side.
        int dip = dip2px(10);
        params.setMargins(dip, dip, dip, dip);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. 10 dp at density 1.5 gives
     * 15.5, cast to 15; at density 2.75 it gives 28.0, cast to 28.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        // The view registers itself as its own click listener in init(), so this handles taps on
        // the backdrop outside the inner row layout.
        if (v.equals(this)) {
            hide();
        }
    }
}
