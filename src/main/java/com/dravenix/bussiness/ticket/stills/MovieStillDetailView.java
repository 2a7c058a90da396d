/*
 * Shows a full-screen, swipeable viewer over the photo list returned by PhotoStore.getPhotos(),
 * with a position label and a save button. C() finds the views, reads the clicked index from the
 * intent and installs StillPagerAdapter. That adapter pages endlessly by folding every pager index
 * back onto the list with a modulo. onPageSelected keeps currentPosition in step with the visible
 * photo. The save button reads currentPosition to pick the photo, then goes through a permission
 * guide dialog and a runtime request answered by SavePhotoPermissionCallback. Tapping a photo
 * closes the screen.
 */
package com.dravenix.bussiness.ticket.stills;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kk.taurus.uiframe.v.g_2;
import com.kotlin.android.image.ImageLoadCallback;
import com.kotlin.android.image.coil.ext.CoilExtHelper;
import com.kotlin.android.widget.dialog.permission.PermissionExtKt;
import com.kotlin.android.widget.dialog.permission.PermissionType;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.beans.Photo;
import com.dravenix.mtmovie.widgets.UnTouchViewPager;
import com.dravenix.widgets.photoview.PhotoView;
import com.dravenix.widgets.photoview.PhotoViewAttacher;
import com.mylhyl.acp.a_2;
import com.mylhyl.acp.d;
import permission.PermissionUtils;
import app.photo.store.PhotoStore;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

class MovieStillDetailView extends g_2<ArrayList<Photo>> implements ViewPager.OnPageChangeListener {

    UnTouchViewPager photoPager;
    TextView positionText;
    ImageView downloadButton;

    private ArrayList<Photo> photos;
    /**
     * Index into photos of the photo now shown, from 0 to size - 1. It is written only by
     * updatePageIndicator and is read when the save button is tapped.
     */
    private int currentPosition;
    private int targetType;

    MovieStillDetailView(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void C() {
        super.C();

        z(R.layout.activity_movie_still_detail_layout);

        photoPager = d_3.findViewById(R.id.pager);
        positionText = d_3.findViewById(R.id.cur_pos_tv);
        downloadButton = d_3.findViewById(R.id.still_download_iv);

        photos = PhotoStore.getPhotos();
        Intent intent = getIntent();
        int position = intent.getIntExtra("photo_list_position_clicked", 0);
        targetType = getIntent().getIntExtra("photo_list_target_type", -1);
        // With no photos the method returns here, so the pager gets no adapter and the save button
        // gets no click listener.
        if (photos == null || photos.isEmpty()) {
            return;
        }

        StillPagerAdapter stillPagerAdapter = new StillPagerAdapter();
        photoPager.setAdapter(stillPagerAdapter);
        int size = photos == null ? 0 : photos.size();
        if (size == 1) {
            photoPager.setCurrentItem(0);
        } else {
            // Start near the middle of the endless pager so it can be swiped both ways
            int offset = position - (size == 0 ? 0 : 1073741822 % size);
            photoPager.setCurrentItem(1073741822 + offset);
        }

        photoPager.addOnPageChangeListener(this);
        // The listener is added after setCurrentItem, so the first label and currentPosition come
        // from this call with the intent's index.
        updatePageIndicator(position);

        downloadButton.setOnClickListener(v -> {

            requestDownloadPermission();
        });
    }

    private class StillPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {

        // Endless paging unless there is only one photo
        @Override
        public int getCount() {
            return CollectionUtils.size(photos) == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Folds the large pager index onto the list. For example, index 1073741823 with 5
            // photos gives photo 3.
            position = position % photos.size();
            Photo photo = photos.get(position);

            View view = y().inflate(R.layout.photo_list_detail_viewpager_item, container, false);
            final PhotoView photoView = view.findViewById(R.id.image);
            final ProgressBar loadingBar = view.findViewById(R.id.loading);

            photoView.setOnViewTapListener(this);
            // The spinner shows on start and hides on both success and error. On error the default
            // image takes the photo's place.
            CoilExtHelper.INSTANCE.loadImageWithCallback(photo.image, 0, 0, false, true
                    , new ImageLoadCallback() {
                        @Override
                        public void onStart(@Nullable Drawable drawable) {
                            loadingBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(@Nullable Drawable drawable) {
                            photoView.setImageResource(R.drawable.default_image);
                            loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(@Nullable Drawable drawable) {
                            photoView.setImageDrawable(drawable);
                            loadingBar.setVisibility(View.GONE);
                        }
                    });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Any single tap on a photo closes the viewer.
         */
        @Override
        public void onViewTap(View view, float x, float y) {
            com.dravenix.bussiness.ticket.stills.MovieStillDetailView.this.finish();
        }
    }

    private void requestDownloadPermission() {
        // The photo is picked when the button is tapped, so a swipe while the dialogs are open
        // does not change which one is saved.
        Photo photo = photos.get(currentPosition);
        // The lambda returns null to satisfy the Kotlin Unit return type of the callback.
        PermissionExtKt.showPermissionGuideDialog(PermissionType.PHOTO, null, granted -> {
            downloadPhoto(photo, granted);
            return null;
        });
    }

    private Unit downloadPhoto(Photo photo, Boolean granted) {
        // Requests the storage permission from PermissionUtils plus WRITE_EXTERNAL_STORAGE. The
        // answer goes to a SavePhotoPermissionCallback bound to this view and to the photo
        // captured at tap time.
        a_2.b(getActivity()).e(new d.b_2()
                        .o(PermissionUtils.getStoragePermission(), "android.permission.WRITE_EXTERNAL_STORAGE")
                        .i(),
                new SavePhotoPermissionCallback(this, photo));
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards the modulo against a null or empty list. The raw index is folded the same way as
        // in instantiateItem, so the label matches the page.
        if (CollectionUtils.size(photos) > 0) {
            updatePageIndicator(position % photos.size());
        }

    }

    private void updatePageIndicator(int pos) {
        currentPosition = pos;
        // The label is 1-based: pos 2 of 10 photos reads 3/10.
        positionText.setText(String.format(Locale.getDefault(), "%d/%d", pos + 1, photos.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
