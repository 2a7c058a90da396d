/*
 * Base LinearLayout for a panel that shows a winner count and a list of winners; subclasses decide
 * how both are rendered, and show and hide only toggle visibility, using GONE so the hidden panel
 * takes no layout space.
 */
package com.dravenix.liveanswer.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dravenix.liveanswer.bean.LiveSimpleUserInfoBean;

import java.util.List;

public abstract class AbsLAWinnersPanel extends LinearLayout {
    public AbsLAWinnersPanel(Context context) {
        super(context);
    }

    public AbsLAWinnersPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsLAWinnersPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The count is passed as text, so any number formatting happens in the caller.
     */
    public abstract void setWinnerCount(String ww);

    public abstract void setWinners(List<LiveSimpleUserInfoBean> winners);

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
