// Stand-in for BlurView (eightbitlab.com.blurview, not served by a registry): a FrameLayout that draws
// the part of its root view behind it, scaled down and blurred by the set algorithm, under its overlay color.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 1f / 8f;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor;
    private boolean capturing;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade d(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade f(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    /**
     * Each draw in this stub captures the root into a new bitmap and blurs it. BlurView instead
     * refreshes a reused blurred bitmap from a pre-draw listener on the root, and only paints that
     * bitmap in draw.
     */
    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        int w = (int) Math.ceil(getWidth() * SCALE);
        int h = (int) Math.ceil(getHeight() * SCALE);
        if (root != null && algorithm != null && w > 0 && h > 0) {
            int[] rootPos = new int[2];
            int[] pos = new int[2];
            root.getLocationInWindow(rootPos);
            getLocationInWindow(pos);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas internal = new Canvas(bitmap);
            internal.scale(SCALE, SCALE);
            internal.translate(rootPos[0] - pos[0], rootPos[1] - pos[1]);
            capturing = true;
            try {
                root.draw(internal);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(bitmap, radius * SCALE);
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        canvas.drawColor(overlayColor);
        super.draw(canvas);
    }
}
