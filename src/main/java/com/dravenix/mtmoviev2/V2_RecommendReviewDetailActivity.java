/*
 * Shows one review, fetched by the id in the "reviewid" extra, as a header of text and images plus
 * an HTML body in a WebView. The lifecycle hooks split the work: onInitVariable reads the id,
 * onInitView binds views and reads the "activity_from" extra, onInitEvent builds the detail
 * callback and onRequestData sends the request with a loading dialog up. When the detail arrives,
 * the callback fills the views and, if the user is logged in, asks for the favorite status, whose
 * callback closes the dialog. Title-bar events share or toggle the favorite; bottom-bar events
 * open comments, post one or show the related-object sheet.
 */
package com.dravenix.mtmoviev2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.cache.ImageManager;
import com.frame.net.RequestCallback;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.Relation;
import com.dravenix.beans.ReviewDetailMainBean;
import com.dravenix.beans.ReviewRelatedObjBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView;
import com.dravenix.mtmovie.widgets.BottomNormalView;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements two listener interfaces, so the two onEvent overloads below receive title-bar and
 * bottom-bar actions.
 */
public class V2_RecommendReviewDetailActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener,
		BottomCommentsNumberView.IBottomCommentsNumberActListener {
	private TitleOfNormalView titleView;
	private BottomCommentsNumberView bottomComments;

	/**
	 * The detail callback is built once in onInitEvent and must exist before onRequestData runs;
	 * the favorite and status callbacks are rebuilt on every request.
	 */
	private RequestCallback reviewDetailCallBack;
	private RequestCallback mAddFavoriteCallback = null;
	private RequestCallback mCancelFavoriteCallback = null;
	private RequestCallback mTargetObjStatusCallback = null;

	/**
	 * Stays null until the detail request succeeds, so click and comment handlers check it before
	 * reading it.
	 */
	private ReviewDetailMainBean revBean;

	private TextView comment_title;
	private TextView userName;
	private TextView userRate;
	private TextView userComment;
	private TextView rateTime;

	private ImageView userHeader;
	private ImageView moviePhoto;

	/**
	 * Passed to every remote call and to the share and comment screens; it is null if the intent
	 * has no "reviewid" extra.
	 */
	private String reviewId;
	private WebView loadWebview;
	private BottomNormalView bottomAbout;
	/**
	 * Built only in find mode when the related object has a positive id; if it is null, the about
	 * button shows a toast instead.
	 */
	private FindNewsAboutMoviePersonDialog actionSheetDialog;

	/**
	 * Reset in onInitVariable and set in onInitView, so it holds true only if onInitView runs
	 * after onInitVariable.
	 */
	private boolean fromFind = false;

	@Override
	protected void onInitEvent() {
		reviewDetailCallBack = new RequestCallback() {

			@SuppressLint("SetJavaScriptEnabled")
			@Override
			public void onSuccess(Object result) {
				// When logged in, the loading dialog stays up until the status request answers,
				// and its callback closes it.
				if (Constant.isLogin) {
					getUserStatus();
				} else {
					UIUtil.dismissLoadingDialog();
				}
				revBean = (ReviewDetailMainBean) result;
				if (fromFind == true) {
					ReviewRelatedObjBean obj = revBean.getRelatedObj();
					// A related object with id 0 gives no dialog, so actionSheetDialog stays null.
					if (obj != null && obj.getId() > 0) {
						List<Relation> listRelations = new ArrayList<Relation>();
						Relation item = new Relation();
						item.setId(obj.getId());
						item.setType(obj.getType());
						item.setRating(obj.getRating());
						item.setImage(obj.getImage());
						item.setName(obj.getName());
						item.setReleaseDate(obj.getReleaseDate());
						item.setRelaseLocation(obj.getReleaseLocation());
						listRelations.add(item);
						actionSheetDialog = new FindNewsAboutMoviePersonDialog(V2_RecommendReviewDetailActivity.this,
								R.style.SelectSeatChangeDialogStyle, listRelations);
					}
					// The about bar is visible only in find mode, so the count is set on it only
					// then.
					bottomAbout.setCommentsNum(revBean.getCommentCount());
				}

				bottomComments.setCommentsNum(revBean.getCommentCount());

				comment_title.setText(revBean.getTitle());
				userName.setText(revBean.getNickname());
				// The rating arrives as a string and is parsed as a float, so "7.5" is shown,
				// while "0" hides the view and still keeps its space.
				if (Float.valueOf(revBean.getRating()) > 0) {
					userRate.setText(revBean.getRating());
				} else {
					userRate.setVisibility(View.INVISIBLE);
				}
				rateTime.setText(revBean.getTime());
				String url = revBean.getUserImage();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
				imageLoader.displayImage(url, userHeader);
				// With no related object, the "review of" line and the movie photo keep whatever
				// the layout shows.
				if (revBean.getRelatedObj() != null) {
					// Wraps the related object's title in Chinese title brackets after a prefix,
					// for example a title X gives 评《X》.
					String value = String.format("评《%s》", revBean.getRelatedObj().getTitle());
					userComment.setText(value);
					url = revBean.getRelatedObj().getImage();
					url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
					imageLoader.displayImage(url, moviePhoto);
				}

				loadWebview
						.loadDataWithBaseURL(null, getContentHtml(revBean.getContent()), "text/html", "UTF-8", null);
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};
	}

	/**
	 * 添加收藏
	 */
	private void addFavorite() {
		// Shows the loading dialog, then sends the add request for this review with type code 6,
		// the same code the cancel, status and share calls use.
		mAddFavoriteCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				CommResultBean tmp = (CommResultBean) obj;
				// The star follows the server result, so a failed add leaves it unset; on success,
				// setResult(1003) reports the change to the caller.
				titleView.setFavoriate(tmp.isSuccess());
				if (tmp.isSuccess()) {
					Toast.makeText(V2_RecommendReviewDetailActivity.this, "已添加到我的收藏", Toast.LENGTH_SHORT).show();
					setResult(1003);
				} else {
					Toast.makeText(V2_RecommendReviewDetailActivity.this, "收藏失败 " + tmp.getError(), Toast.LENGTH_SHORT)
							.show();
				}
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				AlertDialog alertDlg = Utils.createDlg(V2_RecommendReviewDetailActivity.this,
						getString(R.string.str_error), getString(R.string.str_load_error));
				alertDlg.show();
			}
		};
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().addFavorite(this, mAddFavoriteCallback, reviewId,
				String.valueOf(6));
	}

	private void cancelFavorite() {
		mCancelFavoriteCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				CommResultBean tmp = (CommResultBean) obj;
				// Inverted on purpose: a successful cancel clears the star, and a failed one
				// leaves it set.
				titleView.setFavoriate(!tmp.isSuccess());
				if (tmp.isSuccess()) {
					Toast.makeText(V2_RecommendReviewDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
					setResult(1003);
				} else {
					Toast.makeText(V2_RecommendReviewDetailActivity.this, "取消收藏失败" + tmp.getError(), Toast.LENGTH_SHORT)
							.show();
				}
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				AlertDialog alertDlg = Utils.createDlg(V2_RecommendReviewDetailActivity.this,
						getString(R.string.str_error), getString(R.string.str_load_error));
				alertDlg.show();
			}
		};
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().cancelFavorite(this, mCancelFavoriteCallback, reviewId,
				String.valueOf(6));
	}

	/**
	 * 获取用户的收藏状态
	 */
	private void getUserStatus() {

		// Does not show a loading dialog itself; it is only called while the dialog from
		// onRequestData is still up.
		mTargetObjStatusCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object obj) {
				UIUtil.dismissLoadingDialog();
				TargetObjStatus tmp = (TargetObjStatus) obj;
				// Only a status of 1 sets the star; any other value clears it.
				titleView.setFavoriate(1 == tmp.getIsFavorite());
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
			}
		};

		RemoteService.getInstance().getTargetObjStatus(this, mTargetObjStatusCallback,
				6, reviewId);

	}

	@Override
	protected void onInitVariable() {
		setSwipeBack(true);
		Intent intent = getIntent();
		reviewId = intent.getStringExtra("reviewid");
		fromFind = false;

	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_review_detail);
		// 滚动整体
		EventScrollView scroll_root = (EventScrollView) findViewById(R.id.comments_scroll);
		scroll_root.setListener(new EventScrollView.IEventScrollViewListener() {
			@Override
			public void onEvent(final EventScrollView.ScrollViewEventType type, final Object obj) {
				if (EventScrollView.ScrollViewEventType.TYPE_EXIT == type) {
					V2_RecommendReviewDetailActivity.this.finish();
				}
				if (EventScrollView.ScrollViewEventType.TYPE_SCROLL_CHANGED == type) {
					bottomComments.hideKeyboard();
				}
			}
		});
		// ///////////////////////////////////////标题///////////////////////////////////////
		View title = findViewById(R.id.comments_title);
		// The title bar has back, share and favorite buttons, and this activity receives their
		// actions.
		titleView = new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, null, this);
		// ///////////////////////////////////////底部///////////////////////////////////////
		View bottom = findViewById(R.id.comments_view);
		bottomComments = new BottomCommentsNumberView(this, bottom, null, this);
		// Keeps the comment input bar visible after a comment is sent.
		bottomComments.setHideAfterSend(false);
		View about = findViewById(R.id.about_view);
		bottomAbout = new BottomNormalView(this, about, this);

		String activity_from = getIntent().getStringExtra("activity_from");
		// Calling equalsIgnoreCase on the literal is null-safe, so a missing extra simply leaves
		// normal mode on.
		if ("find".equalsIgnoreCase(activity_from)) {
			bottomComments.setVisibility(View.INVISIBLE);
			bottomAbout.setVisibility(View.VISIBLE);
			fromFind = true;
		}

		comment_title = (TextView) findViewById(R.id.comment_title);
		userName = (TextView) findViewById(R.id.user_name);
		userRate = (TextView) findViewById(R.id.user_rate);
		userComment = (TextView) findViewById(R.id.user_comments);
		// 显示html
		loadWebview = (WebView) findViewById(R.id.comments_content_webView);
		MtimeUtils.changeWebViewUA(loadWebview);
		// Confirms JavaScript alert and confirm at once and returns true, so the WebView shows no
		// dialog of its own.
		loadWebview.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				result.confirm();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				result.confirm();
				return true;
			}

		});
		loadWebview.getSettings().setJavaScriptEnabled(true);
		// Single-column layout keeps the review text inside the screen width, and the cache is
		// used before the network.
		loadWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		loadWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		moviePhoto = (ImageView) findViewById(R.id.movie_photo);
		userHeader = (ImageView) findViewById(R.id.user_header);
		rateTime = (TextView) findViewById(R.id.user_time);

		moviePhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores taps until the detail has loaded and it has a related object.
				if (V2_RecommendReviewDetailActivity.this.revBean == null
						|| V2_RecommendReviewDetailActivity.this.revBean.getRelatedObj() == null) {
					return;
				}
				Intent it = new Intent();
				it.putExtra("movie_id", String.valueOf(V2_RecommendReviewDetailActivity.this.revBean.getRelatedObj()
						.getId()));
				// Opens the screen registered under key "2200008" with the related object's id, as
				// a string, in the movie_id extra.
				V2_RecommendReviewDetailActivity.this.startActivity("2200008", it);
			}
		});
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onRequestData() {
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().getRecommendReviewDetail(this, reviewDetailCallBack, reviewId);
	}

	@Override
	protected void onUnloadData() {

	}

	@Override
	public void onEvent(BaseTitleView.ActionType type, String param) {
		if (BaseTitleView.ActionType.TYPE_SHARE == type) {
			ShareView share_view = new ShareView(this);
			share_view.setValues(reviewId, "6", null, null, null);
			share_view.showActionSheet();
		} else if (BaseTitleView.ActionType.TYPE_FAVORITE == type) {
			// When not logged in, the star toggle is undone and the screen under key "110001"
			// opens instead.
			if (!Constant.isLogin) {
				titleView.restoreFavorite();
				Intent it = new Intent();
				this.startActivity("110001", it);
			} else {
				// The param is the new star state: "true" in any case means add, and anything
				// else, null included, means cancel.
				if (Boolean.valueOf(param) == true) {
					addFavorite();
				} else {
					cancelFavorite();
				}
			}
		}

	}

	@Override
	public void onEvent(BottomCommentsNumberView.BottomCommentsNumberActionType type, String param) {
		// The comment icon and the reply action, handled further down, both open the comments
		// screen with the review id and, if the detail has loaded, the comment count.
		if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED == type) {
			Intent intent = new Intent();
			intent.putExtra("reviewid", reviewId);
			if (revBean != null) {
				intent.putExtra("comment_size", revBean.getCommentCount());
			}
			startActivity("400011", intent);
		} else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_COMMENTS_SEND == type) {
			// Empty or null text gives a toast and sends nothing.
			if (TextUtils.isEmpty(param)) {
				Toast.makeText(V2_RecommendReviewDetailActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
			} else {
				// Posts the comment with "0" as its second argument; success only shows a toast
				// and does not refresh the shown comment count.
				RemoteService.getInstance().getRecommendCommendDoReview(this, new RequestCallback() {

					@Override
					public void onFail(Exception e) {
						Toast.makeText(V2_RecommendReviewDetailActivity.this, "提交评论失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(Object result) {
						Toast.makeText(V2_RecommendReviewDetailActivity.this, "提交评论成功", Toast.LENGTH_SHORT).show();
					}
				}, reviewId, "0", param);
			}
		} else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED == type) {
			if (actionSheetDialog != null) {
				actionSheetDialog.showActionSheet();
			} else {
				Toast toast = Toast.makeText(V2_RecommendReviewDetailActivity.this, "无关联电影/影人", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		} else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED == type) {
			Intent intent = new Intent();
			intent.putExtra("reviewid", reviewId);
			if (revBean != null) {
				intent.putExtra("comment_size", revBean.getCommentCount());
			}
			startActivity("400011", intent);
		}
	}

	/**
	 * Puts the content in a div.content with padding, a first-line indent and break-all wrapping,
	 * then puts that inside div.article in a full XHTML page that links the asset stylesheet.
	 */
	private String getContentHtml(String content) {
		String contentDiv = "<div class=\"content\" style=\"" + "padding-bottom:3em;" + "text-indent:2em;"
				+ "overflow:hidden;" + "word-break:break-all\">";
		String content2 = contentDiv + content;
		String html = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\">";
		html += "<head>";
		html += "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>";
		html += "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/>";
		html += "<title>iphone</title>";
		html += "<link href=\"file:///android_asset/Player/style.css\" rel=\"stylesheet\" type=\"text/css\" />";
		html += "</head>";
		html += "<body>";
		html += "<div class=\"article\" >";
		// The first "</div>" closes the content div and the one after it closes the article div.
		html += (content2 + "</div>");
		html += "</div></body></html>";
		// Hides embedded objects by turning each embed tag into a hidden div, so "<embed src=x>"
		// becomes a div with display:none that keeps src=x.
		html = html.replace("<embed", "<div style=\"display:none\" ");
		html = html.replace("</embed>", "</div>");
		return html;
	}
}
