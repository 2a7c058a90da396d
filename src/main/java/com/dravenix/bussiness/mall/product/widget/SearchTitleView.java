package com.dravenix.bussiness.mall.product.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dravenix.R;
import com.dravenix.widgets.BaseTitleView;

/**
 * The title bar of the product list: back, the search box with the current key and the filter
 * button. Back finishes the screen, then reports TYPE_BACK; the filter button reports
 * TYPE_GOODES_FILTER and a tap on the search box TYPE_SEARCH_CLICK with the key, both only while
 * search is enabled.
 */
public class SearchTitleView extends BaseTitleView {

    private final View root;
    private final View background;
    private final EditText searchContent;
    private final View filter;
    private boolean searchEnabled = true;

    public SearchTitleView(final Activity context, View root, final ITitleViewLActListener listener) {
        this.root = root;
        background = root.findViewById(R.id.background);
        root.findViewById(R.id.back).setOnClickListener(v -> {
            context.finish();
            if (listener != null) {
                listener.onEvent(ActionType.TYPE_BACK, null);
            }
        });
        filter = root.findViewById(R.id.filter);
        filter.setOnClickListener(v -> {
            if (searchEnabled && listener != null) {
                listener.onEvent(ActionType.TYPE_GOODES_FILTER, null);
            }
        });
        searchContent = root.findViewById(R.id.search_content);
        searchContent.setFocusable(false);
        searchContent.setOnClickListener(v -> {
            if (searchEnabled && listener != null) {
                listener.onEvent(ActionType.TYPE_SEARCH_CLICK, searchContent.getText().toString().trim());
            }
        });
    }

    @Override
    public void setAlpha(float alpha) {
        if (background != null) {
            background.setAlpha(Math.max(0, Math.min(1, alpha)));
        }
    }

    public void setVisibile(int visibility) {
        root.setVisibility(visibility);
    }

    /** True only while the bar is VISIBLE. */
    public boolean isSearchShowing() {
        return root.getVisibility() == View.VISIBLE;
    }

    public void setEditTextConent(String key) {
        searchContent.setText(key);
    }

    /** Disabled, the search box and the filter button ignore taps. */
    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
        searchContent.setEnabled(enabled);
        filter.setEnabled(enabled);
    }
}
