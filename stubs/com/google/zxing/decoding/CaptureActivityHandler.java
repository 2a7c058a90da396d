// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.decoding;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Starts the preview and reads preview frames on a decode thread until a code is found. The result goes to the
 * activity's handleDecodeResult(Result) (on the main thread); after it, restartPreviewAndDecode() scans again.
 */
@SuppressWarnings("deprecation")
public final class CaptureActivityHandler extends Handler {
    private final Activity activity;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean running = true;

    public CaptureActivityHandler(Activity activity, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    public void restartPreviewAndDecode() {
        if (!running) {
            return;
        }
        CameraManager.get().requestPreviewFrame(frameCallback);
        CameraManager.get().requestAutoFocus();
        // An activity without a public no-argument drawViewfinder makes this throw
        // IllegalStateException, where the bundled handler calls its own capture activity
        // directly.
        call("drawViewfinder", null);
    }

    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        removeCallbacksAndMessages(null);
    }

    private final Camera.PreviewCallback frameCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            final Camera.Size size = camera.getParameters().getPreviewSize();
            decodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, size.width, size.height);
                }
            });
        }
    };

    private void decode(byte[] data, int width, int height) {
        // Only the central square, 7/10 of the shorter preview side, is read, not zxing's framing
        // rect mapped into the preview. For example, 1280 x 720 gives a 504 px square at 388,108.
        int side = Math.min(width, height) * 7 / 10;
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    (width - side) / 2, (height - side) / 2, side, side, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
        } finally {
            reader.reset();
        }
        final Result found = result;
        post(new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                if (found != null) {
                    call("handleDecodeResult", found);
                } else {
                    CameraManager.get().requestPreviewFrame(frameCallback);
                }
            }
        });
    }

    /** The capture activities of the app are told by name (the bundled code took them by their own class). */
    private void call(String name, Result result) {
        try {
            Method m = result == null ? activity.getClass().getMethod(name)
                    : activity.getClass().getMethod(name, Result.class);
            if (result == null) {
                m.invoke(activity);
            } else {
                m.invoke(activity, result);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(activity.getClass().getName() + " has no public " + name, e);
        }
    }
}
