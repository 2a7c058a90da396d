// Stand-in for the zxing capture code that apps bundle (com.google.zxing.camera/decoding/view, no artifact): camera
// preview through the platform Camera, decoding with the served zxing core.
package com.google.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/** The back camera, shown in portrait on the given surface, and the square in which codes are read. */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private static CameraManager instance;
    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return instance;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            Camera.Parameters params = camera.getParameters();
            Point screen = screenSize();
            Camera.Size best = null;
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size s : sizes) {
                    if (best == null || Math.abs(s.width - screen.y) + Math.abs(s.height - screen.x)
                            < Math.abs(best.width - screen.y) + Math.abs(best.height - screen.x)) {
                        best = s;
                    }
                }
            }
            if (best != null) {
                params.setPreviewSize(best.width, best.height);
            }
            camera.setParameters(params);
            // The preview is always turned 90 degrees for portrait here, whatever the device's
            // camera orientation.
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the callback (once). */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public synchronized void requestAutoFocus() {
        if (camera != null && previewing) {
            try {
                // The focus result is dropped and no refocus is scheduled, while zxing's bundled
                // manager passes a callback that reports back to its handler.
                camera.autoFocus(null);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** The square, in screen pixels, where codes are read: 5/8 of the width, in the middle. */
    public Rect getFramingRect() {
        Point screen = screenSize();
        // Unlike zxing's bundled manager, the side is not clamped between fixed bounds or cached.
        // For example, a 1080 x 1920 screen gives side 675, left 202, top 622.
        int side = screen.x * 5 / 8;
        int left = (screen.x - side) / 2;
        int top = (screen.y - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    private Point screenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point p = new Point();
        wm.getDefaultDisplay().getSize(p);
        return p;
    }
}
