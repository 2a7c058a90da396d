/*
 * Acts as a RelativeLayout under its own type: the constructors only forward to the parent's, and
 * onFinishInflate only calls super, so the children and layout come from wherever this view is
 * declared.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PlayerCenterView extends RelativeLayout {

    public PlayerCenterView(Context context) {
        super(context);
    }

    public PlayerCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
