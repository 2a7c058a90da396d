package com.dravenix.base.views.titlebar;

/**
 * The look of a title bar: its height and colours, and the icon, colour, size and pressed
 * background of its left, title and right views.
 */
public interface ITitleBarStyle {

    int getBackIconResource();

    int getBackgroundColor();

    int getLeftViewBackground();

    int getLeftViewColor();

    float getLeftViewSize();

    int getLineBackgroundColor();

    boolean getLineVisibility();

    int getRightViewBackground();

    int getRightViewColor();

    float getRightViewSize();

    int getTitleBarHeight();

    int getTitleViewColor();

    float getTitleViewSize();
}
