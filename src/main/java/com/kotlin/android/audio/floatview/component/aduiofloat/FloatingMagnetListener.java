/*
 * Callback pair fired when a FloatingMagnetView is attached or detached; both callbacks take a
 * nullable view.
 */
package com.kotlin.android.audio.floatview.component.aduiofloat;

import org.jetbrains.annotations.Nullable;

public interface FloatingMagnetListener {
    void onAttach(@Nullable FloatingMagnetView view);

    void onDetach(@Nullable FloatingMagnetView view);
}
