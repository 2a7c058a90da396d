/*
 * ViewPager that keeps its parent View's saved state but drops ViewPager's own SavedState wrapper.
 * As a result, restoring gets no saved page position or adapter state.
 */
package com.dravenix.liveanswer.view;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class NoSaveStateViewPager extends ViewPager {

    public NoSaveStateViewPager(Context context) {
        super(context);
    }

    public NoSaveStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();

        // Any other state, including null, is returned unchanged.
        if (state instanceof SavedState) {
            state = ((SavedState) state).getSuperState();
        }

        return state;
    }
}
