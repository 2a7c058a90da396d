/*
 * Works in two steps. handleResult reads the uri or bitmap from the intent, then starts a worker
 * thread that decodes and compresses the picture. upload posts it synchronously on that same
 * thread and hands the parsed id and url back through mainHandler. release cancels the call in
 * flight and drops the activity and listener.
 */
package com.dravenix.bussiness.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dravenix.network.ApiUrls;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kotlin.android.api.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the picture a camera or gallery pick returned (a gallery pick carries the picture's
 * uri, a camera shot its bitmap under "data") as a JPEG to the image upload address, and reports
 * the upload's id and url to the listener on the main thread. A failed read or upload reports
 * nothing.
 */
public class ImageUploadHelper {

    /**
     * One client is shared by every helper, so uploads reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Activity activity;
    private ImageUploadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The latest upload call, kept so that release can cancel it; a newer upload replaces it.
     */
    private Call call;

    public ImageUploadHelper(Activity activity, ImageUploadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (activity == null || data == null) {
            return;
        }
        Uri uri = data.getData();
        // The bitmap under "data" is used only when the intent carries no uri.
        Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
        // The activity is copied into a local so the thread still has it even if release clears
        // the field meanwhile.
        final Activity host = activity;
        new Thread(() -> {
            byte[] jpeg = null;
            try {
                Bitmap bitmap = null;
                if (uri != null) {
                    try (InputStream in = host.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (shot instanceof Bitmap) {
                    bitmap = (Bitmap) shot;
                }
                if (bitmap != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    jpeg = out.toByteArray();
                }
            } catch (Exception e) {
                jpeg = null;
            }
            // A failed decode or any exception leaves jpeg null, and then nothing is uploaded or
            // reported.
            if (jpeg != null) {
                upload(jpeg);
            }
        }).start();
    }

    private void upload(byte[] jpeg) {
        String base = AppConfig.Companion.getInstance().getApi();
        // Drops one trailing slash from the configured base before the upload path is appended.
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + ApiUrls.UPLOAD_IMAGE_URL;
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("UploadType", "1")
                .addFormDataPart("image", "image.jpg", RequestBody.create(jpeg, MediaType.get("image/jpeg")))
                .build();
        // execute blocks the calling thread, which here is the worker started by handleResult.
        call = CLIENT.newCall(new Request.Builder().url(url).post(body).build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            JsonObject root = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The id and url are read from a "data" object when the reply wraps them in one, and
            // from the top level otherwise; a missing key gives null.
            JsonObject result = root.has("data") && root.get("data").isJsonObject() ? root.getAsJsonObject("data") : root;
            final String uploadId = result.has("uploadId") ? result.get("uploadId").getAsString() : null;
            final String imageUrl = result.has("url") ? result.get("url").getAsString() : null;
            // The listener is read on the main thread at delivery time, so a release before then
            // drops the result.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCoverUploaded(uploadId, imageUrl);
                }
            });
        } catch (Exception e) {
            // a failed upload leaves the cover as it was
        }
    }

    /** Drops the screen and its listener; an upload still running reports to no one. */
    public void release() {
        if (call != null) {
            // Cancelling makes a running execute throw, and the catch in upload swallows it.
            call.cancel();
        }
        activity = null;
        listener = null;
    }

    public interface ImageUploadListener {
        void onCoverUploaded(String uploadId, String url);
    }
}
