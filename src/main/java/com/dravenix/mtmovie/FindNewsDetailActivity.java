/*
 * Shows one news item in one of two modes, chosen by the type: 1 gives a full-screen image pager
 * with caption, comment badge, download and related-movie buttons, and any other type gives a
 * RecyclerView whose header is a WebView with HTML built from the bean, followed by section items
 * from two paged requests. loadData either renders a bean passed in the intent at once, or fetches
 * it by id and renders it in detailCallback; both paths then request the two section pages, which
 * appendNewsDetails merges by index. The callbacks built in initEvents must exist before loadData
 * runs, since every request passes them by reference. newsDetail, newsType and currentPosition are
 * shared by both pagers, the share handlers and the download button. Comment posting uses
 * isReplying and replyCommentId, set in onReplyClick, read in sendComment and reset when the
 * result arrives.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.NewsPagerAdapter;
import com.dravenix.adapter.recycler.NewsDetailAdapter;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.CommendNewsListBean;
import com.dravenix.beans.MNewsImagesBean;
import com.dravenix.beans.NewsDetailBean;
import com.dravenix.beans.NewsDetailListBean;
import com.dravenix.beans.NewsDetailMain;
import com.dravenix.beans.Photo;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.TipsDialog;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.widgets.recyclerview.SpaceItemDecoration;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for its own buttons and as NewsDetailAdapter's action listener for
 * reply, share, comment-input and open-comments events coming from list items.
 */
@SuppressLint("SetJavaScriptEnabled")
public class FindNewsDetailActivity extends BaseActivity implements View.OnClickListener, NewsDetailAdapter.OnActionListener {

	// 公用字段
	/** 预览图片传递 预览图片列表*/
	private ArrayList<String> htmlImageUrls;
	/** 处理ll的显示与隐藏 */
	private boolean barsVisible = true;
	/** 上次选中的photo数量或者是下标 */
	private int currentPosition = 0;
	/**
	 * A value of 1 selects gallery mode and anything else selects article mode; it starts from the
	 * "news_type" extra and is overwritten by the server bean's type in detailCallback.
	 */
	private int newsType;
	/**
	 * Null when no "movie_bean" extra was passed, in which case loadData fetches it by newsId;
	 * many methods below dereference it unchecked and so assume it has been loaded.
	 */
	private NewsDetailMain newsDetail;

	/** 底部评论布局 */
	private RelativeLayout bottomBar;
	/**
	 * Article-mode footer holding the comment input; showCommentList shows it, while
	 * showGalleryView and showGalleryMode hide it.
	 */
	private RelativeLayout bottomMainLayout;
	/**
	 * Gallery-mode comment badge, filled in renderContent with the same 99+ cap as
	 * updateCommentCount.
	 */
	private TextView commentCountView;
	public ImageView showListButton;
	/**
	 * Title bar container that hideBars slides up by its own height and showBars brings back.
	 */
	private View navigationBar;

	/**
	 * Full-screen gallery pager; it is looked up only in showGalleryView, so it stays null in
	 * article mode.
	 */
	private ViewPager pager;
	/**
	 * Pager inside the list header, created only by createHeaderView when the type is 1 and a bean
	 * exists; its listener keeps pager on the same page.
	 */
	private ViewPager smallPager;
	/**
	 * Sent with every request this activity makes and forwarded to the comment and photo screens.
	 */
	private String newsId;
	private NewsPagerAdapter pagerAdapter;
	private NewsPagerAdapter smallPagerAdapter;
	private RecyclerView recyclerView;
	/**
	 * Built in showCommentList and refreshed by appendNewsDetails once new section items are
	 * merged.
	 */
	private NewsDetailAdapter detailAdapter;
	/**
	 * Shows the sending, success or error state of a comment post; the handlers in commentCallback
	 * dismiss it after a delay.
	 */
	private TipsDialog commentDialog;
	/**
	 * Section items from both pages, kept sorted by index; it is handed to NewsDetailAdapter and
	 * appended to in appendNewsDetails before the adapter is notified.
	 */
	private List<NewsDetailBean> newsDetails;
	/**
	 * True from onReplyClick until the post result arrives; sendComment then sends replyCommentId
	 * instead of "0".
	 */
	private boolean isReplying = false;
	private int replyCommentId;

	/** 是否开启新回复点击事件终结上一事件 */
	private boolean isCommentInputRequested = false;
	/**
	 * Views handed over by the adapter in onReplyClick so a successful reply can update the reply
	 * counter and the total in place.
	 */
	private TextView replyCountView;
	private TextView allCommentsView;
	/** 评论框可发送Count */
	private TextView commentNumView;
	/** 评论框发送按钮 */
	private TextView commentSendView;
	/** 评论框 */
	private EditText commentEditText;
	/** 空白bar */
	private View emptyBar;

	// 图集模式下字段
	/** pager页滑动监听 */
	private ViewPager.OnPageChangeListener pageChangeListener;
	/** 图集标题 ，简介，相应按钮 收藏和区分*/
	private TextView galleryTitleView, galleryDescView, galleryDescSmall;
	/** 图集分享列表使用 */
	private ArrayList<String> galleryImageUrls;
	private RelativeLayout imagesLayout;
	private ImageView downloadButton;
	/**
	 * Stays null when the bean has no relations, and onClick then shows a "no related movie" toast
	 * instead.
	 */
	private FindNewsAboutMoviePersonDialog aboutMoviePersonDialog;

	// 详情模式下字段
	/** web显示的地方 */
	private WebView webView;

	private TitleOfNormalView titleView;

	/**
	 * Results of the detail, first-page, second-page and comment-post requests; all are built once
	 * in initEvents.
	 */
	private RequestCallback detailCallback;
	private RequestCallback firstPageCallback;
	private RequestCallback secondPageCallback;
	private RequestCallback commentCallback;

	/**
	 * Reads the intent extras, creates the two URL and item lists, and builds the listener for the
	 * full-screen gallery pager.
	 */
	@Override
	protected void initVariables() {
		Intent intent = getIntent();
		// Falls back to 2, which means article mode, when the extra is absent.
		newsType = intent.getIntExtra("news_type", 2);
		intent = getIntent();
		newsDetail = (NewsDetailMain) intent.getSerializableExtra("movie_bean");
		intent = getIntent();
		newsId = intent.getStringExtra("news_id");
		galleryImageUrls = new ArrayList<String>();
		newsDetails = new ArrayList<NewsDetailBean>();
		// When the adapter reports a promotion page, the last page hides share, favorite and both
		// bottom bars and shows a promotion title; any other page restores them and titles itself
		// "n/total". For example, index 2 of 8 images gives "3/8"; total counts images, not
		// adapter pages.
		pageChangeListener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int pos) {
				// Stored first because updateGalleryText, the share handlers and the download
				// button all read currentPosition.
				currentPosition = pos;
				if (pagerAdapter != null
						&& pagerAdapter.hasPromotionPage()
						&& pos == (pagerAdapter.getCount() - 1)) {
					titleView.setTitleText("推广");
					titleView.showFavorite(false);
					titleView.showShare(false);
					bottomBar.setVisibility(View.GONE);
					findViewById(R.id.layout_content_bottom_bar).setVisibility(
							View.GONE);
					findViewById(R.id.bottom_bar_line).setVisibility(View.GONE);

				} else {
					titleView.showFavorite(true);
					titleView.showShare(true);
					bottomBar.setVisibility(View.VISIBLE);
					findViewById(R.id.layout_content_bottom_bar).setVisibility(
							View.VISIBLE);
					findViewById(R.id.bottom_bar_line).setVisibility(View.VISIBLE);
					updateGalleryText(currentPosition);
					titleView.setTitleText((pos + 1) + "/"
							+ newsDetail.getImages().size());
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		};
	}

	/**
	 * Sets the layout and the title bar with its share and favorite actions; the views that belong
	 * to a mode are looked up later, in showGalleryView or showCommentList, once the type is
	 * known.
	 */
	@SuppressLint("CutPasteId")
	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_findnews_detail);
		navigationBar = findViewById(R.id.navigationbar);
		commentDialog = new TipsDialog(FindNewsDetailActivity.this);
		titleView = new TitleOfNormalView(FindNewsDetailActivity.this,
				navigationBar,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE, "",
				new BaseTitleView.ITitleViewLActListener() {

					@Override
					public void onEvent(BaseTitleView.ActionType actionType, String tag) {
						switch (actionType) {
						case TYPE_SHARE:
							if (newsDetail != null) {
								ShareView shareView = new ShareView(
										FindNewsDetailActivity.this);
								// The city comes from the current location info, or else from the
								// saved "loc_city_id" preference.
								String cityId = FrameApplication.getInstance().locationInfo == null ? FrameApplication
										.getInstance().getPrefsManager().getString(
												"loc_city_id")
										: FrameApplication.getInstance().locationInfo.getCityId();
								String relateId = "";
								String relateType = "";

								// A gallery share refers to the current image's gId with relate
								// type "52"; an article share refers to the news id with type
								// "51".
								if (newsType == 1) {// 图集
									if (newsDetail == null
											|| newsDetail.getImages() == null
											|| newsDetail.getImages().size() <= currentPosition) {
										Toast.makeText(
												FindNewsDetailActivity.this,
												"此文章不支持分享,谢谢合作!",
												Toast.LENGTH_LONG).show();
										// Leaves the switch, so no share sheet is shown for this
										// click.
										break;
									}
									MNewsImagesBean bean = newsDetail
											.getImages().get(currentPosition);
									if (bean != null) {
										relateId = bean.getgId();
									}
									relateType = "52";
								} else {// 新闻
									relateId = ConvertHelper
											.toString(newsDetail.getId());
									relateType = "51";
								}
								shareView.setValues(relateId, relateType,
										cityId, null, null);
								shareView.showActionSheet();

							}
							break;
						case TYPE_FAVORITE:
							handleFavoriteClick(tag);
							break;
						default:
							break;
						}

					}
				});
		imagesLayout = (RelativeLayout) findViewById(R.id.rl_findnews_detail_imgs);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		// A vertical linear layout is needed before showCommentList sets the adapter.
		LinearLayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		bottomMainLayout = (RelativeLayout) findViewById(R.id.rl_bottom_main);

	}

	/**
	 * 显示评论列表模式
	 * */
	private void showCommentList() {
		// Does nothing when initView has not yet found these views.
		if (imagesLayout != null && bottomMainLayout != null
				&& recyclerView != null) {
			imagesLayout.setVisibility(View.GONE);
			bottomMainLayout.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.VISIBLE);

			// Adds a 10dp separator in color f2f2f2 between list items.
			recyclerView.addItemDecoration(new SpaceItemDecoration(
					FindNewsDetailActivity.this, Utils.dip2px(
							FindNewsDetailActivity.this, 10), getResources()
							.getColor(R.color.color_f2f2f2)));

			LayoutInflater inflater = LayoutInflater
					.from(FindNewsDetailActivity.this);
			// A 50dp spacer view, passed to the adapter as its last argument.
			View emptyBar = (View) inflater.inflate(R.layout.empyt_bar, null);
			emptyBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					Utils.dip2px(FindNewsDetailActivity.this, 50)));

			// createHeaderView runs here, and it is what creates webView and the header pager, so
			// in article mode webView exists only after this call.
			detailAdapter = new NewsDetailAdapter(
					FindNewsDetailActivity.this, newsDetails,
					createHeaderView(), emptyBar);

			detailAdapter.setOnActionListener(this);
			recyclerView.setAdapter(detailAdapter);

			RelativeLayout commentCountLayout = (RelativeLayout) findViewById(R.id.rl_recycler_commtent);
			commentNumView = (TextView) findViewById(R.id.tv_recycler_bottom_comment_num);
			commentSendView = (TextView) findViewById(R.id.tv_recycler_bottom_comment_send);
			commentEditText = (EditText) findViewById(R.id.et_recycler_bottom_comment);

			// Tapping the count area opens the comment page, and the send view posts or asks for
			// login; both go through onClick.
			commentCountLayout.setOnClickListener(this);
			commentSendView.setOnClickListener(this);

			commentEditText.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Enables send only when the box is non-empty; the untrimmed length is
					// checked, so spaces alone enable it, while sendComment trims the text it
					// sends.
					if (commentEditText.getEditableText().length() > 0) {
						commentSendView.setEnabled(true);
						commentSendView.setTextColor(getResources().getColor(
								R.color.color_0075c4));
					} else {
						commentSendView.setTextColor(getResources().getColor(
								R.color.color_bbbbbb));
						commentSendView.setEnabled(false);
					}
				}
			});

		}

	}

	/**
	 * 显示图集模式
	 * */
	private void showGalleryView() {
		// Switches to gallery layout and wires its buttons; it must run before renderContent's
		// gallery branch, which uses pager, commentCountView and downloadButton found here.
		bottomMainLayout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
		imagesLayout.setVisibility(View.VISIBLE);
		commentCountView = (TextView) findViewById(R.id.textView2);
		pager = (ViewPager) findViewById(R.id.pager);
		showListButton = (ImageView) findViewById(R.id.gallary_show_list);
		showListButton.setVisibility(View.VISIBLE);
		galleryTitleView = (TextView) findViewById(R.id.gallary_title);
		galleryDescView = (TextView) findViewById(R.id.gallary_desc);
		pager.setVisibility(View.VISIBLE);
		pager.setBackgroundColor(getResources().getColor(R.color.black_color));
		TextView aboutMovie = (TextView) findViewById(R.id.about_movie);
		downloadButton = (ImageView) findViewById(R.id.text_download);
		ImageView addComment = (ImageView) findViewById(R.id.textView1);
		bottomBar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);
		bottomBar.setVisibility(View.VISIBLE);
		galleryDescView.setMovementMethod(ScrollingMovementMethod.getInstance());
		aboutMovie.setOnClickListener(this);
		addComment.setOnClickListener(this);
		downloadButton.setOnClickListener(this);
		showListButton.setOnClickListener(this);
		pager.setOnPageChangeListener(pageChangeListener);
	}

	@Override
	protected void initEvents() {
		// Replaces newsDetail with the server bean, takes its type and statistics page name,
		// renders, then requests both section pages.
		detailCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				// Each callback touches views only while canShowDlg is true.
				if (canShowDlg) {
					newsDetail = (NewsDetailMain) data;
					if (newsDetail != null) {
						newsType = newsDetail.getType();
						// 统计用页面名
						if (newsType == 1) {
							statisticPageName = "photoNews";
						} else {
							statisticPageName = "normalNews";
						}
						renderContent();
					}
					// cityId is computed and the pages requested even when the bean came back
					// null.
					String cityId = null;
					if (FrameApplication.getInstance().locationInfo == null) {
						cityId = FrameApplication.getInstance().getPrefsManager()
								.getString("loc_city_id");
					} else {
						cityId = FrameApplication.getInstance().locationInfo.getCityId();
					}
					// The first and second pages are requested here, or by loadData when the bean
					// comes in through the intent. cityId comes from
					// location info, or else from the saved "loc_city_id" preference.
					loadFirstPage(cityId);
					loadSecondPage(cityId);
				}
			}

			@Override
			public void onFail(Exception e) {
				// Shows the error and a loading-failed view whose retry runs the whole loadData
				// again.
				if (canShowDlg) {
					Toast.makeText(FindNewsDetailActivity.this,
							"请求数据失败:" + e.getLocalizedMessage(),
							Toast.LENGTH_LONG).show();
					LoadingDialogUtil.dismissLoading();
					LoadingDialogUtil.showLoadingFailed(FindNewsDetailActivity.this,
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									loadData();
								}
							});
				}
			}
		};
		// Both page callbacks feed appendNewsDetails, and their failures are ignored, so a failed
		// page only leaves its sections out.
		firstPageCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					NewsDetailListBean dataList = (NewsDetailListBean) data;
					if (dataList != null) {
						appendNewsDetails(dataList);
					}
				}

			}

			@Override
			public void onFail(Exception e) {
			}
		};
		secondPageCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					NewsDetailListBean dataList = (NewsDetailListBean) data;
					if (dataList != null) {
						appendNewsDetails(dataList);
					}
				}

			}

			@Override
			public void onFail(Exception e) {

			}
		};
		// Handles the post result: on success it bumps the local count, updates reply views and
		// may insert the comment locally; on a server error it shows the message.
		commentCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					SuccessBean resultBean = (SuccessBean) data;
					// 发送成功
					if (Boolean.valueOf(resultBean.getSuccess())) {
						commentDialog.setTipText("发送成功");
						commentDialog.getProgressView().setVisibility(View.GONE);
						commentDialog.getButtonView().setVisibility(View.GONE);
						// Success closes the dialog after 1 s; the server-error path waits 3 s.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								if (commentDialog != null
										&& commentDialog.isShowing()) {
									commentDialog.dismiss();
								}
							}
						}, 1000);
						// The count is raised locally with no refetch, then the footer badge is
						// redrawn.
						newsDetail.setCommentCount(newsDetail.getCommentCount() + 1);
						updateCommentCount();
						if (isReplying) {// 刷新数据
							if (allCommentsView != null) {
								allCommentsView.setText("查看全部"
										+ newsDetail.getCommentCount() + "条评论");
							}
							if (replyCountView != null) {
								String countStr = replyCountView.getText()
										.toString();
								// "回复" stands for zero replies and becomes "1"; a number is
								// incremented and capped, so "99" becomes 100 and shows "99+",
								// while "99+" fails to parse and stays unchanged through the
								// catch.
								if ("回复".equals(countStr)) {
									replyCountView.setText("1");
								} else {
									try {
										int count = Integer.parseInt(countStr);
										count++;
										if (count > 99) {
											replyCountView.setText("99+");
										} else {
											replyCountView.setText(String
													.valueOf(count));
										}
									} catch (NumberFormatException e) {

									}
								}
							}
						}
						isReplying = false;
						// For input started from the article's comment box, a comment built from
						// the current user and server time is put first in every type-5 section so
						// it appears without reloading.
						if (isCommentInputRequested) {// 正文回复
							for (int i = 0; i < newsDetails.size(); i++) {
								// 找到comment布局
								if (newsDetails.get(i).getContentType() == 5) {
									CommendNewsListBean bean = new CommendNewsListBean();
									bean.setContent(commentEditText.getText()
											.toString().trim());
									bean.setNickname(FrameApplication.getInstance().userInfo
											.getNickname());
									bean.setUserImage(FrameApplication.getInstance().userInfo
											.getHeadPic());
									bean.setDate(DateUtil.getDateString(
											"yyyy-MM-dd HH:mm",
											FrameConstant.getServerDate()
													.getTime()));
									// Server time in seconds plus 28,800 (8 × 3600), e.g.
									// 1,700,000,000,000 ms gives 1,700,028,800.
									bean.setTimestamp(FrameConstant
											.getServerDate().getTime() / 1000 + 8 * 3600);
									newsDetails.get(i).getComments()
											.add(0, bean);
									detailAdapter.notifyDataSetChanged();
								}
							}
						}
						// Cleared only after the local comment above has read the text.
						commentEditText.setText("");
					} else {// 发送失败
						isReplying = false;
						commentDialog.setTipText(resultBean.getError());
						commentDialog.getProgressView().setVisibility(View.GONE);
						commentDialog.getButtonView().setVisibility(View.GONE);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								if (commentDialog != null
										&& commentDialog.isShowing()) {
									commentDialog.dismiss();
								}
							}
						}, 3000);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				// The reply flag is reset even when canShowDlg is false, so the next post is not
				// sent as a reply.
				isReplying = false;
				if (canShowDlg) {
					commentDialog.setTipText("发送失败");
					commentDialog.getProgressView().setVisibility(View.GONE);
					commentDialog.getButtonView().setVisibility(View.GONE);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							if (commentDialog != null
									&& commentDialog.isShowing()) {
								commentDialog.dismiss();
							}
						}
					}, 1000);
				}
			}
		};
	}

	/**
	 * Synchronized because both page callbacks call this and each adds to the shared newsDetails
	 * list. The change notification is posted to the UI thread.
	 */
	private synchronized void appendNewsDetails(NewsDetailListBean dataList) {
		// An empty or missing list changes nothing.
		if (dataList != null && dataList.getNewsDetail() != null
				&& dataList.getNewsDetail().size() > 0) {
			// Lowest index among the new items. It begins at the index of the first raw
			// item, even when that item is filtered out, and is lowered by any kept item with a
			// smaller index. For example, raw indexes 4, 2, 7 with 4 dropped give 2; raw 3, 5, 6
			// with 3 dropped give 3.
			int minIndex = dataList.getNewsDetail().get(0).getIndex();
			List<NewsDetailBean> oriNewsDetails = new ArrayList<NewsDetailBean>();
			for (int i = 0; i < dataList.getNewsDetail().size(); i++) {
				// Type 2 is kept only when the parent bean has relations, which are copied onto
				// the item.
				if (dataList.getNewsDetail().get(i).getContentType() == 2 && newsDetail != null) {// 相关/关联
					if (newsDetail.getRelations() != null
							&& newsDetail.getRelations().size() > 0) {
						dataList.getNewsDetail().get(i)
								.setRelevants(newsDetail.getRelations());
						oriNewsDetails.add(dataList.getNewsDetail().get(i));
					}
				} else if (dataList.getNewsDetail().get(i).getContentType() == 3) {// 小黄条
					// Type 3 is kept only with a non-empty goods list.
					if (dataList.getNewsDetail().get(i).getRelatedGoods() != null
							&& dataList.getNewsDetail().get(i)
									.getRelatedGoods().getGoodsList() != null
							&& dataList.getNewsDetail().get(i)
									.getRelatedGoods().getGoodsList().size() > 0) {
						oriNewsDetails.add(dataList.getNewsDetail().get(i));

					}
				} else if (dataList.getNewsDetail().get(i).getContentType() == 4) {// 相关阅读
					// Type 4 is kept only with a non-empty reads list.
					if (dataList.getNewsDetail().get(i).getReads() != null
							&& dataList.getNewsDetail().get(i).getReads()
									.size() > 0) {
						oriNewsDetails.add(dataList.getNewsDetail().get(i));
					}
				} else if (dataList.getNewsDetail().get(i).getContentType() == 5) {// 点赞评论
					// Type 5 needs only a non-null comments list, so a comment section with no
					// comments is still shown.
					if (dataList.getNewsDetail().get(i).getComments() != null) {
						oriNewsDetails.add(dataList.getNewsDetail().get(i));
					}
				} else if (dataList.getNewsDetail().get(i).getContentType() == 6) {// 广告
					// Type 6 is kept only when the advertisement has a non-empty type string.
					if (dataList.getNewsDetail().get(i).getAdvertisement() != null
							&& dataList.getNewsDetail().get(i)
									.getAdvertisement().getType() != null
							&& !StringUtils.isEmpty(dataList.getNewsDetail()
									.get(i).getAdvertisement().getType())) {
						oriNewsDetails.add(dataList.getNewsDetail().get(i));
					}
				} else {
					// Any other content type is kept as it is.
					oriNewsDetails.add(dataList.getNewsDetail().get(i));
				}
			}
			// 刷新数据和UI
			if (oriNewsDetails.size() > 0) {
				// The whole list is re-sorted, so items interleave by index whichever page answers
				// first, e.g. indexes 1,4 and 2,3 give 1,2,3,4 either way.
				newsDetails.addAll(oriNewsDetails);
				Collections.sort(newsDetails, new NewsDetailIndexComparator());
				Collections.sort(oriNewsDetails, new NewsDetailIndexComparator());
				for (NewsDetailBean bean : oriNewsDetails) {
					minIndex = minIndex > bean.getIndex() ? bean.getIndex()
							: minIndex;
				}
				final int itemCount = oriNewsDetails.size();
				if (detailAdapter != null) {
					final int startPos = minIndex;
					// Posts the refresh to the UI thread, so it works whichever thread delivers
					// the callback.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							detailAdapter.notifyDataSetChanged();
						}
					});
				}
			}
		}
	}

	/**
	 * Orders by ascending index; Integer.compare avoids subtraction overflow, and because
	 * Collections.sort is stable, equal indexes keep their insertion order.
	 */
	class NewsDetailIndexComparator implements Comparator<NewsDetailBean> {

		@Override
		public int compare(NewsDetailBean detailBean1,
				NewsDetailBean detailBean2) {
			return Integer.compare(detailBean1.getIndex(), detailBean2.getIndex());
		}
	}

	/**
	 * Opens the comment screen with the news id and the count, which is 0 if the bean is not
	 * loaded.
	 */
	@Override
	public void openCommentPage() {
		// 跳到评论
		Intent intent = new Intent();
		intent.putExtra("news_id", newsId);
		int size = newsDetail != null ? newsDetail.getCommentCount() : 0;
		intent.putExtra("comment_size", size);// 评论数量
		startActivityWithIntent(RecommendCommentActivity.class, intent);

	}

	/**
	 * Keeps the tapped item's counter views for commentCallback, focuses the input and remembers
	 * the target comment; toggleSoftInput flips the keyboard, so it opens only if it was closed.
	 */
	@Override
	public void onReplyClick(int commentId, TextView countView,
			TextView allCommentsView) {
		this.replyCountView = countView;
		this.allCommentsView = allCommentsView;
		commentEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		this.replyCommentId = commentId;
		isReplying = true;
	}

	/**
	 * Same relate id and type rules as the title-bar share, but shares straight to the channel
	 * given by id, with no sheet.
	 */
	@Override
	public void onShare(int id) {
		ShareView shareView = new ShareView(FindNewsDetailActivity.this, id);
		String cityId = FrameApplication.getInstance().locationInfo == null ? FrameApplication.getInstance()
				.getPrefsManager().getString("loc_city_id") : FrameApplication
				.getInstance().locationInfo.getCityId();

		String relateId = null;
		String relateType = null;
		if (newsType == 1) {// 图集用
			if (newsDetail == null || newsDetail.getImages() == null
					|| newsDetail.getImages().size() <= currentPosition) {
				Toast.makeText(FindNewsDetailActivity.this, "此文章不支持分享,谢谢合作!",
						Toast.LENGTH_LONG).show();
				return;
			} else {
				relateId = newsDetail.getImages().get(currentPosition)
						.getgId();
				relateType = "52";

			}
		} else {// 新闻
			relateId = ConvertHelper.toString(newsDetail.getId());
			relateType = "51";
		}
		shareView.setValues(relateId, relateType, cityId, null, null);
		shareView.clickShareWithType(id);
	}

	/**
	 * Marks the next post as coming from the article box, so commentCallback inserts it locally.
	 */
	@Override
	public void onCommentInputClick() {
		// 文章底部输入框获取焦点
		isCommentInputRequested = true;
		commentEditText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Shows the dialog in its sending state and posts the trimmed text; commentId "0" marks a
	 * top-level comment, otherwise the id of the comment being replied to is sent.
	 */
	private void sendComment() {
		commentDialog.show();
		commentDialog.setTipText("正在发送");
		commentDialog.getProgressView().setVisibility(View.VISIBLE);
		commentDialog.getButtonView().setVisibility(View.GONE);
		Map<String, String> params = new ArrayMap<String, String>(3);
		params.put("newsId", newsId);
		if (isReplying) {
			params.put("commentId", String.valueOf(replyCommentId));
		} else {
			params.put("commentId", "0");
		}
		if (commentEditText != null) {
			params.put("content",
					commentEditText.getText().toString().trim());
		}

		HttpRequestUtil.post("https://api.movieapp.example/News/commentpost.api", params,
				SuccessBean.class, commentCallback);
	}

	/**
	 * Adds the news item (type 51) to favorites behind a loading dialog; on success it marks the
	 * title icon and sets result 1004 for the caller.
	 */
	private void addToFavorites() {
		RequestCallback commonCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					LoadingDialogUtil.dismissLoading();
					CommResultBean result = (CommResultBean) data;

					if (result.isSuccess()) {
						Toast.makeText(FindNewsDetailActivity.this,
								"已添加到我的收藏", Toast.LENGTH_SHORT).show();
						titleView.setFavoriate(true);
						setResult(1004);
					} else {
						Toast.makeText(FindNewsDetailActivity.this, "收藏失败",
								Toast.LENGTH_SHORT).show();
					}
				}

			}

			@Override
			public void onFail(Exception e) {
				if (canShowDlg) {
					LoadingDialogUtil.dismissLoading();
					Toast.makeText(FindNewsDetailActivity.this,
							e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				}

			}
		};

		LoadingDialogUtil.showLoading(FindNewsDetailActivity.this);
		Map<String, String> params = new ArrayMap<String, String>(2);
		params.put("id", newsId);
		params.put("type", String.valueOf(51));
		HttpRequestUtil.post("https://api.movieapp.example/Favorite/Add.api", params,
				CommResultBean.class, commonCallback);
	}

	/**
	 * Removes the favorite by relateId with type 51; failure shows the same toast as adding.
	 */
	private void removeFromFavorites() {
		RequestCallback commonCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					LoadingDialogUtil.dismissLoading();
					CommResultBean result = (CommResultBean) data;
					if (result.isSuccess()) {
						Toast.makeText(FindNewsDetailActivity.this, "已取消收藏",
								Toast.LENGTH_SHORT).show();
						titleView.setFavoriate(false);
						setResult(1004);
					} else {
						Toast.makeText(FindNewsDetailActivity.this, "收藏失败",
								Toast.LENGTH_SHORT).show();
					}
				}

			}

			@Override
			public void onFail(Exception e) {
				if (canShowDlg) {
					LoadingDialogUtil.dismissLoading();
					Toast.makeText(FindNewsDetailActivity.this,
							e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				}

			}
		};
		LoadingDialogUtil.showLoading(FindNewsDetailActivity.this);// 阻塞取消收藏流程

		Map<String, String> params = new ArrayMap<String, String>(2);
		params.put("relateId", newsId);
		params.put("type", String.valueOf(51));
		HttpRequestUtil.post("https://api.movieapp.example/Favorite/FavoriteDeleteByReletedId.api",
				params, CommResultBean.class, commonCallback);
	}

	/**
	 * Only 1 counts as favorited, and any other value clears the icon; a failed request leaves the
	 * icon as it was.
	 */
	private void loadFavoriteStatus() {
		RequestCallback commonCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				if (canShowDlg) {
					TargetObjStatus result = (TargetObjStatus) data;
					if (result.getIsFavorite() == 1) {
						titleView.setFavoriate(true);
					} else {
						titleView.setFavoriate(false);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
			}
		};
		Map<String, String> params = new HashMap<String, String>(2);
		params.put("relateType", String.valueOf(51));
		params.put("relateId", newsId);
		HttpRequestUtil.get("https://api.movieapp.example/Showtime/GetRelatedObjStatus.api?",
				params, TargetObjStatus.class, commonCallback);
	}

	/**
	 * Gallery mode dismisses the loading dialog at once, while article mode leaves it until the
	 * WebView reaches 90% progress or fails.
	 */
	private void renderContent() {
		// 根据类型 显示不同的样式
		if (newsType == 1) {
			showGalleryView();
			LoadingDialogUtil.dismissLoading();
		} else {
			showCommentList();
		}
		if (newsType == 1) {
			if (newsDetail == null || newsDetail.getImages() == null
					|| newsDetail.getImages().size() == 0) {
				// With no images the pager, badge and download button are never set up.
				return;
			}
			downloadButton.setVisibility(View.VISIBLE);
			pagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(),
					newsDetail.getImages(), FindNewsDetailActivity.this);
			pager.setAdapter(pagerAdapter);
			// Keeps the position from an earlier render or from the image list screen.
			pager.setCurrentItem(currentPosition);

			if (newsDetail.getRelations() != null
					&& newsDetail.getRelations().size() > 0) {
				aboutMoviePersonDialog = new FindNewsAboutMoviePersonDialog(
						FindNewsDetailActivity.this, R.style.SelectSeatChangeDialogStyle,
						newsDetail.getRelations());
			}

			// The badge shows "99+" above 99, hides at 0 or below, and otherwise shows the number,
			// e.g. 42 gives "42".
			if (newsDetail.getCommentCount() > 99) {
				commentCountView.setVisibility(View.VISIBLE);
				commentCountView.setText("99+");

			} else if (newsDetail.getCommentCount() <= 0) {
				commentCountView.setVisibility(View.GONE);
			} else {
				commentCountView.setVisibility(View.VISIBLE);
				commentCountView.setText(String.valueOf(newsDetail
						.getCommentCount()));
			}

			// Images without url1 are skipped, so positions in this list match pager positions
			// only when every image has one.
			for (int i = 0; i < newsDetail.getImages().size(); i++) {
				if (newsDetail.getImages().get(i).getUrl1() != null) {
					galleryImageUrls
							.add(newsDetail.getImages().get(i).getUrl1());
				}
			}
			updateGalleryText(currentPosition);
			titleView.setTitleText((currentPosition + 1) + "/"
					+ newsDetail.getImages().size());
		} else {
			updateCommentCount();
			// webView exists only if showCommentList has built the header.
			if (webView != null && newsDetail != null) {
				webView.loadDataWithBaseURL("", buildHtmlContent(),
						"text/html", "UTF-8", "");
			}
		}

	}

	/**
	 * commentNumView is set only by showCommentList, so in gallery mode this does nothing.
	 */
	private void updateCommentCount() {
		if (commentNumView != null) {
			if (newsDetail.getCommentCount() > 99) {
				commentNumView.setVisibility(View.VISIBLE);
				commentNumView.setText("99+");

			} else if (newsDetail.getCommentCount() <= 0) {
				commentNumView.setVisibility(View.GONE);
			} else {
				commentNumView.setVisibility(View.VISIBLE);
				commentNumView.setText(String.valueOf(newsDetail
						.getCommentCount()));
			}
		}
	}

	/**
	 * Request 1 with result 2 comes back from login: the icon state set before login chooses add
	 * or remove. Result 1 comes back from the image list with the clicked position, which both
	 * pagers then show.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == 2) {
			// 未登录时,弹出登录界面成功,需要判别收藏/取消收藏状态
			// 已登录时发生状态改变
			if (titleView.getFavoriate()) {
				addToFavorites();
			} else {
				removeFromFavorites();
			}
		} else if (resultCode == 1) {// 图集大图列表返回
			if (data != null) {
				currentPosition = data.getIntExtra(
						"photo_list_position_clicked", 0);
				if (pager != null) {
					pager.setCurrentItem(currentPosition);
				}
				if (smallPager != null) {
					smallPager.setCurrentItem(currentPosition);
				}
			}

		}
	}

	@Override
	protected void initData() {

	}

	/**
	 * Shows loading, then either fetches the bean or renders the one passed in and requests the
	 * pages directly; favorite status is asked for only when logged in.
	 */
	@Override
	protected void loadData() {
		LoadingDialogUtil.showLoading(FindNewsDetailActivity.this);
		if (newsDetail == null) {
			loadNewsById(newsId);
		} else {
			renderContent();
			String cityId = FrameApplication.getInstance().locationInfo == null ? FrameApplication.getInstance()
					.getPrefsManager().getString("loc_city_id") : FrameApplication
					.getInstance().locationInfo.getCityId();
			loadFirstPage(cityId);
			loadSecondPage(cityId);
		}
		if (FrameApplication.getInstance().isLogin) {
			loadFavoriteStatus();
		}
	}

	/**
	 * Cached GET with the same 180000 cache argument as the detail request; the result goes to
	 * firstPageCallback.
	 */
	private void loadFirstPage(String cityId) {

		Map<String, String> params = new HashMap<String, String>(2);
		params.put("newsId", newsId);
		params.put("locationId", cityId);
		HttpRequestUtil.getWithCache("https://api.movieapp.example/PageSubArea/NewsDetailFrist.api?",
				params, NewsDetailListBean.class, firstPageCallback,
				180000L);
	}

	/**
	 * Same as loadFirstPage but for the second page, delivered to secondPageCallback.
	 */
	private void loadSecondPage(String cityId) {

		Map<String, String> params = new HashMap<String, String>(2);
		params.put("newsId", newsId);
		params.put("locationId", cityId);
		HttpRequestUtil.getWithCache("https://api.movieapp.example/PageSubArea/NewsDetailSecond.api?",
				params, NewsDetailListBean.class, secondPageCallback,
				180000L);
	}

	@Override
	protected void onRequestFinished() {

	}

	/**
	 * pos must be a valid image index, since List.get throws otherwise; the title is hidden when
	 * empty and the caption is cleared.
	 */
	private void updateGalleryText(int pos) {
		if (newsDetail.getTitle() != null && !"".equals(newsDetail.getTitle())) {
			galleryTitleView.setText(newsDetail.getTitle());
			galleryTitleView.setVisibility(View.VISIBLE);
		} else {
			galleryTitleView.setVisibility(View.GONE);
		}
		if (newsDetail.getImages().get(pos) != null) {
			if (newsDetail.getImages().get(pos).getDesc() != null
					&& !"".equals(newsDetail.getImages().get(pos).getDesc())) {
				galleryDescView.setText(newsDetail.getImages().get(pos)
						.getDesc());
			} else {
				galleryDescView.setText("");
			}
		}

	}

	/**
	 * This method is responsible for hiding and showing the status and the bar
	 */
	public void toggleBars() {
		// barsVisible starts true, so the first call hides the bars.
		if (barsVisible) {
			hideBars();
		} else {
			showBars();
		}
		barsVisible = !barsVisible;
	}

	/**
	 * This method is responsible to show gallery mode
	 */
	public void showGalleryMode() {
		imagesLayout.setVisibility(View.VISIBLE);
		bottomMainLayout.setVisibility(View.GONE);
		recyclerView.setVisibility(View.GONE);
	}

	/**
	 * Builds the article page with the bundled stylesheet and script; the bean's fields are
	 * appended raw, so its HTML content renders as markup. It also records the content's image
	 * URLs for the link handler.
	 */
	private String buildHtmlContent() {
		StringBuilder data = new StringBuilder();
		data.append("<!DOCTYPE html>");
		data.append("<html>");
		data.append("<head>");
		data.append("<meta charset='utf-8'>");
		data.append("<title></title>");
		data.append("<meta name='viewport' "
				+ "content='width=device-width, minimum-scale=1, maximum-scale=1, user-scalable=no'>");
		data.append("<meta name='apple-mobile-web-app-status-bar-style' content='black'/>");
		data.append("<meta content='telephone=no' name='format-detection' />");
		data.append("<link href='file:///android_asset/Player/style.css' rel='stylesheet' type='text/css' />");
		data.append("<script src='file:///android_asset/Player/iphone.js' type='text/javascript'></script>");
		data.append("</head>");
		data.append("<body><div class=\"article\" ><div class=\"title\">"
				+ "<h1>");
		data.append(newsDetail.getTitle());
		data.append("</h1><h3>");
		data.append(newsDetail.getTitle2());
		data.append("</h3><p style=\"color:gray\">");
		data.append(newsDetail.getTime());
		// Time and source are separated by three spaces.
		data.append("   " + newsDetail.getSource());
		data.append("</p></div>");
		data.append("<div class=\"content\" style=\"overflow:hidden;word-break:break-all\">");
		data.append(newsDetail.getContent());
		// Adds an author/editor line with both names, or with whichever one is present, or
		// nothing.
		if (TextUtil.stringIsNotNull(newsDetail.getAuthor())
				&& TextUtil.stringIsNotNull(newsDetail.getEditor())) {
			data.append("<br>").append("(作者:").append(newsDetail.getAuthor())
					.append("&nbsp;&nbsp;&nbsp;").append("编辑:")
					.append(newsDetail.getEditor()).append(")");

		} else if (TextUtil.stringIsNotNull(newsDetail.getAuthor())) {
			data.append("<br>").append("(作者:").append(newsDetail.getAuthor())
					.append(")");
		} else if (TextUtil.stringIsNotNull(newsDetail.getEditor())) {
			data.append("<br>").append("(编辑:").append(newsDetail.getEditor())
					.append(")");
		}
		data.append("</div></div></body></html>");
		// Captures the double-quoted src of img tags whose value ends in jpg, ignoring case, e.g.
		// src="a/b.JPG" gives a/b.JPG, while a .png source is not captured.
		Pattern IMAGE_URL_PATTERN = Pattern.compile(
				"<\\s*img[^<]*src\\s*=\\s*\"([^<]+jpg{1})\"[^>]*>",
				Pattern.CASE_INSENSITIVE);
		// Matches only the body content, so the click index lines up with images in the article
		// text.
		Matcher m = IMAGE_URL_PATTERN.matcher(newsDetail.getContent());
		htmlImageUrls = new ArrayList<String>();
		while (m.find()) {
			htmlImageUrls.add(m.group(1));
		}
		// The case-sensitive replace turns lowercase embed tags into hidden divs, so embedded
		// objects are not shown.
		String url = data.toString().replace("<embed", "<div style=\"display:none\" ")
				.replace("</embed>", "</div>");
		return url;
	}

	/** 向服务器请求新闻详情 */
	private void loadNewsById(String newsId) {
		this.newsId = newsId;
		Map<String, String> params = new HashMap<String, String>(1);
		params.put("newsId", newsId);
		HttpRequestUtil.getWithCache("https://api.movieapp.example/News/Detail.api?",
				params, NewsDetailMain.class, detailCallback,
				180000L);
	}

	/**
	 * 收藏按钮的回调
	 * */
	private void handleFavoriteClick(String tag) {
		// The tag "true" (any case) adds and anything else removes. Without login, the icon state
		// is set and login opens with request 1, and onActivityResult finishes the action.
		if (FrameApplication.getInstance().isLogin) {
			if (Boolean.parseBoolean(tag)) {
				addToFavorites();
			} else {
				removeFromFavorites();
			}
		} else {
			titleView.setIsFavorited();
			startActivityForResultByClass(LoginActivity.class, 1);
		}
	}

	/**
	 * Switches to the article list, redraws the comment badge and reloads the HTML when a bean is
	 * loaded.
	 */
	public void showNewsWeb(View v) {
		if (newsDetail != null) {
			showCommentList();
			updateCommentCount();
			if (webView != null && newsDetail != null) {
				webView.loadDataWithBaseURL("", buildHtmlContent(),
						"text/html", "UTF-8", "");
			}

		}
	}

	public void leftArrowClick(View v) {
		if (currentPosition > 0) {
			currentPosition--;

			// Gallery type moves the header pager, whose listener syncs the full-screen one.
			if (newsType == 1) {
				smallPager.setCurrentItem(currentPosition);
			} else {
				pager.setCurrentItem(currentPosition);
			}
		}
	}

	public void rightArrowClick(View v) {
		// The check lets currentPosition reach images.size(), the index a promotion page takes.
		if (currentPosition < newsDetail.getImages().size()) {
			currentPosition++;

			if (newsType == 1) {
				smallPager.setCurrentItem(currentPosition);
			} else {
				pager.setCurrentItem(currentPosition);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	private void hideBars() {
		// Slides each bar off its own edge by its height; the animators start by themselves.
		bottomBar.animate().translationY(bottomBar.getHeight())
				.setInterpolator(new AccelerateInterpolator());
		navigationBar.animate().translationY(-navigationBar.getHeight())
				.setInterpolator(new AccelerateInterpolator());
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	private void showBars() {
		bottomBar.animate().translationY(0)
				.setInterpolator(new DecelerateInterpolator());
		navigationBar
				.animate()
				.translationY(0)
				.setInterpolator(
						new DecelerateInterpolator());
	}

	/**
	 * The WebView is created first, because that sets emptyBar, which the gallery branch hides.
	 */
	private View createHeaderView() {
		LinearLayout headerContainer = new LinearLayout(
				FindNewsDetailActivity.this);
		headerContainer.setOrientation(LinearLayout.VERTICAL);
		headerContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		View view = createWebView();
		headerContainer.removeAllViews();
		if (newsType == 1 && newsDetail != null) { // 图集
			emptyBar.setVisibility(View.GONE);
			LayoutInflater inflater = LayoutInflater
					.from(FindNewsDetailActivity.this);
			View pagerView = inflater.inflate(
					R.layout.act_findnews_detail_header_viewpager, null);
			galleryDescSmall = (TextView) pagerView
					.findViewById(R.id.gallary_desc_small);
			// The caption is set only when the position is within the image list.
			if (newsDetail.getImages() != null
					&& newsDetail.getImages().size() > currentPosition) {
				if (newsDetail.getImages().get(currentPosition) != null) {
					if (newsDetail.getImages().get(currentPosition).getDesc() != null
							&& !"".equals(newsDetail.getImages()
									.get(currentPosition).getDesc())) {
						galleryDescSmall.setText(newsDetail.getImages()
								.get(currentPosition).getDesc());
					} else {
						galleryDescSmall.setText("");
					}
				}

			}
			smallPager = (ViewPager) pagerView.findViewById(R.id.smallpager);
			// Mirrors the selection to the full-screen pager; the promotion page changes only the
			// title.
			smallPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int pos) {
					currentPosition = pos;
					if (smallPagerAdapter != null
							&& smallPagerAdapter.hasPromotionPage()
							&& pos == (smallPagerAdapter.getCount() - 1)) {
						pager.setCurrentItem(pos);
						titleView.setTitleText("推广");
					} else {
						updateGalleryText(currentPosition);
						if (newsDetail.getImages().get(currentPosition) != null) {
							if (newsDetail.getImages()
									.get(currentPosition).getDesc() != null
									&& !""
											.equals(newsDetail.getImages()
													.get(currentPosition)
													.getDesc())) {
								galleryDescSmall.setText(newsDetail.getImages()
										.get(currentPosition).getDesc());
							} else {
								galleryDescSmall.setText("");
							}
						}

						pager.setCurrentItem(pos);
						titleView.setTitleText((pos + 1) + "/"
								+ newsDetail.getImages().size());
					}

				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {

				}

				@Override
				public void onPageScrollStateChanged(int arg0) {

				}
			});
			smallPagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(),
					newsDetail.getImages(), FindNewsDetailActivity.this);
			// Small mode marks this adapter for the header pager.
			smallPagerAdapter.setSmallMode(true);
			smallPager.setAdapter(smallPagerAdapter);
			smallPager.setCurrentItem(currentPosition);
			headerContainer.addView(pagerView);
		}

		// The web content goes below the header pager.
		headerContainer.addView(view);
		return headerContainer;
	}

	/**
	 * This method is responsible for creating web view
	 */
	private View createWebView() {
		LayoutInflater inflater = LayoutInflater.from(FindNewsDetailActivity.this);
		View webViewItem = inflater.inflate(R.layout.recycler_item_webview,
				null);
		emptyBar = (View) webViewItem.findViewById(R.id.empty_bar);
		webView = (WebView) webViewItem.findViewById(R.id.webview);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		AccountBindUtil.setupWebView(webView);
		WebChromeClient webChromeClient = new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// Cancelling and returning true means no alert dialog appears.
				result.cancel();
				return true;
			}

			@Override
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				// The loading dialog closes once the page is 90% done.
				if (progress >= 90) {
					LoadingDialogUtil.dismissLoading();
				}
			}
		};
		WebViewClient webViewClient = new WebViewClient() {
			// Returns true in every case, so the WebView never opens links itself. Valid .mp4
			// links open the trailer screen; other valid links open the photo viewer at their last
			// matching index in htmlImageUrls, or 0 if none match.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (ToolsUtils.isValidUrl(url)) {
					Intent intent = new Intent();
					if (url.endsWith(".mp4")) {
						intent.putExtra("movie_trailer", url);
						startActivityWithIntent(MovieTrailerActivity.class, intent);
					} else {
						int clickedPos = 0;
						if (htmlImageUrls != null) {
							for(int i = 0 ; i < htmlImageUrls.size() ; i ++)
								if(htmlImageUrls.get(i).equals(url)){
									clickedPos = i;
								}
						}

						intent.putExtra("photo_list_position_clicked",
								clickedPos);
						intent.putExtra("photo_list_data",
								htmlImageUrls);
						intent.putExtra("news_id", newsId);
						startActivityWithIntent(NewsPhotoDetailActivity.class, intent);
					}
				}
				return true;
			}


			@TargetApi(21)
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				if (Build.VERSION.SDK_INT < 21) {
					return null;
				}
				// Returning null leaves the request to the WebView's own loading.
				if (view == null || request == null || request.getUrl() == null || !ToolsUtils.isValidUrl(request.getUrl().toString())) {
					return null;
				}
				return super.shouldInterceptRequest(view, request);
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				if (view == null || TextUtils.isEmpty(url) || !ToolsUtils.isValidUrl(url)) {
					return null;
				}
				return super.shouldInterceptRequest(view, url);
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				LoadingDialogUtil.dismissLoading();
			}

			public void onReceivedSslError(WebView view,
										   android.webkit.SslErrorHandler handler, SslError error) {
				// Cancelling drops any resource whose certificate fails.
				handler.cancel();
			}

		};

		AccountBindUtil.setupWebView(webView);

		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.setBackgroundColor(getResources().getColor(R.color.white));
		// Keeps the WebView from taking focus.
		webView.setFocusable(false);
		webView.setFocusableInTouchMode(false);
		webView.requestFocus();
		return webViewItem;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.about_movie:
			if (aboutMoviePersonDialog != null) {
				aboutMoviePersonDialog.showActionSheet();
			} else {
				Toast toast = Toast.makeText(this, "无关联电影/影人",
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			break;
		case R.id.textView1:
			openCommentPage();
			break;
		case R.id.gallary_show_list:
			if(galleryImageUrls != null && galleryImageUrls.size() > 0) {
				// Rebuilds the app-wide photo list with type 52 for each gallery URL before
				// opening the list with request 1, whose result 1 brings back a position.
				FrameApplication.getInstance().photoList.clear();
				for (int i = 0; i < galleryImageUrls.size(); i++) {
					FrameApplication.getInstance().photoList.add(new Photo("0",galleryImageUrls.get(i),Integer.parseInt("52")));
				}
			}
			intent = new Intent();
			intent.putExtra("photo_list_data",
					galleryImageUrls);
			intent.putExtra("photo_list_title",
					newsDetail.getTitle());
			startActivityForResultWithIntent(RecommendImgListActivity.class, intent,
					1);
			break;
		case R.id.text_download:
			// Clamps a past-the-end position, e.g. 8 images at index 8 saves image 7.
			if (currentPosition >= newsDetail.getImages().size()) {
				currentPosition = newsDetail.getImages().size() - 1;
			}
			AccountBindUtil.saveImage(FindNewsDetailActivity.this,
					newsDetail.getImages().get(currentPosition).getUrl1());

			break;
		case R.id.rl_recycler_commtent:
			openCommentPage();
			break;
		case R.id.tv_recycler_bottom_comment_send: // 发送评论
			// Posting needs login; otherwise the login screen opens with no result expected.
			if (FrameApplication.getInstance().isLogin) {
				sendComment();
			} else {
				startActivityByClass(LoginActivity.class);
			}
			break;
		}

	}

	/**
	 * 隐藏键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// On touch-down, hides the keyboard when isShouldHideInput says the touch calls for it;
		// the event always goes on to super.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getApplicationContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				}
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		// Stops the list and destroys the WebView after removing its children, then drops the
		// references.
		super.onDestroy();
		if (recyclerView != null && recyclerView.getLayoutManager() != null) {
			recyclerView.stopScroll();
			recyclerView.destroyDrawingCache();
			recyclerView = null;
			if (detailAdapter != null) {
				detailAdapter = null;
			}
		}
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}

	}

	/**
	 * Returns the loaded bean's comment count, with 0 as the default.
	 */
	public int getCommentCount() {
		int size = 0;
		if (newsDetails != null) {
			size = newsDetail.getCommentCount();
		}
		return size;
	}
}
