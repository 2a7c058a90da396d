/*
 * Reads QR codes either from the live camera preview or from an image picked in the album, then
 * posts the decoded text to the server and acts on its reply. On resume the camera is opened once
 * a preview surface exists, either right away or from surfaceCreated, and initCamera builds a
 * CaptureActivityHandler for it. The public handleDecodeResult beeps, vibrates and submits a
 * camera Result. Album images are resolved to a file path and decoded on a single-thread executor,
 * and the callback passes results to MessageHandler on the main thread. Both paths meet in
 * submitScanCode, whose reply goes to scanCallback, so initListeners must create that callback
 * before any submit.
 */
package com.dravenix.bussiness.home.hometab;

import android.content.ContentResolver;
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
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.DecodeImageCallback;
import com.google.zxing.decoding.DecodeImageThread;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.dravenix.R;
import com.dravenix.beans.QRBean;
import com.dravenix.beans.QRGotoPage;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;
import com.dravenix.mtmovie.widgets.CustomToast;
import com.dravenix.util.GotoJumper;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Opens the camera to scan QR codes; a QR image can also be picked from the album.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Scan one pic
     */
    private static final int SCAN_MODE_ONE = 1;

    /**
     * Limits the album picker to image content.
     */
    private static final String MIME_IMAGE = "image/*";
    /**
     * Request code that onActivityResult matches to recognise the album pick.
     */
    private static final int REQUEST_ALBUM_PICK = 2;
    private static final int RESULT_SCAN_ONE = 1;
    private static final int RESULT_SCAN_TWO = 2;

    /**
     * Non-null only between a successful initCamera and the next onPagePause, so restartPreview
     * does nothing while it is null.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;

    /**
     * Tells onPageResume whether a preview surface already exists and the camera can be opened at
     * once, or whether it has to wait for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Both this and characterSet are cleared on every resume and handed unchanged to the
     * CaptureActivityHandler constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Recomputed on each resume from the ringer mode.
     */
    private boolean playBeep;
    private boolean vibrateOnScan;
    /**
     * Created in initListeners; submitScanCode passes it to the request, so the server reply lands
     * here.
     */
    private ResponseCallback scanCallback;
    private GotoJumper pageJumper;


    public static void start(Context context, String from) {
        Intent intent = new Intent(context, CaptureActivity.class);
        // Adds the caller's source tag to the intent before the screen is started.
        putFromExtra(context, from, intent);

        context.startActivity(intent);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_capture);

        // 初始化 CameraManager
        CameraManager.init(getApplication());

        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        hasSurface = false;

        inactivityTimer = new InactivityTimer(this);

        // A single worker thread, so album images are decoded one at a time, in the order they
        // were picked, and off the main thread.
        decodeExecutor = Executors.newSingleThreadExecutor();

        // The decode callback runs inside tasks on the executor and only posts to this handler,
        // which moves results back to the main thread.
        handler = new MessageHandler(this);
        initTitleView();

        pageJumper = new GotoJumper();
    }

    @Override
    protected void initVariables() {
        pageLabel = "scanQRcode";
    }

    private void initTitleView() {
        View title = findViewById(R.id.scan_title);
        // The title's right button, of the feedback-list type, is relabelled as the album button;
        // tapping it logs a stats event and opens the picker.
        BaseTitleView titleView = new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST,
                getResources().getString(R.string.scan_qr), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String value) {
                // Title actions other than the right button are ignored.
                if (BaseTitleView.ActionType.TYPE_FEEDBACKLIST == actionType) {
                    StatService.onEvent(CaptureActivity.this, "10121", "相册");
                    openAlbum();
                }
            }
        });
        ((TitleOfNormalView) titleView).setRightButtonText(getResources().getString(R.string.album));

    }

    private void openAlbum() {
        try {
            Intent innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_PICK);
            innerIntent.setType(MIME_IMAGE);
            // Wraps the pick intent in a chooser. Any exception from building or starting it is
            // swallowed, and the tap then does nothing.
            Intent wrapperIntent = Intent.createChooser(
                    innerIntent,
                    getResources().getString(R.string.scan_choose_qr));
            startActivityForResult(wrapperIntent, REQUEST_ALBUM_PICK);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPageResume() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        // If the preview view is not found, none of this setup runs, including the beep and
        // vibrate flags.
        if (surfaceView != null) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            if (hasSurface) {
                // The activity was paused but not stopped, so the surface still
                // exists. Therefore
                // surfaceCreated() won't be called, so init the camera here.
                initCamera(surfaceHolder);
            } else {
                // Install the callback and wait for surfaceCreated() to init
                // the
                // camera.
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            decodeFormats = null;
            characterSet = null;

            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Sound plays only in normal ringer mode; in silent or vibrate mode only the beep is
            // turned off, while vibrateOnScan is still set to true below.
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            vibrateOnScan = true;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();

        super.onDestroy();
    }

    @Override
    protected void onPagePause() {
        if (captureHandler != null) {
            // The capture handler is shut down first and then the camera is closed; nulling it
            // makes the next initCamera build a fresh handler.
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request code 0 are ignored, and any other result is used only when it is
        // RESULT_OK with data for the album request.
        if (requestCode == 0) { // scan
        } else if (resultCode == RESULT_OK) {
            if (data != null && REQUEST_ALBUM_PICK == requestCode) {
                Toast.makeText(this, getResources().getString(R.string.scan_decoding), Toast.LENGTH_SHORT).show();
                Uri uri = data.getData();
                if (uri != null) {
                    ContentResolver contentResolver = getContentResolver();
                    // Asks the content provider for the DATA column to turn the picked Uri into a
                    // file path. If the provider returns no path, the empty check below skips
                    // decoding, and only the decoding toast has appeared.
                    Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        cursor.close();
                        // The image is decoded on the worker thread, and its outcome arrives
                        // through decodeImageCallback.
                        if (decodeExecutor != null
                                && !TextUtils.isEmpty(filePath)) {
                            DecodeImageThread imageDecodeThread = new DecodeImageThread(
                                    this, filePath, decodeImageCallback);
                            decodeExecutor.execute(imageDecodeThread);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handler scan result
     */
    public void handleDecodeResult(Result result) {
        // Records activity on the inactivity timer before feedback is given.
        inactivityTimer.onActivity();
        // 震动或是播放声音
        playBeepAndVibrate();
        // A null camera result shows a failure toast and restarts the preview, so scanning carries
        // on; a non-null result goes on to the server.
        if (result == null) {
            Toast.makeText(this, getResources().getString(R.string.scan_fail),
                    Toast.LENGTH_SHORT).show();
            restartPreview();
        } else {
            submitScanCode(result.getText());
        }
    }

    private Executor decodeExecutor;

    /**
     * Both methods only post to the handler: a success posts the Result, and a failure posts the
     * reason text, dropping the type code.
     */
    private DecodeImageCallback decodeImageCallback = new DecodeImageCallback() {

        @Override
        public void decodeSucceed(Result result) {
            handler.obtainMessage(MessageHandler.MSG_DECODE_SUCCEED,
                    result).sendToTarget();
        }

        @Override
        public void decodeFail(int type, String reason) {
            handler.obtainMessage(MessageHandler.MSG_DECODE_FAIL, reason)
                    .sendToTarget();
        }
    };

    private Handler handler;

    /**
     * Static and holding the activity through a WeakReference, so queued messages do not keep a
     * destroyed activity alive; once it has been collected, messages are dropped.
     */
    private static class MessageHandler extends Handler {
        private static final int MSG_DECODE_SUCCEED = 1;
        private static final int MSG_DECODE_FAIL = 2;

        private WeakReference<CaptureActivity> activity;

        public MessageHandler(CaptureActivity activity) {
            super();
            this.activity = new WeakReference<CaptureActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CaptureActivity ctx = activity.get();
            if (ctx != null) {
                switch (msg.what) {
                    case MSG_DECODE_SUCCEED:
                        Result result = (Result) msg.obj;
                        // Unlike handleDecodeResult, a null album result only shows the failure
                        // toast; no preview restart is asked for.
                        if (result == null) {
                            Toast.makeText(ctx,
                                    ctx.getResources().getString(R.string.scan_fail),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            ctx.submitScanCode(result.getText());
                        }
                        break;
                    case MSG_DECODE_FAIL:
                        // The failure reason from the decode thread is shown to the user as it is.
                        Toast.makeText(ctx, (String) msg.obj, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    private void restartPreview() {
        // Does nothing while no capture handler exists, for example after onPagePause.
        if (captureHandler != null) {
            captureHandler.restartPreviewAndDecode();
        }
    }

    /**
     * 上传二维码到服务器端识别
     */
    private void submitScanCode(String code) {
        // An empty or null code never reaches the server; it shows the failure toast and resumes
        // scanning instead.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this,
                    getResources().getString(R.string.scan_fail),
                    Toast.LENGTH_SHORT).show();
            restartPreview();
        } else {
            // Both branches of scanCallback dismiss this loading dialog.
            LoadingDialogUtil.showLoadingDialog(this);
            // The decoded text is sent as the only entry, under the key scanCode, of the map
            // passed to the post.
            Map<String, String> headMap = new ArrayMap<>(1);
            headMap.put("scanCode", code);
            HttpRequestUtil.post(ApiUrls.SCAN_QR_CODE, headMap, QRBean.class, scanCallback);
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // All three catches return silently, leaving captureHandler null, so the preview stays
        // without decoding and nothing is shown to the user.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        } catch (Exception e) {
            return;
        }
        try {
            // An existing handler is kept; since onPagePause nulls it, a new one is normally made
            // on each resume.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the handler cannot be built, the screen closes.
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that the next resume registers the callback and waits for surfaceCreated, and
        // does not open the camera on a dead surface.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard means the camera is opened only once for each surface, even if this callback
        // repeats.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * 获取 ViewfinderView
     */
    public ViewfinderView getViewfinderView() {
        // Created in initContentView, so this is non-null after that point.
        return viewfinderView;
    }

    /**
     * 获取 Handler
     */
    public Handler getCaptureHandler() {
        // Null before the camera has opened, after a failed open, or after onPagePause.
        return captureHandler;
    }

    /**
     * 绘制 ViewfinderView
     */
    public void drawViewfinder() {
        // Delegates the redraw straight to the viewfinder view.
        viewfinderView.drawViewfinder();

    }

    /**
     * 播放声音和震动
     */
    private void playBeepAndVibrate() {
        // The sound needs both the ringer-mode flag and an existing player; vibration depends only
        // on its own flag and lasts VIBRATE_DURATION, 200 ms.
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private final long VIBRATE_DURATION = 200L;
    private void restartCamera() {
        // Runs the activity's own lifecycle callbacks in pause, stop, start, resume order without
        // leaving the screen, so the teardown and setup those callbacks do run again.
        onPause();
        onStop();
        onStart();
        onResume();
    }
    /**
     * Request code handed to the page jumper for the screen it opens.
     */
    private final int gotoRequestCode = 100;

    @Override
    protected void initListeners() {
        scanCallback = new ResponseCallback() {
            @Override
            public void onFail(Exception e) {
                // On a network failure the dialog closes and the trace is printed, but no toast is
                // shown and scanning is not restarted.
                LoadingDialogUtil.dismissLoadingDialog();
                e.printStackTrace();
            }

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtil.dismissLoadingDialog();
                QRBean bean = (QRBean) data;
                // scanType 1 is checked before status, so it wins even when status is not 1. The
                // message shows for 6000 ms, and scanning restarts 3000 ms later.
                if (1 == bean.getScanType()) {
                    // 提示信息后重新开始扫描
                    CustomToast toast = new CustomToast(CaptureActivity.this);
                    toast.setText(bean.getMsg());
                    toast.show(6000);
                    // The restart is posted through viewfinderView, so it runs on the main thread
                    // 3000 ms later while the 6000 ms message is still showing.
                    viewfinderView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartCamera();
                        }
                    }, 3000);
                } else if (1 != bean.getStatus() && !TextUtils.isEmpty(bean.getMsg())) {
                    // 状态异常时提示并重新开始扫描
                    CustomToast toast = new CustomToast(CaptureActivity.this);
                    toast.setText(bean.getMsg());
                    toast.show(6000);
                    // Here scanning restarts at once, while the message is still on screen.
                    restartCamera();
                } else if (2 == bean.getScanType()) {
                    // 跳转到二维码指定的页面
                    QRGotoPage page = bean.getGotoPage();
                    // Reached when scanType is not 1 and either status is 1 or the message is
                    // empty; for example, status 0, an empty msg and scanType 2 still jumps. Any
                    // other scanType with no message does nothing beyond closing the dialog.
                    String gotoType = page.getGotoType();
                    long time = System.currentTimeMillis();
                    // These statistics fields are assigned before getStatisticsInfo() is read for
                    // the jump's last argument, and the timestamp is the moment of the jump.
                    CaptureActivity.this.statPageName = "app_scanQRcode";
                    CaptureActivity.this.statPageParam = "";
                    CaptureActivity.this.statTimestamp = String.valueOf(time);
                    pageJumper.jump(CaptureActivity.this, gotoType, -1, null, gotoRequestCode, true, false, page, null, CaptureActivity.this.getStatisticsInfo().toString());

                }
            }
        };
    }
}
