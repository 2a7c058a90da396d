/*
 * Turns a touch's vertical position on the letter bar into one of letters, shows it in the owning
 * view's indicator and sends it to its selection listener while the finger is down. It schedules
 * the indicator to hide after indicatorDuration once the finger lifts. Each new touch removes the
 * one shared hide Runnable first.
 */
package com.dravenix.widgets;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the letter bar: the letter under the finger shows in the indicator and goes to the
 * selection listener; the indicator hides indicatorDuration ms after the finger leaves.
 */
class LetterBarTouchListener implements View.OnTouchListener {
    private final AlphabetListView view;
    private final String[] letters;
    private final Runnable hideIndicator = new Runnable() {
        @Override
        public void run() {
            if (view.indicator != null) {
                view.indicator.setVisibility(View.INVISIBLE);
            }
        }
    };

    LetterBarTouchListener(AlphabetListView view, String[] letters) {
        this.view = view;
        this.letters = letters;
    }

    @Override
    public boolean onTouch(View bar, MotionEvent event) {
        int height = bar.getHeight();
        if (height <= 0 || letters.length == 0) {
            return false;
        }
        // Example: 26 letters, height 520, y 130 gives 130/520*26 = 6.5, truncated to 6; touches
        // above or below the bar are clamped to 0 or 25.
        int index = (int) (event.getY() / height * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                view.handler.removeCallbacks(hideIndicator);
                if (view.indicator != null) {
                    view.indicator.setText(letters[index]);
                    view.indicator.setVisibility(View.VISIBLE);
                }
                if (view.selectionListener != null) {
                    view.selectionListener.onLetterSelected(letters[index]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.handler.postDelayed(hideIndicator, view.indicatorDuration);
                return true;
            default:
                return false;
        }
    }
}
