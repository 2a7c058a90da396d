/*
 * Gives the title bar a fixed look: transparent background, dark text at size 17 for the title and
 * 15 for the side views, a hidden divider line, a back icon and a height from a dimension
 * resource. The left and right views share the theme's borderless selectable background, resolved
 * once and cached in a static field.
 */
package com.dravenix.bussiness.common.widget;

import android.graphics.Color;
import android.util.TypedValue;

import com.dravenix.R;
import com.dravenix.base.application.MBaseApplication;
import com.dravenix.base.views.titlebar.ITitleBarStyle;

public class DefaultTitleBarStyle implements ITitleBarStyle {

    /**
     * Zero means not resolved yet; if the theme lookup yields 0, the lookup is repeated on each
     * call.
     */
    private static int selectableBackgroundId = 0;

    public static int getSelectableBackgroundId() {
        if (selectableBackgroundId == 0) {
            TypedValue outValue = new TypedValue();
            // Resolved against the application theme, not against any activity theme.
            MBaseApplication.get().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            selectableBackgroundId = outValue.resourceId;
        }
        return selectableBackgroundId;
    }

    @Override
    public int getBackIconResource() {
        return R.drawable.common_icon_title_back;
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLeftViewBackground() {
        return getSelectableBackgroundId();
    }

    @Override
    public int getLeftViewColor() {
        // Opaque ARGB colour; the alpha byte 0xff makes it fully opaque.
        return 0xff1D2736;
    }

    @Override
    public float getLeftViewSize() {
        return 15F;
    }

    @Override
    public int getLineBackgroundColor() {
        return 0xff333333;
    }

    @Override
    public boolean getLineVisibility() {
        return false;
    }

    @Override
    public int getRightViewBackground() {
        return getSelectableBackgroundId();
    }

    @Override
    public int getRightViewColor() {
        return 0xff1D2736;
    }

    @Override
    public float getRightViewSize() {
        return 15F;
    }

    @Override
    public int getTitleBarHeight() {
        return MBaseApplication.get().getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
    }

    @Override
    public int getTitleViewColor() {
        return 0xff1D2736;
    }

    @Override
    public float getTitleViewSize() {
        return 17F;
    }
}
