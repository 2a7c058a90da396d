package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a rating; an empty or zero rating is shown as nothing.
 */
public class ScoreView extends AppCompatTextView {

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(String score) {
        boolean none = TextUtils.isEmpty(score) || "0".equals(score) || "0.0".equals(score);
        setText(none ? "" : score);
    }
}
