package com.dravenix.util;

import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.image.component.PhotoSelectKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Uploads local pictures through the image component's uploader and hands the caller each
 * path's uploaded url, or a failure when any picture did not go up. The group post editor listens
 * as an UploadCallback, the movie comment editor as an UploadListener.
 */
public class ImageUploadHelper {
    private UploadCallback callback;
    private UploadListener listener;

    public ImageUploadHelper(UploadCallback callback) {
        this.callback = callback;
    }

    public ImageUploadHelper(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(File file) {
        uploadImages(Collections.singletonList(file));
    }

    public void uploadImages(List<File> files) {
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        uploadImageFile(paths);
    }

    public void uploadImageFile(List<String> paths) {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (String path : paths) {
            PhotoInfo photo = new PhotoInfo();
            photo.setPath(path);
            photos.add(photo);
        }
        PhotoSelectKt.uploadPhotos(photos, null, failed -> {
            if (callback != null) {
                callback.onPublishFailed("图片上传失败");
            }
            if (listener != null) {
                listener.onSubmitFailed("图片上传失败");
            }
            return Unit.INSTANCE;
        }, uploaded -> {
            Map<String, String> urls = new HashMap<>();
            for (PhotoInfo photo : uploaded) {
                urls.put(photo.getPath(), photo.getUrl());
            }
            if (callback != null) {
                callback.onPublishDataReady(urls);
            }
            if (listener != null) {
                listener.onImagesUploaded(urls);
            }
            return Unit.INSTANCE;
        });
    }

    /** An upload still running reports to no one. */
    public void release() {
        callback = null;
        listener = null;
    }

    public interface UploadCallback {
        void onPublishDataReady(Map<String, String> params);

        void onPublishFailed(String error);
    }

    public interface UploadListener {
        void onImagesUploaded(Map<String, String> urls);

        void onSubmitFailed(String errorMsg);
    }
}
