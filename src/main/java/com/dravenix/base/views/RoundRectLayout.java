/*
 * Clips a relative layout and its children to a rounded rectangle of the layout's own size.
 */
package com.dravenix.base.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.dravenix.base.utils.MScreenUtils;

/** A RelativeLayout whose children are clipped to its bounds with rounded corners (4dp). */
public class RoundRectLayout extends RelativeLayout {

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once with the application's display metrics and rounded; at density 3 the
        // radius is 12 pixels.
        final float radius = MScreenUtils.dp2px(4f);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow and not clip the children's
        // drawing.
        setClipToOutline(true);
    }
}
