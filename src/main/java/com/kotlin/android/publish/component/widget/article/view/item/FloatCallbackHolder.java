/*
 * Contract for holding an optional callback that takes a View and a Float; the setter also accepts
 * callbacks typed on supertypes of both.
 */
package com.kotlin.android.publish.component.widget.article.view.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public interface FloatCallbackHolder {
    @Nullable
    public Function2<View, Float, Unit> getFloatCallback();
    
    public void setFloatCallback(@Nullable Function2<? super View, ? super Float, Unit> callback);
}
