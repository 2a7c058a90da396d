/*
 * Declares two setters that each receive a View for the empty state.
 */
package com.dravenix.widgets;

import android.view.View;

public interface EmptyViewMethodAccessor {

    public abstract void setEmptyView(View emptyView);

    public abstract void setEmptyViewInternal(View emptyView);
}
