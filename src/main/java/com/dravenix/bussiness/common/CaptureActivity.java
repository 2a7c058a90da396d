/*
 * Scans a QR code from the live camera preview or from a gallery image, sends the decoded text to
 * the server and acts on the reply. For the camera, surface creation leads to initCamera, which
 * opens the CameraManager driver and builds a CaptureActivityHandler; decoded results come back
 * through handleDecodeResult. For the gallery, onActivityResult resolves the picked image to a
 * file path and decodes it on a single-thread executor; the callback posts the result to
 * resultHandler. Both paths end in submitScanCode, and failures restart the preview. initContent
 * creates the timer, executor and handler that onDestroy later uses without null checks.
 */
package com.dravenix.bussiness.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.DecodeImageCallback;
import com.google.zxing.decoding.DecodeImageThread;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.QRBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.JumpDispatcher;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {
    private final static int MSG_DECODE_SUCCEED = 1; // 识别图片成功
    private final static int MSG_DECODE_FAIL = 2; //识别图片失败
    private final static int REQUEST_CODE_SCAN = 1;
    private final static String MIME_IMAGE = "image/*"; // 图片的MIME类型
    private final static int REQUEST_CODE_ALBUM = 2; // 相册图片请求码
    private final static int RINGER_NORMAL_FLAG = 1;
    private final static int RESULT_ALBUM_FLAG = 2;
    private final static String ALBUM_TITLE = "相册"; // 相册
    /**
     * Created by initCamera once the driver opens and cleared by releaseCamera, so it is null
     * while no camera is running.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * Records whether the preview surface exists, so the camera opens either immediately in
     * initView or later in surfaceCreated, never both.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null in initView and handed unchanged to the CaptureActivityHandler
     * constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private HttpCallback scanCallback;
    private JumpDispatcher pageRouter;
    /**
     * Vibration length in milliseconds.
     */
    private final long vibrateDuration = 200L;
    /**
     * A single worker thread, so gallery decodes run one at a time and in the order they were
     * picked.
     */
    private Executor decodeExecutor;
    /**
     * Built in initContent on that thread's looper, so decode results from the worker thread are
     * handled there rather than on the executor.
     */
    private Handler resultHandler;
    private final int gotoRequestCode = 100;
    /**
     * Runs on the decode thread and only forwards results as messages; all UI work happens in
     * CaptureHandler.
     */
    private DecodeImageCallback decodeImageCallback = new DecodeImageCallback() {

        @Override
        public void decodeSucceed(Result result) {
            resultHandler.obtainMessage(MSG_DECODE_SUCCEED, result).sendToTarget();
        }

        @Override
        public void decodeFail(int type, String reason) {
            // The int type is dropped; only the reason text reaches the user.
            resultHandler.obtainMessage(MSG_DECODE_FAIL, reason).sendToTarget();
        }
    };

    /**
     * Static and holding only a weak reference, so messages still queued cannot keep a finished
     * activity in memory.
     */
    private static class CaptureHandler extends Handler {

        private WeakReference<CaptureActivity> activityRef;

        public CaptureHandler(CaptureActivity context) {
            activityRef = new WeakReference<CaptureActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            CaptureActivity activity = activityRef.get();
            // The activity has been collected, so the result is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_DECODE_SUCCEED:
                    Result result = (Result) msg.obj;
                    if (result == null) {
                        MToastUtils.showShortToast(R.string.scan_fail);
                    } else {
                        // Gallery results go straight to submission, without the beep, vibration
                        // and inactivity reset that handleDecodeResult applies.
                        activity.submitScanCode(result.getText());
                    }
                    break;
                case MSG_DECODE_FAIL:
                    String reason = (String) msg.obj;
                    MToastUtils.showShortToast(reason);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * The right-hand title button is relabelled as the album button, and its feedback-list action
     * opens the gallery.
     */
    private void initTitleView() {
        View titleView = findViewById(R.id.scan_title);
        TitleOfNormalView normalView = new TitleOfNormalView(CaptureActivity.this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, getResources().getString(R.string.scan_qr), new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType type, String name) {
                if (BaseTitleView.ActionType.TYPE_FEEDBACKLIST == type) {
                    StatService.onEvent(CaptureActivity.this, "10121", ALBUM_TITLE);
                    openAlbum();
                }
            }
        });
        normalView.setRightButtonText(getResources().getString(R.string.album));
    }

    /**
     * If no picker can be started the exception is swallowed and nothing visible happens.
     */
    private void openAlbum() {
        try {
            Intent innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_PICK);
            innerIntent.setType(MIME_IMAGE);
            startActivityForResult(Intent.createChooser(innerIntent, getResources().getString(R.string.scan_choose_qr)), REQUEST_CODE_ALBUM);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.act_capture);

        // Must run before any CameraManager.get() call in initCamera or releaseCamera.
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        decodeExecutor = Executors.newSingleThreadExecutor();
        resultHandler = new CaptureHandler(CaptureActivity.this);
        initTitleView();
        pageRouter = new JumpDispatcher();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setPageLabel("scanQRcode");
    }

    @Override
    protected void initView() {
        // Without the preview view no camera is opened and the beep and vibrate flags keep their
        // defaults.
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        if (surfaceView == null) {
            return;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface already exists, surfaceCreated will not fire again, so the camera is
        // opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // In silent or vibrate ringer mode the beep is turned off; vibration stays on regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrate = true;
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        // The field is declared as Executor, so the check is needed before shutdownNow can
        // interrupt a running decode.
        if (decodeExecutor instanceof ExecutorService) {
            ((ExecutorService) decodeExecutor).shutdownNow();
        }
        // Drops queued decode results so none reach the activity after it is destroyed.
        resultHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or one with no data returns without a message.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                MToastUtils.showShortToast(R.string.scan_decoding);
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // Asks the media provider for the file path column, because DecodeImageThread
                // takes a path, not a URI.
                String[] proj = {MediaStore.Images.Media.DATA};
                String albumPath = null;
                Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        // getColumnIndex returns -1 when the provider has no such column; the path
                        // then stays null and no decode starts.
                        if (columnIndex >= 0) {
                            albumPath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                    // With no path found the user has only seen the decoding toast and gets no
                    // further feedback.
                    if (decodeExecutor != null && !TextUtils.isEmpty(albumPath)) {
                        decodeExecutor.execute(new DecodeImageThread(CaptureActivity.this, albumPath, decodeImageCallback));
                    }
                }
                break;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a second surfaceCreated from opening the driver twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next surface creation opens the camera again.
        hasSurface = false;
    }

    @Override
    protected void releaseCamera() {
        // The decode handler is stopped and cleared before the driver closes, so the next
        // initCamera builds a fresh one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If the driver fails to open, the method returns quietly and no handler exists, so no
            // frames are scanned.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (Exception e) {
            return;
        }
        try {
            // An existing handler is reused, so reopening the camera does not start a second
            // decode loop.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }

    /**
     * Every result counts as activity for the inactivity timer and triggers the beep and
     * vibration, even a null one, which then restarts the preview.
     */
    public void handleDecodeResult(Result result) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();

        if (result == null) {
            MToastUtils.showShortToast(R.string.scan_fail);
            restartPreview();
            return;
        }
        String scanCode = result.getText();
        submitScanCode(scanCode);
    }

    public void refreshViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Returns null until the camera has opened, and again after releaseCamera.
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    private void playBeepAndVibrate() {
        // Sound plays only if a MediaPlayer has been assigned to the field.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(vibrateDuration);
        }
    }

    /**
     * Runs the pause and stop callbacks, then start and resume, on the same instance instead of
     * recreating the activity.
     */
    private void restartPage() {
        onPause();
        onStop();

        onStart();
        onResume();
    }

    /**
     * Does nothing when no camera handler exists, for example after the camera failed to open.
     */
    private void restartPreview() {
        if (captureHandler != null) {
            captureHandler.restartPreviewAndDecode();
        }
    }

    /**
     * Relies on initCallback having set scanCallback; the loading dialog is dismissed only by that
     * callback.
     */
    private void submitScanCode(String scanCode) {
        if (TextUtils.isEmpty(scanCode)) {
            MToastUtils.showShortToast(R.string.scan_fail);
            restartPreview();
        } else {
            LoadingDialogUtils.showLoadingDialog(this);
            Map<String, String> params = new ArrayMap<String, String>(1);
            params.put("scanCode", scanCode);
            HttpRequestUtils.requestWithParams(ApiUrls.SCAN_QR_CODE, params, QRBean.class, scanCallback);
        }
    }

    @Override
    protected void initCallback() {
        scanCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                // A network failure closes the dialog, shows a message and restarts the preview.
                LoadingDialogUtils.dismissLoadingDialog();
                e.printStackTrace();
                MToastUtils.showShortToast(R.string.scan_fail);
                restartPreview();
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismissLoadingDialog();
                QRBean bean = (QRBean) object;
                int scanType = bean.getScanType();
                // Scan type 1 shows the server message for 6 seconds and restarts the page 3
                // seconds later.
                if (1 == scanType) {
                    MToastUtils.showToast(bean.getMsg(), 6000L);
                    if (viewfinderView != null) {
                        viewfinderView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                restartPage();
                            }
                        }, 3000);
                    }
                } else if (1 != bean.getStatus() && !TextUtils.isEmpty(bean.getMsg())) {
                    MToastUtils.showToast(bean.getMsg(), 6000L);
                    restartPage();
                } else if (2 == scanType) {
                    QRGotoPage gotoPage = bean.getGotoPage();
                    String gotoType = gotoPage.getGotoType();
                    pageRouter.jump(CaptureActivity.this, gotoType, -1, null, gotoRequestCode, true, false, gotoPage, null, getPageInfo().toString());
                }
            }
        };
    }

    /**
     * Launcher that records where the scan screen was opened from in the intent before starting
     * it.
     */
    public static void startCapture(Context context, String from) {
        Intent intent = new Intent(context, CaptureActivity.class);
        BaseFrameUIActivity.putLaunchSource(context, from, intent);
        context.startActivity(intent);
    }

}
