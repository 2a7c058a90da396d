/*
 * Turns a 4x4 solid red bitmap by 90 degrees through RotateTransformation and checks that the
 * inner pixel (1,1) is still red. Native graphics mode makes the pixels really drawn.
 * BitmapPoolAdapter keeps no bitmaps, so the transformation gets a new bitmap whenever it asks the
 * pool for one.
 */
package com.dravenix.mtmovie.network.imageloader;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rotation keeps the picture inside the bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateTransformationTest {
    @Test public void quarterTurnStaysInFrame() {
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        BitmapPoolAdapter pool = new BitmapPoolAdapter();
        Bitmap out = new RotateTransformation(ApplicationProvider.getApplicationContext(), 90f).transform(BitmapResource.obtain(src, pool), 4, 4).get();
        assertEquals(Color.RED, out.getPixel(1, 1));
    }
}
