// Stand-in for BlurView (eightbitlab.com.blurview, not served by a registry): the blur step a BlurView
// applies to the captured, scaled-down picture of the views behind it.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
