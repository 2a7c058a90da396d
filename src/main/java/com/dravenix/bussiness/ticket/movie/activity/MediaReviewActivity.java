/*
 * Shows a movie's media reviews as tabs, one page per outlet with its logo and comment list.
 * loadData requests the reviews, and the success callback keeps the outlets in medias. When there
 * is at least one outlet, setupPages builds a page for each and binds the pages to the pager and
 * tab strip. Pages start hidden, and showPage reveals a page when it is first set up or when
 * scrolling settles on it.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.adapter.MediaCommentAdapter;
import com.dravenix.bussiness.ticket.movie.adapter.MediaReviewPagerAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MediaReviewBean;
import com.dravenix.bussiness.ticket.movie.bean.Medias;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 媒体评论
 */
public class MediaReviewActivity extends BaseActivity {

	private ArrayList<View> pageViews;
	private ArrayList<String> pageTitles;
	private PagerSlidingTabStrip tabStrip;// 分类tab
	private ViewPager viewPager;// viewpager

	public static final String EXTRA_MOVIE_ID = "movie_id";
	public String movieId;
	private HttpCallback callback;

	private List<Medias> medias;

	@Override
	protected void readIntent() {
		// Read with the same key that EXTRA_MOVIE_ID holds.
		movieId = getIntent().getStringExtra("movie_id");
		pageLabel = "mediaEvaluation";
	}

	@Override
	protected void initView(Bundle savedInstanceState) {

		setContentView(R.layout.activity_media_review);
		View rootView = findViewById(R.id.navigationbar);
        TitleOfNormalView titleView = new TitleOfNormalView(this, rootView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "媒体评论", null);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabStrip.setTabBackground(0);
		pageTitles = new ArrayList<>();
		pageViews = new ArrayList<>();
		// The listener reads viewPager, which is assigned only in setupPages.
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				// The page that scrolling settled on is made visible.
				if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
					showPage(viewPager.getCurrentItem());
				}
			}
		});
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initExtras() {
	}

	/**
	 * Only sets visibility, so a page once shown stays visible.
	 */
	private void showPage(int position) {
		pageViews.get(position).setVisibility(View.VISIBLE);
	}

	@Override
	protected void initCallback() {
		callback = new HttpCallback() {
			@Override
			public void onFail(Exception e) {
				LoadingUtils.dismissLoading();
			}

			@Override
			public void onSuccess(Object obj) {
				LoadingUtils.dismissLoading();
				MediaReviewBean bean = (MediaReviewBean) obj;
				// setupPages reads medias, so it must be assigned before that call.
				medias = bean.getMedias();
				if (medias.size() > 0) {
					setupPages();
				}
			}
		};
	}

	@Override
	protected void loadData() {
		LoadingUtils.showLoading(this);
		Map<String, String> params = new HashMap<>(1);
		// The parameter key here is capitalised as "MovieId".
		params.put("MovieId", movieId);
		HttpUtils.requestWithCache(ApiUrls.MEDIA_REVIEWS,
				params, MediaReviewBean.class,
				callback, 3600L);
	}

	private void setupPages() {
		for (int i = 0; i < medias.size(); i++) {
			// Index i of pageViews, pageTitles and medias refers to the same outlet, which the
			// pager adapter and showPage rely on.
			pageViews.add(View.inflate(this, R.layout.media_review_item, null));
			pageTitles.add(medias.get(i).getName());
			MediaCommentAdapter adapter = new MediaCommentAdapter(this, medias.get(i).getComments());
			((ListView) pageViews.get(i).findViewById(R.id.content_list)).setAdapter(adapter);

			ImageView imgLogo = (ImageView) pageViews.get(i).findViewById(R.id.img_logo);
			// The logo is loaded only for a non-empty icon string; otherwise the layout's own
			// image stays.
			if (!medias.get(i).getIcon().isEmpty()) {
				ImageHelper.loadImage(medias.get(i).getIcon(), imgLogo, null);
			}
			// Hidden until showPage makes it visible.
			pageViews.get(i).setVisibility(View.GONE);
		}
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new MediaReviewPagerAdapter(pageViews, pageTitles));
		tabStrip.setViewPager(viewPager);
		viewPager.clearAnimation();
		// The first page is revealed directly because no scroll event arrives for the initial
		// item.
		if (medias.size() > 0) {
			viewPager.setCurrentItem(0);
			showPage(0);
		}
	}

	public static void start(BaseActivity activity, final String jumpTag, final String movie_id) {
		Intent intent = new Intent(activity, MediaReviewActivity.class);
		intent.putExtra("movie_id", movie_id);
		putJumpTag(activity, jumpTag, intent);
		activity.startActivity(intent);
	}
}
