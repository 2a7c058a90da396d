// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.decoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/** Reads a code from an image file (scaled down to at most 1024 px); the answer goes to the callback. */
public class DecodeImageThread implements Runnable {
    /** decodeFail types. */
    public static final int FAIL_NO_IMAGE = 1;
    public static final int FAIL_NOT_FOUND = 2;
    private static final int MAX_SIDE = 1024;

    private final String path;
    private final DecodeImageCallback callback;

    /**
     * The context is ignored in this stub.
     */
    public DecodeImageThread(Context context, String path, DecodeImageCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            callback.decodeFail(FAIL_NO_IMAGE, "cannot read " + path);
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels))), hints);
            callback.decodeSucceed(result);
        } catch (NotFoundException e) {
            // MultiFormatReader.decode declares only NotFoundException, so every other decode
            // failure reaches the caller of run instead of the callback.
            callback.decodeFail(FAIL_NOT_FOUND, "no code found");
        }
    }
}
