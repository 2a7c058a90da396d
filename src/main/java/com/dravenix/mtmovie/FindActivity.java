/*
 * Hosts the find screen as a ViewPager of page objects (news, an optional advert, trailers, a top
 * list and reviews) under a PagerSlidingTabStrip, with each page supplying its own view.
 * onRequestData first asks for advert info, and either outcome of that request calls initPageData.
 * initPageData builds the pages, requests data for the first one and asks for the home
 * recommendation, whose callback fills the title header of the four lists. Tapping a header image
 * opens a detail screen from the stored recommendHomeBean. When the pager settles on a page,
 * setselector calls that page's onRequestData, and Back asks for confirmation before exiting the
 * app.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.activity.inject.ViewInject;
import com.frame.cache.ImageManager;
import com.frame.net.RequestCallback;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.dravenix.R;
import com.dravenix.adapterv2.FindViewPagerAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.RecommendHomeBean;
import com.dravenix.mtmovie.fragment.TabFindFragment;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.UIUtil;

import java.util.ArrayList;

public class FindActivity extends BaseActivity {
	@ViewInject(id = R.id.pager)
	ViewPager viewPager;
	private PagerSlidingTabStrip tabs;
	/**
	 * Kept parallel to pageActivitys: initPageData appends to both lists in the same order, so a
	 * pager position indexes the matching view and page object.
	 */
	private ArrayList<View> pageViews;
	private ArrayList<RecommendBaseActivity> pageActivitys;

	private RecommendReviewActivity reviewView;
	private RecommendTopMovieActivity topMovieView;
	private FindNewsActivity NewsView;
	private RecommendTrailerActivity trailerView;
	private RecommendAdActivity ad1View;

	private View newsTitle;
	private View trailerTitle;
	private View reviewTitle;
	private View topMovieTitle;
	private ImageView movieNewImg;
	private ImageView trailerImg;
	private ImageView reviewImg;
	private ImageView reviewSmallImg;
	private ImageView topmovieImg;
	private ImageView playImg;

	private TextView movieNewText;
	private TextView trailerText;
	private TextView reviewText;
	private TextView reviewSmallText;
	private TextView topMovieText;

	/**
	 * Read by homeCallbackOf, so a page's pull-down refresh sends fresh header data back to this
	 * screen; it is null until onInitEvent runs.
	 */
	public RequestCallback homeCallback;
	private RequestCallback advRecommendCallback;
	public String guideImgUrl;

	/**
	 * Latest home recommendation; it stays null until homeCallback first succeeds, and every
	 * header click listener checks it before reading.
	 */
	private RecommendHomeBean recommendHomeBean;

	/**
	 * Fixed pager positions that setViewLoadData uses to choose a page.
	 */
	private final int PAGE_NUM_NEWS = 0;
	private final int PAGE_NUM_TRAILER = 1;
	private final int PAGE_NUM_TOP = 2;
	private final int PAGE_NUM_REVIEW = 3;

	/**
	 * Used only to post the delayed size log in onLoadData.
	 */
	private final Handler handler = new Handler();

	/** The header callback of the find screen a page stands in: this screen or the old main tabs' find tab. */
	static RequestCallback homeCallbackOf(BaseActivity context) {
		if (context instanceof FindActivity) {
			return ((FindActivity) context).homeCallback;
		}
		// The first TabFindFragment found wins; when neither case matches the result is null, and
		// callers pass it straight on to getRecommendHome.
		for (Fragment fragment : context.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof TabFindFragment) {
				return ((TabFindFragment) fragment).recommendCallback;
			}
		}
		return null;
	}

	// 增加新闻页
	@Override
	protected void onInitVariable() {
		// FindNewsActivity inflates its view and finds its list in the constructor, and onInitView
		// reads refreshListView of all four pages, so these objects must exist before it runs.
		NewsView = new FindNewsActivity(FindActivity.this);
		trailerView = new RecommendTrailerActivity(FindActivity.this);
		topMovieView = new RecommendTopMovieActivity(FindActivity.this);
		reviewView = new RecommendReviewActivity(FindActivity.this);
		// Both lists start empty and are filled only in initPageData.
		pageViews = new ArrayList<View>();
		pageActivitys = new ArrayList<RecommendBaseActivity>();
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_find);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setShouldExpand(true);
		tabs.setTabBackground(0);
		// Each list gets its own inflated title header; reviewTitle uses a different layout from
		// the other three.
		newsTitle = getLayoutInflater().inflate(R.layout.recommand_title_item_b,
				null);
		trailerTitle = getLayoutInflater().inflate(
				R.layout.recommand_title_item_b, null);
		reviewTitle = getLayoutInflater().inflate(R.layout.recommand_title_item,
				null);
		topMovieTitle = getLayoutInflater().inflate(
				R.layout.recommand_title_item_b, null);

		// The title header is added only while the list holds fewer than two headers, so a list
		// that already carries two does not get another; FindNewsActivity offsets item positions
		// by the same count of two.
		if (NewsView.refreshListView.getRefreshableView().getHeaderViewsCount() < 2) {
			NewsView.refreshListView.getRefreshableView().addHeaderView(
					newsTitle);
		}

		if (reviewView.refreshListView.getRefreshableView()
				.getHeaderViewsCount() < 2) {
			reviewView.refreshListView.getRefreshableView().addHeaderView(
					reviewTitle);
		}

		if (trailerView.refreshListView.getRefreshableView()
				.getHeaderViewsCount() < 2) {
			trailerView.refreshListView.getRefreshableView().addHeaderView(
					trailerTitle);
		}

		if (topMovieView.refreshListView.getRefreshableView()
				.getHeaderViewsCount() < 2) {
			topMovieView.refreshListView.getRefreshableView().addHeaderView(
					topMovieTitle);
		}
		movieNewText = (TextView) NewsView.getView().findViewById(
				R.id.home_info_a);
		trailerText = (TextView) trailerView.getView().findViewById(
				R.id.home_info_a);

		reviewText = (TextView) reviewView.getView().findViewById(
				R.id.home_info_a);
		reviewSmallText = (TextView) reviewView.getView().findViewById(
				R.id.home_info_a_small);
		topMovieText = (TextView) topMovieView.getView().findViewById(
				R.id.home_info_a);
		movieNewImg = (ImageView) newsTitle.findViewById(R.id.home_title_img);
		trailerImg = (ImageView) trailerView.getView().findViewById(
				R.id.home_title_img);
		
		// Only the trailer header shows its left icon, and only the review header shows its small
		// icon image.
		playImg = (ImageView) trailerView.getView().findViewById(
				R.id.home_title_left_img);
		playImg.setVisibility(View.VISIBLE);
		reviewImg = (ImageView) reviewTitle.findViewById(R.id.home_title_img);
		reviewSmallImg = (ImageView) reviewTitle
				.findViewById(R.id.home_title_icon_img);
		reviewSmallImg.setVisibility(View.VISIBLE);
		topmovieImg = (ImageView) topMovieView.getView().findViewById(
				R.id.home_title_img);
		// Data is requested when scrolling comes to rest rather than in onPageSelected, so a fling
		// across several tabs loads only the page it stops on.
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
					setselector(viewPager.getCurrentItem());
				}
			}
		});
		movieNewImg.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Taps that come before the home data arrives are ignored.
				if (recommendHomeBean == null)
					return;
				int type = recommendHomeBean.getNews().getType();
				intent.putExtra("news_id", String.valueOf(recommendHomeBean
						.getNews().getNewsID()));
				// News type 1 opens one screen key and any other type opens another; the news
				// list's item clicks make the same choice.
				if (type == 1)
					startActivity("400012", intent);
				else
					startActivity("400008", intent);
			}
		});

		reviewImg.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (recommendHomeBean == null || recommendHomeBean.getReview() == null)
					return;
				Intent intent = new Intent();
				// The review screen gets a fixed index of 0, the review id as a string and "find"
				// as the screen it came from.
				intent.putExtra("index", 0);
				intent.putExtra("reviewid",
						String.valueOf(recommendHomeBean.getReview()
								.getReviewID()));
				intent.putExtra("activity_from", "find");
				startActivity("2200015", intent);
			}
		});

		trailerImg.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (recommendHomeBean == null)
					return;
				// Playback starts only with a non-null, non-empty MP4 URL; otherwise a short toast
				// is shown instead.
				if ((recommendHomeBean.getTrailer().getMp4Url() != null)
						&& (recommendHomeBean.getTrailer().getMp4Url().length() > 0)) {
					Intent intent = new Intent();
					intent.putExtra("movie_id", ""
							+ recommendHomeBean.getTrailer().getTrailerID());
					intent.putExtra("movie_trailer", recommendHomeBean
							.getTrailer().getMp4Url());
					startActivity("200009", intent);
				} else {
					Toast.makeText(FindActivity.this, "该视频暂不支持播放",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		topmovieImg.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (recommendHomeBean == null)
					return;
				Intent intent = new Intent();

				// The top list id is passed as a string extra.
				intent.putExtra("topmovie_id",
						String.valueOf(recommendHomeBean.getTopList().getId()));
				startActivity("400007", intent);
			}
		});
	}

	@Override
	protected void onInitEvent() {
		homeCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object t) {
				// Stored first so the click listeners can use it. News, trailer and top list are
				// read without null checks, while review is optional and its header stays
				// untouched when it is absent.
				recommendHomeBean = (RecommendHomeBean) t;
				movieNewText.setText(recommendHomeBean.getNews().getTitle());
				trailerText.setText(recommendHomeBean.getTrailer().getTitle());
				if (recommendHomeBean.getReview() != null) {
					if (recommendHomeBean.getReview().getMovieName() != null)
						reviewText.setText(recommendHomeBean.getReview()
								.getMovieName());
					if (recommendHomeBean.getReview().getTitle() != null)
						reviewSmallText.setText(recommendHomeBean.getReview()
								.getTitle());

				}
				topMovieText.setText(recommendHomeBean.getTopList().getTitle());
				if (recommendHomeBean.getReview() != null) {
				reviewView.setHomeReviewId(recommendHomeBean.getReview()
						.getReviewID());
				
				String reviewUrl = recommendHomeBean.getReview().getImageUrl();
				// Header images are requested at screen width with a 16:9 height worked out in
				// integer steps: a width of 1080 gives 1080 / 16 = 67, times 9 = 603.
				reviewUrl = ImageManager.getInstance().getRequestURL(reviewUrl, -1,
						FrameConstant.SCREEN_WIDTH,
						FrameConstant.SCREEN_WIDTH / 16 * 9);
				imageLoader.displayImage(reviewUrl, reviewImg);
				
				// The poster is requested with the library's STANDARD style rather than an
				// explicit size.
				String smallImgUrl = recommendHomeBean.getReview().getPosterUrl();
				smallImgUrl = ImageManager.getInstance().getRequestURL(smallImgUrl,
						ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(smallImgUrl, reviewSmallImg);
				}
				
				String newsMovieUrl = recommendHomeBean.getNews().getImageUrl();
				newsMovieUrl = ImageManager.getInstance().getRequestURL(newsMovieUrl,
						-1, FrameConstant.SCREEN_WIDTH,
						FrameConstant.SCREEN_WIDTH / 16 * 9);
				imageLoader.displayImage(newsMovieUrl, movieNewImg);
				
				String topUrl = recommendHomeBean.getTopList().getImageUrl();
				topUrl = ImageManager.getInstance().getRequestURL(topUrl, -1,
						FrameConstant.SCREEN_WIDTH,
						FrameConstant.SCREEN_WIDTH / 16 * 9);
				imageLoader.displayImage(topUrl, topmovieImg);
				
				String trailerUrl = recommendHomeBean.getTrailer().getImageUrl();
				trailerUrl = ImageManager.getInstance().getRequestURL(trailerUrl,
						-1, FrameConstant.SCREEN_WIDTH,
						FrameConstant.SCREEN_WIDTH / 16 * 9);
				imageLoader.displayImage(trailerUrl, trailerImg);
			}

			// A failed home request leaves the headers and recommendHomeBean as they were, so
			// clicks stay ignored if nothing has ever loaded.
			@Override
			public void onFail(Exception e) {
			}
		};
		
		// Both outcomes dismiss the loading dialog and call initPageData, so the pager is built
		// whether or not the advert request succeeds; only a success that ADWebView.show accepts
		// adds the advert page.
		advRecommendCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object t)
			{
				UIUtil.dismissLoadingDialog();
				final ADDetailBean tempADDetailBean = ToolsUtils.getAdDetail((ADTotalBean) t,
						"602");
				if (ADWebView.show(tempADDetailBean))
				{
					// The advert type string goes through Integer.parseInt, so a non-numeric type
					// throws here before initPageData runs.
					ad1View = new RecommendAdActivity(FindActivity.this,
							tempADDetailBean.getUrl(), Integer.parseInt(tempADDetailBean
									.getType()), tempADDetailBean
									.getIsHorizontalScreen(), tempADDetailBean.getIsOpenH5());
					// Tells FindViewPagerAdapter that an advert page sits in the page list.
					isAdv1 = true;
				}
				initPageData();
			}

			@Override
			public void onFail(Exception e)
			{
				UIUtil.dismissLoadingDialog();
				initPageData();
			}
		};
	}

	@Override
	protected void onLoadData() {
		// 3秒后再次获得图片的长度和高度
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				LogWriter.d("width =" + movieNewImg.getWidth() + " height="
						+ movieNewImg.getMeasuredHeight());
			}
		}, 3000);
		// Refreshes the page at the current pager position, which is 0 (the news page) until the
		// pager has moved.
		setViewLoadData(viewPager.getCurrentItem());
	}

	/**
	 * Needs initPageData to have filled pageActivitys; the position counts the advert page when
	 * one is present.
	 */
	private void setselector(int id) {
		pageActivitys.get(id).onRequestData();
	}

	@Override
	protected void onUnloadData() {
	}

	@Override
	protected void onRequestData() {
		// Shows the dialog that advRecommendCallback dismisses on either outcome; the city id
		// falls back to the fixed "290" when no location city is set.
		UIUtil.showLoadingDialog(this);
		String cityId = "290";
		if (Constant.locationCity != null) {
			cityId = Constant.locationCity.getCityId();
		}
		RemoteService.getInstance().ADMobileAdvertisementInfo(this, advRecommendCallback, cityId);
	}

	private void setViewLoadData(int id) {
		// Picks a page by the fixed PAGE_NUM constants rather than through pageActivitys; any
		// other position is only logged.
		switch (id) {
		case PAGE_NUM_NEWS:
			NewsView.onLoadData();
			break;
		case PAGE_NUM_TRAILER:
			trailerView.onLoadData();
			break;
		case PAGE_NUM_TOP:
			topMovieView.onLoadData();
			break;
		case PAGE_NUM_REVIEW:
			reviewView.onLoadData();
			break;
		default:
			Log.i("TAG", "Unknow ID =" + id);
			break;
		}
	}

	@Override
	protected void onFinish() {
		super.onFinish();
		// 覆盖finish的动画
		FindActivity.this.overridePendingTransition(0, 0);
	}

	/**
	 * Turns a drawable resource id into a Spanned that holds one image. The id is written as the
	 * src of an img tag and the ImageGetter parses it back, so id 42 becomes <img src="42"> and
	 * getDrawable("42") loads resource 42.
	 */
	public static Spanned getImgByResourceId(final BaseActivity activity,
			int resourceId) {
		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				int id = Integer.parseInt(source);
				Drawable d = activity.getResources().getDrawable(id); // 读取内部的图片
				// The drawable gets its intrinsic size as bounds, which is what gives the image
				// span its width and height.
				d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				return d;
			}
		};
		String htmlString = "<img src=\"" + resourceId + "\">";
		Spanned spannedImg = Html.fromHtml(htmlString, imgGetter, null);
		return spannedImg;
	}

	@Override
	public void onBackPressed() {
		 // Back does not finish this screen directly: the dialog's OK button exits the whole app
		 // through FrameApplication.exitApp, and its cancel button only dismisses it.
		 final CustomAlertDlg exitDialog = new CustomAlertDlg(this,
				 
		 3);
		 exitDialog.setBtnOKListener((new View.OnClickListener() {
		
		 @Override
		 public void onClick(View arg0) {
		 FrameApplication.exitApp();
		 }
		 }));
		 exitDialog.setBtnCancelListener(new View.OnClickListener() {
		
		 @Override
		 public void onClick(View arg0) {
		 exitDialog.dismiss();
		 }
		 });
		 exitDialog.show();
		 exitDialog.setText(getResources().getString(R.string.upomp_bypay_utils_enterquit));
	}

	/**
	 * Set only by advRecommendCallback when it builds the advert page, and read when the adapter
	 * is created.
	 */
	private boolean isAdv1 = false;

	private void initPageData() {
		// Pages go in the order news, advert if any, trailer, top list, review, added to pageViews
		// and pageActivitys in step.
		View movieNewAct = NewsView.getView();
		View trailerAct = trailerView.getView();
		View TopMovieAct = topMovieView.getView();
		View reviewAct = reviewView.getView();
		pageViews.add(movieNewAct);
		pageActivitys.add(NewsView);
		if ((ad1View != null)) {
			pageViews.add(ad1View.getView());
			pageActivitys.add(ad1View);
		}
		pageViews.add(trailerAct);
		pageActivitys.add(trailerView);
		pageViews.add(TopMovieAct);
		pageActivitys.add(topMovieView);
		pageViews.add(reviewAct);
		pageActivitys.add(reviewView);

		viewPager.setAdapter(new FindViewPagerAdapter(pageViews, isAdv1));
		tabs.setViewPager(viewPager);
		viewPager.clearAnimation();
		// setselector(0) requests the news page's data directly rather than waiting for a scroll
		// to settle; the home request comes after, once the pages exist to show its header data.
		viewPager.setCurrentItem(0);
		setselector(0);
		// 发首页信息请求
		RemoteService.getInstance().getRecommendHome(FindActivity.this, homeCallback);
	}
}
