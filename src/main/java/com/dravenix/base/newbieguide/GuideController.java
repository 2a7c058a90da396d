/*
 * Lays a full-window overlay holding the guide's layout over the activity's decor view. The
 * overlay is taken off when a dismiss view is tapped, or when the overlay itself is tapped if that
 * is allowed. A labelled guide is marked as shown in preferences when it goes up, and one already
 * marked is skipped unless it is set to show always. Removing or skipping a guide passes the rest
 * of the queue to the next guide's own controller.
 */
package com.dravenix.base.newbieguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Puts one guide on the page and takes it off; guides queued with showSequentially follow one
 * after the other, each when the one before is taken off.
 */
public class GuideController {

    public static final int REMOVED_BY_VIEW = 0;
    public static final int REMOVED_BY_ANYWHERE = 1;

    private final NewbieGuide guide;
    private final ArrayDeque<NewbieGuide> next = new ArrayDeque<>();
    /**
     * Non-null only while the guide is on screen; remove relies on this to act only once.
     */
    private FrameLayout overlay;

    GuideController(NewbieGuide guide) {
        this.guide = guide;
    }

    public GuideController showSequentially(NewbieGuide... guides) {
        next.addAll(Arrays.asList(guides));
        return this;
    }

    public GuideController show() {
        SharedPreferences prefs = guide.activity.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE);
        // An already shown guide is skipped, and the queue moves on as if it had been removed.
        if (!guide.alwaysShow && guide.label != null && prefs.getBoolean(guide.label, false)) {
            showNext();
            return this;
        }
        overlay = new FrameLayout(guide.activity);
        overlay.setBackgroundColor(guide.backgroundColor);
        // The overlay is clickable so taps never reach the page underneath, even when a tap cannot
        // cancel the guide.
        overlay.setClickable(true);
        View content = LayoutInflater.from(guide.activity).inflate(guide.layoutRes, overlay, true);
        for (int id : guide.dismissIds) {
            View view = content.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> remove(REMOVED_BY_VIEW));
            }
        }
        if (guide.everyWhereCancelable) {
            overlay.setOnClickListener(v -> remove(REMOVED_BY_ANYWHERE));
        }
        ((ViewGroup) guide.activity.getWindow().getDecorView()).addView(overlay,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (guide.label != null) {
            prefs.edit().putBoolean(guide.label, true).apply();
        }
        for (OnGuideChangedListener listener : guide.listeners) {
            listener.onShowed(this, guide.label);
        }
        return this;
    }

    private void remove(int reasonCode) {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        for (OnGuideChangedListener listener : guide.listeners) {
            listener.onRemoved(this, guide.label, reasonCode);
        }
        showNext();
    }

    private void showNext() {
        NewbieGuide following = next.poll();
        if (following != null) {
            // The next guide takes over the remaining ones in order, so each controller shows a
            // single guide.
            following.build().showSequentially(next.toArray(new NewbieGuide[0])).show();
        }
    }
}
