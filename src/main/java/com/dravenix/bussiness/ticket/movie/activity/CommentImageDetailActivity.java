/*
 * Shows one image, whose path arrives in the launch intent, inside a PhotoView with a progress bar
 * until loading ends, and closes when the view fires its custom click. The static start method
 * puts the path into the intent, getIntentData reads it into imagePath, and initView needs that
 * value already read because it uses it both to decide whether to close and to request the image.
 * The loader's listener then swaps the progress bar for either the loaded bitmap or a default
 * picture.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.dravenix.R;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ImageLoader2;
import com.dravenix.util.VolleyError;
import uk.co.senab.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;

/**
 * 影评图片加载大图
 */
public class CommentImageDetailActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_PATH = "image_path";
    private String imagePath;
    PhotoView photoView;
    ProgressBar loadingBar;

    /**
     * The context is cast to BaseActivity to reach launchActivity, so any other kind of Context
     * throws ClassCastException.
     */
    public static void start(Context context, String imagePath) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        ((BaseActivity) context).launchActivity(CommentImageDetailActivity.class, intent);
    }

    @Override
    protected void getIntentData() {
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
    }

    @Override
    protected void releaseData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.comment_image_detail);
        // finish() only asks the page to close and does not return from this method, so the views
        // below are still bound and the load is still started.
        if (TextUtils.isEmpty(imagePath)) finish();
        photoView = findViewById(R.id.image);
        loadingBar = findViewById(R.id.loading);
        // The progress bar stays visible until one of the two listener callbacks hides it.
        loadingBar.setVisibility(View.VISIBLE);
        ImageLoader2.ImageLoadListener listener = new ImageLoader2.ImageLoadListener() {

            @Override
            public void onImageLoaded(ImageLoader2.ImageResult imageResult, boolean isImmediate) {
                if (loadingBar != null) {
                    loadingBar.setVisibility(View.GONE);
                }
                // A successful result with a null bitmap still hides the progress bar but leaves
                // the view without any image.
                Bitmap bitmap = imageResult.getBitmap();
                if (bitmap != null) {
                    photoView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onImageLoadFailed(VolleyError error) {
                if (loadingBar != null) {
                    loadingBar.setVisibility(View.GONE);
                }
                // On failure the placeholder drawable replaces the missing image.
                photoView.setImageResource(R.drawable.default_image);
            }
        };
        // The image is requested at the screen's width and height from FrameConstant.
        imageLoader.loadImage(imagePath, photoView, FrameConstant.SCREEN_WIDTH,
                FrameConstant.SCREEN_HEIGHT, 1, listener);
        // Any custom click on the image closes the page.
        photoView.setCustomClickListener(new CustomClickListener() {

            @Override
            public void onEvent() {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDestroyHook() {
    }

}
