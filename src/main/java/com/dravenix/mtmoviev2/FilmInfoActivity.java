/*
 * Shows the detail page for one movie, picked by the movie_id intent extra, as a pull-to-refresh
 * list: the inflated detail layout is the list header and the rows are short comments.
 * onRequestData sends five requests without waiting between them: detail, the user's rating and
 * favorite status, short comments, the top long review, and ads. Each callback marks its own
 * finished flag, and dismissLoadingDialog closes the shared loading dialog only when all five are
 * set, showing a retry layout if the detail failed. Rate and want-see taps made while logged out
 * are kept in flags and replayed in onActivityResult. A scroll listener fades in the title bar and
 * shows the sticky pay bar and the comment input.
 */
package com.dravenix.mtmoviev2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.ImageManager;
import com.frame.imageloader.core.DisplayImageOptions;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.RequestCallback;
import com.frame.utils.ConvertHelper;
import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.frame.utils.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dravenix.R;
import com.dravenix.adapterv2.V2_MovieCommentAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.bussiness.ticket.movie.bean.ActorStyle;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.beans.DetailMovieImage;
import com.dravenix.beans.ImageBean;
import com.dravenix.beans.PariseInfosByRelatedIdsBean;
import com.dravenix.beans.Photo;
import com.dravenix.bussiness.ticket.bean.ReviewParis;
import com.dravenix.beans.SearchHistorySingleBean;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.bean.V2_ActorsBean;
import com.dravenix.beansv2.V2_DirectorBean;
import com.dravenix.beansv2.V2_MovieCommentAllBean;
import com.dravenix.bussiness.ticket.movie.bean.V2_MovieCommentBean;
import com.dravenix.beansv2.V2_MovieDetail;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentAllBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentBean;
import com.dravenix.bussiness.ticket.movie.bean.RatingItemsBean;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.AnimateFirstDisplayListener;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BottomOfMovieCommentsView;
import com.dravenix.bussiness.ticket.movie.widget.MovieRateView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.ShowWholeNameView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgetsv2.MyTextView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.ImageOptions;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.SearchUtil;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.UIUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilmInfoActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Result code that onActivityResult treats as a change to the comment list. Whatever request
	 * started the returning screen, receiving this code reloads the short comments from page 1.
	 */
	public static final int ACTIVITY_RESULT_CODE_MOVIECOMMENT = 6235;
	private String movieId;
	/**
	 * Filled only by likedRateCallback's success. status carries the user's rating, want-see mark
	 * and favorite flag. ratingItem carries the per-aspect scores fed to the rate panel. Both stay
	 * as they were when that request fails, and refreshcrValues treats a null status as no data.
	 */
	private TargetObjStatus status;
	private RatingItemsBean ratingItem;
	private TitleOfNormalView title;
	private V2_MovieDetail movieDetailsBean;
	private V2_MovieCommentBean commentBean;
	/**
	 * First entry of the last non-empty long-review response. The layout_comment_hotLong click
	 * reads it, and that click listener is attached only after this field has been set.
	 */
	MovieHotLongCommentBean longCommentBean;
	/**
	 * Collects every long review returned by requestMovieHotLongComments across responses. Nothing
	 * in this class clears it or reads it back for display.
	 */
	private MovieHotLongCommentAllBean pageBeanHotLongComment = new MovieHotLongCommentAllBean();
	private MovieRateView rateView;
	private ImageView img_arrow;
	private ImageView img_movie;
	private ImageView img_director;
	private ImageView img_mainperformer1_large;
	private ImageView img_mainperformer1_small;
	private ImageView img_mainperformer2_large;
	private ImageView img_mainperformer2_small;

	private ImageView img_tag_3d;
	private ImageView img_tag_imax;
	private ImageView img_tag_dmax;
	private ImageView img_tag_imax3d;
	private ImageView img_tag_play_icon;
	private ImageView comment_hotLong_img;
	private TextView director_cn;
	private TextView director_en;
	private TextView mainperformer1_name_cn;
	private TextView mainperformer1_name_en;
	private TextView mainperformer1_act;
	private TextView mainperformer2_name_cn;
	private TextView mainperformer2_name_en;
	private TextView mainperformer2_act;

	private TextView poster_num;
	private TextView comment_short_num;
	private TextView comment_long_num;
	private TextView comment_short_null;

	/**
	 * Image options built around placeholder drawables. options is used for the long-review author
	 * avatar, and starOptions for the two small role images.
	 */
	private DisplayImageOptions options;
	private DisplayImageOptions starOptions;

	private RequestCallback mMovieCommentsCallback = null;
	private RequestCallback mMovieHotLongCommentsCallback = null;
	private PullToRefreshListView actualListView;
	private V2_MovieCommentAdapter mAdapter;
	/**
	 * Number of list positions ahead of the first comment row. The detail header added in
	 * onInitView takes position 0, so item position p maps to comment index p - 1.
	 */
	private int addToFirst = 1;
	/**
	 * Page of short comments most recently requested. It restarts at 1 on each full reload, grows
	 * by one on each pull-up, and steps back (never below 1) when that page fails.
	 */
	private int mPageIndex = 1;
	private TextView moviename_cn;
	private TextView moviename_en;
	private TextView week;
	private TextView weekUnit;
	private TextView total;
	private TextView totalUnit;
	private TextView personNum;

	private TextView comment_hotLong_tlt;
	private MyTextView comment_hotLong_txt;
	private TextView comment_hotLong_nickname;
	private TextView comment_hotLong_time;
	private TextView comment_hotLong_rating;
	private TextView comment_hotLong_rating_txt;

	private TextView plan;
	private TextView score;
	private TextView duration;
	private TextView type;
	private TextView date;
	private TextView onecomment;
	private MyTextView desc;
	private TextView descAll;
	private TextView wonderful;

	private Button but_cr;
	private Button but_pay;

	private Button but_wantseen;
	private Button top_but_send;
	private ArrayList<ImageView> img_poster_list = new ArrayList<ImageView>();

	private RelativeLayout commentLongLayout;
	private LinearLayout posterLayout;
	private LinearLayout personLayout;
	private LinearLayout director_layout;
	private LinearLayout mainperformer2_layout;
	private LinearLayout mainperformer1_layout;
	private LinearLayout movie_info_desc_layout;

	private LinearLayout layoutPay;
	private LinearLayout layoutOnecomment;
	private LinearLayout layoutTopPay;
	private RequestCallback mMovieDetailCallback;
	/**
	 * 评分等待回调
	 */
	private RequestCallback likedRateCallback;
	/**
	 * Flipped by each tap on the description area or its arrow, then passed to showDesc.
	 */
	private boolean showAllDesc = false;
	
	/**
	 * True means the movie is not marked as want-see: the button has its gray style, and the next
	 * wantSeen() call sends "-1" to add the mark. False gives the orange style, and a call then
	 * sends "0".
	 */
	boolean wantSeen = true;
	boolean loadFinish = false;
	boolean changeCr = true;
	/**
	 * Set once the loaded rows reach the server's total. While it is true, a pull-up only ends the
	 * refresh animation and requests nothing.
	 */
	boolean pullUpToRefreshFinish = false;
	/**
	 * Remember a rate or want-see tap made while logged out, so that onActivityResult can finish
	 * it after login. onClick clears both at the start of every handled click, so only the latest
	 * tap is resumed.
	 */
	boolean clickbutCr = false;
	boolean clickWantSeen = false;
	/**
	 * Public flag read by onActivityResult together with the bean from setMovieCommentBean.
	 * Whoever sets it must also set that bean, or the pending reply is silently dropped.
	 */
	public boolean clickCommentReply = false;
	/**
	 * True while the guide overlay is attached to root. The back key then removes the overlay
	 * instead of leaving the screen.
	 */
	private boolean hasGuide = false;
	/**
	 * One flag per request started by onRequestData. Each is set to true when its request ends,
	 * whether it succeeds or fails, so the names mean finished rather than succeeded.
	 * dismissLoadingDialog waits for all five to be set.
	 */
	private boolean requestTargetObjStatusLoadingSuccess = false;
	private boolean requestCommentsLoadingSuccess = false;
	private boolean requestMovieDetailLoadingSuccess = false;
	private boolean requestMovieHotLongCommentsLoadingSuccess = false;
	private boolean requestAdsLoadingSuccess = false;
	/**
	 * Set only when the detail request fails. Once everything has finished, dismissLoadingDialog
	 * uses it to decide whether to show the retry layout.
	 */
	private boolean showLoadingFailedView = false;

	private View bottomCommentsView;

	/**
	 * City id sent with the detail and ads requests. It is fixed once in onInitVariable and does
	 * not follow later location changes.
	 */
	private String locationId;
	private View titleBarViewTmp;
	private View scrollView;
	private FrameLayout partTopLayout;
	private FrameLayout root;
	private View scale_cover;
	private BottomOfMovieCommentsView commentsView;
	/**
	 * Shared intent reused by onClick and the title listener, each of which replaces it before
	 * use. onActivityResult and the item click build their own local intents instead.
	 */
	Intent intent;

	public V2_MovieDetail getMovieDetail(){
		return movieDetailsBean;
	}
	public V2_MovieCommentBean getMovieCommentBean() {
		return commentBean;
	}
	public void setMovieCommentBean(V2_MovieCommentBean comment) {
		commentBean = comment;
	}
	/**
	 * Only builds the status callback, which onRequestData later passes to getTargetObjStatus.
	 * Both branches mark the status request finished and call refreshcrValues. After a failure,
	 * refreshcrValues works from whatever status holds, which is null if no earlier round
	 * succeeded.
	 */
	@Override
	protected void onInitEvent() {
		likedRateCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object o) {
				requestTargetObjStatusLoadingSuccess = true;
				dismissLoadingDialog();
				status = (TargetObjStatus) o;
				ratingItem = status.getRatingItems();
				refreshcrValues();
			}

			@Override
			public void onFail(Exception e) {
				requestTargetObjStatusLoadingSuccess = true;
				dismissLoadingDialog();
				refreshcrValues();
			}
		};
		
	}
	/**
	 * The star state follows the server's answer. It is set to favorited only when isSuccess is
	 * true, and it is reverted to not favorited on a false answer or a network failure. Result
	 * code 1000 is set only on success. The dialog opened here is closed directly through UIUtil,
	 * outside the five-flag gate.
	 */
	private void addFavorite() {
		RequestCallback favoriteAddCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object o) {
				UIUtil.dismissLoadingDialog();
				CommResultBean result = (CommResultBean) o;
				if (result.isSuccess()) {
					Toast.makeText(FilmInfoActivity.this, "已添加到我的收藏", Toast.LENGTH_SHORT).show();
					title.setFavoriate(true);
					setResult(1000);
				} else {
					Toast.makeText(FilmInfoActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
					title.setFavoriate(false);
				}
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				title.setFavoriate(false);
				AlertDialog alertDlg;
				alertDlg = Utils.createDlg(FilmInfoActivity.this, getString(R.string.str_error), getString(R.string.str_load_error));
				alertDlg.show();
			}
		};
		UIUtil.showLoadingDialog(FilmInfoActivity.this);
		RemoteService.getInstance().addFavorite(this, favoriteAddCallback, movieId, "1");
	}

	/**
	 * Mirror of addFavorite with the opposite states: a refused or failed cancel puts the star
	 * back to favorited. Result code 1000 again marks only a successful change.
	 */
	private void cancelFavorite() {
		RequestCallback favoriteCancelCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object o) {
				UIUtil.dismissLoadingDialog();
				CommResultBean result = (CommResultBean) o;
				if (result.isSuccess()) {
					Toast.makeText(FilmInfoActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
					title.setFavoriate(false);
					setResult(1000);
				} else {
					Toast.makeText(FilmInfoActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
					title.setFavoriate(true);
				}
			}

			@Override
			public void onFail(Exception e) {
				UIUtil.dismissLoadingDialog();
				title.setFavoriate(true);
				AlertDialog alertDlg;
				alertDlg = Utils.createDlg(FilmInfoActivity.this, getString(R.string.str_error), getString(R.string.str_load_error));
				alertDlg.show();
			}
		};
		UIUtil.showLoadingDialog(FilmInfoActivity.this);
		RemoteService.getInstance().cancelFavorite(this, favoriteCancelCallback, movieId, "1");
	}
	@Override
	protected void onInitVariable() {
		// Start point of the load time that runCollection reports once the detail arrives.
		startTime = System.currentTimeMillis();
		StatService.onEvent(this, "10003", ToolsUtils.getNetType(this));// 电影详情

		setSwipeBack(true);
		jumpToAdv=new JumpToAdv();
		Intent intent = getIntent();
		movieId = intent.getStringExtra("movie_id");
		// Falls back to the fixed city id "290" when no location city is known. The share action
		// in the title bar passes null in the same case.
		if (Constant.locationCity != null) {
			locationId = Constant.locationCity.getCityId();
		} else {
			locationId = "290";
		}
	}
	private View loading_failed_layout;
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setSwipeBack(true);

		setContentView(R.layout.activity_film_info_main);
		
		loading_failed_layout = findViewById(R.id.loading_failed_layout);		
		loading_failed_layout.setVisibility(View.GONE);
		// A tap on the retry layout hides it and reruns onRequestData, which resets all five
		// finished flags before requesting again.
		loading_failed_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				loading_failed_layout.setVisibility(View.GONE);
				onRequestData();
			}
		});
		root = (FrameLayout) findViewById(R.id.view_root);
		// The whole content stays invisible until requestMovieDetail's success makes it visible.
		// That success also attaches the guide overlay to this view.
		root.setVisibility(View.INVISIBLE);

		scale_cover = findViewById(R.id.scale_cover);
		// This local root is the navigation bar. It shadows the root field for the rest of this
		// method, so the guide and visibility code elsewhere still uses view_root.
		View root = findViewById(R.id.navigation);
		root.setFocusable(true);
		root.setClickable(true);
		title = new TitleOfNormalView(this, root, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, null, new BaseTitleView.ITitleViewLActListener() {

			@Override
			public void onEvent(BaseTitleView.ActionType type, String content) {

				switch (type) {

					case TYPE_SHARE:

						ShareView view = new ShareView(FilmInfoActivity.this);
						String id = null;
						if (Constant.locationCity != null) {
							id = Constant.locationCity.getCityId();
						}
						view.setValues(movieId, "1", id, null, null);
						view.showActionSheet();

						break;
					// When logged in, content carries the requested state as text:
					// Boolean.valueOf("true") adds the favorite, and any other text cancels it.
					// When logged out, setIsFavorited is called on the title and the "110001"
					// screen is started, but the tap is not remembered for onActivityResult.
					case TYPE_FAVORITE:
						if (!Constant.isLogin) {
							intent = new Intent();
							title.setIsFavorited();
							FilmInfoActivity.this.startActivityForResult("110001", intent);
						} else {
							if (Boolean.valueOf(content)) {
								addFavorite();
							} else {
								cancelFavorite();
							}
						}
						break;
					default:
						break;
				}
			}
		});
		// The title bar starts fully transparent. The scroll listener raises its alpha as the
		// header scrolls under it.
		title.setAlpha(0.f);

		// The detail layout is inflated on its own and later added as the list header, so every
		// view.findViewById lookup resolves inside it. The title bar, top pay bar, comment bar,
		// rate panel and retry layout come from the activity layout through plain findViewById.
		view = LayoutInflater.from(this).inflate(R.layout.activity_film_info, null);
		ad1 = (ADWebView)view.findViewById(R.id.ad1);
		adView1=view.findViewById(R.id.ad1_seperate);
		
		ad2 = (ADWebView)view.findViewById(R.id.ad2);
		adView2=view.findViewById(R.id.ad2_seperate);
		
		scrollView = view.findViewById(R.id.scrollView);
		titleBarViewTmp = view.findViewById(R.id.title_bar_height_view);
		// Spacer one pixel wide and exactly one title bar high, sized from the same dimension the
		// scroll listener uses for titleHeight.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1,getResources().getDimensionPixelSize(R.dimen.title_bar_height));
		titleBarViewTmp.setLayoutParams(layoutParams);
		View showname = findViewById(R.id.whole_name);
		showNameView = new ShowWholeNameView(showname);
		showNameView.setVisibility(View.INVISIBLE);

		img_arrow = (ImageView) view.findViewById(R.id.movie_info_img_arrow);
		img_movie = (ImageView) view.findViewById(R.id.movie_info_movieimg);
		img_tag_3d = (ImageView) view.findViewById(R.id.tag_3d);
		img_tag_imax = (ImageView) view.findViewById(R.id.tag_imax);
		img_tag_dmax = (ImageView) view.findViewById(R.id.tag_dmax);
		img_tag_imax3d = (ImageView) view.findViewById(R.id.tag_imax3d);
		img_tag_play_icon = (ImageView) view.findViewById(R.id.tag_play_icon);
		img_director = (ImageView) view.findViewById(R.id.movie_info_director_img);
		img_mainperformer1_large = (ImageView) view.findViewById(R.id.movie_info_mainperformer1_img_large);
		img_mainperformer1_small = (ImageView) view.findViewById(R.id.movie_info_mainperformer1_img_small);
		// The head_star bitmap is the initial image of both small role images. It stays there when
		// an actor has no role image, because refreshVievValues loads role images only when their
		// URL is non-empty.
		BitmapDrawable bd = (BitmapDrawable)getResources().getDrawable(R.drawable.head_star);
	    Bitmap bm = bd.getBitmap();
	    img_mainperformer1_small.setImageBitmap(bm);
		img_mainperformer2_large = (ImageView) view.findViewById(R.id.movie_info_mainperformer2_img_large);
		img_mainperformer2_small = (ImageView) view.findViewById(R.id.movie_info_mainperformer2_img_small);
		img_mainperformer2_small.setImageBitmap(bm);

		// Poster slots in display order. initFourPictureUrl fills at most these four, matching
		// images by index.
		img_poster_list.add(0, (ImageView) view.findViewById(R.id.movie_info_poster_1));
		img_poster_list.add(1, (ImageView) view.findViewById(R.id.movie_info_poster_2));
		img_poster_list.add(2, (ImageView) view.findViewById(R.id.movie_info_poster_3));
		img_poster_list.add(3, (ImageView) view.findViewById(R.id.movie_info_poster_4));
		comment_hotLong_img = (ImageView) view.findViewById(R.id.comment_hotLong_img);
		comment_hotLong_tlt = (TextView) view.findViewById(R.id.comment_hotLong_tlt);
		comment_hotLong_txt = (MyTextView) view.findViewById(R.id.comment_hotLong_txt);
		comment_hotLong_txt.setEllipsis("...");
		comment_hotLong_txt.setMaxLines(3);
		comment_hotLong_rating_txt = (TextView) view.findViewById(R.id.comment_hotLong_rating_txt);
		comment_hotLong_nickname = (TextView) view.findViewById(R.id.comment_hotLong_nickname);
		comment_hotLong_time = (TextView) view.findViewById(R.id.comment_hotLong_time);
		comment_hotLong_rating = (TextView) view.findViewById(R.id.comment_hotLong_rating);
		moviename_cn = (TextView) view.findViewById(R.id.movie_info_moviename_cn);
		// Each name line opens the whole-name popup only when its text is ellipsized. Otherwise
		// the tap does nothing.
		moviename_cn.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ToolsUtils.isTextEllipsized(moviename_cn)) {
					showNameView.setVisibility(View.VISIBLE);
				}
			}
		});
		moviename_en = (TextView) view.findViewById(R.id.movie_info_moviename_en);
		moviename_en.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ToolsUtils.isTextEllipsized(moviename_en)) {
					showNameView.setVisibility(View.VISIBLE);
				}
			}
		});
		duration = (TextView) view.findViewById(R.id.movie_info_time_duration);
		score = (TextView) view.findViewById(R.id.movie_info_score);
		type = (TextView) view.findViewById(R.id.movie_info_time_type);
		date = (TextView) view.findViewById(R.id.movie_info_date);
		onecomment = (TextView) view.findViewById(R.id.movie_info_onecomment);
		plan = (TextView) view.findViewById(R.id.movie_info_plan);
		desc = (MyTextView) view.findViewById(R.id.movie_info_desc);
		descAll = (TextView) view.findViewById(R.id.movie_info_desc_all);
		wonderful = (TextView) view.findViewById(R.id.movie_info_wonderful);
		week = (TextView) view.findViewById(R.id.movie_info_week);
		weekUnit = (TextView) view.findViewById(R.id.movie_info_week_unit);
		total = (TextView) view.findViewById(R.id.movie_info_total);
		totalUnit = (TextView) view.findViewById(R.id.movie_info_total_unit);
		personNum = (TextView) view.findViewById(R.id.movie_info_person_num);
		but_cr = (Button) view.findViewById(R.id.movie_info_but_cr);
		but_pay = (Button) view.findViewById(R.id.movie_info_but_pay);
		but_wantseen = (Button) view.findViewById(R.id.movie_info_but_wantseen);
		top_but_send = (Button) findViewById(R.id.movie_info_top_but_pay);
		director_cn = (TextView) view.findViewById(R.id.movie_info_director_name_cn);
		director_en = (TextView) view.findViewById(R.id.movie_info_director_name_en);
		mainperformer1_name_cn = (TextView) view.findViewById(R.id.movie_info_mainperformer1_name_cn);
		mainperformer1_name_en = (TextView) view.findViewById(R.id.movie_info_mainperformer1_name_en);
		mainperformer1_act = (TextView) view.findViewById(R.id.movie_info_mainperformer1_act);
		mainperformer2_name_cn = (TextView) view.findViewById(R.id.movie_info_mainperformer2_name_cn);
		mainperformer2_name_en = (TextView) view.findViewById(R.id.movie_info_mainperformer2_name_en);
		mainperformer2_act = (TextView) view.findViewById(R.id.movie_info_mainperformer2_act);
		poster_num = (TextView) view.findViewById(R.id.movie_info_poster_num);
		comment_short_num = (TextView) view.findViewById(R.id.movie_info_comment_short_num);
		comment_long_num = (TextView) view.findViewById(R.id.movie_info_comment_long_num);
		comment_short_null = (TextView) view.findViewById(R.id.movie_info_comment_short_null);

		options = ImageOptions.getList(R.drawable.profile_default_head_h90);
		starOptions = ImageOptions.getList(R.drawable.head_star);

		commentLongLayout = (RelativeLayout) view.findViewById(R.id.movie_info_comment_long_layout);
		layoutOnecomment = (LinearLayout) view.findViewById(R.id.movie_info_onecomment_ll);
		posterLayout = (LinearLayout) view.findViewById(R.id.movie_info_part_poster);
		personLayout = (LinearLayout) view.findViewById(R.id.movie_info_part_person);

		layoutTopPay = (LinearLayout) findViewById(R.id.movie_info_layout_top_pay);
		layoutTopPay.setVisibility(View.GONE);
		
		bottomCommentsView = findViewById(R.id.film_comment);
		// The bottom input rejects empty text with a toast. Any other text goes to sendScore,
		// which posts it as a comment.
		commentsView = new BottomOfMovieCommentsView(this, bottomCommentsView, null, new BottomOfMovieCommentsView.IBottomViewActListener() {
			@Override
			public void onEvent(BottomOfMovieCommentsView.BottomViewActionType type, String contents) {
				if(TextUtils.isEmpty(contents)){
					Toast.makeText(FilmInfoActivity.this, "请输入评论内容", Toast.LENGTH_SHORT).show();
				}else{
					sendScore(contents);
				}
			}
		});
		commentsView.setVisibility(View.GONE);
		mainperformer1_layout = (LinearLayout) view.findViewById(R.id.movie_info_mainperformer1_layout);
		mainperformer2_layout = (LinearLayout) view.findViewById(R.id.movie_info_mainperformer2_layout);
		director_layout = (LinearLayout) view.findViewById(R.id.movie_info_director_layout);
		director_layout.setOnClickListener(this);
		mainperformer2_layout.setOnClickListener(this);
		mainperformer1_layout.setOnClickListener(this);

		layoutPay = (LinearLayout) view.findViewById(R.id.movie_info_layout_pay);
		partTopLayout = (FrameLayout) view.findViewById(R.id.movie_info_part_top);

		layoutPay.setOnClickListener(this);
		layoutTopPay.setOnClickListener(this);
		img_movie.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		posterLayout.setOnClickListener(this);
		but_pay.setOnClickListener(this);
		but_cr.setOnClickListener(this);
		but_wantseen.setOnClickListener(this);
		img_arrow.setOnClickListener(this);
		commentLongLayout.setOnClickListener(this);

		movie_info_desc_layout = (LinearLayout) view.findViewById(R.id.movie_info_desc_layout);
		movie_info_desc_layout.setOnClickListener(this);

		top_but_send.setOnClickListener(this);

		actualListView = (PullToRefreshListView)findViewById(R.id.movie_view_main_listview);
		mAdapter=new V2_MovieCommentAdapter(this);
		// Removes the header the pull-to-refresh list already holds, if any, before the detail
		// view is added. Any exception from the removal is swallowed, so setup goes on either way.
		if(actualListView.getHeader()!= null) {
			 if(actualListView.getRefreshableView() != null){
				 try{
					 actualListView.getRefreshableView().removeHeaderView(actualListView.getHeader());
				 }catch(Exception e){
				 
				 }
			 }
		}
		// Only pulling from the end is enabled, and it serves as load-more. The pull-down callback
		// is left empty.
		actualListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		actualListView.getRefreshableView().addHeaderView(view);
		actualListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// mPageIndex is advanced before the request, and requestMovieComments' failure
				// path steps it back. When everything is loaded, completing the refresh is posted
				// to the handler so it runs after this callback returns rather than inside it.
				if(pullUpToRefreshFinish == false) {
					mPageIndex++;
					requestMovieComments(mPageIndex);
				}else{
					Handler handler = new Handler();
					handler.post(new Runnable() {
						@Override
						public void run() {
							actualListView.onRefreshComplete();
						}
					});
				}
			}
		});

		actualListView.setOnScrollListener(scrollListener);
		actualListView.setAdapter(mAdapter);
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the detail header. For example, position 3 reads comment index 2.
				// Comments with tweet id 0, such as the one sendScore inserts locally, open
				// nothing. Any exception, including an index beyond the comment list, is caught
				// and printed.
				try {
					if(position >= addToFirst) {
						int tweetId = mAdapter.getCommentList().get(position - addToFirst).getTweetId();
						if(tweetId != 0) {
							Intent intent = new Intent();
							intent.putExtra("tweetId", tweetId);
							intent.putExtra("title", movieDetailsBean.getTitle());
							intent.putExtra("assist_num", mAdapter.getCommentList().get(position - addToFirst).getTotalPraise());
							intent.putExtra("reply_num", mAdapter.getCommentList().get(position - addToFirst).getCommentCount());
							intent.putExtra("isassist", mAdapter.getCommentList().get(position - addToFirst).getIsPraise());
							FilmInfoActivity.this.startActivityForResult("2900011", intent);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		mAdapter.setCommentList(new ArrayList<V2_MovieCommentBean>()); // 初始化评论列表,确保adapter不为NULL

		// initRate creates rateView, which refreshcrValues and onClick dereference, so it runs
		// before any request is sent. The two button calls then apply the initial gray styles.
		initRate();
		changeCrButton(true);
		changeWantSeenButton(true);
	}
	/**
	 * Returns a new ARGB_8888 bitmap of the same size with its corners rounded to a 10 px radius.
	 * An opaque rounded rectangle is drawn first; the source is then drawn with SRC_IN, which
	 * keeps source pixels only where the rectangle painted, so the corners stay transparent. The
	 * input bitmap is only read.
	 */
	public Bitmap toRoundCorner(Bitmap bitmap) {
	    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
	        bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    
	    final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 10;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	protected void onRequestData() {
		// Resets the flags first so that this round's callbacks start from false. It also resets
		// the page and clears the list before page 1 is requested. The status request is sent
		// directly with likedRateCallback; the other requests go through helpers that also show
		// the loading dialog.
		requestMovieDetailLoadingSuccess = false;
		requestTargetObjStatusLoadingSuccess = false;
		requestCommentsLoadingSuccess = false;
		requestMovieHotLongCommentsLoadingSuccess = false;
		requestAdsLoadingSuccess = false;
		showLoadingFailedView = false;
		requestMovieDetail(); // 获取电影详情
		mPageIndex = 1;
		mAdapter.clearCommentList();
		requestMovieComments(mPageIndex);
		requestMovieHotLongComments(1,false);
		UIUtil.showLoadingDialog(this);
		RemoteService.getInstance().getTargetObjStatus(this, likedRateCallback, 1, movieId);
		requestAds();
	}

	@Override
	protected void onUnloadData() {

	}
	/**
	 * On success it stores the detail, marks it finished, shows the guide if enabled, reports load
	 * time, fills posters and header, reveals the content and then tries to close the dialog. On
	 * failure movieDetailsBean keeps its old value, and showLoadingFailedView asks for the retry
	 * layout once every request has finished.
	 */
	private void requestMovieDetail() {
		UIUtil.showLoadingDialog(FilmInfoActivity.this);
		mMovieDetailCallback = new RequestCallback() {

			@SuppressLint("SetJavaScriptEnabled")
			@Override
			public void onSuccess(Object o) {

				movieDetailsBean = (V2_MovieDetail) o;
				requestMovieDetailLoadingSuccess = true;
				ActorStyle style = movieDetailsBean == null ? null : movieDetailsBean.getStyle();

				// 引导页
				boolean skiped = FrameApplication.getInstance().getPrefsManager().getBoolean("movie_guide_skip" + movieId);
				if (style != null && style.getIsLeadPage() == 1 && !skiped) {
					guide = FilmInfoActivity.this.getLayoutInflater().inflate(R.layout.actor_detail_guide, null);
					root.addView(guide);
					hasGuide = true;
					final WebView webView = (WebView)guide.findViewById(R.id.webview);
					final ImageView imageView = (ImageView)guide.findViewById(R.id.header);
					View reload = guide.findViewById(R.id.reload);
					reload.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View arg0) {
							webView.setVisibility(View.VISIBLE);
							webView.reload();
						}});

					Button skip = (Button)guide.findViewById(R.id.skip);
					skip.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View arg0) {
							FrameApplication.getInstance().getPrefsManager().putBoolean("movie_guide_skip" + movieId, true);
							root.removeView(guide);
							hasGuide = false;
						}});
					// A lead URL takes priority over a lead image. If both are empty, the guide
					// that was just added is removed again at once and hasGuide is reset.
					if (!TextUtils.isEmpty(style.getLeadUrl())) {
						imageView.setVisibility(View.INVISIBLE);
						webView.setInitialScale(100);
						WebSettings webSettings = webView.getSettings();
						webSettings.setJavaScriptEnabled(true);
						MtimeUtils.changeWebViewUA(webView);
						// Page alerts and confirms are confirmed at once, and true is returned so
						// no dialog appears. The page script carries on as if OK had been pressed.
						webView.setWebChromeClient(new WebChromeClient() {
							@Override
							public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
								result.confirm();
								return true;
							};

							@Override
							public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
								result.confirm();
								return true;
							};
						});
						webView.setWebViewClient(new WebViewClient() {

							@Override
							public boolean shouldOverrideUrlLoading(WebView view, String url) {

								jumpToAdv.isOpenH5=false;
								jumpToAdv.Jump(FilmInfoActivity.this,url, -1, webView, -1,false,false);
								return true;
							}

							@Override
							public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
								// 屏蔽错误页面
								view.stopLoading();
								view.setVisibility(View.INVISIBLE);
							};

							@Override
							public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { 
								// 屏蔽错误页面
								view.stopLoading();
								view.setVisibility(View.INVISIBLE);
				            }; 

						});
						webView.loadUrl(style.getLeadUrl());
					} else if(!TextUtils.isEmpty(style.getLeadImg())) {
						webView.setVisibility(View.INVISIBLE);
						imageLoader.displayImage(style.getLeadImg(), imageView, null, new ImageLoadingListener(){

							@Override
							public void onLoadingStarted(String imageUri, View view) {
							}

							@Override
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								// If the lead image fails, the image view is hidden and the guide
								// shows only its skip and reload controls.
								imageView.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
							}
						});

					} else {
						root.removeView(guide);
						hasGuide = false;
					}
				}
				// These steps run whether or not the guide is showing. They must run before
				// dismissLoadingDialog, because that call may show the retry layout over filled
				// content.
				runCollection();
				initFourPictureUrl(movieDetailsBean);
				refreshVievValues(movieDetailsBean);
				
				root.setVisibility(View.VISIBLE);
				
				dismissLoadingDialog();
			}

			@Override
			public void onFail(Exception e) {
				requestMovieDetailLoadingSuccess = true;
				showLoadingFailedView = true;
				dismissLoadingDialog();
			}
		};

		RemoteService.getInstance().getMovieDetail_V2(this, mMovieDetailCallback, locationId, movieId);
	}
	/**
	 * Does nothing for a null detail. Otherwise, with images present, it fills slots in order up
	 * to the smaller of the image count and the four slots, skipping null entries. With no images
	 * it hides the poster row.
	 */
	private void initFourPictureUrl(V2_MovieDetail movieDetail) {

		if (movieDetail != null) {
			List<DetailMovieImage> images = movieDetail.getMovieImages();
			if (images != null && !images.isEmpty()) {
				posterLayout.setVisibility(View.VISIBLE);
				for (int i = 0; i < images.size() && i < img_poster_list.size(); i++) {
					ImageView imageView = img_poster_list.get(i);
					DetailMovieImage image = images.get(i);
					if (imageView != null && image != null) {
						String url = image.getImage();
						url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
						imageLoader.displayImage(url, imageView);
					}
				}
			} else {
				posterLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 控制想看按钮样式
	 */
	public void changeWantSeenButton(boolean wantSeen) {
		// The label is reset on every call. The value is stored in the field, so onClick's toggle
		// starts from the style that is actually shown.
		but_wantseen.setText(getResources().getString(R.string.st_movie_info_but_wantseen));
		this.wantSeen = wantSeen;
		if(wantSeen) {
			but_wantseen.setBackgroundResource(R.drawable.bt_gray);
			but_wantseen.setTextColor(getResources().getColor(R.color.color_333333));
		} else {
			but_wantseen.setBackgroundResource(R.drawable.actor_detail_like_background);
			but_wantseen.setTextColor(getResources().getColor(R.color.orange));
		}
	}

	/**
	 * 控制评分按钮样式
	 */
	public void changeCrButton(boolean cr) {
		// true selects the gray style used for not rated, and false the green style used for
		// rated. Callers set the button text themselves, and changeCr only records the last
		// choice.
		changeCr = cr;
		if(cr) {
			but_cr.setBackgroundResource(R.drawable.bt_gray);
			but_cr.setTextColor(getResources().getColor(R.color.color_333333));
		} else {
			but_cr.setBackgroundResource(R.drawable.bt_green);
			but_cr.setTextColor(getResources().getColor(R.color.color_movie_info_669E0E));
	}
	}

	/**
	 * Applies status to the rate and want-see buttons and the rate panel. For example, a rating of
	 * 8.5 shows "我评：8.5", and 10 or more shows "我评：10". Without ratingItem, every panel field gets
	 * the rating truncated to an int, so 8.5 becomes 8. A null status leaves the default label,
	 * the buttons clickable and an empty panel.
	 */
	private void refreshcrValues() {
		// status非正常状态,不调用后面方法
		if (status != null) {
			if (status.getRating() > 0) {
				float score = status.getRating();
				but_cr.setText("我评：" + score);
				
				if (score >= 10) {
					but_cr.setText("我评：10");
				}
				
				but_cr.setBackgroundResource(R.drawable.bt_green);
				but_cr.setTextColor(getResources().getColor(R.color.color_movie_info_669E0E));
				// 用户已评分遮罩层设置
				changeCrButton(false);
				changeWantSeenButton(true);
				double rating = score;
				
				if (null != ratingItem) {
					// This inner check always passes here, because the outer branch already
					// requires a rating above 0.
					if (rating > 0) {
						// 设值
						rateView.setRateData(ratingItem.getrOther(), ratingItem.getrPicture(), ratingItem.getrDirector(), ratingItem.getrStory(),
								ratingItem.getrShow(), ratingItem.getrTotal(), rating);
					}
				} else {
					// 未获取到评分详情,设为默认数值
					int intScore = (int) rating;
					rateView.setRateData(intScore, intScore, intScore, intScore, intScore, intScore, intScore);
				}

			} else { // 用户未对影片做过评分
				changeCrButton(true);
				changeWantSeenButton(true);
				// 评分按钮
				but_cr.setText(getResources().getString(R.string.st_movie_info_but_cr));
				but_cr.setBackgroundResource(R.drawable.bt_gray);
				but_cr.setTextColor(getResources().getColor(R.color.color_333333));
				rateView.setRateData(0, 0, 0, 0, 0, 0, 0);
			}
			// The want-see mark is applied after the rating branch, so it overrides the green
			// rated style with the gray rate style and the orange want-see style.
			if (status.getIsWantSee()) { // 用户添加影片为想看
				changeCrButton(true);
				changeWantSeenButton(false);
			}
			// The favorite star follows status on every refresh, so a star toggled earlier is
			// overwritten by the server value.
			title.setFavoriate( status.getIsFavorite() == 1 );
		} else {
			but_cr.setText(getResources().getString(R.string.st_movie_info_but_cr));
			but_wantseen.setClickable(true);
			but_cr.setClickable(true);
			rateView.setRateData(0, 0, 0, 0, 0, 0, 0);
		}
	}
	/**
	 * Fills the header from one detail response and does nothing for null. Several reads below use
	 * the movieDetailsBean field rather than the parameter; requestMovieDetail passes that same
	 * field, so both name one object. loadFinish is set only at the end.
	 */
	private void refreshVievValues(V2_MovieDetail movieDetail) {
		if (movieDetail != null) {
			// Each of the four format tags is shown or hidden on its own flag, so any combination
			// may appear at once.
			if (movieDetail.getisDMAX()) {
				img_tag_dmax.setVisibility(View.VISIBLE);
			} else {
				img_tag_dmax.setVisibility(View.GONE);
			}

			if (movieDetail.getisIMAX3D()) {
				img_tag_imax3d.setVisibility(View.VISIBLE);
			} else {
				img_tag_imax3d.setVisibility(View.GONE);
			}

			if (movieDetail.getisIMAX()) {
				img_tag_imax.setVisibility(View.VISIBLE);
			} else {
				img_tag_imax.setVisibility(View.GONE);
			}

			if (movieDetail.getis3D()) {
				img_tag_3d.setVisibility(View.VISIBLE);
			} else {
				img_tag_3d.setVisibility(View.GONE);
			}

			// If the English title is empty, the English line is hidden. If the Chinese title is
			// empty, the Chinese line shows the English title and the English line is hidden. The
			// whole-name popup gets whichever titles exist. A type 2 browse-history entry is saved
			// with the Chinese title when present, and otherwise with the English one.
			String titleCn = movieDetail.getTitle();
			String titleEn = movieDetail.getTitleEn();
			if (!TextUtils.isEmpty(titleEn)) {
				moviename_en.setText(titleEn);
				if (TextUtils.isEmpty(titleCn)) {
					SearchHistorySingleBean historySingleBean = new SearchHistorySingleBean();
					historySingleBean.setType(2);
					historySingleBean.setId(movieId);
					historySingleBean.setName(titleEn);
					SearchUtil.saveSearchBrowseHistories(historySingleBean);
				}
			} else {
				moviename_en.setText("--");
			}
			if (TextUtils.isEmpty(titleEn)) {
				moviename_en.setVisibility(View.INVISIBLE);
				showNameView.setLabels(titleCn, null);
			} else {
				moviename_en.setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(titleCn)) {
					showNameView.setLabels(null, titleEn);// 只有英文名字时则显示英文名称
				} else {
					showNameView.setLabels(titleCn, titleEn);
				}
			}
			if (!TextUtils.isEmpty(titleCn)) {
				moviename_cn.setText(titleCn);
				SearchHistorySingleBean historySingleBean = new SearchHistorySingleBean();
				historySingleBean.setType(2);
				historySingleBean.setId(movieId);
				historySingleBean.setName(titleCn);
				SearchUtil.saveSearchBrowseHistories(historySingleBean);// 历史浏览
			} else {
				moviename_cn.setText(titleEn);
				moviename_en.setVisibility(View.INVISIBLE);
				SearchHistorySingleBean historySingleBean = new SearchHistorySingleBean();
				historySingleBean.setType(2);
				historySingleBean.setId(movieId);
				historySingleBean.setName(titleEn);
				SearchUtil.saveSearchBrowseHistories(historySingleBean);// 历史浏览
			}
            // 头部详情区域
			double rating = movieDetail.getRating();
			 // The score shows only when the rating is above 0 and more than 10 ratings exist. For
			 // example, 7.8 with rcount "25" is shown, while 7.8 with rcount "8" is hidden.
			 // getRcount must hold a decimal integer here, because Integer.parseInt throws on
			 // anything else.
			 if(rating > 0 && Integer.parseInt(movieDetail.getRcount()) > 10) {
		         score.setVisibility(View.VISIBLE);
		         score.setText(String.valueOf(rating));
		         ToolsUtils.drawScoreView(this, score, 21, 14, 0, 62, true);
		     }else{
		          score.setVisibility(View.INVISIBLE);
		     }
			movieDetail.getReleaseDate();

			// The date "yyyyMMdd" is reformatted and followed by the location and "上映". For
			// example, "20150312" becomes "2015年3月12日" plus the location. A null date leaves the
			// date text as it was.
			if (movieDetailsBean.getReleaseDate() != null) {
				String dateStr = ConvertHelper.toDateFormat(movieDetailsBean.getReleaseDate(), "yyyyMMdd", "yyyy年M月d日");
				date.setText(new StringBuilder(String.valueOf(dateStr)).append(movieDetail.getReleaseLocation()).append("上映").toString());
			}

			// The duration text is the " - " separator when the movie has an egg, followed by the
			// duration or "--分钟". For example, an egg with duration D gives " - D", and no egg and
			// no duration gives "--分钟".
			String strduration = "";
			if (movieDetailsBean.getisEggHunt()) {// 有无彩蛋
				strduration = new StringBuilder(strduration).append(" - ").toString();
				((TextView) view.findViewById(R.id.movie_info_eggs)).setVisibility(View.VISIBLE);
			} else {
				strduration = new StringBuilder(strduration).toString();
				((TextView) view.findViewById(R.id.movie_info_eggs)).setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(movieDetailsBean.getDuration())) { // 时长
				strduration = new StringBuilder(strduration).append(movieDetailsBean.getDuration()).toString();
			} else {
				strduration = new StringBuilder(strduration).append("--分钟").toString();
			}
			duration.setText(strduration);
			// Negative counts are shown as "0". For example, 12 cinemas and 340 showings give
			// "今日12家影院上映340场". The plan line is hidden again further down in every case.
			plan.setText(new StringBuilder("今日").append(movieDetailsBean.getshowCinemaCount() < 0 ? "0" : movieDetailsBean.getshowCinemaCount()).append("家影院上映")
					.append(movieDetailsBean.getshowtimeCount() < 0 ? "0" : movieDetailsBean.getshowtimeCount()).append("场").toString());
			if (!TextUtils.isEmpty(movieDetail.getTypeString())) {
				type.setText(movieDetail.getTypeString());
			} else
				type.setVisibility(View.GONE);
			if (movieDetail.getcommonSpecial() != null && !TextUtils.isEmpty(movieDetail.getcommonSpecial().trim())) {
				onecomment.setText(movieDetail.getcommonSpecial());
				layoutOnecomment.setVisibility(View.VISIBLE);
			} else {
				layoutOnecomment.setVisibility(View.INVISIBLE);
			}
			// Both the inline and the sticky pay buttons get the same label, chosen by whether
			// tickets can be bought.
			if (!movieDetailsBean.getisTicket()) {
				but_pay.setText(getResources().getString(R.string.str_filmactivity_button_find));
				top_but_send.setText(getResources().getString(R.string.str_filmactivity_button_find));
			} else {
				but_pay.setText(getResources().getString(R.string.str_filmactivity_button_pay));
				top_but_send.setText(getResources().getString(R.string.str_filmactivity_button_pay));
			}
			// 添加影片简介
			if (movieDetailsBean != null && movieDetailsBean.getContent() != null
					&& !TextUtils.isEmpty(movieDetailsBean.getContent().replaceAll("\r", "").replaceAll("\n", "").trim())) {

				// Reached only when the content has something besides CR, LF and edge whitespace.
				// desc is limited to two lines with an ellipsis, and descAll holds the full text.
				// showDesc switches between them, starting from desc.
				movie_info_desc_layout.setVisibility(View.VISIBLE);
				desc.setMaxLines(2);
				desc.setEllipsis("...");
				descAll.setText("剧情：" + movieDetailsBean.getContent());
				desc.setText("剧情：" + movieDetailsBean.getContent());
				descAll.setVisibility(View.GONE);
				desc.setVisibility(View.VISIBLE);

				if (movieDetailsBean.getshowtimeCount() <= 0) {
					((ImageView) view.findViewById(R.id.movie_info_desc_seperate)).setVisibility(View.GONE);
				}
			} else {
				movie_info_desc_layout.setVisibility(View.GONE);
				desc.setVisibility(View.GONE);
				descAll.setVisibility(View.GONE);
				img_arrow.setVisibility(View.GONE);
				((ImageView) view.findViewById(R.id.movie_info_desc_line)).setVisibility(View.GONE);
			}
			// 票房
			double boxOffice = -1;
			double weekBoxOffice = -1;
			// A negative hot ranking is shown as "--", and zero or above is shown as a number.
			if (movieDetail.gethotRanking() >= 0) {
				wonderful.setText(movieDetail.gethotRanking() + "");
			} else {
				wonderful.setText("--");
			}
			// An empty or "0" total shows "--" and leaves boxOffice at -1. Unparsable text also
			// leaves -1 but is still shown raw. For example, total "3.2" and week "0" give
			// boxOffice 3.2 and weekBoxOffice -1, and the box-office row stays, because only both
			// values at 0 or below hide it.
			if (!TextUtils.isEmpty(movieDetail.gettotalBoxOffice()) && !"0".equals(movieDetail.gettotalBoxOffice().trim())) {
				try {
					boxOffice = Double.parseDouble(movieDetail.gettotalBoxOffice());
				} catch (Exception e) {

				}

				((LinearLayout) view.findViewById(R.id.movie_info_total_layout)).setVisibility(View.VISIBLE);
				totalUnit.setText("累计票房(" + movieDetail.gettotalBoxOfficeUnit() + ")");
				total.setText(movieDetail.gettotalBoxOffice());
			} else {
				boxOffice = -1d;
				((LinearLayout) view.findViewById(R.id.movie_info_total_layout)).setVisibility(View.VISIBLE);
				totalUnit.setText("累计票房(--)");
				total.setText("--");
			}
			if (!TextUtils.isEmpty(movieDetail.getweekBoxOffice()) && !"0".equals(movieDetail.getweekBoxOffice().trim())) {
				try {
					weekBoxOffice = Double.parseDouble(movieDetail.getweekBoxOffice());
				} catch (Exception e) {

				}
				((LinearLayout) view.findViewById(R.id.movie_info_week_layout)).setVisibility(View.VISIBLE);
				week.setText(movieDetail.getweekBoxOffice());
				weekUnit.setText("周票房(" + movieDetail.getweekBoxOfficeUnit() + ")");
			} else {
				weekBoxOffice = -1d;
				((LinearLayout) view.findViewById(R.id.movie_info_week_layout)).setVisibility(View.VISIBLE);
				weekUnit.setText("周票房(--)");
				week.setText("--");
			}
			if (weekBoxOffice <= 0 && boxOffice <= 0) {
				((LinearLayout) view.findViewById(R.id.movie_info_top_layout)).setVisibility(View.GONE);
			}
			// 导演演员
			personNum.setText(new StringBuilder().append(movieDetail.getpersonCount()).append("位演职员").toString());
			// 剧照
			poster_num.setText(new StringBuilder().append(movieDetail.getimageCount()).append("张图片").toString());

			V2_DirectorBean directorBean = movieDetail.getV2_DirectorBean();

			// Missing director fields hide their views with INVISIBLE, which keeps the layout
			// space. The name shown comes from movieDetail.getDirectorName, although the check
			// reads the director bean.
			if (directorBean != null && !TextUtils.isEmpty(directorBean.getdirectorName())) {
				director_cn.setText(movieDetail.getDirectorName());
			} else {
				director_cn.setVisibility(View.INVISIBLE);
			}
			if (directorBean != null && !TextUtils.isEmpty(directorBean.getdirectorNameEn())) {
				director_en.setText(directorBean.getdirectorNameEn());
			} else {
				director_en.setVisibility(View.INVISIBLE);
			}
			if (directorBean != null && !TextUtils.isEmpty(directorBean.getdirectorImg())) {
				String url = directorBean.getdirectorImg();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(url, img_director);
			}
			// Only the first two actors are used. A missing actor or empty field hides that text
			// INVISIBLE, and with no image URL the view keeps its default picture.
			List<V2_ActorsBean> actorsBeans = movieDetail.getactors();
			V2_ActorsBean actorsBean1 = null;
			V2_ActorsBean actorsBean2 = null;
			if (actorsBeans != null && actorsBeans.size() > 0) {
				actorsBean1 = actorsBeans.get(0);
				if (actorsBeans.size() > 1) {
					actorsBean2 = actorsBeans.get(1);
				}
			}
			if (actorsBean1 != null && !TextUtils.isEmpty(actorsBean1.getName())) {
				mainperformer1_name_cn.setText(actorsBean1.getName());
			} else {
				mainperformer1_name_cn.setVisibility(View.INVISIBLE);
			}
			if (actorsBean1 != null && !TextUtils.isEmpty(actorsBean1.getNameEn())) {
				mainperformer1_name_en.setText(actorsBean1.getNameEn());
			} else {
				mainperformer1_name_en.setVisibility(View.INVISIBLE);
			}
			if (actorsBean1 != null && !TextUtils.isEmpty(actorsBean1.getroleName())) {
				mainperformer1_act.setText("饰:" + actorsBean1.getroleName());
			} else {
				mainperformer1_act.setVisibility(View.INVISIBLE);
			}
			if (actorsBean2 != null && !TextUtils.isEmpty(actorsBean2.getName())) {
				mainperformer2_name_cn.setText(actorsBean2.getName());
			} else {
				mainperformer2_name_cn.setVisibility(View.INVISIBLE);
			}
			if (actorsBean2 != null && !TextUtils.isEmpty(actorsBean2.getNameEn())) {
				mainperformer2_name_en.setText(actorsBean2.getNameEn());
			} else {
				mainperformer2_name_en.setVisibility(View.INVISIBLE);
			}
			if (actorsBean2 != null && !TextUtils.isEmpty(actorsBean2.getroleName())) {
				mainperformer2_act.setText("饰:" + actorsBean2.getroleName());
			} else {
				mainperformer2_act.setVisibility(View.INVISIBLE);
			}
			if (actorsBean1 != null && !TextUtils.isEmpty(actorsBean1.getImg())) {
				String url = actorsBean1.getImg();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(url, img_mainperformer1_large);
			}
			if (actorsBean2 != null && !TextUtils.isEmpty(actorsBean2.getImg())) {
				String url = actorsBean2.getImg();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
				imageLoader.displayImage(url, img_mainperformer2_large);
			}
			// Role images load as thumbnails with starOptions, so the head_star placeholder
			// applies while each one loads.
			if (actorsBean1 != null && !TextUtils.isEmpty(actorsBean1.getroleImg())) {
				String url = actorsBean1.getroleImg();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
				imageLoader.displayImage(url, img_mainperformer1_small, starOptions);
			}
			if (actorsBean2 != null && !TextUtils.isEmpty(actorsBean2.getroleImg())) {
				String url = actorsBean2.getroleImg();
				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
				imageLoader.displayImage(url, img_mainperformer2_small, starOptions);
			}
			String url = movieDetail.getImg();
			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);

			// Only a successful poster load sets the blurred top background, scaled to the screen
			// width, and decides the play icon. After a failed load the play icon keeps its layout
			// state.
			imageLoader.displayImage(url, img_movie, null, new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				}

				@Override
				@SuppressWarnings("deprecation")
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					partTopLayout.setBackgroundDrawable(new BitmapDrawable(ToolsUtils.getBlurBmp(getApplicationContext(), loadedImage, FrameConstant.SCREEN_WIDTH)));
					
					String trailer = movieDetailsBean.getVideo();
					if (trailer == null || "".equals(trailer.trim())) {
						img_tag_play_icon.setVisibility(View.GONE);
					} else {
						img_tag_play_icon.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
				}
			});

			// With no showings, the pay layout and the one-line comment are hidden. The plan line
			// is hidden in both branches.
			if (movieDetailsBean.getshowtimeCount() <= 0) {
				onecomment.setVisibility(View.GONE);
				layoutPay.setVisibility(View.GONE);
				plan.setVisibility(View.GONE);
			} else {
				layoutPay.setVisibility(View.VISIBLE);
				plan.setVisibility(View.GONE);
			}
			loadFinish = true;
		}
	}
	/**
	 * Adds a comment page without praise data. A server total of 0 clears the list and shows the
	 * empty hint. Paging ends once gettotalCommentCount is at most the number of rows held; for
	 * example, with 25 total, after 20 + 5 rows the next pull-up requests nothing.
	 */
	private void setCommentsPraisedFail(V2_MovieCommentAllBean beans){
		mAdapter.setCommentCount(beans.getTotalCount());
		List<V2_MovieCommentBean> CommentList = beans.getCts();

		if (beans.getTotalCount() > 0) {
			comment_short_num.setText("网友短评(" + beans.getTotalCount() + ")");
			comment_short_null.setVisibility(View.GONE);
		} else {
			comment_short_num.setText("网友短评(0)");
			mAdapter.clearCommentList();
			comment_short_null.setVisibility(View.VISIBLE);
		}
		pullUpToRefreshFinish = false;
		if (CommentList.size() > 0) {
			mAdapter.addCommentList(CommentList);
		}
		actualListView.onRefreshComplete();
		if(beans.gettotalCommentCount() <= mAdapter.getCommentList().size()) {
			pullUpToRefreshFinish = true;
		}
	}
	/**
	 * Falls back to the no-praise path if either list is null. Praise values are copied onto the
	 * comments by position; the caller has already copied the same values, so the copy here
	 * changes nothing further. Paging ends once getTotalCount is at most the number of rows held.
	 */
	private void setCommentsPraisedSuccess(V2_MovieCommentAllBean beans, List<ReviewParis> paris){
		if (paris == null || beans.getCts() == null) {
			setCommentsPraisedFail(beans);
			return;
		}
		if (beans.getTotalCount() > 0) {
			comment_short_num.setText("网友短评(" + beans.getTotalCount() + ")");
			comment_short_null.setVisibility(View.GONE);
		} else {
			comment_short_num.setText("网友短评(0)");
			mAdapter.clearCommentList();
			comment_short_null.setVisibility(View.VISIBLE);
		}
		pullUpToRefreshFinish = false;
		for (int i = 0; i < paris.size(); i++) {
			beans.getCts().get(i).setIsPraise(paris.get(i).getIsPraise());
			beans.getCts().get(i).setTotalPraise(paris.get(i).getTotalPraise());
		}
		mAdapter.setCommentCount(beans.getTotalCount());
		mAdapter.addCommentList(beans.getCts());
		actualListView.onRefreshComplete();

		if(beans.getTotalCount() <= mAdapter.getCommentList().size()) {
			pullUpToRefreshFinish = true;
		}
	}
	/**
	 * Called by every request callback, but acts only after the last of the five has finished. The
	 * retry layout is shown or hidden only at that point, so earlier calls have no visible effect.
	 */
	private void dismissLoadingDialog(){
		if (requestMovieDetailLoadingSuccess 
			&& requestTargetObjStatusLoadingSuccess 
			&& requestCommentsLoadingSuccess
			&& requestMovieHotLongCommentsLoadingSuccess	
			&& requestAdsLoadingSuccess){
			UIUtil.dismissLoadingDialog();
			
			if (showLoadingFailedView){
				loading_failed_layout.setVisibility(View.VISIBLE);
		    }else{
		    	loading_failed_layout.setVisibility(View.GONE);
		    }
		}
	}
	/**
	 * Fetches praise data for one comment page. With a null response or a null list, the comments
	 * request is marked finished and the refresh ends without adding rows.
	 */
	private void requestCommentsPraised(final V2_MovieCommentAllBean beans){
		if (beans == null || beans.getCts() == null) {
			requestCommentsLoadingSuccess = true;
			dismissLoadingDialog();
			actualListView.onRefreshComplete();
			return;
		}

		// Joins the tweet ids with commas and no trailing comma, so ids 11, 12 and 13 give
		// "11,12,13".
		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < beans.getCts().size(); i++) {
			sb.append(String.valueOf(beans.getCts().get(i).getTweetId()));
			if (i < beans.getCts().size() - 1) {
				sb.append(",");
			}
		}
		String ids = sb.toString();
		// An empty page gives an empty id string. Its empty list is added without any praise
		// request.
		if (ids.length() < 1) {
			requestCommentsLoadingSuccess = true;
			dismissLoadingDialog();
			mAdapter.addCommentList(beans.getCts());
			actualListView.onRefreshComplete();
			return;
		}
		RemoteService.getInstance().PariseInfosByRelatedIds(FilmInfoActivity.this, new RequestCallback() {

			@Override
			public void onSuccess(Object o) {
				// Both callbacks mark the comments request finished. Success copies praise by
				// position and then runs the praise path; a null praise list, or a failure, adds
				// the page without praise.
				requestCommentsLoadingSuccess = true;
				dismissLoadingDialog();
				PariseInfosByRelatedIdsBean bean = (PariseInfosByRelatedIdsBean) o;
				final List<ReviewParis> paris = bean.getReviewParises();
				if (paris != null) {
		            // Praise entries pair with comments by index, so the praise list must not be
		            // longer than the comment page.
		            for (int i = 0; i < paris.size(); i++) {
		                beans.getCts().get(i).setIsPraise(paris.get(i).getIsPraise());
		                beans.getCts().get(i).setTotalPraise(paris.get(i).getTotalPraise());
		            }
					setCommentsPraisedSuccess(beans, paris);
				}else{
					setCommentsPraisedFail(beans);
				}
				
			}

			@Override
			public void onFail(Exception e) {
				setCommentsPraisedFail(beans);
				requestCommentsLoadingSuccess = true;
				dismissLoadingDialog();
			}
		}, ids, "78");
	}

	private void requestMovieComments(final int pageIndex) {
		// Page 1 or lower clears the list so that a reload does not append to old rows. On success
		// the finished flag is set later, in the praise lookup, not here.
		if (pageIndex <= 1){
			mAdapter.clearCommentList();
		}
		UIUtil.showLoadingDialog(FilmInfoActivity.this);
		mMovieCommentsCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object o) {
				requestCommentsPraised((V2_MovieCommentAllBean)o);
			}

			@Override
			public void onFail(Exception e) {
				requestCommentsLoadingSuccess = true;
				dismissLoadingDialog();

				// Undoes the increment made by the pull-up, so the same page is asked for again on
				// the next pull. For example, a failed page 3 leaves mPageIndex at 2, and a failed
				// page 1 stays at 1.
				mPageIndex = mPageIndex - 1;
				if (mPageIndex < 1)
					mPageIndex = 1;
				actualListView.onRefreshComplete();
			}
		};
		RemoteService.getInstance().getMovieComments_v2(this, mMovieCommentsCallback, movieId, pageIndex);
	}

	/**
	 * Only the first long review of the response is shown. Success or failure marks the
	 * long-review request finished before the views change.
	 */
	private void requestMovieHotLongComments(int pageIndex,final boolean isPullDownToRefresh) {
		UIUtil.showLoadingDialog(FilmInfoActivity.this);
		mMovieHotLongCommentsCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object o) {
				requestMovieHotLongCommentsLoadingSuccess = true;
				dismissLoadingDialog();
				MovieHotLongCommentAllBean addBean = (MovieHotLongCommentAllBean) o;
				if (addBean.getComments() != null) {
					pageBeanHotLongComment.getComments().addAll(addBean.getComments());
				}
				List<MovieHotLongCommentBean> comments = addBean.getComments();
				if (comments != null && comments.size() > 0) {
					longCommentBean = comments.get(0);
					// The count falls back to getTotalCount when getTotalCommentCount is 0. For
					// example, 0 and 5 give "精选影评(5)".
					comment_long_num.setText(new StringBuilder("精选影评(").append(addBean.getTotalCommentCount() == 0 ? addBean.getTotalCount() : addBean.getTotalCommentCount()).append(")").toString());
					comment_hotLong_rating_txt.setVisibility(View.VISIBLE);
					comment_hotLong_txt.setVisibility(View.VISIBLE);
					comment_hotLong_tlt.setVisibility(View.VISIBLE);
					comment_hotLong_nickname.setVisibility(View.VISIBLE);
					comment_hotLong_rating.setVisibility(View.VISIBLE);
					comment_hotLong_time.setVisibility(View.VISIBLE);
					comment_hotLong_img.setVisibility(View.VISIBLE);

					BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.drawable.profile_default_head_h90);
					Bitmap bm = bd.getBitmap();
					comment_hotLong_img.setImageBitmap(bm);
					comment_hotLong_tlt.setText(comments.get(0).getTitle());
					// This pattern matches every run of whitespace, so all spaces and line breaks
					// are removed. For example, "a b\r\nc" becomes "abc".
					Pattern p = Pattern.compile("\\s*|\t|\r|\n");
					String content = comments.get(0).getContent();
					Matcher m = p.matcher(content);
					content = m.replaceAll("");
					comment_hotLong_txt.setText(content);
					comment_hotLong_nickname.setText(comments.get(0).getNickname());
					if (comments.get(0).getRating() > 0) {
						// A positive rating is shown with one decimal, so 7.46 gives "7.5", and 10
						// or more shows "10". A rating of 0 or below hides the rating view.
						comment_hotLong_rating.setText(String.format("%.1f", comments.get(0).getRating()));
						if (comments.get(0).getRating() >= 10) {
							comment_hotLong_rating.setText("10");
						}
					} else {
						comment_hotLong_rating.setVisibility(View.INVISIBLE);
					}
					String modifyTime = DateUtil.getLongToDate(DateUtil.sdf6, comments.get(0).getModifyTime());
					// The time is followed by a tab and the rated label when the review carries a
					// rating; otherwise only the time and tab remain.
					comment_hotLong_time.setText(modifyTime + "\t" + (comments.get(0).getRating() > 0 ? "看过 - 评分" : ""));
					String url = comments.get(0).getHeadurl();
					url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.THUMB);
					imageLoader.displayImage(url, comment_hotLong_img, options, new AnimateFirstDisplayListener() {

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);
						}
					});
					// The click listeners for the long-review area are attached only here, after
					// longCommentBean has been set, so those clicks never see it null.
					view.findViewById(R.id.movie_info_comment_long_part).setOnClickListener(FilmInfoActivity.this);
					view.findViewById(R.id.layout_comment_hotLong).setOnClickListener(FilmInfoActivity.this);
					view.findViewById(R.id.movie_info_comment_long_part).setVisibility(View.VISIBLE);
				} else {
					comment_long_num.setText("精选影评");
					comment_hotLong_txt.setText("无精彩影评");
					comment_hotLong_rating_txt.setVisibility(View.GONE);
					comment_hotLong_tlt.setVisibility(View.GONE);
					comment_hotLong_nickname.setVisibility(View.GONE);
					comment_hotLong_rating.setVisibility(View.GONE);
					comment_hotLong_time.setVisibility(View.GONE);
					comment_hotLong_img.setVisibility(View.GONE);
					view.findViewById(R.id.movie_info_comment_long_part).setVisibility(View.GONE);
				}
			}

			@Override
			public void onFail(Exception e) {
				requestMovieHotLongCommentsLoadingSuccess = true;
				dismissLoadingDialog();
				comment_hotLong_txt.setText("无精彩影评");
				comment_hotLong_rating_txt.setVisibility(View.GONE);
				comment_hotLong_tlt.setVisibility(View.GONE);
				comment_hotLong_nickname.setVisibility(View.GONE);
				comment_hotLong_rating.setVisibility(View.GONE);
				comment_hotLong_time.setVisibility(View.GONE);
				comment_hotLong_img.setVisibility(View.GONE);
			}
		};

		RemoteService.getInstance().getMovieHotLongComments_v2(this, mMovieHotLongCommentsCallback, movieId, pageIndex);

	}

	@Override
	public void onClick(View v) {
		// Every click is ignored until the detail has loaded. Each handled click first hides the
		// rate panel and its cover, turns swipe-back on again and clears the remembered logged-out
		// taps.
		if (movieDetailsBean != null) {
			clickbutCr = false;
			clickWantSeen = false;
			rateView.getVisibility();
			rateView.setVisibility(View.GONE);
			scale_cover.setVisibility(View.GONE);
			setSwipeBack(true);
			switch (v.getId()) {
			case R.id.movie_info_but_wantseen:
				// A logged-out tap is remembered and the "110001" screen is started. The break
				// inside the if skips the rest of this case.
				if (!Constant.isLogin) {
					clickWantSeen = true;
					intent = new Intent();
					FilmInfoActivity.this.startActivityForResult("110001", intent);
					break;
				}
				// wantSeen() reads the field before it is flipped. With the field true it sends
				// "-1", the field becomes false, the button turns orange, the rate button goes
				// back to its gray unrated label, the panel is emptied and the local rating is
				// zeroed.
				wantSeen();
				wantSeen = !wantSeen;
				if (!wantSeen) {
					changeCrButton(true);
					but_cr.setText(getResources().getString(R.string.st_movie_info_but_cr));
					but_cr.setBackgroundResource(R.drawable.bt_gray);
					but_cr.setTextColor(getResources().getColor(R.color.color_333333));
				}
				changeWantSeenButton(wantSeen);
				rateView.setRateData(0, 0, 0, 0, 0, 0, 0);
				ratingItem = new RatingItemsBean();
				if (status != null) {
					status.setRating(0);
				}
				break;
			case R.id.movie_info_but_cr:

				// 点评按钮增加登录判断
				intent = new Intent();
				// When logged in, the panel is filled from ratingItem when present, opened with
				// its subitems collapsed, and swipe-back is turned off. Swipe-back stays off until
				// the next click or a panel event turns it on again.
				if (!Constant.isLogin) {
					clickbutCr = true;
					FilmInfoActivity.this.startActivityForResult("110001", intent);
					changeCr = false;
				} else {
					but_cr.setClickable(true);
					if (ratingItem != null) {
						rateView.setRateData(ratingItem.getrOther(), ratingItem.getrPicture(), ratingItem.getrDirector(), ratingItem.getrStory(),
								ratingItem.getrShow(), ratingItem.getrTotal(), status == null ? 0 : status.getRating());
					}
					rateView.deploySubitem = false;
					rateView.deploySubitem(false);
					rateView.setVisibility(View.VISIBLE);
					scale_cover.setVisibility(View.VISIBLE);
					setSwipeBack(false);
				}
				break;
			case R.id.movie_info_movieimg:
				intent = new Intent();
				if (movieDetailsBean.getVideoCount() == 1) { // 予告片(个数是1)到页面播放视频，个数大于1，跳到电影／予告片(个数大于1)，个数0，哪都不跳
					String trailer = movieDetailsBean.getVideo();
					if (null != trailer && !"".equals(trailer.trim()) && trailer.length() > 0) {// 处理视频文件空
						intent.putExtra("movie_trailer", trailer);
						String titleCnStr = movieDetailsBean.getTitle();
						if (titleCnStr != null && titleCnStr.trim().length() > 0) {
							intent.putExtra("movie_name", titleCnStr);
						} else {
							intent.putExtra("movie_name", movieDetailsBean.getTitleEn());
						}
						intent.putExtra("movie_id", movieDetailsBean.getVideoId());
						startActivity("200009", intent);
					}
				} else if (movieDetailsBean.getVideoCount() > 1) {
					intent.putExtra("movie_id", movieId);
					startActivity("900010", intent);
				}
				break;
			case R.id.movie_info_but_pay:
			case R.id.movie_info_top_but_pay:
				intent = new Intent();
				// The name extra is the text of the Chinese name line, which holds the English
				// title when no Chinese one exists.
				intent.putExtra("movie_e_name", moviename_cn.getText().toString());
				intent.putExtra("movie_isticket", movieDetailsBean.getisTicket());
				intent.putExtra("movie_id", String.valueOf(movieId));
				startActivity("2200013", intent);
				break;
			case R.id.movie_info_img_arrow:
			case R.id.movie_info_desc_layout:
				showAllDesc = !showAllDesc;
				showDesc(showAllDesc);
				break;
			case R.id.movie_info_part_person:
				intent = new Intent();
				intent.putExtra("movie_id", movieId);
				String titleCn = movieDetailsBean.getTitle();
				if (titleCn != null && titleCn.trim().length() > 0) {
					intent.putExtra("movie_name", titleCn);
				} else {
					intent.putExtra("movie_name", movieDetailsBean.getTitleEn());
				}
				startActivity("2200010", intent);
				break;
			case R.id.movie_info_director_layout:
				V2_DirectorBean directorBean = movieDetailsBean.getV2_DirectorBean();
				if (directorBean != null) {
					intent = new Intent();
					intent.putExtra("movie_person_id", String.valueOf(directorBean.getdirectorId()));
					intent.putExtra("movie_person_name", directorBean.getdirectorName());
					startActivity("200011", intent);
				}
				break;
			case R.id.movie_info_mainperformer1_layout:
				if (movieDetailsBean != null && movieDetailsBean.getactors() != null) {
					List<V2_ActorsBean> actorsBeans = movieDetailsBean.getactors();
					if (actorsBeans != null && actorsBeans.size() > 0) {
						V2_ActorsBean actorsBean = actorsBeans.get(0);
						intent = new Intent();
						intent.putExtra("movie_person_id", String.valueOf(actorsBean.getactorId()));
						intent.putExtra("movie_person_name", actorsBean.getName());
						startActivity("200011", intent);
					}
				}
				break;
			case R.id.movie_info_mainperformer2_layout:
				if (movieDetailsBean != null && movieDetailsBean.getactors() != null) {
					List<V2_ActorsBean> actorsBeans = movieDetailsBean.getactors();
					if (actorsBeans != null && actorsBeans.size() > 1) {
						V2_ActorsBean actorsBean = actorsBeans.get(1);
						intent = new Intent();
						intent.putExtra("movie_person_id", String.valueOf(actorsBean.getactorId()));
						intent.putExtra("movie_person_name", actorsBean.getName());
						startActivity("200011", intent);
					}
				}
				break;
			case R.id.movie_info_part_poster:
				// Constant.photoList is shared static state. It is replaced on every tap with one
				// Photo per detail image, in order.
				Constant.photoList = null;
				Constant.photoList = new ArrayList<Photo>();
				if (null != movieDetailsBean && null != movieDetailsBean.getMovieImages()) {
					for (int i = 0; i < movieDetailsBean.getMovieImages().size(); i++) {
						Constant.photoList.add(new Photo("0", movieDetailsBean.getMovieImages().get(i).getImage(), 11));
					}
				}
				intent = new Intent();
				intent.putExtra("photo_list_target_type", 1);
				intent.putExtra("photo_list_target_id", movieId);
				intent.putExtra("photo_list_title", movieDetailsBean.getTitle());
				// The score extra carries the rating count text, not the score.
				intent.putExtra("photo_list_score", new StringBuilder().append(movieDetailsBean.getRcount()).toString());
				intent.putExtra("photo_list_type", movieDetailsBean.getTypeString());
				startActivity("990002", intent);
				break;
			case R.id.movie_info_comment_long_part:
			case R.id.movie_info_comment_long_layout:
				if (movieDetailsBean != null) {
					intent = new Intent();
					intent.putExtra("movie_id", movieId);
					String tCn = movieDetailsBean.getTitle();
					if (null != tCn && tCn.trim().length() > 0) {
						intent.putExtra("movie_name", tCn);
					} else {
						intent.putExtra("movie_name", movieDetailsBean.getTitleEn());
					}
					startActivity("2900012", intent);
				}
				break;
			case R.id.layout_comment_hotLong:
				intent = new Intent();
				intent.putExtra("index", 0);
				// longCommentBean is set before this view gets its click listener, so it is
				// present here.
				intent.putExtra("reviewid", String.valueOf(longCommentBean.getId()));
				intent.putExtra("activity_from", "film_info");
				startActivity("2200015", intent);
				break;
			}
		}
	}

	/**
	 * If desc is not ellipsizing because the text fits in two lines, the full view is shown
	 * whatever showAll says. Without content, the description views and the arrow are hidden.
	 */
	public void showDesc(boolean showAll) {
		if (movieDetailsBean != null && !TextUtils.isEmpty(movieDetailsBean.getContent())) { // 获取剧情简介
			if (!desc.getShowEllipsis()) {
				descAll.setVisibility(View.VISIBLE);
				desc.setVisibility(View.GONE);
				img_arrow.setImageResource(R.drawable.actor_honors_arrow_up);
			} else if (showAll) {
				descAll.setVisibility(View.VISIBLE);
				desc.setVisibility(View.GONE);
				img_arrow.setImageResource(R.drawable.actor_honors_arrow_up);
			} else {
				descAll.setVisibility(View.GONE);
				desc.setVisibility(View.VISIBLE);
				img_arrow.setImageResource(R.drawable.actor_honors_arrow_down);
			}
		} else {
			desc.setVisibility(View.GONE);
			descAll.setVisibility(View.GONE);
			img_arrow.setVisibility(View.GONE);
			((ImageView) view.findViewById(R.id.movie_info_desc_line)).setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the rate panel on the movie_rate view and keeps it INVISIBLE until onClick or
	 * onActivityResult opens it. Every panel event hides the cover first.
	 */
	private void initRate() {
		View root = findViewById(R.id.movie_rate);
		root.setFocusable(true);
		root.setEnabled(true);
		root.setClickable(true);
		setSwipeBack(true);
		rateView = new MovieRateView(this, root, movieId, new MovieRateView.RateEventListener() {
			@Override
			public void onEvent(MovieRateView.MovieRateViewEventType type, List<ImageBean> images, final double re, int rateChangedMusic, int rateChangedGeneral, int rateChangedDirector,
					int rateChangedStory, int rateChangedPerform, int rateChangedImpressions, String shortComment, boolean deploySubitem, final boolean share) {
				scale_cover.setVisibility(View.GONE);
				if (MovieRateView.MovieRateViewEventType.TYPE_OK == type) {
					String context;
					// The boundaries are inclusive. For example, 2.9 picks the _29 text, 3.0 the
					// _59 text, 7.5 the _75 text and 9.0 the _100 text. The chosen text is sent
					// with the rating.
					if (re <= 2.9) {
						context = getResources().getString(R.string.st_rate_result_29);
					} else if (re <= 5.9) {
						context = getResources().getString(R.string.st_rate_result_59);
					} else if (re <= 7.5) {
						context = getResources().getString(R.string.st_rate_result_75);
					} else if (re <= 8.9) {
						context = getResources().getString(R.string.st_rate_result_89);
					} else {
						context = getResources().getString(R.string.st_rate_result_100);
					}
					changeCrButton(false);
					changeWantSeenButton(true);
					UIUtil.showLoadingDialog(FilmInfoActivity.this);
					final int mRateChangedImpressions = rateChangedImpressions;
					final int mRateChangedDirector = rateChangedDirector;
					final int mRateChangedStory = rateChangedStory;
					final int mRateChangedPerform = rateChangedPerform;
					final int mRateChangedGeneral = rateChangedGeneral;
					final int mRateChangedMusic = rateChangedMusic;
					DecimalFormat format = new DecimalFormat("0.0");
					String reText;
					
					// Ten or more is shown as "10". With subitems open, the score keeps one
					// decimal, so 7.46 gives "7.5"; with subitems closed it is truncated first, so
					// 7.9 gives "7.0".
					if (re >= 10) {
						reText = "10";
					} else {
						if (deploySubitem) {
							reText = format.format(new BigDecimal(String.valueOf(re)));
						} else {
							reText = format.format(new BigDecimal(String.valueOf((int) re)));
						}
					}

					
					final String s = reText;
					// The overall rating goes as "0" when subitems are open, and as the truncated
					// whole number otherwise, followed by the six aspect scores and the chosen
					// text. The rate and want-see buttons have already switched to their rated
					// styles before the answer arrives.
					RemoteService.getInstance().ratingMovie(FilmInfoActivity.this, new RequestCallback() {

						@Override
						public void onSuccess(Object o) {
							UIUtil.dismissLoadingDialog();

							but_cr.setText("我评:" + s);
							rateView.setRateData(mRateChangedMusic, mRateChangedGeneral, mRateChangedDirector, mRateChangedStory, mRateChangedPerform,
									mRateChangedImpressions, re);
							// Local copies are updated after success, so the next opening of the
							// panel, or a close, restores the values just sent.
							if (ratingItem != null) {
								ratingItem.setrOther(mRateChangedMusic);
								ratingItem.setrPicture(mRateChangedGeneral);
								ratingItem.setrDirector(mRateChangedDirector);
								ratingItem.setrStory(mRateChangedStory);
								ratingItem.setrShow(mRateChangedPerform);
								ratingItem.setrTotal(mRateChangedImpressions);
							}
							if (null != status) {
								status.setRating((float) re);
							}
							// Share is offered only after a successful rating. It falls back to
							// city "290" when no city id is set.
							if (share) {
								ShareView view = new ShareView(FilmInfoActivity.this);
								String cityId = "290";
								if (Constant.locationCity != null && !TextUtils.isEmpty(Constant.locationCity.getCityId())) {
									cityId = Constant.locationCity.getCityId();
								}
								view.setValues(movieId, "1009", cityId, null, null); // 评分分享类型（1009）+星级评分
								view.showActionSheet();
							}
						}

						@Override
						public void onFail(Exception e) {
							UIUtil.dismissLoadingDialog();
							Toast.makeText(FilmInfoActivity.this, "评分发送失败", Toast.LENGTH_SHORT).show();
						}
					}, movieId, deploySubitem ? "0" : String.valueOf((int) re), String.valueOf(rateChangedImpressions), String.valueOf(rateChangedStory),
							String.valueOf(rateChangedPerform), String.valueOf(rateChangedDirector), String.valueOf(rateChangedGeneral), String.valueOf(
									rateChangedMusic),
							context);
					setSwipeBack(true);
				}

				if (MovieRateView.MovieRateViewEventType.TYPE_CANCLE == type) {
					setSwipeBack(true);
				}
				// Closing puts back the last known values, dropping any unsent edits, but only
				// when ratingItem exists.
				if (MovieRateView.MovieRateViewEventType.TYPE_CLOSE == type && ratingItem != null) {
					rateView.setRateData(ratingItem.getrOther(), ratingItem.getrPicture(), ratingItem.getrDirector(), ratingItem.getrStory(),
							ratingItem.getrShow(), ratingItem.getrTotal(), status == null ? 0 : status.getRating());
				}
			}
		});
		rateView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Sends the want-see mark through the same rating request, with every score "0". The direction
	 * comes from the wantSeen field as it is when called. Success sets result code 101; failure
	 * only shows a toast, and the button style is not reverted.
	 */
	private void wantSeen() {
		Intent intent = new Intent();
		if (!Constant.isLogin) {
			intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID, "990001");
			startActivityForResult("110001", intent);
		} else {
			UIUtil.showLoadingDialog(FilmInfoActivity.this);
			// 想看时评分传"-1"，取消想看传"0"
			RemoteService.getInstance().ratingMovie(FilmInfoActivity.this, new RequestCallback() {

				@Override
				public void onSuccess(Object o) {
					UIUtil.dismissLoadingDialog();
					setResult(101);
				}

				@Override
				public void onFail(Exception e) {
					UIUtil.dismissLoadingDialog();
					Toast.makeText(FilmInfoActivity.this, "我想看发送失败", Toast.LENGTH_SHORT).show();
				}
			}, movieId, wantSeen ? "-1" : "0", "0", "0", "0", "0", "0", "0", "");
		}
	}

	/**
	 * Posts a text comment with zero scores. On success, a local row is inserted at the top with
	 * tweet id 0, which keeps the row from opening detail. Its time is the current time in whole
	 * seconds, milliseconds divided by 1000.
	 */
	private void sendScore(final String comment) {
		Intent intent = new Intent();
		if (!Constant.isLogin) {
			intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID, "990001");
			FilmInfoActivity.this.startActivityForResult("110001", intent);
		} else {
			UIUtil.showLoadingDialog(FilmInfoActivity.this);
			RemoteService.getInstance().commentMovie(FilmInfoActivity.this, new RequestCallback() {

				@Override
				public void onSuccess(Object o) {
					UIUtil.dismissLoadingDialog();
					Toast.makeText(FilmInfoActivity.this, "评论发送成功", Toast.LENGTH_SHORT).show();
					V2_MovieCommentBean bean = new V2_MovieCommentBean();
					bean.setTweetId(0);
					// Constant.userInfo is read without a null check, so this path relies on it
					// being set whenever Constant.isLogin is true.
					bean.setCa(Constant.userInfo.getNickname());
					bean.setCaimg(Constant.userInfo.getHeadPic());
					int lcd = (int)(System.currentTimeMillis() / 1000);
					bean.setLcd(lcd);
					bean.setCe(comment);
					mAdapter.addCommentToFirst(bean);
				}

				@Override
				public void onFail(Exception e) {
					UIUtil.dismissLoadingDialog();
					Toast.makeText(FilmInfoActivity.this, "评论发送失败", Toast.LENGTH_SHORT).show();
				}
			}, movieId, comment, 0.0, 0.0, 0.0, "");
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key first closes the whole-name popup, then removes the guide, and only then is
		// handled normally. Each press closes one layer.
		if (KeyEvent.KEYCODE_BACK == keyCode && showNameView.getVisibility() == View.VISIBLE) {
			showNameView.setVisibility(View.INVISIBLE);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && hasGuide) {
			hasGuide = false;
			root.removeView(guide);
			root.postInvalidate();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Recomputes screen positions on every scroll callback. totalHeight and titleHeight are taken
	 * once, on the first callback that finds them at 0.
	 */
	AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		int totalHeight = 0;
		int titleHeight = 0;
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			
			int layoutPayXY[]= new int[2];
			int listViewXY[]= new int[2];
			layoutPay.getLocationOnScreen(layoutPayXY);
			actualListView.getLocationInWindow(listViewXY);
			int headerXY[]= new int[2];
			FilmInfoActivity.this.view.getLocationOnScreen(headerXY);	
			
			int y = layoutPayXY[1]-listViewXY[1];
			if(totalHeight == 0){
				// The distance from the header top to the pay layout is measured on the first
				// scroll callback and reused afterwards.
				totalHeight = layoutPayXY[1]-headerXY[1];
			}
			if(titleHeight == 0){
				titleHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
			}
			// Alpha grows from 0 to 1 as the pay layout's top moves from totalHeight up to
			// titleHeight above the list top. For example, with totalHeight 600 and titleHeight
			// 100, y = 350 gives 250 / 500 = 0.5, and y = 80 gives a value above 1, clamped to 1.
			float alpha = (float)(totalHeight-y)/(float)(totalHeight-titleHeight);
			if(alpha < 0){
				alpha = 0;
			}else if(alpha > 1){
				alpha = 1;
			}
			title.setAlpha(alpha);
			
			// The sticky pay bar appears once the inline pay layout has reached the title bar, but
			// only for movies with showings.
			if (movieDetailsBean != null && movieDetailsBean.getshowtimeCount() > 0
					&& y <= titleHeight) {
				layoutTopPay.setVisibility(View.VISIBLE);
			} else {
				layoutTopPay.setVisibility(View.INVISIBLE);
			}
			
			//显示短评
			 int shortXY[]= new int[2];
			 comment_short_num.getLocationOnScreen(shortXY);	
			
			if(bottomCommentsViewHeight == 0){
				// measure(0, 0) asks for the bar's natural size with unspecified limits, so the
				// height is known even while the bar is GONE. It is measured once.
				bottomCommentsView.measure(0, 0);
				bottomCommentsViewHeight = bottomCommentsView.getMeasuredHeight();
			}
			
			if(commentLongLayoutPaddingTop == 0){
				commentLongLayoutPaddingTop = comment_short_num.getPaddingTop();
			}
			
			// The comment bar shows once the short-comment heading, plus its top padding, sits
			// within the screen height minus the bar height. For example, with a screen of 1920
			// and a bar of 120, it shows when that offset from the list top is 1800 or less.
			if(shortXY[1]-listViewXY[1]+commentLongLayoutPaddingTop <= FrameConstant.SCREEN_HEIGHT - bottomCommentsViewHeight){
				bottomCommentsView.setVisibility(View.VISIBLE);
			}else{
				bottomCommentsView.setVisibility(View.GONE);
			}
		}

		private int bottomCommentsViewHeight = 0;
		private int commentLongLayoutPaddingTop = 0;
		
	};
	private ShowWholeNameView showNameView;
	private View guide;
	private long startTime;
	private JumpToAdv jumpToAdv;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, so this reload happens for any returning screen that
		// sends it.
		if (resultCode == ACTIVITY_RESULT_CODE_MOVIECOMMENT){
			//刷新评论列表
			mPageIndex = 1;
			mAdapter.clearCommentList();
			requestMovieComments(mPageIndex);
		}
		// Resumes a tap made while logged out, once the returning screen leaves the user logged
		// in: open the rate panel, send and show the want-see mark, or open the pending comment
		// reply.
		if (clickbutCr && Constant.isLogin) { // 判断是否执行【评分】点击
			clickbutCr = false;
			rateView.setVisibility(View.VISIBLE);
			setSwipeBack(false);
			scale_cover.setVisibility(View.VISIBLE);
		} else if (clickWantSeen && Constant.isLogin) { // 判断是否执行【想看】点击
			clickWantSeen = false;
			// Forcing the field to true makes wantSeen() send "-1" and add the mark, and then the
			// orange marked style is shown.
			wantSeen = true;
			wantSeen();
			changeCrButton(true);
			changeWantSeenButton(false);
		} else if (clickCommentReply && Constant.isLogin){
			clickCommentReply = false;
			V2_MovieCommentBean commentBean = getMovieCommentBean();
			if(commentBean == null || getMovieDetail() == null || commentBean.getTweetId() == 0){
				return ;
			}
			Intent intent = new Intent();
			intent.putExtra("tweetId", commentBean.getTweetId());
			intent.putExtra("title", getMovieDetail().getTitle());
			intent.putExtra("assist_num", commentBean.getTotalPraise());
			intent.putExtra("reply_num", commentBean.getCommentCount());
			intent.putExtra("isassist", commentBean.getIsPraise());
			intent.putExtra("showCommentInput", commentBean.getCommentCount() == 0);
			startActivityForResult("2900011", intent);
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On a touch down, the soft keyboard is hidden when the focus is an EditText and the touch
		// lands outside it, and then normal dispatch runs. Other touch events go straight to the
		// window and then to onTouchEvent.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	/**
	 * Returns true only for a focused EditText touched outside its window rectangle. The
	 * comparisons are strict, so a touch exactly on an edge counts as outside. For example, an
	 * EditText at left 20 that is 300 wide keeps the keyboard only for x from 21 to 319.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {

		if ((v != null) && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
		return false;
	}
	
	/**
	 * Reports the time from onInitVariable to the detail's arrival, formatted by ToolsUtils, as
	 * the label of a statistics event.
	 */
	private void runCollection() {
		String eventId = ToolsUtils.getBaiduEventId(getApplicationContext(), ToolsUtils.BaiDuEventType.TYPE_MOVIE_QUERY_FINISHED);
		String label = ToolsUtils.formatTime((System.currentTimeMillis() - startTime));
		StatService.onEvent(getApplicationContext(), eventId, label);
	}
	private ADWebView ad1;
	private View adView1;
	private ADWebView ad2;
	private View adView2;
	private View view;
	private void requestAds(){
		RemoteService.getInstance().ADMovieDetailAdvertisement(this, new RequestCallback() {
			
			@Override
			public void onSuccess(Object o) {				
				// The ads request is marked finished before the response is checked, so an
				// unsuccessful or empty ad list still lets the loading dialog close.
				requestAdsLoadingSuccess = true;
				dismissLoadingDialog();
				
				ADTotalBean bean=(ADTotalBean)o;
				if(!bean.getSuccess()||bean.getAdvList().size()<1){
					return;
				}
				// Uses at most the first two entries of the ad list. Any further entries are
				// ignored.
				int i=0;
				int size=bean.getAdvList().size();
				
				ADDetailBean item=bean.getAdvList().get(i++);
				loadAD(item);
				if(1!=size){
					item=bean.getAdvList().get(i++);
					loadAD(item);
				}
			}
			
			@Override
			public void onFail(Exception e) {
				requestAdsLoadingSuccess = true;
				dismissLoadingDialog();
				
			}
		}, locationId, movieId);
		
	}
	/**
	 * Loads nothing unless ADWebView.show accepts the item. Type "202", compared without case,
	 * goes to the first slot and every other type to the second, so two items of the same kind
	 * load into the same slot one after the other.
	 */
	private void loadAD(ADDetailBean item) {
		if(ADWebView.show(item)){
			if("202".equalsIgnoreCase(item.getType())){
				adView1.setVisibility(View.VISIBLE);
				ad1.setVisibility(View.VISIBLE);
				ad1.load(this, item);
			}else{
				adView2.setVisibility(View.VISIBLE);
				ad2.setVisibility(View.VISIBLE);
				ad2.load(this, item);
			}
		}
		
	}

}
