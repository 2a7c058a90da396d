/*
 * Shows one movie's detail screen. onRequestData starts a detail request, sets the info and buy
 * buttons from the cached movie list, and loads the first page of comments. The detail callback
 * fills a separately inflated header view that the comment adapter shows above the comments. When
 * the user is logged in, it then requests the user's rating and favorite status. The shared
 * progress dialog is dismissed by whichever request ends that chain. Comment pages follow
 * mPageIndex through pull-down and pull-up listeners, and pageBean mirrors the loaded comments so
 * that row clicks, offset by addToFirst, can find a tweet id. onClick branches on the view id to
 * open other screens, toggle the favorite, or set or cancel a release alarm.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.ConvertHelper;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.MovieCommentAdapter;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.beans.DetailMovieImage;
import com.dravenix.beans.MovieCommentAllBean;
import com.dravenix.beans.MovieCommentBean;
import com.dravenix.beans.MovieDetail;
import com.dravenix.beans.Photo;
import com.dravenix.beans.RemindBean;
import com.dravenix.beans.SimpleMovieBean;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.Constant;
import com.dravenix.util.MtimeUtils;
import com.dravenix.util.ReleaseReminder;
import com.dravenix.util.TipsDlg;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.RefreshMoreListView;
import com.dravenix.widgets.ScoreLabel;
import com.dravenix.widgets.SidebarLayout;
import com.dravenix.widgets.SidebarViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>影片界面</p>
 */
@SuppressLint("NewApi") 
public class MovieViewActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Checked before the pre-increment in PullUpListener, so the last page ever requested is 26:
	 * at mPageIndex 25 the check passes and page 26 is asked for, and at 26 it fails.
	 */
	private static final int MAX_PAGE = 25;
	/**
	 * Lines of plot text shown while collapsed; the down arrow becomes visible only when the
	 * ellipsizing view reports the text as cut.
	 */
	private static final int STORY_CONTENT_MAX_LINES = 3;
	//显示主界面的状态
    public static final int HOME_SCREEN = 0;
    //显示侧边栏的状态
    public static final int HOME_SIDE_SCREEN = 1;
	
	/**
	 * Taken from the "movie_id" extra and used as the key for every request, the cached-list
	 * lookups, the reminder store and the alarm's request code.
	 */
	private String mMovieId;
	/**
	 * Each request method builds a new callback and stores it here, replacing any earlier one.
	 */
	private RequestCallback mMovieDetailCallback = null;
	private RequestCallback mMovieCommentsCallback = null; 
	private RequestCallback mTargetObjStatusCallback = null;
	private RequestCallback mCancelFavoriteCallback = null; 
	private RequestCallback mAddFavoriteCallback = null;
	/**
	 * Header inflated apart from the activity layout and handed to the comment adapter; most
	 * widgets below are looked up inside it, while the name fields, list, top button and sidebar
	 * come from the activity layout.
	 */
	private View movieView;
	private LayoutInflater inflater;
	private ImageView iv_movie_poster;
	private ImageView iv_play_icon;
	private ImageView iv_3d_icon;
	private ImageView iv_imax_icon;
	private TextView tv_movie_name;
	private TextView tv_movie_score_tip;
	private ScoreLabel tv_movie_score;
	private TextView tv_movie_en_name;
	private TextView tv_time_place;
	private TextView tv_time_type;
	private TextView tv_time_duration;
	private Button btn_movie_info;
	private Button btn_buy_ticket;
	private View.OnClickListener btn_share_display;
	private View.OnClickListener btn_share_cancel;
	private View.OnClickListener btn_share_confirm;
	private TextView tv_sendfriend;
	private EllipsizingTextView tv_story_content;
	private TextView tv_story_left_title;
	private ImageView iv_arrow_down;
	private LinearLayout ll_actorlist;
	private TextView tv_protagonist;
	private TextView tv_director;
	private LinearLayout ll_story;
	private RefreshMoreListView actualListView;
	private MovieCommentAdapter mAdapter;
	private TextView tv_score;
	private TextView tv_collect;
	private TextView tv_remind;
	private ImageView tv_remind_line;
	private Button listTopButton;
	/**
	 * Last comment page requested. Pull-up pre-increments it, a failed load-more steps it back,
	 * and a successful pull-down refresh that returns comments resets it to 1.
	 */
	private int mPageIndex = 1;
	/**
	 * User's own rating from the status reply, passed on to the score screen; it stays 0 until
	 * that reply arrives.
	 */
	private float mUserRating;
	/**
	 * Filled from the matching hot entry of the cached movie list in refreshVievValues and read
	 * only when the poster finishes loading, to show the badges.
	 */
	private boolean mIs3D = false;
	private boolean mIsIMax = false;
	/**
	 * Short duration from the cached list, replaced by the detail's own duration when that is
	 * non-blank.
	 */
	private String mMovieDuration = null;
	/**
	 * One dialog shared by the detail, status and favorite requests; each of them ends by
	 * dismissing it.
	 */
	private ProgressDialog mDialog;
	/**
	 * From the "remind_date" extra, defaulting to 0. With 0, both remind branches in onClick do
	 * nothing; otherwise it is used as the RTC_WAKEUP trigger time, which is wall-clock
	 * milliseconds.
	 */
	private long remindDate;
	/**
	 * The remind button's text doubles as its state: onClick compares the current text with
	 * LABEL_REMIND to choose between setting and cancelling.
	 */
	private static final String LABEL_REMIND = "提醒";
	private static final String LABEL_CANCEL_REMIND = "取消提醒";
	private SidebarViewGroup mSidebarViewGroup;
	private SidebarLayout sideView;
	private ShareView shareView;  
	/**
	 * Count of list rows before the first loaded comment. Row clicks subtract it to index
	 * pageBean; for example, position 5 with the starting value 2 maps to comment 3. A comment
	 * added on top after scoring bumps it by one; a refresh resets it to 2.
	 */
	private int addToFirst = 2;
	private RelativeLayout ll_picture_set_container;
	private ImageView iv_stage_photo1;
	private ImageView iv_stage_photo2;
	private ImageView iv_stage_photo3;
	private ImageView iv_stage_photo4;
	/**
	 * Rebuilt on each loadStageImgs call in the same order as the movie images, so index i shows
	 * image i.
	 */
	private List<ImageView> stageImgViews = null;
	private View view_story;
	private View view_actor_container;
	private View view_picture_set_container;
	private String movieType = null;
	/**
	 * Holds comments in the order the adapter loaded them. Comments added to the top after scoring
	 * go only into the adapter, which is why addToFirst grows instead.
	 */
	private MovieCommentAllBean pageBean = new MovieCommentAllBean();
	/**
	 * URLs of the first three movie images. When the detail has fewer images, the missing ones
	 * keep their earlier value.
	 */
	private String mPicture1Url;
	private String mPicture2Url;
	private String mPicture3Url;
	/**
	 * Null until the detail request succeeds; several click branches and the share flow read it.
	 */
	private MovieDetail movieDetailsBean;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 boolean result = true;
	        // Back first closes the side screen when it is shown. Only on the main screen does it
	        // reach the default handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK && mSidebarViewGroup.getCurrentScreen() == HOME_SIDE_SCREEN) {
	        	mSidebarViewGroup.snapToScreen(HOME_SCREEN);
	        } else {
	            result = super.onKeyDown(keyCode, event);
	        }
	        return result;
	}
	
	@Override
	protected void onInitVariable() {
		// Created here because onRequestData and every request callback show or dismiss this one
		// dialog.
		mDialog = Utils.createProgressDialog(this, this.getString(R.string.str_loading));
		mMovieId = this.getIntent().getStringExtra("movie_id");
		movieType = this.getIntent().getStringExtra("movie_type");
		remindDate = this.getIntent().getLongExtra("remind_date", 0);
		// The cancelled result is returned unless it is set again later.
		setResult(Activity.RESULT_CANCELED);
	}

	@SuppressLint("NewApi") 
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		// The activity layout holds the list, title fields, top button and sidebar; the header
		// content lives in movieView.
		setContentView(R.layout.act_movie_view);
		inflater = LayoutInflater.from(this);
		// Inflated with no parent so it can be given to the adapter as the list's leading row
		// content.
		movieView = inflater.inflate(R.layout.movie_view_main, null);
		listTopButton = (Button)findViewById(R.id.to_list_top);
		iv_movie_poster = (ImageView)movieView.findViewById(R.id.movie_view_iv_movie_poster);
		iv_play_icon = (ImageView)movieView.findViewById(R.id.movie_view_iv_movie_poster_play_icon);
		iv_3d_icon = (ImageView)movieView.findViewById(R.id.movie_view_iv_movie_poster_3d_icon);
		iv_imax_icon = (ImageView)movieView.findViewById(R.id.movie_view_iv_movie_poster_imax_icon);
		// The two name fields come from the activity layout, not from movieView.
		tv_movie_name = (TextView)findViewById(R.id.movie_view_tv_movie_name);
		tv_movie_score_tip = (TextView)movieView.findViewById(R.id.movie_view_tv_movie_score_tip);
		tv_movie_score = (ScoreLabel)movieView.findViewById(R.id.movie_view_tv_movie_score);
		tv_movie_en_name = (TextView)findViewById(R.id.movie_view_tv_movie_en_name);
		tv_time_place = (TextView)movieView.findViewById(R.id.movie_view_tv_time_place);
		tv_time_type = (TextView)movieView.findViewById(R.id.movie_view_tv_time_type);
		tv_time_duration = (TextView)movieView.findViewById(R.id.movie_view_tv_time_duration);
		btn_movie_info = (Button)movieView.findViewById(R.id.movie_view_btn_movie_info);
		btn_buy_ticket = (Button)movieView.findViewById(R.id.movie_view_btn_buy_ticket);
		tv_score = (TextView)movieView.findViewById(R.id.movie_view_tv_score);
		tv_collect = (TextView)movieView.findViewById(R.id.movie_view_tv_collect);
		tv_remind = (TextView)movieView.findViewById(R.id.movie_view_tv_remind);
		tv_remind_line = (ImageView)movieView.findViewById(R.id.movie_view_tv_remind_line);
		tv_sendfriend = (TextView)movieView.findViewById(R.id.movie_view_tv_sendfriend);
		view_story = movieView.findViewById(R.id.movie_view_story_container);
		ll_story = (LinearLayout)movieView.findViewById(R.id.item_actor_introduction_ll_container);
		tv_story_left_title = (TextView)movieView.findViewById(R.id.item_actor_introduction_tv_left_title);
		tv_story_content = (EllipsizingTextView) movieView.findViewById(R.id.item_actor_introduction_tv_content);
		iv_arrow_down = (ImageView)movieView.findViewById(R.id.item_actor_introduction_iv_arrow_down);
		view_actor_container = movieView.findViewById(R.id.movie_view_actor_container);
		ll_actorlist = (LinearLayout)movieView.findViewById(R.id.movie_view_ll_actorlist);
		tv_protagonist = (TextView)movieView.findViewById(R.id.movie_view_tv_protagonist);
		tv_director = (TextView)movieView.findViewById(R.id.movie_view_tv_director);
		view_picture_set_container = movieView.findViewById(R.id.movie_view_picture_set_container);
		ll_picture_set_container = (RelativeLayout)movieView.findViewById(R.id.comm_item_picture_set_landscape_ll_container);
		iv_stage_photo1 = (ImageView) movieView.findViewById(R.id.comm_item_picture_set_landscape1);
		iv_stage_photo2 = (ImageView) movieView.findViewById(R.id.comm_item_picture_set_landscape2);
		iv_stage_photo3 = (ImageView) movieView.findViewById(R.id.comm_item_picture_set_landscape3);
		iv_stage_photo4 = (ImageView) movieView.findViewById(R.id.comm_item_picture_set_landscape4);
		
		actualListView = (RefreshMoreListView)findViewById(R.id.movie_view_main_listview);
		actualListView.setDivider(null); 
		// The adapter owns the header; starting with an empty list lets later add and clear calls
		// work before any page arrives.
		mAdapter = new MovieCommentAdapter(this, movieView);
		actualListView.setAdapter(mAdapter);
		mAdapter.setCommentList(new ArrayList<MovieCommentBean>());
		mSidebarViewGroup = (SidebarViewGroup) findViewById(R.id.movie_group);
		// Links the main and side panes; onKeyDown reads the current screen from this group to
		// decide what Back does.
		mSidebarViewGroup.setScrollLayout(R.id.movie_main, R.id.movie_side);
		sideView = (SidebarLayout) findViewById(R.id.movie_side);
		shareView = new ShareView(this);
	}

	@SuppressLint("NewApi") 
	@Override
	protected void onInitEvent() {
		// Every listener set here routes to onClick, which branches on the view id; sharing gets
		// its own listener below.
		iv_movie_poster.setOnClickListener(this);
		view_actor_container.setOnClickListener(this);
		ll_actorlist.setOnClickListener(this);
		ll_story.setOnClickListener(this);
		btn_movie_info.setOnClickListener(this);
		btn_buy_ticket.setOnClickListener(this);
		tv_score.setOnClickListener(this);
		tv_collect.setOnClickListener(this);
		tv_remind.setOnClickListener(this);
		listTopButton.setOnClickListener(this); 
		ll_picture_set_container.setOnClickListener(this);
		setShareClickListener();
		actualListView.setonRefreshListener(new PullDownListener());
		actualListView.setonLoadMoreListener(new PullUpListener());
		//跳转到多级回复页面
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try{
					// Rows above addToFirst are not comments and are ignored. Any failure in the
					// lookup, such as a position past the stored comments or details not yet
					// loaded, is caught and only printed, so that click does nothing.
					if(position >= addToFirst){  
						Intent i = new Intent();
						i.putExtra("tweetId", pageBean.getCts().get(position - addToFirst).getTweetId());
						i.putExtra("title", movieDetailsBean.getTitle());
						startActivity("900011", i);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}

		});
		actualListView.setChanged(new RefreshMoreListView.ListViewScrollStateChanged() {

			@Override
			public void onScrollStateChangedView(int firstPosition) {
				// The top button is shown whenever the first visible row is not row 0.
				if (firstPosition != 0) {
					listTopButton.setVisibility(View.VISIBLE);
				} else {
					listTopButton.setVisibility(View.GONE);
				}
			}
		});
		
	}

	@Override
	protected void onLoadData() {
	}

	@Override
	protected void onUnloadData() {
	}

	@Override
	protected void onRequestData() {
		// Shown before the detail request. It is dismissed by the detail callback when logged out,
		// or by the status request it chains to when logged in. The comment request never touches
		// it.
		mDialog.show();
		
		requestMovieDetail();

		// Relies only on the cached movie list, not on the detail reply, so it can run before any
		// result arrives.
		isShowMovieTimeAndBuyTicketButton();
		
		// Page 1 without the refresh flag, so its comments are appended to the empty adapter list.
		requestMovieComments(1, false);
	}

	private void requestMovieDetail(){
		mMovieDetailCallback = new RequestCallback(){

			@Override
			public void onSuccess(Object data) {
				// Logged in means both the flag and a non-null cookie list. The chained status
				// request then owns the dialog and dismisses it.
				if (Constant.isLogin && BaseRequest.getCookieList() != null){
					doGetTargetObjStatus();
				} else {
					dismissDialog();
				}
				// Stored before the view refresh, because refreshVievValues, loadStageImgs and the
				// poster listener read the field directly.
				movieDetailsBean = (MovieDetail)data;
				initThreePictureUrl(movieDetailsBean);
				refreshVievValues(movieDetailsBean);
			}

			@Override
			public void onFail(Exception e) {
				dismissDialog();
				// On failure the details stay null and the page keeps its layout defaults behind
				// the error dialog.
				AlertDialog alertDlg = Utils.createDlg(MovieViewActivity.this, MovieViewActivity.this.getString(R.string.str_error), MovieViewActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
			
		};
		
		RemoteService.getInstance().getMovieDetail(this, mMovieDetailCallback, mMovieId);
	}
	
	private void isShowMovieTimeAndBuyTicketButton(){
		// 根据影讯列表中是否有该影片以及能否购票，决定影讯和购票按钮的显示
		SimpleMovieBean smb = null;
		// With no cached list, the buttons keep their layout state. A movie absent from the list
		// hides both buttons. A ticketable one gets the half-width info background plus a visible
		// buy button. The cached id is trimmed before comparison, but mMovieId is not.
		if (Constant.simpleMovieList != null) {
			for (int i = 0; i < Constant.simpleMovieList.size(); i++) {
				SimpleMovieBean temp = Constant.simpleMovieList.get(i);
				if (temp.getId().trim().equals(mMovieId)) {
					smb = temp;
					break;
				}
			}
			if (smb != null) {
				if (smb.isTicket()) {
					btn_movie_info.setBackgroundResource(R.drawable.btn_half_green);
					btn_buy_ticket.setVisibility(View.VISIBLE);
				} else {
					btn_movie_info.setBackgroundResource(R.drawable.btn_green_selector);
					btn_buy_ticket.setVisibility(View.GONE);
				}
			} else {
				btn_movie_info.setVisibility(View.GONE);
				btn_buy_ticket.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Only the first three images are kept for the single-picture clicks; every image still goes
	 * into the photo list built in onClick.
	 */
	private void initThreePictureUrl(MovieDetail mdb) {
		if (mdb != null) {
			List<DetailMovieImage> list = mdb.getMovieImages();
			if (list != null) {
				if (list.size() > 0) {
					mPicture1Url = list.get(0).getImage();
				}

				if (list.size() > 1) {
					mPicture2Url = list.get(1).getImage();
				}
				
				if (list.size() > 2) {
					mPicture3Url = list.get(2).getImage();
				}
			}
		}
	}
	
	private void requestMovieComments(final int pageIndex, final boolean isPullDownToRefresh){
		mMovieCommentsCallback = new RequestCallback(){

			@Override
			public void onSuccess(Object data) {
				// Called on both success and failure so the pull indicator always ends.
				actualListView.onRefreshComplete();
				MovieCommentAllBean mcab = (MovieCommentAllBean)data;
				
				// 下拉刷新替换列表时，点击用的评论数据也一起替换
				if (isPullDownToRefresh && mcab.getCts() != null && mcab.getCts().size() > 0) {
					pageBean.getCts().clear();
				}
				// A refresh that returns no comments clears neither pageBean nor the adapter,
				// because both clears need a non-empty reply, so the old comments stay visible and
				// clickable.
				if (mcab.getCts() != null) {
					pageBean.getCts().addAll(mcab.getCts());
				}
				// The total is updated on every reply, even one with no comments.
				mAdapter.setCommentCount(mcab.getTotalCount());
			
				List<MovieCommentBean> mList = mcab.getCts();
				if (mList!= null && mList.size() > 0) {
					if (isPullDownToRefresh) {//下拉刷新时重置列表
						mAdapter.clearCommentList();
						mAdapter.setCommentList(mList);
						// A refresh drops any comments added on top after scoring, so the row
						// offset goes back to 2 and paging restarts at page 1.
						addToFirst = 2;
						mPageIndex = 1;
					} else {
						// The first visible row is saved and restored around the append so the
						// list does not jump.
						int topElement = actualListView.getFirstVisiblePosition(); 
						mAdapter.addCommentList(mList);
						actualListView.setSelection(topElement);
					}
				}
				
			}

			@Override
			public void onFail(Exception e) {
				actualListView.onRefreshComplete();
				// A failed load-more page is stepped back, so the next pull-up asks for it again.
				if (pageIndex > 1 && pageIndex == mPageIndex) {
					// The page-index check skips this step back when another pull-up has already
					// moved mPageIndex past the failed page. Example: a failed page 4 with
					// mPageIndex still 4 resets it to 3.
					mPageIndex--;
				}
			}
		};
		
		RemoteService.getInstance().getMovieComments(this, mMovieCommentsCallback, mMovieId, pageIndex);
	}
	
	private void refreshVievValues(MovieDetail mdb) {

		if (mdb != null) {
			//影片名称（中文名以及后面的年份）
			String title = mdb.getTitle();
			String year = mdb.getYear();
			// True when the Chinese title is present; the year then goes after that title. The
			// English title gets "(year)" only when the Chinese title is blank.
			boolean isTitleNull = false;
			if (title != null && title.trim().length() > 0) {
				isTitleNull = true;
				if (year != null && year.trim().length() > 0) {
					tv_movie_name.setText(title + "(" + year + ")");
				} else {
					tv_movie_name.setText(title);
				}
			} else {
				tv_movie_name.setVisibility(View.GONE);
			}

			// 影片英文名
			String eName = mdb.getTitleEn();
			if (eName != null && eName.trim().length() > 0) {
				tv_movie_en_name.setVisibility(View.VISIBLE);
				if (!isTitleNull && (year != null && year.trim().length() > 0)) {
					tv_movie_en_name.setText(eName + "(" + year + ")");
				} else {
					tv_movie_en_name.setText(eName);
				}
			} else {
				tv_movie_en_name.setVisibility(View.GONE);
			}
			
			// 分数前面的提示
			double totalRat = mdb.getRating();
			// The score shows only with a positive rating and more than 10 ratings; for example,
			// 7.5 from a count of "8" shows the dashes. The count string must parse as an integer,
			// or Integer.parseInt throws NumberFormatException.
			if (totalRat > 0
					&& Integer.parseInt(mdb.getRcount()) > 10) {
				tv_movie_score_tip.setText("总评分：");
				tv_movie_score.setText(String.valueOf(totalRat));
			} else {
				tv_movie_score_tip.setText("总评分：--");
				tv_movie_score.setVisibility(View.GONE);
			}
			
			//上映时间和上映地方
			if (mdb.getReleaseDate() != null) {
				// The release date is reformatted from the yyyyMMdd pattern into a Chinese date
				// before the location and suffix are appended. With a null date, the field keeps
				// its layout text.
				String dateTime = mdb.getReleaseDate();
				// 转换为中文日期格式
				dateTime = ConvertHelper.toDateFormat(movieDetailsBean.getReleaseDate(), "yyyyMMdd", "yyyy年M月d日");
				// 设置上映地方
				tv_time_place.setText(dateTime+ mdb.getReleaseLocation() + "上映");
			}
			
			String dur = null;
			boolean isDurLen = false;
			boolean isTypeLen = false;
			String typeStr = mdb.getTypeString();
			// 判断影讯里面有3D/iMAX
			if (Constant.simpleMovieList != null && Constant.simpleMovieList.size() > 0) {
				for (SimpleMovieBean smb : Constant.simpleMovieList) {
					if (smb.isHot() && mMovieId.equals(smb.getId())) {
						mIs3D = smb.isIs3D();
						mIsIMax = smb.isIMax();
						mMovieDuration = smb.getDurationShort();
						break;
					}
				}
			}
			
			// A non-blank duration from the detail overrides the cached short one.
			if (movieDetailsBean.getDuration() != null
					&& movieDetailsBean.getDuration().trim().length() > 0) {
				mMovieDuration = movieDetailsBean.getDuration();
			}
			
			dur = mMovieDuration;
			
			if (dur != null && dur.trim().length() > 0) {
				isDurLen = true;
			}
			if (typeStr != null && typeStr.trim().length() > 0) {
				isTypeLen = true;
			}
			if (isDurLen) {
				tv_time_duration.setText("片长：" + dur);
			} else {
				tv_time_duration.setText("片长：--");
			}

			if (isTypeLen) {
				tv_time_type.setText(new StringBuilder("类型：").append(typeStr).toString());
			} else {
				tv_time_type.setText("类型：--");
			}
			
			
			// The reminder is hidden for hot movies, and also once the server time is past the
			// release time. getRTime is scaled by 1000 to compare with the server date's
			// milliseconds, so a release time of 100 counts as 100000 ms.
			if (movieType != null && movieType.equals("hot_movie")){
				tv_remind_line.setVisibility(View.GONE);
				tv_remind.setVisibility(View.GONE);
			} else if (BaseRequest.getServerDate() != null
						&& movieDetailsBean != null
						&& BaseRequest.getServerDate().getTime() > movieDetailsBean.getRTime() * 1000L) {
				tv_remind.setVisibility(View.GONE);
			} else {
				tv_remind_line.setVisibility(View.VISIBLE);
				tv_remind.setVisibility(View.VISIBLE);
				// The icon and label mirror whether ReleaseReminder holds this id, so the text
				// comparison in onClick matches the stored state.
				if (ReleaseReminder.getInstance().contains(mMovieId)){
					tv_remind.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_cancelto, 0, 0);
					tv_remind.setText(LABEL_CANCEL_REMIND);
				} else {
					tv_remind.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_to, 0, 0);
					tv_remind.setText(LABEL_REMIND);
				}
			}
			
			String content = mdb.getContent();
			if (content != null && content.trim().length() > 0) {
				tv_story_left_title.setText("剧情");
				// The listener only toggles the arrow; clicks on the story container toggle the
				// line limit through toggleShowLines.
				tv_story_content.setMaxLines(STORY_CONTENT_MAX_LINES);
				tv_story_content.setText(mdb.getContent());
				tv_story_content.addEllipsizeListener(new EllipsizingTextView.EllipsizeListener() {
					
					@Override
					public void ellipsizeStateChanged(boolean isEllipsized) {
						if (!isEllipsized) {
							iv_arrow_down.setVisibility(View.INVISIBLE);
						} else {
							iv_arrow_down.setVisibility(View.VISIBLE);
						}	
						
					}
				});
			} else {
				view_story.setVisibility(View.GONE);
			}
			
			//导演
			boolean isVisibleContainer = false;
			String director = mdb.getDirectorName();
			if (director != null && director.trim().length() > 0) {
				isVisibleContainer = true;
				tv_director.setText(director);
			}
			//主演
			String actor = mdb.getTwoActor();
			if (actor != null && actor.trim().length() > 0) {	
				isVisibleContainer = true;
				tv_protagonist.setText(actor);			
			}
			
			// The container is hidden only when both names are blank. When only one is blank, that
			// field keeps its layout text, which the actor-list click checks against "--".
			if (!isVisibleContainer) {
				view_actor_container.setVisibility(View.GONE);
			}
			
			if (movieDetailsBean.getMovieImages() == null || movieDetailsBean.getMovieImages().size() == 0) {
				view_picture_set_container.setVisibility(View.GONE);
			}
			// The trailer, IMAX and 3D badges are made visible only in onLoadingComplete, so a
			// poster that fails to load never shows them.
			imageLoader.displayImage(mdb.getImg(), iv_movie_poster, null, new ImageLoadingListener(){

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					String trailer = movieDetailsBean.getVideo();
					if (trailer != null && !"".equals(trailer.trim())){
						iv_play_icon.setVisibility(View.VISIBLE);
					}
					
					if (mIsIMax){
						iv_imax_icon.setVisibility(View.VISIBLE);
					}
					
					if (mIs3D){
						iv_3d_icon.setVisibility(View.VISIBLE);
					}
					
					if (mIsIMax && mIs3D){
						ViewGroup.LayoutParams lp = iv_3d_icon.getLayoutParams();
						ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)lp;
						// With both badges shown, the 3D icon is moved by margins of 5 dp on the
						// left and 20 dp on the bottom, converted to pixels by dip2px.
						marginParams.setMargins(Utils.dip2px(MovieViewActivity.this, 5f), Utils.dip2px(MovieViewActivity.this, 0f), Utils.dip2px(MovieViewActivity.this, 0f), Utils.dip2px(MovieViewActivity.this, 20f));
						iv_3d_icon.setLayoutParams(lp);
					}
				}

				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
				}

				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}
				
			});
			// Runs after the header is filled and reads movieDetailsBean, which is set before this
			// method is called.
			loadStageImgs();
		}
	}
	
	/**
	 * Fetches the user's rating and favorite flag for target type 1 and this movie. The collect
	 * label written here is what updateCollectionStatus later reads to choose add or cancel.
	 */
	private void doGetTargetObjStatus(){
		
		mTargetObjStatusCallback = new RequestCallback(){

			@Override
			public void onSuccess(Object data) {
				TargetObjStatus tos = (TargetObjStatus)data;
				
				mUserRating = tos.getRating();
				if (mUserRating > 0){
					tv_score.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_star_green, 0, 0);
					tv_score.setTextColor(getResources().getColor(R.color.light_green));
					tv_score.setText(mUserRating + "分");
				} else {
					tv_score.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_star_gray, 0, 0);
					tv_score.setTextColor(getResources().getColor(R.color.white));
					tv_score.setText("评分");
				}
				
				if (tos.getIsFavorite() == 1){
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_collection_on, 0, 0);
					tv_collect.setText("取消收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.light_green));
				} else {
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_collection, 0, 0);
					tv_collect.setText("收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.white));
				}
				dismissDialog();
			}

			@Override
			public void onFail(Exception e) {
				dismissDialog();
			}
			
		};
		
		// The dialog is shown here as well, because onActivityResult calls this method on its own,
		// outside onRequestData.
		mDialog.show();
		RemoteService.getInstance().getTargetObjStatus(this, mTargetObjStatusCallback, 1, mMovieId);
		
	}

	@Override
	public void onClick(View v) {
		// One intent is filled per branch and passed with a screen id string to the base class's
		// startActivity overloads.
		Intent intent = new Intent();
		switch (v.getId()) {
			
			case R.id.to_list_top: {
				// Setting stackFromBottom on and then off again is how this branch brings the list
				// back to its top; the button then hides until a scroll shows it again.
				if (!actualListView.isStackFromBottom()) {
					actualListView.setStackFromBottom(true);
				}
				actualListView.setStackFromBottom(false);
				listTopButton.setVisibility(View.GONE);
				break;
			}
			case R.id.comm_item_picture_set_landscape_ll_container: {//组图跳转
				// The photo list is passed through a static in Constant rather than through the
				// intent, and is replaced with every movie image on each click.
				Constant.photoList = null;
				Constant.photoList = new ArrayList<Photo>();
				
				if (movieDetailsBean != null && movieDetailsBean.getMovieImages() != null){
					for (int i = 0; i < movieDetailsBean.getMovieImages().size(); i++){
						Constant.photoList.add(new Photo("0", movieDetailsBean.getMovieImages().get(i).getImage(), 11));
					}
				}
				
				intent.putExtra("photo_list_target_type", 1);
				intent.putExtra("photo_list_target_id", mMovieId);
				intent.putExtra("photo_list_title", movieDetailsBean.getTitle());
				intent.putExtra("photo_list_score", movieDetailsBean.getRcount()+"");
				intent.putExtra("photo_list_type", movieDetailsBean.getTypeString());
				startActivity("990002", intent);
				break;
			}
			case R.id.comm_item_picture_set_landscape1: {
				gotoPhotoDetail(mPicture1Url);
				break;
			}
			case R.id.comm_item_picture_set_landscape2: {
				gotoPhotoDetail(mPicture2Url);
				break;
			}
			
			case R.id.comm_item_picture_set_landscape3: {
				gotoPhotoDetail(mPicture3Url);
				break;
			}
			
			// Expands or collapses the plot between the line limit and its full text.
			case R.id.item_actor_introduction_ll_container: {
				tv_story_content.toggleShowLines();
				break;
			}
			
			case R.id.movie_view_ll_actorlist:// 演职人员跳转
				// Before the details arrive, or when both texts are "--", there is nothing to list, so the click is ignored.
				if (movieDetailsBean == null || ("--".equals(tv_director.getText()) && "--".equals(tv_protagonist.getText()))){
					return;
				}
				intent.putExtra("movie_id", mMovieId);
				String name = movieDetailsBean.getTitle();
				if (name != null && name.trim().length() > 0) {
					intent.putExtra("movie_name", name);
				} else {
					intent.putExtra("movie_name", movieDetailsBean.getTitleEn());
				}
				startActivity("200010", intent);
				break;

			case R.id.movie_view_iv_movie_poster: // 根据视频数量跳转
				// One video plays the trailer directly using the video id; more than one opens the
				// video list screen; zero does nothing.
				if (movieDetailsBean.getVideoCount() == 1) {
					String trailer = movieDetailsBean.getVideo();
					if (trailer != null
							&& !"".equals(trailer.trim())
							&& trailer.length() > 0) {
						intent.putExtra("movie_trailer", trailer);
						intent.putExtra("movie_name", "");
						intent.putExtra("movie_id", movieDetailsBean.getVideoId());	
						startActivity("200009", intent);
					}
				} else if (movieDetailsBean.getVideoCount() > 1){
					intent.putExtra("movie_id", mMovieId);
					startActivity("900010", intent);
				}
				break;
				

			case R.id.movie_view_btn_movie_info: { // 电影信息
				intent.putExtra("movie_isticket", false);
				intent.putExtra("movie_id", mMovieId);
				startActivity("200013", intent);
				break;
			}

			case R.id.movie_view_btn_buy_ticket: { // 立即购票
				intent.putExtra("movie_isticket", true);
				intent.putExtra("movie_id", mMovieId);
				startActivity("200013", intent);
				break;
			}
			// 电影打分
			case R.id.movie_view_tv_score: {
				intent.putExtra("score_target_id", mMovieId);
				if ("score_target_photo_url" != null
						&& movieDetailsBean != null
						&& movieDetailsBean.getImg() != null) {
					intent.putExtra("score_target_photo_url",
							movieDetailsBean.getImg());
				}
				intent.putExtra("score_target_name", movieDetailsBean.getTitle());
				intent.putExtra("score_target_type", 1);
				intent.putExtra("score_target_rating", mUserRating);
				intent.putExtra("key_score_target_is_moviecommentbean", true);
				// When logged in, the score screen opens for a result. Otherwise the login screen
				// opens with the score screen's id as an extra. Either result reaches the else
				// branch of onActivityResult.
				if (Constant.isLogin && BaseRequest.getCookieList() != null) {
					startActivityForResult("990001", intent);
				} else {
					intent.putExtra(Constant.KEY_TARGET_ACTIVITY_ID, "990001");
					startActivityForResult("110001",	intent);
				}
				break;
			}
			// 电影收藏
			case R.id.movie_view_tv_collect: {// 检测登录状态，跳转对应的布局
				// When logged out, login opens with request code 1; a result code of 2 from it
				// makes onActivityResult retry the toggle.
				if (Constant.isLogin && BaseRequest.getCookieList() != null) {
					updateCollectionStatus();
				} else{
					startActivityForResult("110001", 1);
				}
				break;
			}
			
			case R.id.movie_view_tv_remind: {
				// The visible label decides set or cancel. With remindDate 0, neither branch
				// changes anything.
				if (LABEL_REMIND.equals(tv_remind.getText().toString())){//提醒
					if (remindDate != 0){
						// The reminder is stored before the alarm is scheduled, so
						// refreshVievValues shows the cancel label on the next visit.
						ReleaseReminder.getInstance().add(new RemindBean(mMovieId, movieDetailsBean.getReleaseDate(), movieDetailsBean.getTitle(), remindDate));
						AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
						Intent i = new Intent("com.dravenix.REMINDER_MOVIE");
						i.putExtra("MovieTitle", movieDetailsBean.getTitle());
						i.putExtra("MovieID", mMovieId);
						// Android ignores extras when it matches a PendingIntent, so the movie id's
						// hash is the request code and each movie has its own alarm.
						PendingIntent pi = PendingIntent.getBroadcast(this, mMovieId.hashCode(), i, PendingIntent.FLAG_CANCEL_CURRENT);
						// RTC_WAKEUP takes remindDate as wall-clock milliseconds and wakes the
						// device to deliver the broadcast.
						am.set(AlarmManager.RTC_WAKEUP, remindDate, pi);
						tv_remind.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_cancelto, 0, 0);
						tv_remind.setText(LABEL_CANCEL_REMIND);
						TipsDlg.showTipsDlg(MovieViewActivity.this, "影片上映当天您将收到通知", true);
					}
				} else {//取消提醒
					if (remindDate != 0){
						ReleaseReminder.getInstance().remove(mMovieId);
						tv_remind.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_to, 0, 0);
						AlarmManager am = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
						Intent i = new Intent("com.dravenix.REMINDER_MOVIE");
						i.putExtra("MovieTitle", movieDetailsBean.getTitle());
						i.putExtra("MovieID", mMovieId);
						// Built with the same action and request code as when scheduling, so it
						// refers to the alarm being cancelled.
						PendingIntent pi = PendingIntent.getBroadcast(this, mMovieId.hashCode(), i, PendingIntent.FLAG_CANCEL_CURRENT);
						am.cancel(pi);
						tv_remind.setText(LABEL_REMIND);
						TipsDlg.showTipsDlg(MovieViewActivity.this, "已取消影片上映提醒", false);
					}
				}
			}
			break;
		}
	}
	
	private void gotoPhotoDetail(String src){
		if (src == null || src.trim().length() == 0){
			return;
		}
		
	}

	/**
	 * Adds this movie as a favorite with target type "1". Only a reply reporting success flips the
	 * label to the cancel text. A failed reply or request leaves the label unchanged, so the next
	 * click tries to add again.
	 */
	private void doAddFavorite(){
		
		mAddFavoriteCallback = new RequestCallback(){
			@Override
			public void onSuccess(Object data) {
				dismissDialog();
				CommResultBean commResult = (CommResultBean)data;
				if (commResult.isSuccess()) {
					TipsDlg.showTipsDlg(MovieViewActivity.this, "已添加到我的收藏", true);
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_collection_on, 0, 0);
					tv_collect.setText("取消收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.light_green));
				} else {
					TipsDlg.showTipsDlg(MovieViewActivity.this, "收藏失败", false);
				}
				
			}

			@Override
			public void onFail(Exception e) {
				dismissDialog();
				AlertDialog alertDlg = Utils.createDlg(MovieViewActivity.this, MovieViewActivity.this.getString(R.string.str_error), MovieViewActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
			
		};
		
		mDialog.show();
		RemoteService.getInstance().addFavorite(this, mAddFavoriteCallback, mMovieId, "1");
		
	}
	
	/**
	 * Mirrors doAddFavorite: only a successful reply switches the label back to the add text.
	 */
	private void doCancelFavorite(){
		
		mCancelFavoriteCallback = new RequestCallback(){
			@Override
			public void onSuccess(Object data) {
				dismissDialog();
				CommResultBean commResult = (CommResultBean)data;
				if (commResult.isSuccess()){
					TipsDlg.showTipsDlg(MovieViewActivity.this, "已取消收藏", false);
					tv_collect.setCompoundDrawablesWithIntrinsicBounds(0,  R.drawable.pic_ico_collection, 0, 0);
					tv_collect.setText("收藏");
					tv_collect.setTextColor(getResources().getColor(R.color.white));
				} else {
					TipsDlg.showTipsDlg(MovieViewActivity.this, "取消收藏失败", false);
				}
				
			}

			@Override
			public void onFail(Exception e) {
				dismissDialog();
				AlertDialog alertDlg = Utils.createDlg(MovieViewActivity.this, MovieViewActivity.this.getString(R.string.str_error), MovieViewActivity.this.getString(R.string.str_load_error));
				alertDlg.show();
			}
			
		};
		
		mDialog.show();
		RemoteService.getInstance().cancelFavorite(this, mCancelFavoriteCallback, mMovieId, "1");
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 with result code 2 comes from login started by the collect button. Every
		// other result, including a cancelled score screen, refreshes the status and may insert
		// the returned comment.
		if (requestCode == 1 && resultCode == 2){//收藏时返回
			updateCollectionStatus();
		} else {//评分和评论时跳转回来
			doGetTargetObjStatus();
			MovieCommentBean commentResult = null;
			boolean isCommentSuccess = false;
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					isCommentSuccess = bundle.getBoolean("score_activity_comment_success", false);
					commentResult = (MovieCommentBean)bundle.getSerializable("score_activity_result");
				}
			}
			if (isCommentSuccess){
				TipsDlg.showTipsDlg(MovieViewActivity.this, "发布成功", true);
			}
			if (commentResult != null){
				// The new comment goes only into the adapter, so the offset grows by one to keep
				// row clicks mapped onto pageBean.
				addToFirst += 1;
				mAdapter.addCommentToFirst(commentResult);
			}
			
		}
	}
	
	/**
	 * The label set by the status and favorite callbacks picks the action; any other text does
	 * nothing.
	 */
	private void updateCollectionStatus(){
		String status = tv_collect.getText().toString();
		if ("收藏".equals(status)){
			doAddFavorite();
		} else if ("取消收藏".equals(status)){
			doCancelFavorite();
		}
	}
	
	private void setShareClickListener(){
		// Share values are set at click time, so the movie type reflects the cached list as it is
		// when the user taps.
		btn_share_display = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share panel (its targets, and login for sharing to the site) is ShareView's
                // own sheet; the share type comes from the cached list, not the movie_type extra.
                shareView.setValues(mMovieId, getShareMovieType(),
                        Constant.locationCity.getCityId(), "0", null);
                shareView.showActionSheet();
            }
        };

        tv_sendfriend.setOnClickListener(btn_share_display);
	}


	
	
	/**
	 * All four views are hidden first; then image i is shown in view i for at most the first four
	 * images. With two images, views 3 and 4 stay invisible.
	 */
	private void loadStageImgs() {
		stageImgViews = new ArrayList<ImageView>();
		stageImgViews.add(iv_stage_photo1);
		stageImgViews.add(iv_stage_photo2);
		stageImgViews.add(iv_stage_photo3);
		stageImgViews.add(iv_stage_photo4);
		
		for (int j = 0; j < stageImgViews.size(); j++) {
			ImageView iv = stageImgViews.get(j);
			iv.setVisibility(View.INVISIBLE);
		}
		if (movieDetailsBean.getMovieImages() != null && movieDetailsBean.getMovieImages().size() > 0) {
			for (int i = 0; i < movieDetailsBean.getMovieImages().size(); i++) {
				if (i <= 3) {
					ImageView iv = stageImgViews.get(i);
					String imgUrl = movieDetailsBean.getMovieImages().get(i).getImage();
					iv.setVisibility(View.VISIBLE);
					imageLoader.displayImage(imgUrl, iv);
				}

			}
		}
	}

	/**
	 * Defaults to "1" when the movie is not in the cached list; a match returns "331" for hot
	 * movies and "330" otherwise.
	 */
	private String getShareMovieType(){
		String movieType = "1";
		for (int i = 0; Constant.simpleMovieList != null && i < Constant.simpleMovieList.size(); i++) {
			SimpleMovieBean temp = Constant.simpleMovieList.get(i);
			if (temp.getId().trim().equals(mMovieId)) {
				if (temp.isHot()){
					movieType = "331";
				} else{
					movieType = "330";
				}
				break;
			}
		}
		
		return movieType;
	}
	
	private class PullDownListener implements RefreshMoreListView.OnRefreshListener {

		@Override
		public void onRefresh() {
			// Page 1 with the refresh flag, so a non-empty reply replaces the list and resets the
			// paging counters.
			requestMovieComments(1, true);
		}
	}

	// 上拉加载更多
	private class PullUpListener implements RefreshMoreListView.OnLoadMoreListener {

		@Override
		public void onLoadMore() {
			// The footer is hidden even when the page limit stops the request.
			if (mPageIndex <= MAX_PAGE) {
				requestMovieComments(++mPageIndex, false);
			}
			actualListView.hideFooterView();
		}
	}
	
	private void dismissDialog(){
		// Shared by every request path that showed mDialog.
		mDialog.dismiss();
	}
	
}
