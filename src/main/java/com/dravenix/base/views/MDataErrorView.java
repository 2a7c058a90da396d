/*
 * Builds its own two children in code, a centered progress bar and a centered vertical block of
 * image and title, and switches between them. showLoading hides the empty block and shows the bar
 * unless loading was turned off through setLoadingResource. showEmptyView does the reverse.
 * hideLoading hides only the bar and leaves the empty block as it was.
 */
package com.dravenix.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State view of a list: a loading indicator, or an empty view (picture and title) when there is
 * nothing to show.
 */
public class MDataErrorView extends FrameLayout {

    private final ProgressBar loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyTitle;
    /**
     * Read only when showLoading is called, so changing it does not hide a bar that is already
     * visible.
     */
    private boolean showLoading = true;

    public MDataErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(context);
        emptyTitle = new TextView(context);
        emptyView.addView(emptyImage);
        emptyView.addView(emptyTitle);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Neither child shows until showLoading or showEmptyView is called.
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    /**
     * show false keeps the loading indicator hidden; drawableId is its progress drawable.
     */
    public void setLoadingResource(boolean show, int drawableId) {
        showLoading = show;
        // Context.getDrawable throws for an unknown resource id, so drawableId must name an
        // existing drawable.
        loadingView.setIndeterminateDrawable(getContext().getDrawable(drawableId));
    }

    public void setEmptyDrawable(int drawableId) {
        emptyImage.setImageResource(drawableId);
    }

    public void setEmptyTitle(String title) {
        emptyTitle.setText(title);
    }

    public void showLoading() {
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(showLoading ? VISIBLE : GONE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void showEmptyView() {
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }
}
