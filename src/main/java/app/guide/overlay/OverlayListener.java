/*
 * Two callbacks, onShow and onDismiss, each receiving the affected b_2.
 */
package app.guide.overlay;

import com.app.hubert.guide.core.b_2;

public interface OverlayListener {

    void onDismiss(b_2 guide);

    void onShow(b_2 guide);
}
