/*
 * Full-screen viewer for a single photo, with back, save and share buttons. start packs the photo
 * URL, image id and target type into an Intent, and initData reads them back. initView inflates
 * the layout and shows the progress bar. setListeners wires the buttons and begins loading the
 * photo, so it needs the other two to have run first. The load callback hides the progress bar and
 * shows either the bitmap or a default image.
 */
package com.dravenix.mtmovie;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.share.ShareView;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.ImageLoader;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.photoview.PhotoView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class PhotoDetailSingleActivity extends BaseActivity {
	public final static String EXTRA_PHOTO_URL = "key_photo_detail_single_url";
	public final static String EXTRA_IMAGE_ID = "key_photo_detail_single_imageid";
	public final static String EXTRA_TARGET_TYPE = "photo_list_target_type";
	
	private int targetType;
	private String photoUrl;
	private String imageId;
	private ImageView goBackView;
	private ImageView downloadView;
	private ImageView shareView;
	private PhotoView photoView;
	private ProgressBar loadingView;

	@Override
	protected void setListeners() {
		goBackView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		downloadView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saving is skipped when no URL was passed; start leaves out an empty URL, so
				// photoUrl is then null. The storage permission is requested first, the image is
				// saved only once it is granted, and a short toast is shown if it is denied.
				if (photoUrl != null && !"".equals(photoUrl)) {
					Acp.getInstance(PhotoDetailSingleActivity.this)
							.request(
									new AcpOptions.Builder()
											.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}).build(),
									new AcpListener() {
										@Override
										public void onGranted() {
											CountFormatter.saveImage(PhotoDetailSingleActivity.this, photoUrl);
										}

										@Override
										public void onDenied(List<String> permissions) {
											MToastUtils.showShortToast("读取SD卡权限拒绝");
										}
									});
				}
			}
		});

		shareView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Type 0 maps to model code "21" and type 1 to "11". Any other type, including the
				// -1 default from initData when none was passed, maps to "333".
				String mtimeModelCode = targetType == 0 ? "21" : "11";
				if (targetType != 0 && targetType != 1) {
					mtimeModelCode = "333";
				}
				ShareView venuesShareView = new ShareView(PhotoDetailSingleActivity.this);
				venuesShareView.setShareParams(imageId, mtimeModelCode, null, null, null);
				venuesShareView.show3();
			}
		});
		

		ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {
			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}

				// A response with no bitmap leaves the view untouched but still hides the progress
				// bar.
				if (response.getBitmap() != null) {
					photoView.setImageBitmap(response.getBitmap());
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
				
				// On failure the view shows the default image instead.
				photoView.setImageResource(R.drawable.img_default);
			}
		};
		// The image is requested at screen width and height.
		ImageLoader.getInstance().displayImage(photoUrl, photoView, FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_HEIGHT,
	            0 , imageListener);
	}

	@Override
	protected void initData() {
		photoUrl = getIntent().getExtras().getString(PhotoDetailSingleActivity.EXTRA_PHOTO_URL);
		// Target type defaults to -1, which the share handler maps to code "333".
		targetType = getIntent().getIntExtra(PhotoDetailSingleActivity.EXTRA_TARGET_TYPE, -1);
		imageId = getIntent().getExtras().getString(PhotoDetailSingleActivity.EXTRA_IMAGE_ID);
		setPageLabel("singlePhoto");
	}

	public static void start(Context context, String pageLabel, String photoUrl, String imageId, int targetType,
			int resultCode) {
		Intent intent = new Intent(context, PhotoDetailSingleActivity.class);
		// An empty id or URL is left out of the Intent, so initData reads it as null, while the
		// target type is always put.
		if (!TextUtils.isEmpty(imageId)) {
			intent.putExtra(PhotoDetailSingleActivity.EXTRA_IMAGE_ID, imageId);
		}
		if (!TextUtils.isEmpty(photoUrl)) {
			intent.putExtra(PhotoDetailSingleActivity.EXTRA_PHOTO_URL, photoUrl);
		}
		intent.putExtra(PhotoDetailSingleActivity.EXTRA_TARGET_TYPE, targetType);
		BaseFrameUIActivity.putPageLabel(context,  pageLabel, intent);
		BaseFrameUIActivity.launchActivity(context, intent, resultCode);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_photo_detal_single);
		goBackView = (ImageView) findViewById(R.id.photo_detail_iv_go_back);
		downloadView = (ImageView) findViewById(R.id.photo_detail_iv_download);
		shareView = (ImageView) findViewById(R.id.photo_detail_iv_share);
		shareView.setVisibility(View.VISIBLE);
		goBackView.setVisibility(View.VISIBLE);
		photoView = (PhotoView) findViewById(R.id.photo_detail_single_img);
		loadingView = (ProgressBar) findViewById(R.id.loading);
        // The progress bar stays visible until the image listener hides it on success or failure.
        loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResumeData() {
	}
	@Override
	protected void onPauseData() {
	}
	@Override
	protected void onReleaseData() {
	}
}
