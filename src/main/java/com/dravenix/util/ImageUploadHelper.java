package com.dravenix.util;

import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.image.component.PhotoSelectKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Uploads local pictures through the image component's uploader and hands the callback each
 * path's uploaded url, or a failure when any picture did not go up.
 */
public class ImageUploadHelper {
    private final UploadCallback callback;

    public ImageUploadHelper(UploadCallback callback) {
        this.callback = callback;
    }

    public void uploadImageFile(List<String> paths) {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (String path : paths) {
            PhotoInfo photo = new PhotoInfo();
            photo.setPath(path);
            photos.add(photo);
        }
        PhotoSelectKt.uploadPhotos(photos, null, failed -> {
            callback.onPublishFailed("图片上传失败");
            return Unit.INSTANCE;
        }, uploaded -> {
            Map<String, String> urls = new HashMap<>();
            for (PhotoInfo photo : uploaded) {
                urls.put(photo.getPath(), photo.getUrl());
            }
            callback.onPublishDataReady(urls);
            return Unit.INSTANCE;
        });
    }

    public interface UploadCallback {
        void onPublishDataReady(Map<String, String> params);

        void onPublishFailed(String error);
    }
}
