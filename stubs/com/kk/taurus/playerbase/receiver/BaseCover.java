// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

/**
 * A receiver with a view drawn over the video. The view is made (onCreateCoverView) the first time it is needed, so
 * the subclass's fields are set by then. Levels: levelLow(n) &lt; levelMedium(n) &lt; levelHigh(n).
 */
public abstract class BaseCover extends BaseReceiver {
    private View coverView;
    private boolean creating;

    public BaseCover(Context context) {
        super(context);
    }

    public abstract View onCreateCoverView(Context context);

    public int getCoverLevel() {
        return levelLow(0);
    }

    protected final int levelLow(int level) {
        return level;
    }

    protected final int levelMedium(int level) {
        return 32 + level;
    }

    protected final int levelHigh(int level) {
        return 64 + level;
    }

    protected void onCoverAttachedToWindow() {
    }

    protected void onCoverDetachedToWindow() {
    }

    public final View getView() {
        if (coverView == null && !creating) {
            creating = true;
            coverView = onCreateCoverView(getContext());
            creating = false;
            if (coverView != null) {
                coverView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        onCoverAttachedToWindow();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        onCoverDetachedToWindow();
                    }
                });
            }
        }
        return coverView;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        View v = getView();
        return v != null ? (T) v.findViewById(id) : null;
    }

    public void setCoverVisibility(int visibility) {
        View v = getView();
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    @Override
    public View getHostedView() {
        return getView();
    }

    @Override
    public int getHostedLevel() {
        return getCoverLevel();
    }
}
