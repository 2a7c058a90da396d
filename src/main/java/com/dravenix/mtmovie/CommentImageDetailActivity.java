/*
 * Shows one comment image full screen. The path from the "image_path" extra is loaded through the
 * inherited imageLoader into a PhotoView, and a progress bar shows until a bitmap arrives. A load
 * error shows img_default, and a tap on the image closes the activity.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.constant.FrameConstant;
import com.dravenix.widgets.photoview.CustomClickListener;
import com.dravenix.widgets.photoview.PhotoView;

public class CommentImageDetailActivity extends BaseActivity {

	private String imagePath;
	PhotoView photoView;
	ProgressBar loadingBar;

	@Override
	protected void initVariables() {
		imagePath = getIntent().getStringExtra("image_path");
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.comment_image_detail);
		// A missing or empty path calls finish().
		if (TextUtils.isEmpty(imagePath)) {
			finish();
		}
		photoView = (PhotoView) findViewById(R.id.image);
		loadingBar = (ProgressBar) findViewById(R.id.loading);
		loadingBar.setVisibility(View.VISIBLE);
		ImageLoader.ImageListener imagelistener = new ImageLoader.ImageListener() {

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				// Volley's ImageLoader may call onResponse first with a null bitmap when the image
				// is not cached, so the bar stays up until a call with a real bitmap.
				if (loadingBar != null && response.getBitmap() != null)
					loadingBar.setVisibility(View.GONE);
				// Only a non-null bitmap replaces the image and hides the bar.
				if (response.getBitmap() != null)
					photoView.setImageBitmap(response.getBitmap());
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingBar != null)
					loadingBar.setVisibility(View.GONE);
				// The default drawable stands in for the image once loading fails.
				photoView.setImageResource(R.drawable.img_default);
			}
		};
		imageLoader.displayImage(imagePath, photoView, FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_HEIGHT, 1, imagelistener);
		
		photoView.setCustomClickListener(new CustomClickListener() {
			
			@Override
			public void onEvent() {
				// A tap reported through CustomClickListener closes the viewer.
				finish();
			}
		});
	}

	@Override
	protected void addListener() {
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void resumeData() {
	}

	
}
