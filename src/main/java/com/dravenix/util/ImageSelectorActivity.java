package com.dravenix.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dravenix.beans.ImageBean;
import com.kotlin.android.app.data.entity.image.PhotoInfo;
import com.kotlin.android.image.component.PhotoAlbumExtKt;
import com.kotlin.android.image.component.ui.PhotoAlbumFragment;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Hosts the image component's album for the Java screens that wait in onActivityResult: the picked
 * photos go back as result 6236 with an "images_parcelExtra" ImageBean list. Closing the album
 * closes this screen.
 */
public class ImageSelectorActivity extends FragmentActivity {

    public static final String KEY_MAX_COUNT = "maxCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoAlbumFragment album = PhotoAlbumExtKt.showPhotoAlbumFragment(this, false,
                getIntent().getIntExtra(KEY_MAX_COUNT, 1), 1);
        album.setOnConfirmCallback(photos -> {
            ArrayList<ImageBean> images = new ArrayList<>();
            for (PhotoInfo photo : photos) {
                ImageBean image = new ImageBean();
                image.path = photo.getPath();
                images.add(image);
            }
            setResult(6236, new Intent().putParcelableArrayListExtra("images_parcelExtra", images));
            return Unit.INSTANCE;
        });
        album.setOnDismissCallback(() -> {
            finish();
            return Unit.INSTANCE;
        });
    }
}
