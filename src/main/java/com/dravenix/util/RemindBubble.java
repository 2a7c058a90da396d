package com.dravenix.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravenix.frame.App;

/**
 * The coupon reminder bubble over the main screen's tab bar. It shows at most once a day (the
 * screen records "remindTime" when the user hides it), or whenever a gift dialog waits for it.
 * A tap goes to the click listener, ends the bubble and calls the dismiss listener.
 */
public class RemindBubble {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public interface RemindBubbleClickListener {
        void onClick();
    }

    public interface RemindBubbleDismissListener {
        void onDismiss();
    }

    public FrameLayout bubbleView;
    private final Activity activity;
    private final boolean giftWaiting;
    private RemindBubbleClickListener clickListener;
    private RemindBubbleDismissListener dismissListener;
    private Boolean ready;

    public RemindBubble(Activity activity, boolean giftWaiting) {
        this.activity = activity;
        this.giftWaiting = giftWaiting;
    }

    public void setClickListener(RemindBubbleClickListener listener) {
        clickListener = listener;
    }

    public void setDismissListener(RemindBubbleDismissListener listener) {
        dismissListener = listener;
    }

    /** Decides whether the bubble is due; the answer goes to the callback set next. */
    public void prepare() {
        long last = App.getInstance().getPrefsManager().getLong("remindTime");
        ready = giftWaiting || System.currentTimeMillis() - last >= DAY_MS;
    }

    public void setCallback(BubbleCallback callback) {
        if (callback == null || ready == null) {
            return;
        }
        if (ready) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public void show() {
        if (bubbleView == null || bubbleView.getParent() != null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (56 * activity.getResources().getDisplayMetrics().density);
        root.addView(bubbleView, lp);
        bubbleView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
            release();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    /** Takes the bubble off the screen. */
    public void release() {
        if (bubbleView != null && bubbleView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubbleView.getParent()).removeView(bubbleView);
        }
    }
}
