/*
 * Contract for holding an optional no-argument callback, read with getNotifyTextChanged and
 * replaced with setNotifyTextChanged.
 */
package com.kotlin.android.publish.component.widget.article.view.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public interface TextChangeHolder {
    @Nullable
    public Function0<Unit> getNotifyTextChanged();
    
    public void setNotifyTextChanged(@Nullable Function0<Unit> listener);
}
