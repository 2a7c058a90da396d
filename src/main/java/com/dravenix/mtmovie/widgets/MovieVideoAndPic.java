/*
 * Shows a movie's video and picture counts, each with a preview image, and opens the video or
 * photo screens when either one is tapped. After inflation, init binds the views, sets both counts
 * to 0 and registers this as click listener. onRefreshViev later stores the MovieDetailBean, fills
 * in the counts and loads both previews through MovieInfoActivity.getInstance().imageLoader. Video
 * taps read the stored detail, while photo taps read the activity's movieDetail and fill
 * FrameApplication's shared photoList before launching PhotoListActivity.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.Photo;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.mtmovie.PhotoListActivity;
import com.dravenix.mtmovie.VideoListActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;

public class MovieVideoAndPic extends LinearLayout implements View.OnClickListener {
	private TextView vedioCount;
	private TextView picCount;
	ImageView videoImg;
	ImageView picImg;
	ImageView playImg;
	/**
	 * Set only by onRefreshViev with a non-null bean; it is null before that, and video taps then
	 * do nothing.
	 */
	private MovieDetailBean detail;

	public MovieVideoAndPic(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		init();
	}

	private void init() {
		vedioCount = (TextView) findViewById(R.id.total_vedio);
		picCount = (TextView) findViewById(R.id.total_pic);
		videoImg = (ImageView) findViewById(R.id.vedio_img);
		picImg = (ImageView) findViewById(R.id.pic_img);
		playImg = (ImageView) findViewById(R.id.tag_play_icon);
		// Counts start at 0 so the text is filled in before any data arrives.
		vedioCount.setText(String.format(
				getResources().getString(R.string.st_movie_info_total_vedio),
				0));
		picCount.setText(String.format(
				getResources().getString(R.string.st_movie_info_total_pic), 0));
		videoImg.setOnClickListener(this);
		picImg.setOnClickListener(this);
		vedioCount.setOnClickListener(this);
		picCount.setOnClickListener(this);
	}

	public void onRefreshViev(final MovieDetailBean data2, String movieId) {
		// A null bean leaves the earlier detail, texts and images unchanged.
		if (data2 != null) {
			this.detail = data2;
			vedioCount.setText(String.format(getResources().getString(
					R.string.st_movie_info_total_vedio), detail
					.getVideoCount()));
			picCount.setText(String.format(
					getResources().getString(R.string.st_movie_info_total_pic),
					detail.getimageCount()));
			// The video preview is requested at these two dimension sizes, read from the
			// activity's resources.
			int width = MovieInfoActivity.getInstance().getResources()
					.getDimensionPixelSize(R.dimen.offset_pxtodx_390);
			int height = MovieInfoActivity.getInstance().getResources()
					.getDimensionPixelSize(R.dimen.offset_pxtodx_218);
			MovieInfoActivity.getInstance().imageLoader.displayImage(detail.getVideoImg(), videoImg,
					0, 0, width, height, 2,
					new ImageLoader.ImageListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							videoImg.setImageResource(R.drawable.img_default);
						}

						@Override
						public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
							// The play badge is shown only after a bitmap arrives and when the
							// bean has a video URL and a positive video count. A failed load shows
							// the default image and leaves the badge as it was.
							if (container.getBitmap() != null) {
								videoImg.setImageBitmap(container.getBitmap());
								if (!TextUtils.isEmpty(data2.getVideo())
										&& data2.getVideoCount() > 0) {
									playImg.setVisibility(View.VISIBLE);
								} else {
									playImg.setVisibility(View.GONE);
								}
							}
						}
					});
			// Only the first movie image is used as a square picture preview; nothing is loaded if
			// the list is empty or its first item is null.
			if (detail.getMovieImages() != null &&detail.getMovieImages().size() > 0 && detail.getMovieImages().get(0) != null) {
				int pictureWidth = MovieInfoActivity.getInstance().getResources()
						.getDimensionPixelSize(R.dimen.offset_pxtodx_218);
				int pictureHeight = MovieInfoActivity.getInstance().getResources()
						.getDimensionPixelSize(R.dimen.offset_pxtodx_218);
				MovieInfoActivity.getInstance().imageLoader.displayImage(
						detail.getMovieImages().get(0).getImage(),
						picImg,
						0,
						0,
						pictureWidth,
						pictureHeight,
						4,
						null);
			}
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// Clicks are dropped while MovieInfoActivity.getInstance() returns null, since every branch
		// launches through it.
		if(MovieInfoActivity.getInstance()!=null){
		switch (v.getId()) {
		case R.id.vedio_img:
		case R.id.total_vedio:
			StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "\u89c6\u9891\u65b0\u4f4d\u7f6e");
			if(detail != null){
				Intent intent = new Intent();
				// One video opens the trailer player directly with its URLs, title and id; more
				// than one opens the video list; zero does nothing.
				if(detail.getVideoCount() == 1){//单个视频进入
					if (!TextUtils.isEmpty(detail.getVideo())) {
						intent.putExtra("movie_trailer",
								detail.getVideo());
						intent.putExtra("video_high_quality_url", detail.getHightUrl());
						if (!TextUtils.isEmpty(detail.getTitle())) {
							intent.putExtra("movie_name",
									detail.getTitle());
						} else {
							// Falls back to the English title, then to an empty string.
							intent.putExtra(
									"movie_name",
									TextUtils.isEmpty(detail.getTitleEn()) ? ""
											: detail.getTitleEn());
						}
						intent.putExtra("video_id",
								detail.getVideoId());
						MovieInfoActivity.getInstance().launchActivity(MovieTrailerActivity.class,
								intent);
					}
				}else if(detail.getVideoCount() > 1){
					intent.putExtra("movie_id",
							MovieInfoActivity.getInstance().movieId);
					MovieInfoActivity.getInstance().launchActivity(VideoListActivity.class, intent);
				}
			}
			break;
		case R.id.pic_img:
		case R.id.total_pic:
			// Photos are read from MovieInfoActivity.getInstance().movieDetail, not from detail, so this
			// branch does not depend on onRefreshViev and does nothing while movieDetail is null.
			if(MovieInfoActivity.getInstance().movieDetail != null){
				StatService.onEvent(MovieInfoActivity.getInstance(), "10094", "\u5267\u7167\u65b0\u4f4d\u7f6e");
				// Replaces the shared application photoList on each tap; the intent carries only
				// the target, title, score and type, not the photos.
				FrameApplication.getInstance().photoList = new ArrayList<Photo>();
				if (MovieInfoActivity.getInstance().movieDetail.getMovieImages() != null) {
					for(int i =0;i<MovieInfoActivity.getInstance().movieDetail.getMovieImages().size();i++){
						// Each Photo gets its image URL, with the same fixed first and last
						// arguments for every entry.
						Photo phot = new Photo("0", MovieInfoActivity.getInstance().movieDetail.getMovieImages().get(i).getImage(), Integer.parseInt("11"));
						FrameApplication.getInstance().photoList.add(phot);
					}
				}
				Intent intent = new Intent();
				intent.putExtra("photo_list_target_type",
						1);
				intent.putExtra("photo_list_target_id",
						MovieInfoActivity.getInstance().movieId);
				intent.putExtra("photo_list_title",
						TextUtils.isEmpty(MovieInfoActivity.getInstance().movieDetail.getTitle()) ? ""
								: MovieInfoActivity.getInstance().movieDetail.getTitle());
				intent.putExtra("photo_list_score", MovieInfoActivity.getInstance().movieDetail.getRcount());
				intent.putExtra("photo_list_type",
						TextUtils.isEmpty(MovieInfoActivity.getInstance().movieDetail.getTypeString()) ? ""
								: MovieInfoActivity.getInstance().movieDetail.getTypeString());
				MovieInfoActivity.getInstance().launchActivity(PhotoListActivity.class, intent);
			}
			break;
		}
		}
	}
}
