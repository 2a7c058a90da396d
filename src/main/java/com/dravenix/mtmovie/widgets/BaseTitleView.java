package com.dravenix.mtmovie.widgets;

/**
 * The title bar base of the older screens: {@link com.dravenix.widgets.BaseTitleView} under
 * this name (same kinds, actions and listener).
 */
public abstract class BaseTitleView extends com.dravenix.widgets.BaseTitleView {
}
