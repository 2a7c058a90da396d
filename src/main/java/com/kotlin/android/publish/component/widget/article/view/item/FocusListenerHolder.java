/*
 * Contract for holding two optional callbacks, focusChanged and hasFocused, each taking a View and
 * a Boolean. Each has its own getter and setter, either may be null, and the setters accept
 * callbacks typed on supertypes of View and Boolean.
 */
package com.kotlin.android.publish.component.widget.article.view.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public interface FocusListenerHolder {
    @Nullable
    public Function2<View, Boolean, Unit> getFocusChanged();
    
    public void setFocusChanged(@Nullable Function2<? super View, ? super Boolean, Unit> listener);
    
    @Nullable
    public Function2<View, Boolean, Unit> getHasFocused();
    
    public void setHasFocused(@Nullable Function2<? super View, ? super Boolean, Unit> listener);
}
