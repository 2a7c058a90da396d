/*
 * Shows an overlay listing DefinitionItem choices and reports the one the user picks. setDatas
 * stores the list and selects its first item, and setCurrent can change that choice. show rebuilds
 * one TextView per item and highlights the item whose id matches current. Tapping an item updates
 * current, notifies the DefinitionListener only when the id changed, and hides the overlay;
 * tapping the backdrop just hides it. hide removes every child, so each show builds the list anew.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;
import com.dravenix.b2clocaoplayer.bean.DefinitionItem;
import com.dravenix.base.utils.MScreenUtils;

import java.util.List;

public class PlayerDefinitionView extends LinearLayout implements View.OnClickListener {

    private List<DefinitionItem> items;
    private DefinitionItem current;
    private DefinitionListener listener;

    public PlayerDefinitionView(Context context) {
        super(context);
        initView();
    }

    public PlayerDefinitionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.player_sdk_black_transparent_80));
        // Listening on itself lets a tap on the backdrop close the overlay.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(this)) {
            hide();
        }
    }

    private TextView createItemView(DefinitionItem item) {
        TextView itemView = new TextView(getContext());
        itemView.setText(item.title);
        itemView.setTag(item);

        // current is read when the item view is built, so a setCurrent after show takes effect
        // only on the next show. The current item gets the orange text and background and the
        // others get white text on a transparent shape.
        if (current != null && current.id == item.id) {
            itemView.setTextColor(Color.parseColor("#FF8600"));
            itemView.setBackgroundResource(R.drawable.player_sdk_shape_definition_orange);
        } else {
            itemView.setTextColor(Color.parseColor("#FFFFFF"));
            itemView.setBackgroundResource(R.drawable.player_sdk_shape_definition_transparent);
        }
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DefinitionItem temp = (DefinitionItem) v.getTag();
                // Picking the item that is already current skips the callback but still closes the
                // overlay.
                if (current.id != temp.id) {
                    current = temp;
                    if (listener != null) {
                        listener.onDefinitionSelected(temp);
                    }
                }
                hide();
            }
        });

        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives each item a 10 dp margin on every side, converted with MScreenUtils.
        int padding = MScreenUtils.dp2px(10);
        llParams.setMargins(padding, padding, padding, padding);
        itemView.setLayoutParams(llParams);
        return itemView;
    }

    public void setOnDefinitionChangeListener(DefinitionListener _listener) {
        listener = _listener;
    }

    public void setCurrent(DefinitionItem current) {
        this.current = current;
    }

    public void setDatas(List<DefinitionItem> datas) {
        items = datas;
        // A null or empty list leaves current unchanged.
        if (items != null && items.size() > 0) {
            current = items.get(0);
        }
    }

    public void show() {
        // With no items, show does nothing, and it does not change visibility either.
        if (items != null && items.size() > 0) {
            setVisibility(View.VISIBLE);
            removeAllViews();

            LinearLayout layout = new LinearLayout(getContext());
            layout.setGravity(Gravity.CENTER);
            layout.setOrientation(LinearLayout.VERTICAL);
            // A clickable inner column consumes taps that land between items, so only taps outside
            // it reach this view's listener and close the overlay.
            layout.setClickable(true);
            layout.setFocusable(true);

            for (DefinitionItem item : items) {
                layout.addView(createItemView(item));
            }
            addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void hide() {
        removeAllViews();
        setVisibility(View.GONE);
    }

    public static interface DefinitionListener {
        /**
         * 回调清晰度更改
         */
        void onDefinitionSelected(DefinitionItem item);
    }
}
