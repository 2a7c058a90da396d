/*
 * Hosts the discovery screen: a ViewPager with news, trailer, ranking and review pages, plus a
 * promotion page at position 1 when the ad request returns a showable ad. initCityAndListener
 * builds the tab controllers, and initViews then attaches headers and click listeners to them.
 * onPreLoad creates both callbacks, so it must run before loadData. loadData requests ad info, and
 * its callback sets the tab index fields and calls populatePages whether the request succeeds or
 * fails. populatePages builds the pager, then requests recommendation data that fills the four
 * list headers. The static initialTab carries the starting tab across instances.
 */
package com.dravenix.mtmovie.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.frame.net.RequestCallback;
import com.frame.utils.FrameConstant;
import com.dravenix.R;
import com.dravenix.adapterv2.FindViewPagerAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.RecommendHomeBean;
import com.dravenix.bussiness.information.NewsDetailActivity;
import com.dravenix.bussiness.ticket.movie.activity.FindFilmReviewDetailActivity;
import com.dravenix.mtmovie.FindNewsHistoryActivity;
import com.dravenix.bussiness.common.FindTopMovieDetailActivity;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.mtmovie.FindNewsActivity;
import com.dravenix.mtmovie.RecommendAdActivity;
import com.dravenix.mtmovie.RecommendBaseActivity;
import com.dravenix.mtmovie.RecommendReviewActivity;
import com.dravenix.mtmovie.RecommendTopMovieActivity;
import com.dravenix.mtmovie.RecommendTrailerActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发现主页的页卡型Fragment
 */
public class TabFindFragment extends BaseFragment {
	// viewpager对应的views
	private ArrayList<View> pageViews;
	/**
	 * Page controllers in pager order, parallel to pageViews, so one pager position indexes both
	 * lists; refreshPage relies on this pairing.
	 */
	private ArrayList<RecommendBaseActivity> tabPages;
	// 滚动条上Tab标题顺序
	private int newsTabIndex = 0, trailerTabIndex = 1, rankingTabIndex = 2, reviewTabIndex = 3, adTabIndex = -1;
	/**
	 * Created in initCityAndListener; initViews reads their refreshListView, so that method has to
	 * run first.
	 */
	private FindNewsActivity newsTab;
	private RecommendTrailerActivity trailerTab;
	private RecommendTopMovieActivity rankingTab;
	private RecommendReviewActivity reviewTab;
	private RecommendAdActivity adTab;
	/**
	 * Set to true only in the ad callback when an ad page is created; setInitialTab uses it to
	 * turn pager positions back into tab positions.
	 */
	private boolean hasAd = false;

	private ViewPager viewPager;
	private PagerSlidingTabStrip tabStrip;
	
	private View newsHeaderView,trailerHeaderView,reviewHeaderView,rankHeaderView;
	private TextView newsTitleView,trailerTitleView,reviewMovieView,reviewTitleView,rankTitleView;
	private ImageView titleLeftView,newsImageView,trailerImageView,reviewImageView,rankImageView,titleIconView;
	/**
	 * Latest recommendation response; stays null until the recommendation request succeeds, which
	 * is why every header click handler checks it first.
	 */
	private RecommendHomeBean recommendInfo;
	
	public RequestCallback recommendCallback;
	private RequestCallback adCallback;
	
	/** 当前tab index **/
	public static int initialTab = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the value is already set while the base class runs
		// its own creation.
		pageName = "discovery";
		super.onCreate(savedInstanceState);
	}
	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.act_find, container, false);
	}
	
	/**
	 * Indexes tabPages by pager position. With an ad, index 1 refreshes the ad page and index 2
	 * the trailer page. Before populatePages fills the list, any index throws
	 * IndexOutOfBoundsException.
	 */
	private void refreshPage(int index) {
		tabPages.get(index).onRequestData();
	}

	/**
	 * Compares against the index fields, which the ad callback shifts to match pager positions;
	 * the ad page hits the last branch and reloads nothing, and an unmatched index does nothing.
	 */
	private void resumePage(int index) {
		if(newsTabIndex == index) {
			newsTab.onLoadData();
		} else if(trailerTabIndex == index) {
			trailerTab.onLoadData();
		} else if(rankingTabIndex == index) {
			rankingTab.onLoadData();
		} else if(reviewTabIndex == index) {
			reviewTab.onLoadData();
		} else if(adTabIndex == index){
		}
	}

	/**
	 * Builds only the four fixed tab controllers and empty page lists; the ad controller is
	 * created later, only once the ad response arrives.
	 */
	@Override
	protected void initCityAndListener() {
		newsTab = new FindNewsActivity(
				activity);
		trailerTab = new RecommendTrailerActivity(activity);
		rankingTab = new RecommendTopMovieActivity(activity);
		reviewTab = new RecommendReviewActivity(activity);
		pageViews = new ArrayList<>();
		tabPages = new ArrayList<>();
	}

	/**
	 * 页面跳转控制
	 */
	public void setInitialTab(int _tab) {
		// _tab is a pager position (callers count the ad page); the static keeps the tab without it,
		// as populatePages adds the ad's shift when a new instance starts.
		initialTab = hasAd && _tab > 1 ? _tab - 1 : _tab;
		// The pager exists only after initViews. Before that, only the static is updated and
		// populatePages applies it later. The delayed post moves to the raw pager position _tab,
		// not the adjusted value.
		if (viewPager != null) {
			viewPager.postDelayed(new Runnable() {
				@Override
				public void run() {
					viewPager.setCurrentItem(_tab);
				}
			}, 100);
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		tabStrip = ((PagerSlidingTabStrip) getView().findViewById(R.id.tabs));
		tabStrip.setShouldExpand(true);
		tabStrip.setTabBackground(0);

		// Each list gets a header for its tab's recommended item; trailer and ranking share a
		// layout but are inflated separately so each list owns its own view instance.
		newsHeaderView = activity.getLayoutInflater().inflate(R.layout.recommand_title_item_b_findnews, null);
		trailerHeaderView = activity.getLayoutInflater().inflate(R.layout.recommand_title_item_b, null);
		reviewHeaderView = activity.getLayoutInflater().inflate(R.layout.recommand_title_item, null);
		rankHeaderView = activity.getLayoutInflater().inflate(R.layout.recommand_title_item_b, null);
		newsTab.refreshListView.getRefreshableView().addHeaderView(newsHeaderView);
		trailerTab.refreshListView.getRefreshableView().addHeaderView(trailerHeaderView);
		rankingTab.refreshListView.getRefreshableView().addHeaderView(rankHeaderView);
		reviewTab.refreshListView.getRefreshableView().addHeaderView(reviewHeaderView);
		
		viewPager = (ViewPager) getView().findViewById(R.id.pager);
		
		
		newsTitleView = (TextView) newsHeaderView.findViewById(R.id.home_info_a);
		trailerTitleView = (TextView) trailerHeaderView.findViewById(R.id.home_info_a);
		reviewMovieView = (TextView) reviewHeaderView.findViewById(R.id.home_info_a);
		reviewTitleView = (TextView) reviewHeaderView.findViewById(R.id.home_info_a_small);
		rankTitleView = (TextView) rankHeaderView.findViewById(R.id.home_info_a);
		
		newsImageView = (ImageView) newsHeaderView.findViewById(R.id.home_title_img);
		trailerImageView = (ImageView) trailerHeaderView.findViewById(R.id.home_title_img);
		// Only the trailer header shows the left image and only the review header shows the poster
		// icon; other headers keep the layout's visibility.
		titleLeftView = (ImageView) trailerHeaderView.findViewById(R.id.home_title_left_img);
		titleLeftView.setVisibility(View.VISIBLE);
		reviewImageView = (ImageView) reviewHeaderView.findViewById(R.id.home_title_img);
		titleIconView = (ImageView) reviewHeaderView.findViewById(R.id.home_title_icon_img);
		titleIconView.setVisibility(View.VISIBLE);
		rankImageView = (ImageView) rankHeaderView.findViewById(R.id.home_title_img);
		
		// Selection logging compares positions with the index fields, so when an ad page is
		// present the events follow the shifted positions.
		tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				// The page is refreshed only after a swipe settles, not on every selection.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					refreshPage(viewPager.getCurrentItem());
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == newsTabIndex) {
					StatHelper.logPageEvent("discoveryNews", "open");
					StatService
					.onEvent(
							activity,
							"10100",
							"新闻Tab");
				} else if (position == trailerTabIndex) {
					StatHelper.logPageEvent("discoveryTrailer", "open");
					StatService
					.onEvent(
							activity,
							"10100",
							"预告片Tab");
				} else if (position == rankingTabIndex) {
					StatHelper.logPageEvent("discoveryRanking", "open");
					StatService
					.onEvent(
							activity,
							"10100",
							"排行榜Tab");
				} else if (position == reviewTabIndex) {
					StatHelper.logPageEvent("discoveryArticle", "open");
					StatService
					.onEvent(
							activity,
							"10100",
							"影评Tab");
				} else if (position == adTabIndex) {
					StatHelper.logPageEvent("discoveryPromotion", "open");
				}
			}
		});
		
		// Logs the click, opens FindNewsHistoryActivity, then reports the event to StatService.
		newsHeaderView.findViewById(R.id.tv_findnews_history).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatHelper.logClick(
						"discoveryNews",
						activity.buildStatParams(
								"top",null,"history",null, null, null), null, null);
				activity.launch(FindNewsHistoryActivity.class);
				StatService
				.onEvent(
						activity,
						"10100",
						"往期推荐");
			}
		});
		
		newsImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before the recommendation data arrives, or when it has no news item, do
				// nothing.
				if(recommendInfo != null&&recommendInfo.getNews()!= null) {
					StatHelper.logClick(
							"discoveryNews",
							activity.buildStatParams(
									"top",null, null, null,null, null), "newsID", String.valueOf(recommendInfo.getNews().getNewsID()));
					Intent intent = new Intent();
					intent.putExtra(
							"news_type",
									recommendInfo.getNews().getType());
					intent.putExtra(
							"news_id",
									String.valueOf(recommendInfo.getNews().getNewsID()));
					activity.startActivity(NewsDetailActivity.class, intent);
				}
			}
		});
		
		reviewImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(recommendInfo != null&&recommendInfo.getReview()!= null) {
					StatHelper.logClick(
							"discoveryArticle",
							activity.buildStatParams(
									"top",null, null, null,null, null), "reviewID", String.valueOf(recommendInfo.getReview().getReviewID()));
					Intent intent = new Intent();
					intent.putExtra("index", 0);
					intent.putExtra(
							"reviewid",
									String.valueOf(recommendInfo.getReview().getReviewID()));
					intent.putExtra(
							"activity_from",
									"find");
					activity.startActivity(FindFilmReviewDetailActivity.class, intent);
				}
			}
		});
        
		trailerImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(recommendInfo != null&&recommendInfo.getTrailer()!= null) {
					StatHelper.logClick(
							"discoveryTrailer",
							activity.buildStatParams(
									"top",null, null, null,null, null), "mp4Url", String.valueOf(recommendInfo.getTrailer().getMp4Url()));
					// A missing trailer, or one with a null or empty mp4 URL, shows the same toast
					// instead of opening the player.
					if (recommendInfo.getTrailer().getMp4Url() != null&& recommendInfo.getTrailer().getMp4Url().length() > 0) {
						Intent intent = new Intent();
						intent.putExtra(
								"video_id",
										String.valueOf(recommendInfo.getTrailer().getTrailerID()));
						intent.putExtra(
								"movie_trailer",
										recommendInfo.getTrailer().getMp4Url());
						intent.putExtra(
								"video_high_quality_url",
										recommendInfo.getTrailer().getHightUrl());
						intent.putExtra(
								"movie_name",
										recommendInfo.getTrailer().getTitle());
						intent.putExtra(
								"movie_id",
										recommendInfo.getTrailer().getMovieId());
						activity.startActivity(MovieTrailerActivity.class, intent);
					} else {
						Toast.makeText(activity, "该视频暂不支持播放",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, "该视频暂不支持播放",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		rankImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(recommendInfo != null && recommendInfo.getTopList() != null) {
					StatHelper.logClick(
							"discoveryRanking",
							activity.buildStatParams(
									"top",null, null, null,null, null), "rankID", String.valueOf(recommendInfo.getTopList().getId()));
					Intent intent = new Intent();
					intent.putExtra(
							"topmovie_id",
									String.valueOf(recommendInfo.getTopList().getId()));
					activity.startActivity(FindTopMovieDetailActivity.class, intent);
				}
			}
		});
	}

	@Override
	protected void onPreLoad() {
		// Fills the four headers from the response; each section is skipped when its part is null,
		// leaving that header with the layout's default text and image.
		recommendCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				recommendInfo = (RecommendHomeBean) data;
				if (recommendInfo != null) {
					if (recommendInfo.getNews() != null) {
						newsTitleView.setText(recommendInfo.getNews().getTitle());
						// Height is SCREEN_WIDTH / 16 * 9 with integer division first: a 1080 px
						// width gives 1080 / 16 = 67, times 9 = 603 px rather than 607.
						activity.imageLoader.loadSizedImage(
								recommendInfo.getNews().getImageUrl(), newsImageView, R.drawable.img_default, R.drawable.img_default,
								FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH / 16 * 9, 0, null);
					}
					if (recommendInfo.getTrailer() != null && trailerImageView != null) {
						trailerTitleView.setText(recommendInfo.getTrailer().getTitle());
						activity.imageLoader.loadSizedImage(
								recommendInfo.getTrailer().getImageUrl(), trailerImageView, R.drawable.img_default, R.drawable.img_default,
								FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH / 16 * 9, 0, null);
					}
					if (recommendInfo.getReview() != null) {
						reviewMovieView.setText(recommendInfo.getReview().getMovieName());
						reviewTitleView.setText(recommendInfo.getReview().getTitle());
						activity.imageLoader.loadSizedImage(
								recommendInfo.getReview().getImageUrl(), reviewImageView, R.drawable.img_default, R.drawable.img_default,
								FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH / 16 * 9, 0, null);
						activity.imageLoader.displayImage(
								recommendInfo.getReview().getPosterUrl(), titleIconView, R.drawable.img_default, R.drawable.img_default,
								ImageURLManager.ImageStyle.STANDARD, null);
					}
					if (recommendInfo.getTopList() != null) {
						rankTitleView.setText(recommendInfo.getTopList().getTitle());
						activity.imageLoader.loadSizedImage(
								recommendInfo.getTopList().getImageUrl(), rankImageView, R.drawable.img_default, R.drawable.img_default,
								FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH / 16 * 9, 0, null);
					}
				}
				// Hands the header review's id to the review tab, separately from the header
				// filling above.
				if (recommendInfo != null && recommendInfo.getReview() != null) {
					reviewTab.setHomeReviewId(recommendInfo.getReview().getReviewID());
				}
			}

			// Failure is ignored, and the headers keep whatever they showed before.
			@Override
			public void onFail(Exception error) {

			}
		};
		
		adCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				// Closes the dialog opened in loadData before the pages are built.
				LoadingDialogUtil.dismiss();
				ADTotalBean entity = (ADTotalBean) data;
				// Extracts one ad detail from the response; ADWebView.show then decides whether it
				// becomes a pager page.
				ADDetailBean detail = ToolsUtils.getAdDetail(
						entity,
						"602");
				if(ADWebView.show(detail)) {
					adTab = new RecommendAdActivity(activity, 
							detail.getUrl(), 
							Integer.parseInt(detail.getType()), 
							detail.getIsHorizontalScreen(), 
							detail.getIsOpenH5());
					hasAd = true;
					// With an ad, the ad page takes position 1 and the trailer, ranking and review
					// tabs each shift up by one, matching the order populatePages inserts them.
					newsTabIndex = 0;
					trailerTabIndex = 2;
					rankingTabIndex = 3;
					reviewTabIndex = 4;
					adTabIndex = 1;
				}else {
					// Restores the default order; -1 keeps every pager position from matching the
					// ad tab.
					newsTabIndex = 0;
					trailerTabIndex = 1;
					rankingTabIndex = 2;
					reviewTabIndex = 3;
					adTabIndex = -1;
				}
				populatePages();
			}

			@Override
			public void onFail(Exception error) {
				LoadingDialogUtil.dismiss();
				// On failure, the index fields keep their current values and no ad controller is
				// created here before the pages are built.
				populatePages();
			}
			
		};
	}
	
	@Override
	protected void loadData() {
		LoadingDialogUtil.show(activity);
		// Fallback location id, sent when the application has no location bean; otherwise that
		// bean's city id replaces it.
		String locationId = "290";
		if (FrameApplication.getInstance().locationBean == null) {
			
		}else {
			locationId = FrameApplication.getInstance().locationBean.getCityId();
		}
		Map<String, String> map = new HashMap<>(1);
		map.put("locationId", locationId);
		// The result goes to adCallback, which builds the pager on both success and failure.
		HttpRequestUtil.getWithTimeout(
				"/Advertisement/MobileAdvertisementInfo.api?",
				map, ADTotalBean.class,
				adCallback,
				1800000L,
				null,
				2000);
	}
	
	/**
	 * Appends views and controllers in pager order, with the ad page second when one exists, and
	 * passes the view list and hasAd to FindViewPagerAdapter.
	 */
	private void populatePages() {
		View newsView = newsTab.getView();
		View trailerView = trailerTab.getView();
		View rankingView = rankingTab.getView();
		View reviewView = reviewTab.getView();
		pageViews.add(newsView);
		tabPages.add(newsTab);
		if(adTab != null) {
			pageViews.add(adTab.getView());
			tabPages.add(adTab);
		}
		pageViews.add(trailerView);
		tabPages.add(trailerTab);
		pageViews.add(rankingView);
		tabPages.add(rankingTab);
		pageViews.add(reviewView);
		tabPages.add(reviewTab);
		viewPager.setAdapter(new FindViewPagerAdapter(pageViews, hasAd));
		tabStrip.setTabPaddingLeftRight(0);
		tabStrip.setViewPager(viewPager);
		viewPager.clearAnimation();
		// 广告页插在第二位，其后的tab下标顺延一位
		int startTab = initialTab;
		// initialTab counts tabs without the ad, so any nonzero tab moves up one when the ad sits
		// at position 1: initialTab 2 (ranking) becomes pager position 3. Tab 0 (news) stays ahead
		// of the ad.
		if(hasAd && initialTab != 0) {
			startTab ++;
		}
		viewPager.setCurrentItem(startTab);
		// The starting page is refreshed directly; otherwise the listener refreshes a page only
		// after a scroll settles.
		refreshPage(startTab);
		//需加载推荐页信息
        HttpRequestUtil.get("/PageSubArea/GetRecommendationIndexInfo.api", null,
        		RecommendHomeBean.class, recommendCallback,
        		180000L);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads the tab whose index field matches the current pager position.
		resumePage(viewPager.getCurrentItem());
	}
	
	/**
	 * Reports whether the ad page was inserted, which callers need to count pager positions for
	 * setInitialTab.
	 */
	public boolean isAdShown() {
		return hasAd;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the ad page only if the ad callback created one.
		if(adTab != null)
			adTab.release();
	}
}
