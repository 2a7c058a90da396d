package com.dravenix.bussiness.video.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dravenix.base.widget.layout.VisibilityStateLayout;

/**
 * The video row's layout under the name its layout uses; the telling of sight changes is that of
 * {@link VisibilityStateLayout}.
 */
public class VisibilityStateLinearLayout extends VisibilityStateLayout {

    public VisibilityStateLinearLayout(Context context) {
        super(context);
    }

    public VisibilityStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
