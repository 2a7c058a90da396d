package com.dravenix.util;

import android.os.Handler;
import android.os.Looper;

import com.dravenix.network.ApiUrls;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kotlin.android.api.config.AppConfig;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads picture files one after another to the image upload address and reports each file's
 * url by its absolute path on the main thread; the first failure reports an error instead.
 */
public class ImageUploadHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UploadListener listener;

    public ImageUploadHelper(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(File file) {
        uploadImages(Collections.singletonList(file));
    }

    public void uploadImages(List<File> files) {
        String base = AppConfig.Companion.getInstance().getApi();
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + ApiUrls.UPLOAD_IMAGE_URL;
        new Thread(() -> {
            Map<String, String> urls = new HashMap<>();
            try {
                for (File file : files) {
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("UploadType", "1")
                            .addFormDataPart("image", file.getName(), RequestBody.create(file, MediaType.get("image/jpeg")))
                            .build();
                    try (Response response = CLIENT.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                        JsonObject root = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        JsonObject result = root.has("data") && root.get("data").isJsonObject() ? root.getAsJsonObject("data") : root;
                        urls.put(file.getAbsolutePath(), result.get("url").getAsString());
                    }
                }
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onSubmitFailed("图片上传失败");
                    }
                });
                return;
            }
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onImagesUploaded(urls);
                }
            });
        }).start();
    }

    /** An upload still running reports to no one. */
    public void release() {
        listener = null;
    }

    public interface UploadListener {
        void onImagesUploaded(Map<String, String> urls);

        void onSubmitFailed(String errorMsg);
    }
}
