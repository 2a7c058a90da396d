/*
 * Shows a recommended movie guide as swipeable pages inside a sidebar container. Page 0 is a cover
 * that renders a news article in a WebView, and each later page shows one guide movie. Data
 * arrives in a chain that onRequestData starts: guide detail, then the news item (only when its id
 * is non-zero), then the guide's movie list, whose callback builds the pages. The detail sidebar's
 * list and the pages share pageViews, index and the three beans. The news item's favourite state
 * is kept in the label text of the bottom bar's favourite button.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.frame.utils.TextUtil;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.GuideDetailAdapter;
import com.dravenix.adapter.NewsAboutMovieAdapter;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.beans.GuideDetailMainBean;
import com.dravenix.beans.GuideMainBean;
import com.dravenix.beans.GuideMovyBean;
import com.dravenix.bussiness.information.bean.NewsDetailMain;
import com.dravenix.beans.Relation;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SimpleMovieBean;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.ReleaseReminder;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.RefreshMoreListView;
import com.dravenix.widgets.ScrollLayoutChangeListener;
import com.dravenix.widgets.SidebarLayout;
import com.dravenix.widgets.SidebarViewGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 推荐指南新封面页
 */
public class RecommendGuideCoverActivity extends BaseActivity {
	/**
	 * Screen indices for mSidebarViewGroup's snapToScreen and getCurrentScreen. scrollListener
	 * compares the same values as the raw numbers 0 and 1.
	 */
	public static final int GUIDE_MAIN = 0;
	public static final int GUIDE_SIDE_SCREEN = 1;
	/**
	 * These two labels also act as state: the remind button's click handler compares its text with
	 * LABEL_REMIND to choose between adding and cancelling, so the texts set and compared must
	 * stay the same.
	 */
	private static final String LABEL_CANCEL_REMIND = "取消提醒";
	private static final String LABEL_REMIND = "上映提醒";
	private ViewPager viewPager;
	/**
	 * Index 0 holds the cover view, added by guideDetailCallback, followed by one view per movie
	 * added by guideCallback, so page i above 0 shows movie i-1. myPagerView reads this list
	 * directly.
	 */
	private ArrayList<View> pageViews;
	private SidebarViewGroup mSidebarViewGroup;
	/**
	 * Container whose single child is swapped between aboutSidebarView and detailSidebarView
	 * before the sidebar opens.
	 */
	private SidebarLayout sidebarView;

	private RefreshMoreListView refreshListView;
	private ScrollLayoutChangeListener scrollListener;
	private ImageView guideImg;
	/**
	 * closeSide1 belongs to the related-items sidebar and closeSide2 to the guide-detail sidebar.
	 */
	private Button guideDetail, closeSide1, closeSide2;

	/**
	 * These fields are rebound by initPageView each time a movie page is shown, so they always
	 * point at the views of the last page filled.
	 */
	private TextView textDay, textMouth, textFocus, textClassic, textName,
			textInfo, textDirect, textActor, guideHerald, guideRemaind,
			normalClassical;
	private EllipsizingTextView detailInfo;
	private TextView detailTitle;
	private Button seeInfo, buyNow;
	private LinearLayout normalLin, commingLin;
	private RatingBar guideBar;
	private View line;
	private ListView reviewList;

	// ***详情页里面相关文字模块****
	private TextView sendFriend, comment, commentNum, aboutMovie;
	/**
	 * Only one of these two views is attached to sidebarView at a time.
	 */
	private View aboutSidebarView, detailSidebarView;

	private RelativeLayout bottome_layout;
	/**
	 * Its text ("收藏" or "取消收藏") is read by updateCollectionStatus to decide which favourite
	 * request to send.
	 */
	private TextView tv_collect;

	private WebView webView;
	private TextView sideBarTitle;
	/**
	 * newsId is set only when the guide detail carries a non-zero news id. featureId comes from
	 * the "favture_id" extra and keys every guide request.
	 */
	private String newsId, featureId;
	private String ImgUrl;
	/**
	 * Three callbacks that run one after another, each issuing the next request on success.
	 */
	private RequestCallback guideDetailCallback;
	private RequestCallback mnewsDetailCallback;
	private RequestCallback guideCallback;
	private GuideDetailMainBean guideDetailMainBean;
	private NewsDetailMain newsDetailMain;
	private GuideMainBean guideMainBean;
	private GuideDetailAdapter gdAdapter;
	private NewsAboutMovieAdapter newsAdoutMovieAdapter;

	private ShareView shareView;
	/**
	 * Current page. It starts from the "guide_index" extra and is updated by page selection and by
	 * taps in the detail list.
	 */
	private int index = 0;
	/**
	 * One progress dialog is shared by every request on this screen.
	 */
	private ProgressDialog dlg;

	/**
	 * Becomes true after a pull-to-refresh, so that guideCallback only rebinds the detail list and
	 * does not add the pages a second time.
	 */
	private boolean isRefresh = false;
	/**
	 * Overlay that is shown while the sidebar is open; tapping it closes the sidebar.
	 */
	private View mCloseSideBg = null;
	private View.OnClickListener closeSideClick;

	// boolean变量在翻页的时候就行判断
	private boolean isEnd = false;
	/**
	 * Makes sure the cover page's WebView and buttons are set up only once, on the first visit to
	 * page 0.
	 */
	private boolean isFirst = true;
	/**
	 * Holds the jpg URLs found in the article body by changeHtmlString. The WebView link handler
	 * uses them to open the photo viewer at the tapped image.
	 */
	private ArrayList<String> urlList;

	/**
	 * Reads the launch extras and creates the dialog before any request can show it.
	 */
	@Override
	protected void onInitVariable() {
		pageViews = new ArrayList<View>();
		Intent intent = getIntent();
		ImgUrl = intent.getStringExtra("guide_img");
		featureId = intent.getStringExtra("favture_id");
		index = intent.getIntExtra("guide_index", 0);
		dlg = Utils.createProgressDialog(this, getString(R.string.str_loading));
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_guide_headl);
		mSidebarViewGroup = (SidebarViewGroup) findViewById(R.id.guide_view);
		mCloseSideBg = mSidebarViewGroup.findViewById(R.id.close_sidebar_bg);
		
		// 初始化各个分页
		// 关联电影/影人侧边栏
		aboutSidebarView = getLayoutInflater().inflate(R.layout.review_list,
				null);
		// The related-items list is laid out inside review_list and is made visible explicitly
		// here.
		reviewList = (ListView) aboutSidebarView.findViewById(R.id.review_list);
		reviewList.setVisibility(View.VISIBLE);
		closeSide1 = (Button) aboutSidebarView.findViewById(R.id.close_side);
		// 指南详情侧边栏
		detailSidebarView = getLayoutInflater().inflate(
				R.layout.guide_head_detail_right, null);
		closeSide2 = (Button) detailSidebarView.findViewById(R.id.close_side_2);
		View detailRightHead = getLayoutInflater().inflate(R.layout.guide_right_head,null);
		detailTitle = (TextView) detailRightHead.findViewById(R.id.guide_title);
		detailInfo = (EllipsizingTextView) detailRightHead.findViewById(R.id.guide_info);

		refreshListView = (RefreshMoreListView) detailSidebarView.findViewById(R.id.guide_list);
		// The detail list never loads more pages. Its header holds the guide title and summary, so
		// list positions are offset from movie positions.
		refreshListView.setNeverLoadMore();
		refreshListView.addHeaderView(detailRightHead);

		// Tells the group which child is the main layout and which is the sidebar.
		mSidebarViewGroup.setScrollLayout(R.id.guide_main, R.id.guide_sidebarlayout);
		sidebarView = (SidebarLayout) mSidebarViewGroup.findViewById(R.id.guide_sidebarlayout);
		sideBarTitle = (TextView) aboutSidebarView.findViewById(R.id.item_title);
		guideDetail = (Button) findViewById(R.id.guide_detail);
		
		shareView = new ShareView(this);
		sideBarTitle.setText("关联电影/影人");
		
		//初始化位置
		viewPager = (ViewPager) findViewById(R.id.pager);
		
		// 设置侧边栏的宽度与高度
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(this, 280),LinearLayout.LayoutParams.MATCH_PARENT);
		detailSidebarView.setLayoutParams(params);
		aboutSidebarView.setLayoutParams(params);
		// The related-items sidebar is attached first. Scrolling stays disabled, so a swipe cannot
		// open the sidebar; only the buttons can.
		sidebarView.removeAllViews();
		sidebarView.addView(aboutSidebarView);
		mSidebarViewGroup.setScroll(false);


		MtimeUtils.formatLogo(this);
	}

	@Override
	protected void onInitEvent() {
		// Opening the sidebar (0 to 1) shows the overlay and enables scrolling so it can be swiped
		// closed. Closing it, or staying on screen 0, hides the overlay and disables scrolling
		// again. Other transitions change nothing.
		scrollListener=new ScrollLayoutChangeListener() {
			
			@Override
			public void doChange(int lastIndex, int currentIndex) {
				if (lastIndex==0&&currentIndex==1) {
					mCloseSideBg.setVisibility(View.VISIBLE);
					mSidebarViewGroup.setScroll(true);	
					
				}else if (lastIndex==1&&currentIndex==0) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				}else if (lastIndex==0&&currentIndex==0) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				}
				
			}
		};
		 
		/** 请求推荐指南的头部数据 */
		guideDetailCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				guideDetailMainBean = (GuideDetailMainBean) data;
				View guideMain = getLayoutInflater().inflate(
						R.layout.guide_cover_main, null);
				pageViews.add(guideMain);
				bottome_layout = (RelativeLayout) guideMain.findViewById(R.id.bottom_bar);
				tv_collect = (TextView)bottome_layout.findViewById(R.id.favourite);
				// favouriteClick is read when this callback runs, so onInitEvent must already have
				// assigned it by then.
				tv_collect.setOnClickListener(favouriteClick);
				
				/** 请求该新闻的数据 */
				if (guideDetailMainBean.getNewsId() != 0) {
					newsId = String.valueOf(guideDetailMainBean.getNewsId());
					RemoteService.getInstance().getRecommendMovieNewsDetail(RecommendGuideCoverActivity.this,
							mnewsDetailCallback, newsId);
				} else {
					dlg.dismiss();
				}
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
			}
		};

		// Second step. When logged in with cookies, it also fetches the favourite state; that
		// request uses the newsId set in the first step. It then requests the guide's movie list.
		mnewsDetailCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				//登陆的前提下，获取收藏信息
				if (Constant.isLogin && BaseRequest.getCookieList() != null) {
					doGetTargetObjStatus();
				}
				newsDetailMain = (NewsDetailMain) data;

				/** 请求该指南的数据 */
				RemoteService.getInstance().getRecommendGuide(RecommendGuideCoverActivity.this, guideCallback,featureId);
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
			}
		};

		// Final step, run on the first load and on every pull-to-refresh. It rebinds the detail
		// list and title each time, but builds the pages only when isRefresh is false. For
		// example, 5 movies give 6 pages (0 to 5), and page 3 shows movie 2.
		guideCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				// The dialog shown in onRequestData is dismissed here, in one of the onFail
				// handlers of the chain, or when the guide has no news id.
				dlg.dismiss();
				refreshListView.onRefreshComplete();
				guideMainBean = (GuideMainBean) data;
				
				gdAdapter = new GuideDetailAdapter(guideMainBean.getMovies(),RecommendGuideCoverActivity.this);
				refreshListView.setAdapter(gdAdapter);
				// Title text is the guide's month followed by "月新片观影指南"; the month comes from the
				// first step's bean.
				detailTitle.setText(guideDetailMainBean.getMonth()+ "月新片观影指南");
				detailInfo.setText(guideDetailMainBean.getSummary());
				// 判断是否是刷新过来的
				if (!isRefresh) {
					for (int i = 0; i < guideMainBean.getMovies().size(); i++) {
						View guideItem = getLayoutInflater().inflate(
								R.layout.guide_main_item, null);
						// 加新View
						pageViews.add(guideItem);
					}
					// The page listener is attached after setCurrentItem, so that jump does not
					// fire onPageSelected. initPageView is therefore called directly for the
					// starting page.
					viewPager.setAdapter(new myPagerView());
					viewPager.setCurrentItem(index);
					initPageView(index);
					viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

						@Override
						public void onPageSelected(int page) {
							
							// Keeps index in step with the pager and fills the newly selected
							// page's views.
							index = page;
							initPageView(index);

						}

						@Override
						public void onPageScrolled(int arg0, float arg1,
								int arg2) {

						}

						@Override
						public void onPageScrollStateChanged(int arg0) {
							// A drag that starts on the cover or on the last page (index == movie
							// count) and never settles ends idle with isEnd still true, which
							// shows the toast.
							if (arg0 == ViewPager.SCROLL_STATE_DRAGGING) {

								if (index == 0
										|| index == guideMainBean.getMovies()
												.size()) {
									isEnd = true;
								} else {
									isEnd = false;
								}
							}
							// Settling means the pager is moving to another page, so the drag was
							// not stuck at an edge.
							if (arg0 == ViewPager.SCROLL_STATE_SETTLING) {
								isEnd = false;
							}

							if (arg0 == ViewPager.SCROLL_STATE_IDLE && isEnd) {
								Toast.makeText(RecommendGuideCoverActivity.this,
										"没有更多内容了", Toast.LENGTH_SHORT).show();
							}
						}
					});

				}
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
				refreshListView.onRefreshComplete();
			}
		};

		// Moves the pager to the page for the tapped row and closes the sidebar. When the page
		// changes, onPageSelected then updates index again and fills the page.
		refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				index = arg2 - 1;
				viewPager.setCurrentItem(index);
				mSidebarViewGroup.snapToScreen(GUIDE_MAIN);
			}
		});
		mSidebarViewGroup.addChangeListener(scrollListener);
		
		// One listener serves several buttons and dispatches on view id. It is attached here to
		// guideDetail and closeSide2, and in initPageView to the cover page's buttons and
		// closeSide1.
		guideListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.textView1:
					/** 进入评论页面 */
					Intent intent = new Intent();
					// The cover buttons are wired only after the news step has succeeded, so
					// newsDetailMain is already set when this runs.
					intent.putExtra("news_id", guideDetailMainBean.getNewsId()+"");
					intent.putExtra("comment_size",newsDetailMain.getCommentCount());
					startActivity("400011", intent);
					break;
				case R.id.about_movie:
					// Swaps in the related-items sidebar and opens it. The item listener is set
					// again on each tap; the row position is used directly as the relation index.
					sidebarView.removeAllViews();
					sidebarView.addView(aboutSidebarView);
					mSidebarViewGroup.snapToScreen(GUIDE_SIDE_SCREEN);
					reviewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0,View arg1, int arg2, long arg3) {
							Relation rl = newsDetailMain.getRelations().get(arg2);
							// Relations of type 2 open the person screen; every other type opens
							// the movie screen.
							if (rl.getType() == 2) {
								/** 进入人物页面 */
								Intent intent = new Intent();
								intent.putExtra("movie_person_id", newsDetailMain.getRelations().get(arg2).getId() + "");
								startActivity("200011", intent);
							} else {
								/** 进入电影页面 */
								Intent intent = new Intent();
								intent.putExtra("movie_id", newsDetailMain.getRelations().get(arg2).getId() + "");
								startActivity("200008", intent);
							}
						}
					});
					break;
				case R.id.share_friend:
					// The share sheet offers the channels and shares the guide's news item.
					shareView.setValues(String.valueOf(guideDetailMainBean.getNewsId()), "51", null, null, null);
					shareView.showActionSheet();
					break;

				case R.id.close_side_2:
					mSidebarViewGroup.snapToScreen(GUIDE_MAIN);
					break;
				// Swaps in the guide-detail sidebar before opening it, so the sidebar shows the
				// movie list rather than the related items.
				case R.id.guide_detail:
					sidebarView.removeAllViews();
					sidebarView.addView(detailSidebarView);
					mSidebarViewGroup.snapToScreen(GUIDE_SIDE_SCREEN);
					break;
				case R.id.close_side:
					mSidebarViewGroup.snapToScreen(GUIDE_MAIN);
					break;
				}
			}
		};
		/** 下拉刷新重新请求指南数据 */
		refreshListView.setonRefreshListener(new RefreshMoreListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				isRefresh = true;
				RemoteService.getInstance().getRecommendGuide(RecommendGuideCoverActivity.this, guideCallback,featureId);
			}
		});
		refreshListView.setonLoadMoreListener(new RefreshMoreListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The detail list has no further pages, so the footer is simply hidden.
				refreshListView.hideFooterView();
			}
		});
		closeSideClick = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the overlay acts only while the sidebar is open.
				if(mSidebarViewGroup.getCurrentScreen() == GUIDE_SIDE_SCREEN) {
					mSidebarViewGroup.moveToDefaultScreen();
				}
			}
		};
		mCloseSideBg.setOnClickListener(closeSideClick);
	    guideDetail.setOnClickListener(guideListener);
		closeSide2.setOnClickListener(guideListener);
		// When the user is not logged in, it opens the login screen with request code 1;
		// onActivityResult then repeats the toggle.
		favouriteClick=new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// 登录是否
				if (Constant.isLogin
						&& BaseRequest.getCookieList() != null) {
					updateCollectionStatus();
				} else {
					// 未登录的话
					startActivityForResult("110001", 1);
				}
				
			}
		};
	}

	/**
	 * The current label decides the action: "收藏" adds a favourite and "取消收藏" removes it. Any other
	 * text sends nothing.
	 */
	private void updateCollectionStatus() {
		String text = tv_collect.getText().toString();
		if ("收藏".equals(text)) {
			doAddFavorite();
			
		}else if ("取消收藏".equals(text)) {
			doCancelFavorite();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The toggle resumes only for request code 1 (the login launch) together with result code
		// 2.
		if (requestCode == 1 && resultCode == 2) {
			updateCollectionStatus();
		}
	}
	
	/**
	 * 执行添加收藏动作
	 */
	private RequestCallback mAddFavoriteCallback = null;
	/**
	 * On a successful result, the label switches to the cancel state in green. A result that is
	 * not successful shows a toast, and a request failure shows an error dialog. The dialog is
	 * dismissed in every case.
	 */
	private void doAddFavorite() {
		mAddFavoriteCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				dlg.dismiss();
				CommResultBean res = (CommResultBean) data;
				if (res.isSuccess()) {
					Toast.makeText(RecommendGuideCoverActivity.this, "已添加到我的收藏",Toast.LENGTH_SHORT).show();
					tv_collect
							.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.recommendation_deletefav, 0, 0);
					tv_collect.setText("取消收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.recommend_green));
				} else {
					Toast.makeText(RecommendGuideCoverActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
				AlertDialog alertDlg = Utils.createDlg(RecommendGuideCoverActivity.this,RecommendGuideCoverActivity.this.getString(R.string.str_error),RecommendGuideCoverActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
		};

		dlg.show();
		RemoteService.getInstance().addFavorite(this, mAddFavoriteCallback,newsId, String.valueOf(51));
	}

	/**
	 * 执行取消收藏的方法
	 */
	private RequestCallback mCancelFavoriteCallback = null;

	/**
	 * Mirror of doAddFavorite: on success it restores the add icon, the "收藏" label and black text.
	 * A result that is not successful shows the same "收藏失败" toast that the add path uses.
	 */
	private void doCancelFavorite() {
		mCancelFavoriteCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				dlg.dismiss();
				CommResultBean res = (CommResultBean) data;
				if (res.isSuccess()) {
					Toast.makeText(RecommendGuideCoverActivity.this, "已取消收藏",Toast.LENGTH_SHORT).show();
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.recommendation_addfav, 0, 0);
					tv_collect.setText("收藏");
					tv_collect.setTextColor(getResources()
							.getColor(R.color.black_color));
				} else {
					Toast.makeText(RecommendGuideCoverActivity.this, "收藏失败",Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
				AlertDialog alertDlg = Utils.createDlg(RecommendGuideCoverActivity.this,RecommendGuideCoverActivity.this.getString(R.string.str_error),RecommendGuideCoverActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
		};

		dlg.show();
		RemoteService.getInstance().cancelFavorite(this,mCancelFavoriteCallback, newsId,String.valueOf(51));

	}
	/**
	 * 请求收藏信息
	 */
	private RequestCallback mTargetObjStatusCallback = null;
	private View.OnClickListener favouriteClick;

	/**
	 * Only an isFavorite value of 1 counts as favourited; any other value shows the add state.
	 * tv_collect must already be bound, which the first load step does before the news request.
	 */
	private void doGetTargetObjStatus() {
		mTargetObjStatusCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				dlg.dismiss();
				TargetObjStatus res = (TargetObjStatus) data;
				// 已经被收藏
				if (res.getIsFavorite() == 1) {
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.recommendation_deletefav, 0, 0);
					tv_collect.setText("取消收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.recommend_green));
				} else {
					// 没有被收藏
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.recommendation_addfav, 0, 0);
					tv_collect.setText("收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.black_color));
				}
			}

			@Override
			public void onFail(Exception error) {
				dlg.dismiss();
			}
		};
		dlg.show();
		RemoteService.getInstance().getTargetObjStatus(this, mTargetObjStatusCallback, 51, newsId);
	}

	@Override
	protected void onLoadData() {
	}

	/**
	 * Starts the load chain. The dialog shown here is dismissed by the chain's callbacks.
	 */
	@Override
	protected void onRequestData() {
		dlg.show();
		RemoteService.getInstance().getRecommendGuideDetail(this,guideDetailCallback, featureId);
	}

	@Override
	protected void onUnloadData() {
	}

	/**
	 * Back closes the open sidebar instead of leaving the screen. Every other key, and back on the
	 * main screen, get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mSidebarViewGroup.getCurrentScreen() == GUIDE_SIDE_SCREEN) {
				mSidebarViewGroup.snapToScreen(GUIDE_MAIN);
			} else {
				res = super.onKeyDown(keyCode, event);
			}
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		return res;
	}

	/**
	 * Serves pages from pageViews, which are inflated in advance. instantiateItem returns the view
	 * itself as the page key, and destroyItem only detaches it, so returning to a page reuses the
	 * same view with its bound content.
	 */
	class myPagerView extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView(pageViews.get(arg1));
		}

		/**
		 * 添加分页视图
		 */
		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(pageViews.get(arg1));
			return pageViews.get(arg1);
		}
	}

	/**
	 * 初始化用于页面信息填充
	 * 
	 * @param position
	 */
	private void initPageView(int position) {
		if (position == 0) {
			if (isFirst) {
				isFirst = false;
				webView = (WebView) pageViews.get(position).findViewById(
						R.id.webView1);
				aboutMovie = (TextView) pageViews.get(position).findViewById(
						R.id.about_movie);
				sendFriend = (TextView) pageViews.get(position).findViewById(
						R.id.textView3);
				comment = (TextView) pageViews.get(position).findViewById(
						R.id.textView1);
				commentNum = (TextView) pageViews.get(position).findViewById(
						R.id.textView2);
				sendFriend = (TextView) pageViews.get(position).findViewById(
						R.id.share_friend);
				// closeSide1 gets its listener here rather than in onInitView.
				closeSide1.setOnClickListener(guideListener);
				aboutMovie.setOnClickListener(guideListener);
				sendFriend.setOnClickListener(guideListener);
				comment.setOnClickListener(guideListener);
				// JavaScript is enabled so that the iphone.js asset linked by changeHtmlString can
				// run.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setSupportZoom(false);
				// 自适应分辨率
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
				// 优先使用缓存，无缓存时从网络获取数据
				webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				// Returning true for every URL keeps the WebView from navigating itself. A link
				// ending in .mp4 opens the trailer screen. Other links open the photo viewer only
				// when the "tempFastState" preference is true, and do nothing otherwise.
				WebViewClient wvc = new WebViewClient() {
					public boolean shouldOverrideUrlLoading(WebView view,
							String url) {

						Intent intent = new Intent();
						if (url.endsWith(".mp4")) {
							intent.putExtra("movie_trailer", url);
							startActivity("200009", intent);
						} else {
							if (FrameApplication.getInstance().getPrefsManager().getBoolean("tempFastState")) {
								int item=0;
								if (urlList!=null) {
									// The last matching URL wins, and no match leaves 0. For
									// example, with [a, b, a] and a tap on a, item is 2.
									for (int i = 0; i < urlList.size(); i++) {
										if (urlList.get(i).equals(url)) {
											item=i;
										}
									}
								}
								intent.putExtra("photo_list_data",urlList);
								intent.putExtra("photo_list_position_clicked",item);
								intent.putExtra("news_id", newsId);
								startActivity("400014", intent);
							}
						}
						return true;
					}
				};

				WebChromeClient wcc = new WebChromeClient() {

					@Override
					public boolean onJsAlert(WebView view, String url,
							String message, JsResult result) {
						// Cancelling the result and returning true means no alert dialog is shown
						// for page scripts.
						result.cancel();
						return true;
					}
				};

				webView.setWebViewClient(wvc);
				webView.setWebChromeClient(wcc);

				

				// Without the news or its title, only the "加载异常" toast appears; the buttons stay
				// wired.
				if (newsDetailMain == null || newsDetailMain.getTitle() == null) {
					Toast.makeText(this, "加载异常", Toast.LENGTH_SHORT).show();
				} else {
					webView.loadDataWithBaseURL("", changeHtmlString(),"text/html", "UTF-8", "");
					
					// Caps the shown count, so 150 is shown as "99+" and 42 as "42".
					if (newsDetailMain.getCommentCount() > 99) {
						commentNum.setText("99+");
					} else {
						commentNum.setText(newsDetailMain.getCommentCount()+ "");
					}
					// The related-items list gets an adapter only when there is at least one
					// relation.
					if (newsDetailMain.getRelations() != null && newsDetailMain.getRelations().size() > 0) {
						newsAdoutMovieAdapter = new NewsAboutMovieAdapter(newsDetailMain.getRelations(), this);
						reviewList.setAdapter(newsAdoutMovieAdapter);
					}
				}
			}
		
		} else {
			// Every visit to a movie page re-finds its views and reattaches tags and listeners, so
			// the shared fields follow the current page.
			textDay = (TextView) pageViews.get(position).findViewById(R.id.gudie_day);
			textMouth = (TextView) pageViews.get(position).findViewById(R.id.guide_mouth);
			line = pageViews.get(position).findViewById(R.id.line);
			textFocus = (TextView) pageViews.get(position).findViewById(R.id.guide_focus);
			textClassic = (TextView) pageViews.get(position).findViewById(R.id.guide_classic);
			textName = (TextView) pageViews.get(position).findViewById(R.id.guide_name);
			textInfo = (TextView) pageViews.get(position).findViewById(R.id.guide_info);
			textDirect = (TextView) pageViews.get(position).findViewById(R.id.guide_direct);
			textActor = (TextView) pageViews.get(position).findViewById(R.id.guide_actor);
			guideBar = (RatingBar) pageViews.get(position).findViewById(R.id.guide_rating_bar);
			guideHerald = (TextView) pageViews.get(position).findViewById(R.id.guide_herald);
			guideImg = (ImageView) pageViews.get(position).findViewById(R.id.guide_img);
			guideRemaind = (TextView) pageViews.get(position).findViewById(R.id.guide_remind);

			guideImg = (ImageView) pageViews.get(position).findViewById(R.id.guide_img);
			normalLin = (LinearLayout) pageViews.get(position).findViewById(R.id.guide_normal_lin);
			commingLin = (LinearLayout) pageViews.get(position).findViewById(R.id.guide_buy_lin);
			buyNow = (Button) pageViews.get(position).findViewById(R.id.guide_buy_now);
			normalClassical = (TextView) pageViews.get(position).findViewById(R.id.textView7);
			seeInfo = (Button) pageViews.get(position).findViewById(R.id.guide_see_info);

			// The poster is loaded at 60x80 dp.
			imageLoader.loadSizedImage(guideMainBean.getMovies().get(position - 1).getImage(), guideImg, 0, 0, Utils.dip2px(this, 60), Utils.dip2px(this, 80), 0, null);

			if (guideMainBean.getMovies().get(position - 1).getLines() == null || guideMainBean.getMovies().get(position - 1).getLines().equals("")) {
				normalClassical.setVisibility(View.GONE);
			} else {
				normalClassical.setVisibility(View.VISIBLE);
			}
			isShowMovieTimeAndBuyTicketButton(guideMainBean.getMovies().get(position - 1).getId() + "", normalLin, commingLin,buyNow, seeInfo, guideMainBean.getMovies().get(position - 1).getReleaseDate());
			textName.setText(guideMainBean.getMovies().get(position - 1).getMovieName());
			textFocus.setText(guideMainBean.getMovies().get(position - 1).getAspect());
			if (guideMainBean.getMovies().get(position - 1).getLines() != null && !guideMainBean.getMovies().get(position - 1).getLines().equals("")) {
				// The line is shown wrapped in quotation marks with leading spaces.
				textClassic.setText("“  "+ guideMainBean.getMovies().get(position - 1).getLines()+ "”");
			} else {
				textClassic.setVisibility(View.GONE);
			}
			// author holds the movie type and falls back to "--" when it is empty.
			String author = "";
			if (TextUtil.stringIsNotNull(guideMainBean.getMovies().get(position -1).getMovieType())) {
				author = guideMainBean.getMovies().get(position - 1).getMovieType();
			} else {
				author = "--";
			}
			String director = "";
			if (TextUtil.stringIsNotNull(guideMainBean.getMovies().get(position -1).getDirector())) {
				director = guideMainBean.getMovies().get(position - 1).getDirector();
			} else {
				director = "--";
			}
			// recommendationIndex must be numeric text; Float.parseFloat throws on anything else.
			float bar = Float.parseFloat(guideMainBean.getMovies().get(position -1).getRecommendationIndex());
			String actor = "";
			String actor1 = "";
			String actor2 = "";
			if (TextUtil.stringIsNotNull(guideMainBean.getMovies().get(position -1).getActor1())) {
				actor1 = guideMainBean.getMovies().get(position - 1).getActor1();
			}
			if (TextUtil.stringIsNotNull(guideMainBean.getMovies().get(position -1).getActor2())) {
				actor2 = guideMainBean.getMovies().get(position - 1).getActor2();
			}
			// Only actor1 gives "A " and only actor2 gives " B". Both empty give " ", which trims
			// to "" and becomes "--".
			actor = actor1 + " " + actor2;
			if (actor.trim().equals("")) {
				actor = "--";
			} else {
				actor = actor1 + " " + actor2;
			}
			textInfo.setText("类型:" + author);
			textDirect.setText("导演:" + director);
			guideBar.setRating(bar);
			textActor.setText("演员:" + actor);
			// The movie bean is stored on each view, so the click handlers read the movie from the
			// tapped view rather than from index.
			guideHerald.setTag(guideMainBean.getMovies().get(position - 1));
			guideRemaind.setTag(guideMainBean.getMovies().get(position - 1));
			guideImg.setTag(guideMainBean.getMovies().get(position - 1));
			// 预告片
			if (guideMainBean.getMovies().get(position - 1).getTrailerUrl() != null&& guideMainBean.getMovies().get(position - 1).getTrailerUrl().length() > 0) {
				guideHerald.setClickable(true);
				guideHerald.setEnabled(true);
			} else {
				guideHerald.setClickable(false);
				guideHerald.setEnabled(false);
			}
			guideHerald.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					GuideMovyBean mBean = (GuideMovyBean) arg0.getTag();
					String pushUrl = mBean.getTrailerUrl();
					String movie_id = mBean.getTrailerId() + "";
					if (pushUrl != null && pushUrl.length() > 0) {
						Intent intent = new Intent();
						intent.putExtra("movie_id", movie_id);
						intent.putExtra("movie_trailer", pushUrl);
						startActivity("200009", intent);
					} else {
						Toast.makeText(RecommendGuideCoverActivity.this,"没有预告片播放地址", Toast.LENGTH_SHORT).show();
					}
				}

			});
			/** 上映提醒 */
			guideRemaind.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					GuideMovyBean mBean = (GuideMovyBean) arg0.getTag();
					String mMovieId = String.valueOf(mBean.getId());
					String data = mBean.getReleaseDate();
					// 创建一个提醒
					String[] splitText = mBean.getReleaseDate().split("-");
					if (splitText != null && splitText.length > 2) {
						String month = splitText[1];
						String day = splitText[2];
						String year = splitText[0];
						int m1 = Integer.parseInt(month);
						int d1 = Integer.parseInt(day);
						int y1 = Integer.parseInt(year);
						// Date 的年份从 1900 起算，月份从 0 起算
						Date d = new Date(y1 - 1900, m1 - 1, d1, 9, 0, 0);
						if (LABEL_REMIND.equals(((TextView) arg0).getText().toString())) {
							// Recording the reminder is what makes later visits to this page show
							// LABEL_CANCEL_REMIND.
							ReleaseReminder.getInstance().add(new RemindBean(mMovieId, data, mBean.getMovieName(),d.getTime()));
							AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
							Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle",mBean.getMovieName());
							intent.putExtra("MovieID",mMovieId);
							// A PendingIntent is matched on action and request code, and extras
							// are not compared, so the movie id's hash is the request code and
							// each movie has its own alarm.
							PendingIntent pi = PendingIntent.getBroadcast(RecommendGuideCoverActivity.this, mMovieId.hashCode(), intent,PendingIntent.FLAG_CANCEL_CURRENT);
							// RTC_WAKEUP fires at that wall-clock time even if the device is
							// asleep.
							am.set(AlarmManager.RTC_WAKEUP, d.getTime(), pi);
							((TextView) arg0).setText(LABEL_CANCEL_REMIND);
							Toast.makeText(RecommendGuideCoverActivity.this,"影片上映当天您将收到通知",Toast.LENGTH_SHORT).show();
						} else {
							ReleaseReminder.getInstance().remove(mMovieId);
							AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
							Intent intent = new Intent("com.dravenix.REMINDER_MOVIE");
							intent.putExtra("MovieTitle",mBean.getMovieName());
							intent.putExtra("MovieID",mMovieId);
							PendingIntent pi = PendingIntent.getBroadcast(RecommendGuideCoverActivity.this, mMovieId.hashCode(), intent,PendingIntent.FLAG_CANCEL_CURRENT);
							// Cancelling works only because this PendingIntent is built the same
							// way as the one passed to am.set: same action and request code.
							am.cancel(pi);
							((TextView) arg0).setText(LABEL_REMIND);
							Toast.makeText(RecommendGuideCoverActivity.this,"已取消影片上映提醒", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}

			);

			guideImg.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					GuideMovyBean gBean = (GuideMovyBean) arg0.getTag();
					Intent intent = new Intent();
					intent.putExtra("movie_id", gBean.getId() + "");
					startActivity("200008", intent);
				}
			});
			String movieId = String.valueOf(guideMainBean.getMovies().get(position - 1).getId());
			// The label is set from ReleaseReminder on every visit, so it matches reminders added
			// earlier.
			if (ReleaseReminder.getInstance().contains(movieId)) {
				guideRemaind.setText(LABEL_CANCEL_REMIND);
			} else {
				guideRemaind.setText(LABEL_REMIND);
			}
			// For yyyy-07-18 this shows "18" and "07月". Any other shape hides the divider and
			// leaves the day and month texts unchanged.
			String[] date = guideMainBean.getMovies().get(position - 1).getReleaseDate().split("-");
			if (date.length == 3) {
				textDay.setText(date[2]);
				textMouth.setText(date[1] + "月");
				line.setVisibility(View.VISIBLE);
			} else {
				line.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Assigned in onInitEvent and shared by the cover buttons and the sidebar buttons.
	 */
	private View.OnClickListener guideListener;

	/**
	 * 
	 * 推荐指南相关文字信息（观影日期、观影信息）
	 * 
	 * @param mMovieId
	 *            mMovieId电影ID
	 * @param nLin
	 *            nLin未上映商品面板
	 * @param cLin
	 *            cLin已上映商品面板
	 * @param buyTicket
	 * @param btnGoMovie
	 * @param date
	 */
	private void isShowMovieTimeAndBuyTicketButton(String mMovieId,
			LinearLayout nLin, LinearLayout cLin, Button buyTicket,
			Button btnGoMovie, String date) {
		// Does a linear search of Constant.simpleMovieList by trimmed id. A match shows the ticket
		// panel, with the buy button only when isTicket is set; the other button uses a half-width
		// background when paired and a full rounded one when alone. No match shows the normal
		// panel. Both buttons open screen "200013", differing only in movie_isticket.
		SimpleMovieBean movie = null;
		for (int index = 0; index < Constant.simpleMovieList.size(); index++) {
			SimpleMovieBean tempMovie = Constant.simpleMovieList.get(index);
			if (tempMovie.getId().trim().equals(mMovieId)) {
				movie = tempMovie;
				break;
			}
		}
		if (movie != null) {// 观影日期,票务
			nLin.setVisibility(View.GONE);
			cLin.setVisibility(View.VISIBLE);
			if (movie.isTicket()) {
				buyTicket.setVisibility(View.VISIBLE);
				btnGoMovie.setBackgroundResource(R.drawable.btn_half_green);// 左
			} else {
				buyTicket.setVisibility(View.GONE);
				btnGoMovie.setBackgroundResource(R.drawable.btn_green_selector);// 全圆
			}
		} else {// 无票
			nLin.setVisibility(View.VISIBLE);
			cLin.setVisibility(View.GONE);

		}
		buyTicket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("movie_isticket", true);
				intent.putExtra("movie_id", mMovieId);
				startActivity("200013", intent);
			}
		});
		btnGoMovie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("movie_isticket", false);
				intent.putExtra("movie_id", mMovieId);
				startActivity("200013", intent);
			}
		});
		// Once the server's current time is past the release date (parsed with DateUtil.sdf1), the
		// normal panel is hidden. A released movie that is missing from the list then shows
		// neither panel.
		long nowTime = BaseRequest.getServerDate().getTime();
		long time = DateUtil.getDateToLong(DateUtil.sdf1, date);
		if (nowTime > time) { // 服务器当前时间已过上映时间时
			nLin.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置加载新闻的HTML样式
	 * 
	 * @return
	 */

	private String changeHtmlString() {
		// Wraps the news item in an XHTML page with the player stylesheet and script, the title,
		// source plus time, the body, and the editor line when one is set. It also clears
		// Constant.photoList and rebuilds urlList.
		StringBuilder html = new StringBuilder();
		html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"");
		html.append(" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
		html.append("<head>");
		html.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>");
		html.append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/>"); 
		html.append("<title>iphone</title>"); 
		//导入css和javascript样式
		html.append("<link href=\"file:///android_asset/Player/style.css\" rel=\"stylesheet\" type=\"text/css\" />");
		html.append("<script src=\"file:///android_asset/Player/iphone.js\" type=\"text/javascript\"></script>");
		// 播放器、图片相关的css
		html.append("<style type=\"text/css\">");
		html.append(".video_boxs video {background: url(file:///android_asset/Player/default_play.png) no-repeat;}");
		html.append(".img_boxs em {background: url(file:///android_asset/Image/icon_img_logo.png) no-repeat;}");
		html.append("</style>");
		html.append("</head>");
		html.append("<body><div  class=\"article\" style=\"width:96%; border:0px solid #ddd\"><div class=\"title\"><h1>");
		html.append(newsDetailMain.getTitle()); // 标题
		html.append("</h1><p style=\"color:gray\">"); // 样式
		html.append(newsDetailMain.getSource() + newsDetailMain.getTime()); // 来源和时间
		html.append("</p></div>");
		html.append("<div class=\"content\" style=\"overflow:hidden;word-break:break-all\">"
				+ newsDetailMain.getContent()); // 内容
		// 编辑
		if(TextUtil.stringIsNotNull(newsDetailMain.getEditor())){
			html.append("<br>"+"(编辑:"+newsDetailMain.getEditor()+")");
		}
		html.append("</div></body></html>");
		// Captures double-quoted img src values ending in jpg, ignoring case. For example, <img
		// src="a/b.jpg" alt=""> yields a/b.jpg, while .png or single-quoted sources are not
		// collected.
		Pattern p_img = Pattern.compile("<\\s*img[^<]*src\\s*=\\s*\"([^<]+jpg{1})\"[^>]*>", Pattern.CASE_INSENSITIVE);
		Matcher m_img = p_img.matcher(newsDetailMain.getContent());
		Constant.photoList = null;
		// 获取正文中所有jpg图片的地址

		urlList = new ArrayList<String>();
		while (m_img.find()) {
			urlList.add(m_img.group(1));
		}
		// Each lowercase <embed> tag becomes a hidden div, so embedded objects are not shown.
		return html.toString().replace("<embed", "<div style=\"display:none\" ").replace("</embed>", "</div>");
	}

}
