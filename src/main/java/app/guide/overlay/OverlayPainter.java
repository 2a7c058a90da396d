/*
 * Single callback that draws onto a Canvas within a given RectF.
 */
package app.guide.overlay;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OverlayPainter {
    void draw(Canvas canvas, RectF rectF);
}
