/*
 * Single-method callback that hands an implementer a View and a b_2.
 */
package app.guide.overlay;

import android.view.View;

import com.app.hubert.guide.core.b_2;

public interface OverlayBinder {
    void bind(View view, b_2 guide);
}
