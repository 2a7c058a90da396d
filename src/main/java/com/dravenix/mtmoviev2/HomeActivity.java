/*
 * Runs the home screen of a movie app. onInitView finds and sizes the views, onInitEvent builds
 * the request callbacks and pager listeners, and onRequestData sends the remote requests. Their
 * callbacks fill the poster pager, the ad carousel and the hot-points, film and person sections.
 * Selecting a poster runs handlePagerSelected, which fills the name, score, showtime line and
 * buttons and blurs the poster into the top background. A Timer posts to a main-thread Handler
 * every 3 seconds to advance the ad carousel; it stops on pause or touch and restarts when the
 * finger lifts. cityId and cityName come from preferences, falling back to the located city or
 * built-in defaults, and onStart requests again when the located city changes.
 */
package com.dravenix.mtmoviev2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.cache.BitmapCallback;
import com.frame.cache.ImageManager;
import com.frame.cache.ImageManager.ImageStyle;
import com.frame.imageloader.core.assist.FailReason;
import com.frame.imageloader.core.assist.ImageLoadingListener;
import com.frame.net.BaseRequest;
import com.frame.net.RequestCallback;
import com.frame.utils.DateUtil;
import com.frame.utils.FrameConstant;
import com.frame.utils.LogWriter;
import com.dravenix.R;
import com.dravenix.adapterv2.GalleryHomeAdvAdapter;
import com.dravenix.adapterv2.HomeGalleryAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.FirstPageAdvAndNewsBean;
import com.dravenix.beans.FirstPageHotMovie;
import com.dravenix.beans.FirstPageHotPerson;
import com.dravenix.beans.FirstPageHotPoint;
import com.dravenix.beans.FirstPageImage;
import com.dravenix.beans.FirstPageMovie;
import com.dravenix.beans.FirstPagePerson;
import com.dravenix.beans.PullMovieAdvWordBean;
import com.dravenix.beans.UnreadMessageBean;
import com.dravenix.beansv2.V2_HomeMoviesBean;
import com.dravenix.beansv2.V2_HotPlayMoviesBean;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.widgets.BaseTitleView.ActionType;
import com.dravenix.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.EventScrollView.IEventScrollViewListener;
import com.dravenix.mtmovie.widgets.EventScrollView.ScrollViewEventType;
import com.dravenix.mtmovie.widgets.TitleOfHomeAndMovieView;
import com.dravenix.mtmovie.widgetsv2.ButtonArrayInLine;
import com.dravenix.mtmovie.widgetsv2.MyTextView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.APIStack;
import com.dravenix.util.APIStack.OnChangeCityListener;
import com.dravenix.util.Blur;
import com.dravenix.util.Constant;
import com.dravenix.util.CustomAlertDlg;
import com.dravenix.util.DataLoadInterface;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.UIUtil;
import com.dravenix.util.push.PushUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 首页
 */
@SuppressLint("NewApi")
public class HomeActivity extends BaseActivity implements OnClickListener, ITitleViewLActListener {

    /**
     * Custom view ids given to inflated hot-point rows, so onClick can tell the two row kinds
     * apart in the same switch that handles the layout ids.
     */
    public static final int ID_TODAYS_HOT_IMAGES = 10001;
    public static final int ID_TODAYS_HOT_NOTIMAGES = 10002;

    /**
     * Posted to mHandler by showApiStack, so the APIStack is built on the thread that owns
     * mHandler rather than on the short-lived worker thread.
     */
    public class ApiStackRunnable implements Runnable {

		@Override
		public void run() {
			stack = new APIStack(HomeActivity.this);
	        // When the stack reports a city change, the title is updated and onStart runs again;
	        // onStart requests fresh data only if the located city id differs from cityId.
	        stack.setOnChangeCityListener(new OnChangeCityListener() {
				
				@Override
				public void onChange() {
					if (null != Constant.locationCity) {
						titleCity.update(Constant.locationCity.getName());
						onStart();
						LogWriter.debugInfo("定位城市的ID ="+Constant.locationCity.getCityId());
					}
				}
			});
	        DataLoadInterface dataLoadInterface = new DataLoadInterface() {
				
				@Override
				public void dialogShowFinish() {
					
				}
				
				@Override
				public void dataLoaded() {
					// Once the stack's data has loaded, it shows its own dialog.
					stack.showDlg();
				}
			};
	        stack.getAPIData();
	        stack.setOnLoaded(dataLoadInterface);
		}
	}
	
	/**
	 * Non-null only while auto-scroll is scheduled. onPause and the ad touch listener cancel it
	 * and set it back to null, so onLoadData and initAdvAndNews can tell that a new timer is
	 * needed.
	 */
	private Timer adTimer;
    private String cityName;
    // 首页改版
    private RequestCallback hotPlayMoviesCallback = null;
    private RequestCallback unreadMessageCallback = null;
    private RequestCallback adwordCallback = null;

    /**
     * Assigned only inside ApiStackRunnable, so it stays null until that runnable has run on
     * mHandler.
     */
    private APIStack stack = null;

    // 上部简单说明
    private View load_failed;
    private TitleOfHomeAndMovieView titleCity;
    private TextView cinemaNum;
    private TextView hotmovieNum;
    private EventScrollView scroll_root;
    private ImageView topMovieBackground;
    
    // ------------------------------------------------
    // Ad Gally
    // ------------------------------------------------
    private ViewPager mAdGallery;
    private RelativeLayout adGalleryLayout;

    // ------------------------------------------------
    // Movie info
    // ------------------------------------------------
    private RelativeLayout viewPagerContainer;
    /**
     * Poster pager, narrowed by side margins in onInitView so that neighbouring posters show at
     * the edges.
     */
    public ViewPager mGallery = null;
    // 单个电影海报宽度
    public int mGalleryWidth = 223;
    // 单个电影海报高度
    public int mGalleryHeight = 280;
    public int mGalleryMarginTop = 70;
    public final int mGalleryIconWidth = 72;
    private TextView movieScore;
    private Button btnGoTicket;
    private Button btnGoMovie;
    // bottom
    private TextView moviePlan;
    private TextView movieOneComment;
    /**
     * Movie of the currently selected poster. It stays null until the first selection, and the
     * ticket and info buttons do nothing while it is null.
     */
    private V2_HomeMoviesBean mMovieBean;
    /**
     * Replaced by every hot-play response. On an empty response or a failure it becomes an empty
     * list, so handlePagerSelected finds nothing to show.
     */
    private List<V2_HomeMoviesBean> listMovieData = null;
    private TextView movieName = null;
    private ButtonArrayInLine mAdGalleryBtnsLine = null;
    private OnPageChangeListener pageChangeListener = null;
    
    private String cityId;
    private Handler mHandler = null;
    private LinearLayout ll_todays_hot = null;
    private LinearLayout ll_AFilmCrew = null;
    private ImageView im_AFilmCrew_Image = null;
    private TextView tv_AFilmCrew_Title = null;
    private MyTextView tv_AFilmCrew_Desc = null;
    private TextView tv_AFilmCrew_Name_CN = null;
    private TextView tv_AFilmCrew_Name_EN = null;
    private ImageView im_AFilmCrew_Icon = null;
    private LinearLayout ll_OneFilm = null;
    private TextView tv_OneFilm_Title = null;
    private ImageView im_OneFilm_Image = null;
    private MyTextView tv_OneFilm_Desc = null;
    private TextView tv_OneFilm_Name_CN = null;
    private TextView tv_OneFilm_Name_EN = null;
    private ImageView im_OneFilm_Icon = null;
    private RelativeLayout rl_todays_hot_arrow = null;
    private TextView tv_Recommended_Daily_Date = null;

    /**
     * Server time, first read when the activity is constructed and read again on each hot-play
     * success. handlePagerSelected compares release dates against it.
     */
    private Date serverDate = BaseRequest.getServerDate();

	private LinearLayout guiderHomeView;

	private ImageView imGuiderTopRight;

	private ImageView imGuiderTopLeft;

	/**
	 * Part of the sdf9-formatted current day from index 6 onward. It is compared with the showtime
	 * day cut the same way, to decide when to print "今日".
	 */
	private String text_day=null;

    
    public HomeActivity() {
    }
    
    //--------------------------------------------------------------------------------------
    // 首页改版
    //--------------------------------------------------------------------------------------
    public void showHotPoints(List<FirstPageHotPoint> hotPoints) {
    	// A null or empty list hides the whole section instead of leaving an empty box.
    	if (null == hotPoints || hotPoints.size() == 0) {
    		findViewById(R.id.page_todayhot).setVisibility(View.GONE);
    	} else {
    		findViewById(R.id.page_todayhot).setVisibility(View.VISIBLE);
    		rl_todays_hot_arrow.setOnClickListener(this);
    		ll_todays_hot.removeAllViews();
			// Divider rows are one R.dimen.offset_pxtodx_1 high and span the full width.
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.offset_pxtodx_1));
    		// At most three rows are shown. Items of type 1 use the layout with pictures; every
    		// other type uses the single-icon layout.
    		for(int i = 0 ; i < hotPoints.size() && i < 3; i++) {
    			FirstPageHotPoint hotPoint = hotPoints.get(i);
    			if(hotPoint.getType() == 1) {
    				ll_todays_hot.addView(addImagesHotPointsView(hotPoint));
    			} else {
    				ll_todays_hot.addView(addNotImagesHotPointsView(hotPoint));
    			}
    			// A divider follows a row only when that row is neither the last item nor the
    			// third. With 5 points, dividers follow rows 0 and 1; with 2 points, only row 0;
    			// with 1 point, none.
    			if(hotPoints.size() > 1 && i != hotPoints.size() -1 && i < 2) {
    				ImageView line = new ImageView(this);
    				line.setLayoutParams(Params);
    				line.setImageResource(R.color.color_d8d8d8);
    				ll_todays_hot.addView(line);
    			}
    		}
    	}
    }
    
    public void showHotPerson(FirstPageHotPerson bean) {
    	if (null == bean || null == bean.getPerson()) {
    		findViewById(R.id.page_home_afilmcrew).setVisibility(View.GONE);
    	} else {
    		// Kept so onClick can open the person or news page for this section.
    		hotPersonBean = bean;
    		findViewById(R.id.page_home_afilmcrew).setVisibility(View.VISIBLE);
        	String url = bean.getTopCover();
            // Cover size is the full screen width by width*270/720. On a 1080-pixel screen that is
            // 1080 by 405.
            url = ImageManager.getInstance().getRequestURL(url, -1,
            		FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 270 / 720);
            imageLoader.displayImage(url, im_AFilmCrew_Image);
    		tv_AFilmCrew_Title.setText(bean.getTitle());
    		FirstPagePerson person = bean.getPerson();
    		if(null != person) {
    			// The description comes from the outer bean, while the names and icon come from
    			// the person.
    			tv_AFilmCrew_Desc.setText(bean.getDesc());
    			tv_AFilmCrew_Name_CN.setText(person.getNameCn());
    			tv_AFilmCrew_Name_EN.setText(person.getNameEn());
    			url = person.getImage();
    			url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
    			imageLoader.displayImage(url, im_AFilmCrew_Icon);
    		}
    	}
    }
    
    public void showHotMovie(FirstPageHotMovie bean) {
    	if(null == bean) {
    		findViewById(R.id.page_home_onefilm).setVisibility(View.GONE);
    	} else {
    		// Kept so onClick can open the movie or news page. The title is shown even when the
    		// movie is null, but the description, names and icon are then left as they were.
    		hotMovieBean = bean;
    		findViewById(R.id.page_home_onefilm).setVisibility(View.VISIBLE);
        	String url = bean.getTopCover();
            url = ImageManager.getInstance().getRequestURL(url, -1,
            		FrameConstant.SCREEN_WIDTH, FrameConstant.SCREEN_WIDTH * 270 / 720);
            imageLoader.displayImage(url, im_OneFilm_Image);
    		
    		FirstPageMovie movie = bean.getMovie();
    		tv_OneFilm_Title.setText(bean.getTitle());
    		if(null != movie) {
    			tv_OneFilm_Desc.setText(movie.getDesc());
        		tv_OneFilm_Name_CN.setText(movie.getTitleCn());
        		tv_OneFilm_Name_EN.setText(movie.getTitleEn());
        		url = movie.getImage();
        		url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD);
        		imageLoader.displayImage(url, im_OneFilm_Icon);
    		}
    	}
    }
    
    /**
     * Inflates one row for a hot point with pictures. The three picture views are stored in fields
     * that the next call overwrites, so they always point at the row built last.
     */
    public View addImagesHotPointsView(FirstPageHotPoint bean) {
    	View view = LayoutInflater.from(this).inflate(R.layout.page_home_todayhot_images, null);
    	
    	im_TodaysHotImages_Image1 = (ImageView)view.findViewById(R.id.tv_todays_hot_images_1);
    	im_TodaysHotImages_Image2 = (ImageView)view.findViewById(R.id.tv_todays_hot_images_2);
    	im_TodaysHotImages_Image3 = (ImageView)view.findViewById(R.id.tv_todays_hot_images_3);
    	TextView tv_TodaysHotImages_Title = (TextView)view.findViewById(R.id.tv_todays_hot_images_title);
    	TextView tv_TodaysHotImages_Desc = (TextView)view.findViewById(R.id.tv_todays_hot_images_desc);
    	TextView tv_TodaysHotImages_Time = (TextView)view.findViewById(R.id.tv_todays_hot_images_time);
    	
    	tv_TodaysHotImages_Title.setText(bean.getTitle());
    	tv_TodaysHotImages_Desc.setText(bean.getDesc());
    	// The id routes clicks to the ID_TODAYS_HOT_IMAGES case, and the tag carries the news id
    	// that case sends on.
    	view.setId(ID_TODAYS_HOT_IMAGES);
    	view.setTag(bean.getId());
    	view.setOnClickListener(this);
    	
		// Minutes since publishing, treating publish time as epoch seconds. A negative result
		// triggers a second try with the zone's raw offset (without daylight saving) added to now,
		// for publish times kept in local time. With now 1000000 s and publish 999400 s the result
		// is 10, giving "10分钟前".
		long replyTime = (System.currentTimeMillis() /1000 - (long)bean.getPublishTime() ) / 60;
	    if (replyTime < 0) {
            Calendar now = Calendar.getInstance();
            TimeZone timeZone = now.getTimeZone();
            int offset = timeZone.getRawOffset();
            long totalSeconds = (System.currentTimeMillis() +offset) / 1000;
            replyTime = (totalSeconds - (long)bean.getPublishTime() ) / 60;
         }
		String value ;
	    // Under 60 minutes shows minutes; under 1440 shows whole hours, so 150 minutes gives
	    // "2小时前"; anything older shows the sdf5-formatted publish time.
	    if (replyTime < 60) {
	        value =  String.format("%d分钟前", replyTime);
	    } else if (replyTime < 60 * 24) {
	        value =  String.format("%d小时前", replyTime / 60);
	    } else {
			value = DateUtil.getLongToDate(DateUtil.sdf5, (long)bean.getPublishTime());
	    }
			
    	tv_TodaysHotImages_Time.setText(value);
    	
    	List<FirstPageImage> image = bean.getImages();
    	// All three pictures start hidden, and only those with a matching image are shown, so a
    	// bean with one image shows one picture.
    	im_TodaysHotImages_Image1.setVisibility(View.GONE);
    	im_TodaysHotImages_Image2.setVisibility(View.GONE);
    	im_TodaysHotImages_Image3.setVisibility(View.GONE);
    	if(null != image) {
    		// Images beyond the third end the loop through the else branch.
    		for(int i = 0 ; i < image.size() ; i ++) {
    			if(i == 0) {
    				String url = image.get(i).getUrl1();
    				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
    				imageLoader.displayImage(url, im_TodaysHotImages_Image1);
    				im_TodaysHotImages_Image1.setVisibility(View.VISIBLE);
    			} else if( i == 1) {
    				String url = image.get(i).getUrl1();
    				url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
    				imageLoader.displayImage(url, im_TodaysHotImages_Image2);
    				im_TodaysHotImages_Image2.setVisibility(View.VISIBLE);
    			} else if( i == 2) {
    			    String url = image.get(i).getUrl1();
    			    url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
    				imageLoader.displayImage(url, im_TodaysHotImages_Image3);
    				im_TodaysHotImages_Image3.setVisibility(View.VISIBLE);
    			} else {
    				break;
    			}
    		}
    	}
    	return view;
    }
    
    /**
     * Builds the row for a hot point without picture strips: title, description, age text and one
     * icon from getImg. It is tagged with the news id for onClick, like the picture row.
     */
    public View addNotImagesHotPointsView(FirstPageHotPoint bean) {
    	View view = LayoutInflater.from(this).inflate(R.layout.page_home_todayhot_notimages, null);;
    	ImageView im_TodaysHotNotImages_icon = (ImageView)view.findViewById(R.id.im_todays_hot_notimages_icon);
    	TextView tv_TodaysHotNotImages_title = (TextView)view.findViewById(R.id.tv_todays_hot_notimages_title);
    	TextView tv_TodaysHotNotImages_desc = (TextView)view.findViewById(R.id.tv_todays_hot_notimages_desc);
    	TextView tv_TodaysHotNotImages_time = (TextView)view.findViewById(R.id.tv_todays_hot_notimages_time);
    	
    	tv_TodaysHotNotImages_title.setText(bean.getTitle());
    	tv_TodaysHotNotImages_desc.setText(bean.getDesc());
    	view.setId(ID_TODAYS_HOT_NOTIMAGES);
    	view.setTag(bean.getId());
    	view.setOnClickListener(this);
    	
    	// Same age rules as the picture row: minutes, then hours, then a formatted date, with the
    	// raw-offset retry when the first result is negative.
    	long replyTime = (System.currentTimeMillis() /1000 - (long)bean.getPublishTime() ) / 60;
        if (replyTime < 0) {
            Calendar now = Calendar.getInstance();
            TimeZone timeZone = now.getTimeZone();
            int offset = timeZone.getRawOffset();
            long totalSeconds = (System.currentTimeMillis() +offset) / 1000;
            replyTime = (totalSeconds - (long)bean.getPublishTime() ) / 60;
         }
		String value ;
        if (replyTime < 60) {
            value =  String.format("%d分钟前", replyTime);
        } else if (replyTime < 60 * 24) {
            value =  String.format("%d小时前", replyTime / 60);
        } else {
			value = DateUtil.getLongToDate(DateUtil.sdf5, (long)bean.getPublishTime());
        }
        
    	tv_TodaysHotNotImages_time.setText(value);
    	
    	String url = bean.getImg();
    	url = ImageManager.getInstance().getRequestURL(url, ImageManager.ImageStyle.STANDARD_HOR);
    	imageLoader.displayImage(url, im_TodaysHotNotImages_icon);
    	
    	return view;
    }
    
    
    /**
     * The date label uses the device clock formatted with sdf4, not the server date, and the
     * section and its separator are always shown or hidden together.
     */
    public void showRecommendedDailyView(boolean show) {
    	if(show) {
    		tv_Recommended_Daily_Date.setText(DateUtil.sdf4.format(new Date(System.currentTimeMillis())));
    		findViewById(R.id.page_home_recommended_daily).setVisibility(View.VISIBLE);
    		findViewById(R.id.page_home_recommended_daily_seperated).setVisibility(View.VISIBLE);
    	} else {
    		findViewById(R.id.page_home_recommended_daily_seperated).setVisibility(View.GONE);
    		findViewById(R.id.page_home_recommended_daily).setVisibility(View.GONE);
    	}
    }
    
    /**
     * The section starts hidden; initAdvAndNews shows it once a hot movie or hot person arrives.
     */
    public void initRecommendedDailyView() {
    	tv_Recommended_Daily_Date = (TextView)findViewById(R.id.home_recommended_daily_date);
    	findViewById(R.id.page_home_recommended_daily).setVisibility(View.GONE);
    	findViewById(R.id.page_home_recommended_daily_seperated).setVisibility(View.GONE);
    }
    
    /**
     * The container, icon and both name views all send clicks to onClick. The container may open a
     * news page, while the other three always open the movie. The section starts hidden until
     * showHotMovie has data.
     */
    public void initOneFilmView() {
    	ll_OneFilm = (LinearLayout)findViewById(R.id.ll_onefilm);
    	im_OneFilm_Image = (ImageView)findViewById(R.id.im_onefilm_img);
    	tv_OneFilm_Title = (TextView)findViewById(R.id.tv_onefilm_title);
    	tv_OneFilm_Desc = (MyTextView)findViewById(R.id.tv_onefilm_desc);
    	// The description is held to two lines.
    	tv_OneFilm_Desc.setLines(2);
    	tv_OneFilm_Name_CN = (TextView)findViewById(R.id.tv_onefilm_name_cn);
    	tv_OneFilm_Name_EN = (TextView)findViewById(R.id.tv_onefilm_name_en);
    	im_OneFilm_Icon = (ImageView)findViewById(R.id.im_onefilm_icon);
    	ll_OneFilm.setOnClickListener(this);
    	im_OneFilm_Icon.setOnClickListener(this);
    	tv_OneFilm_Name_CN.setOnClickListener(this);
    	tv_OneFilm_Name_EN.setOnClickListener(this);
    	
    	findViewById(R.id.page_home_onefilm).setVisibility(View.GONE);
    }
    
    /**
     * Mirrors initOneFilmView for the person section. The container may open a news page; the icon
     * and names open the person page.
     */
    public void initAFilmCrewView() {
    	ll_AFilmCrew = (LinearLayout)findViewById(R.id.ll_afilmcrew);
    	im_AFilmCrew_Image = (ImageView)findViewById(R.id.im_afilmcrew_img);
    	tv_AFilmCrew_Title = (TextView)findViewById(R.id.tv_afilmcrew_title);
    	tv_AFilmCrew_Desc = (MyTextView)findViewById(R.id.tv_afilmcrew_desc);
    	tv_AFilmCrew_Desc.setLines(2);
    	tv_AFilmCrew_Name_CN = (TextView)findViewById(R.id.tv_afilmcrew_name_cn);
    	tv_AFilmCrew_Name_EN = (TextView)findViewById(R.id.tv_afilmcrew_name_en);
    	im_AFilmCrew_Icon = (ImageView)findViewById(R.id.im_afilmcrew_icon);
    	ll_AFilmCrew.setOnClickListener(this);
    	im_AFilmCrew_Icon.setOnClickListener(this);
    	tv_AFilmCrew_Name_EN.setOnClickListener(this);
    	tv_AFilmCrew_Name_CN.setOnClickListener(this);
   	
    	findViewById(R.id.page_home_afilmcrew).setVisibility(View.GONE);
    }
    
    /**
     * The hot-points section starts hidden; showHotPoints sets its click listener and rows when
     * data arrives.
     */
    public void initTodaysHotView() {
    	ll_todays_hot = (LinearLayout)findViewById(R.id.ll_todays_hot);
    	rl_todays_hot_arrow = (RelativeLayout)findViewById(R.id.rl_todays_hot_arrow);
    	
    	findViewById(R.id.page_todayhot).setVisibility(View.GONE);
    }


    /**初始化当天日期*/
    private void initTime() {
		// Uses the server date when BaseRequest has one, and the device clock otherwise. Both
		// branches cut at index 6, matching the cut made in handlePagerSelected.
		if(BaseRequest.getServerDate()!=null){
			text_day = DateUtil.getLongToDateForLocal(DateUtil.sdf9, BaseRequest.getServerDate().getTime()).substring(6);
		}else{
			text_day = DateUtil.getLongToDateForLocal(DateUtil.sdf9, new Date().getTime()).substring(6);
		}
	}


	/**
	 * Blurs the selected poster into the top background. If the pager adapter already holds the
	 * LARGE bitmap under that request URL, it is blurred at once; otherwise the image loader
	 * fetches it and the blur runs in onLoadingComplete. Both paths use the same steps.
	 */
	public void setMovieBackground(String url, V2_HomeMoviesBean m) {
        // Determine the desired bitmap size first.
        final String requestURL = ImageManager.getInstance().getRequestURL(url,
                ImageStyle.LARGE);
        final Bitmap loadedImage = ((HomeGalleryAdapter)mGallery.getAdapter()).mBitmaps.get(requestURL);
        
        if (null != loadedImage) {
		    // Halving the size before the radius-25 blur cuts the blur work. The result is then
		    // scaled to screen width, keeping its aspect ratio: a 400x600 poster becomes 200x300
		    // and, on a 1080-pixel screen, ends at 1080x1620.
		    Bitmap destBmp = Bitmap.createScaledBitmap(loadedImage,
		    		loadedImage.getWidth() / 2, loadedImage.getHeight() / 2, false);
            Bitmap newImg = Blur.fastblur(this, destBmp, 25);
            Bitmap blurBitmap = Bitmap.createScaledBitmap(newImg,
            		FrameConstant.SCREEN_WIDTH,
            		(int)((float)newImg.getHeight() * FrameConstant.SCREEN_WIDTH / newImg.getWidth())
                    , false);
            topMovieBackground.setImageBitmap(blurBitmap);
        } else {
        	imageLoader.displayImage(requestURL, topMovieBackground, null,
        			new ImageLoadingListener() {
					
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}
					
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					}
					
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					    // Same halve, blur and widen steps as the cached path, applied to the
					    // freshly loaded bitmap.
					    Bitmap destBmp = Bitmap.createScaledBitmap(loadedImage,
					    		loadedImage.getWidth() / 2, loadedImage.getHeight() / 2, false);
			            Bitmap newImg = Blur.fastblur(HomeActivity.this, destBmp, 25);
			            Bitmap blurBitmap = Bitmap.createScaledBitmap(newImg,
			            		FrameConstant.SCREEN_WIDTH,
			            		(int)((float)newImg.getHeight() * FrameConstant.SCREEN_WIDTH / newImg.getWidth())
			                    , false);
			            topMovieBackground.setImageBitmap(blurBitmap);
					}
					
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});
        }
     
    }

    @Override
    protected void onInitEvent() {
        
        // On success the loading dialog is dismissed and the list and server date are replaced. A
        // non-empty list fills the header counts, installs a new pager adapter and selects poster
        // 0; an empty one shows placeholder text, an empty adapter and a toast. The scroll view is
        // shown on both paths.
        hotPlayMoviesCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				V2_HotPlayMoviesBean object = (V2_HotPlayMoviesBean) data;

			    // 隐藏“加载Dialog”
			    UIUtil.dismissLoadingDialog();
				listMovieData = object.getMovies();
				serverDate = BaseRequest.getServerDate();
				if (listMovieData != null && listMovieData.size() > 0) {
					showView();
					mGallery.setVisibility(View.VISIBLE);
					hotmovieNum.setText(Html.fromHtml("<b>"+object.getTotalHotMovie()+"</b>部热映"+" | <b>"+ object.getTotalComingMovie() +"</b>部即将上映"));
					cinemaNum.setText(cityName+"家"+object.getTotalCinemaCount()+"影院");
					// With zero cinemas the label is just the city name plus "影院". Otherwise it
					// reads city, count in bold, then "家影院", for example 12 cinemas giving a bold
					// 12.
					if(object.getTotalCinemaCount() == 0){
						cinemaNum.setText(cityName+"影院");
					} else {
						cinemaNum.setText(Html.fromHtml(cityName + "<b>"+object.getTotalCinemaCount()+"</b>"+"家影院 "));
					}
                    // A fresh adapter is made for each response. The first poster's details are
                    // then filled by calling handlePagerSelected directly instead of waiting for a
                    // page-change event.
                    mGallery.setAdapter(new HomeGalleryAdapter(HomeActivity.this, listMovieData, mGallery));
					// 显示第一个电影之信息
					handlePagerSelected(0);
				} else {
					hotmovieNum.setText("正在热映 |即将上映");
					cinemaNum.setText("影院");
					listMovieData=new ArrayList<V2_HomeMoviesBean>();
                    mGallery.setAdapter(new HomeGalleryAdapter(HomeActivity.this, listMovieData, mGallery));
					Toast.makeText(HomeActivity.this, "暂无影片",
							Toast.LENGTH_LONG).show();
				}
				
				scroll_root.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFail(Exception e) {
			    UIUtil.dismissLoadingDialog();
			    listMovieData=new ArrayList<V2_HomeMoviesBean>();
                mGallery.setAdapter(new HomeGalleryAdapter(HomeActivity.this, listMovieData, mGallery));
			    hideView();
				scroll_root.setVisibility(View.INVISIBLE);
				load_failed.setVisibility(View.VISIBLE);
				Toast.makeText(HomeActivity.this, "首页数据下载失败",
						Toast.LENGTH_SHORT).show();
			}

		};
        unreadMessageCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                // The result is stored in a global in Constant, where other code can read the
                // unread counts.
                Constant.UNREADMESSAGEBEAN = (UnreadMessageBean) data;

                if (Constant.UNREADMESSAGEBEAN != null) {
                    if (Constant.UNREADMESSAGEBEAN.getUnreadBroadcastCount() <= 0) {
                        if (Constant.UNREADMESSAGEBEAN.getUnreadNotificationCount() > 0) {
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        
        pageChangeListener = new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            	// The selection is handled 300 ms after the page is selected, through
            	// galleryHandler. The position is captured, so a fast run of swipes queues one
            	// call per page.
            	galleryHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						handlePagerSelected(position);
					}
				}, 300);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            	// The container is redrawn on every scroll step so the posters shown outside the
            	// pager's own bounds keep up with it.
            	if (null != viewPagerContainer) {
                    viewPagerContainer.invalidate();
   			    }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        adwordCallback = new RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                // Stores the word list in Constant only when it is non-empty, so an empty reply
                // keeps the earlier list.
                PullMovieAdvWordBean advWordBean = (PullMovieAdvWordBean) data;
                if (advWordBean != null) {
                    if (advWordBean.getAdvWordList() != null
                            && advWordBean.getAdvWordList().size() > 0) {
                        Constant.pullAdvwordList = advWordBean.getAdvWordList();
                    }

                    if (advWordBean.getStartups() != null
                            && !TextUtils.isEmpty(advWordBean.getStartups()
                                    .getImageProxy())) {
                        // A non-empty image proxy is saved in preferences under "IMAGE_PROXY" and
                        // also copied into FrameConstant.IMAGE_URL for the running process.
                        FrameApplication.getInstance().getPrefsManager().putString("IMAGE_PROXY", 
                        		advWordBean.getStartups().getImageProxy());
                        synchronized (advWordBean) {
                        	FrameConstant.IMAGE_URL = advWordBean.getStartups().getImageProxy();
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        // 需要手动指定接触、移动、放开等手势处理
        // 这样才能在mGallery处于边界时也能响应手势
        viewPagerContainer.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The pager's dispatch result is returned as the container's own touch result.
				return mGallery.dispatchTouchEvent(event);
			}
		});
        mGallery.setOnPageChangeListener(pageChangeListener);
        btnGoTicket.setOnClickListener(this);
        btnGoMovie.setOnClickListener(this);
        
        // 当手指接触时停止定时任务，反正启动它
    	// 当有多个页面时才启动
  	    mAdGallery.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				// Only lifting the finger while there is more than one ad restarts the timer.
				// Every other action, including lifting with a single ad, cancels the timer and
				// clears it, so scrolling stops as soon as a finger lands. Returning false leaves
				// the touch to the ViewPager.
				if(action == MotionEvent.ACTION_UP 
						&& mAdGallery.getAdapter() != null 
					    && ((GalleryHomeAdvAdapter)mAdGallery.getAdapter()).getList().size() > 1) {
					// 再次初始化定时器
			    	startAutoScroll();
				} else {
			    	if(adTimer != null) {
			    		adTimer.cancel();
			    	}
			    	adTimer = null;
				}
		    	
				return false;
			}
		});
        mAdGallery.setOnPageChangeListener(new OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				int selectedPos;
				// With more than one ad, the pager position is reduced modulo the ad count to pick
				// the dot; for example, 5 ads and position 12 select dot 2.
				if (((GalleryHomeAdvAdapter)mAdGallery.getAdapter()).getList().size() > 1) {
					selectedPos = position % ((GalleryHomeAdvAdapter)mAdGallery.getAdapter()).getList().size();
				} else {
					selectedPos = position;
				}
				
				mAdGalleryBtnsLine.setSelectedButtonIndex(selectedPos);
			}
        });
    }

    /**
     * Colours the part before "人想看" orange, that is the number in text such as "1234人想看-剧情".
     * indexOf must be above 0, so text that starts with "人想看" or lacks it keeps its plain colour.
     */
    private void changeWantSeenNumColor(TextView tv) {
        String wantSeeNum = tv.getText().toString();
        if (!TextUtils.isEmpty(wantSeeNum) && wantSeeNum.indexOf("人想看") > 0) {
            SpannableString ss = new SpannableString(wantSeeNum);
            int color = 0xFFFF8600;
            ss.setSpan(new ForegroundColorSpan(color), 0,
                    wantSeeNum.indexOf("人想看"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }

    /**
     * Shows the buttons and detail text that hideView and initView hide. handlePagerSelected later
     * hides one of the two buttons again, depending on ticket availability.
     */
    private void showView() {
        btnGoMovie.setVisibility(View.VISIBLE);
        btnGoTicket.setVisibility(View.VISIBLE);
        movieScore.setVisibility(View.VISIBLE);
        movieOneComment.setVisibility(View.VISIBLE);
        moviePlan.setVisibility(View.VISIBLE);
        movieName.setVisibility(View.VISIBLE);
    }

    private void hideView() {
        btnGoMovie.setVisibility(View.GONE);
        btnGoTicket.setVisibility(View.GONE);
        movieScore.setVisibility(View.GONE);
        movieOneComment.setVisibility(View.GONE);
        moviePlan.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
    }

    @Override
    protected void onInitVariable() {
    	// Made in onInitVariable, so it is bound to that thread's looper; showApiStack posts to it
    	// from a worker thread.
    	mHandler=new Handler();

        // The saved city id wins; without one, the located city is used, and "290" only when there
        // is neither.
        cityId = FrameApplication.getInstance().getPrefsManager()
                .getString("loc_city_id");
        if (TextUtils.isEmpty(cityId)) {
            if (null == Constant.locationCity) {
                cityId = "290";
            } else {
                cityId = Constant.locationCity.getCityId();
            }
        }
    }
    /**
     * 首页快捷键指导
     */
	private void showGuiderView() {
		// The guide shows only while the stored flag is set, and the flag is cleared right after,
		// so it appears once. The top-right image is measured unconstrained so the left image can
		// take its natural height as a minimum height and both line up.
		if(ToolsUtils.getHomeGuider(this)) {
			int w = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			int h = View.MeasureSpec.makeMeasureSpec(0,
					View.MeasureSpec.UNSPECIFIED);
			imGuiderTopRight.measure(w, h);
			imGuiderTopLeft.setMinimumHeight(imGuiderTopRight.getMeasuredHeight());
			guiderHomeView.setVisibility(View.VISIBLE);
			ToolsUtils.saveHomeGuider(this, false);
		}
	}

	@Override
    protected void onInitView(Bundle savedInstanceState) {
        // Runs before the views are looked up, since every findViewById below needs this layout.
        setContentView(R.layout.v2_home_movie_layout);
        //初始化当天日期
		initTime();
		
        // Same fallback order as cityId: saved name, then the located city, then "北京".
        cityName = FrameApplication.getInstance().getPrefsManager()
                .getString("loc_city_name");
        if (TextUtils.isEmpty(cityName)) {
            if(null == Constant.locationCity){
                cityName = "北京";
            } else {
                cityName = Constant.locationCity.getName();
            }
        }
        // 上部简单说明
        View navBar = this.findViewById(R.id.navigationbar);
        titleCity = new TitleOfHomeAndMovieView(this, navBar, cityName,
                StructType.TYPE_HOME_SHOW_LOGO, null, this);
        // The title starts fully transparent; initRoot raises its alpha as the scroll view reports
        // alpha changes.
        titleCity.setAlpha(0.0f);

        scroll_root = (EventScrollView) findViewById(R.id.scrollView);
        scroll_root.init(1280, 1280);
        initRoot();

        load_failed = findViewById(R.id.load_failed);
        load_failed.setOnClickListener(this);

        topMovieBackground = (ImageView)findViewById(R.id.home_top_movie_background);

        View movieIncoming = findViewById(R.id.home_incoming_num_layout);
        movieIncoming.setOnClickListener(this);
        View moviePlaying = findViewById(R.id.home_hotmovie_num_layout);
        moviePlaying.setOnClickListener(this);
        cinemaNum = (TextView)findViewById(R.id.home_incoming_num);
        hotmovieNum = (TextView)findViewById(R.id.home_hotmovie_num);

        // ad begin
        mAdGallery = (ViewPager)findViewById(R.id.gallery);
        adGalleryLayout = (RelativeLayout)findViewById(R.id.ad_gallery_layout);
        // ad end

        // move bgin
        mGallery = (ViewPager) findViewById(R.id.home_gallery);
        // Screens 480 pixels wide or narrower use a smaller poster of 200 by 265 dp.
        if (FrameConstant.SCREEN_WIDTH <= 480) {
            mGalleryWidth = 200;
            mGalleryHeight = 265;
        }
		// dp converted to pixels; at density 2, 223 dp becomes 446 px. The fields hold pixels from
		// here on.
		mGalleryWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, mGalleryWidth,
				getResources().getDisplayMetrics());
		mGalleryHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, mGalleryHeight,
				getResources().getDisplayMetrics());
		mGalleryMarginTop = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, mGalleryMarginTop,
				getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                FrameConstant.SCREEN_WIDTH, mGalleryHeight);
        // Each side margin is half the leftover width (>>1 halves it), centring the pager. With a
        // 1080-pixel screen and a 446-pixel poster each margin is 317.
        lp.setMargins((FrameConstant.SCREEN_WIDTH - mGalleryWidth) >> 1, mGalleryMarginTop,
        		(FrameConstant.SCREEN_WIDTH - mGalleryWidth) >> 1, 0);
        mGallery.setLayoutParams(lp);
        viewPagerContainer = (RelativeLayout) findViewById(R.id.pager_layout);
        
        // Keeps three pages alive on each side of the current one, so the side posters seen
        // through the margins stay drawn.
        mGallery.setOffscreenPageLimit(3);
        
        // move end
        mAdGalleryBtnsLine = (ButtonArrayInLine)findViewById(R.id.gallery_button_line);
        // The dot row stays hidden unless initAdvAndNews gets more than one ad.
        mAdGalleryBtnsLine.setVisibility(View.GONE);

        movieName = (TextView) findViewById(R.id.home_movie_name);
		// The movie name is capped at screen width minus 60 dp, leaving room for the score view.
		int scoreWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 60, getResources()
						.getDisplayMetrics());
		movieName.setMaxWidth(FrameConstant.SCREEN_WIDTH - scoreWidth);
        movieScore = (TextView) findViewById(R.id.home_movie_score_view);
        movieOneComment = (TextView) findViewById(R.id.home_onecomment);
        moviePlan = (TextView) findViewById(R.id.home_plan);
        
        guiderHomeView = (LinearLayout) findViewById(R.id.guider_home);
        imGuiderTopRight= (ImageView) findViewById(R.id.home_guider_top);
        imGuiderTopLeft= (ImageView) findViewById(R.id.home_guider_top_left);
        guiderHomeView.setVisibility(View.GONE);
        guiderHomeView.setOnClickListener(this);
        
        btnGoTicket = (Button) findViewById(R.id.home_but_pay);
        btnGoMovie = (Button) findViewById(R.id.home_but_movieinfo);

        // ----------------------------------------------------------
        // 首页改版
        // ----------------------------------------------------------
        initTodaysHotView();
        initRecommendedDailyView();
        initOneFilmView();
        initAFilmCrewView();
        
        // Movie details stay hidden until the hot-play response selects a poster.
        hideView();
        
    }

    @Override
    protected void onStart() {
        // If the located city's id differs from cityId (ignoring case), the city fields and title
        // are updated and all data is requested again before super.onStart.
        if (null != Constant.locationCity) {
            String id = Constant.locationCity.getCityId();
            if (!id.equalsIgnoreCase(cityId)) {
                cityId = id;
                cityName = Constant.locationCity.getName();
                titleCity.update(Constant.locationCity.getName());
        		onRequestData();
            }
        }
        
        super.onStart();
    }
    
    @Override
    protected void onPause() {
    	// Clearing the timer here lets onLoadData see it as null and start a new one.
    	super.onPause();
    	
    	// 暂停时停止定时任务
    	if(adTimer != null) {
    		adTimer.cancel();
    		adTimer = null;
    	}
    }

    @Override
    protected void onLoadData() {
    	// 当有多个页面时才启动
    	if(mAdGallery != null 
    			&& mAdGallery.getAdapter() != null 
    			&& ((GalleryHomeAdvAdapter)mAdGallery.getAdapter()).getList().size() > 1
    			&& adTimer == null)
    	{
    		startAutoScroll();
    	}

        // 加入百度推送
        SharedPreferences pushSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // With no push channel id stored yet, Baidu push is started with the api_key meta value
        // and given its tag list.
        String channelId = pushSettings.getString("channel_id", "");
        if (TextUtils.isEmpty(channelId)) {
    	    // Push: 以apikey的方式登录
            PushManager.startWork(getApplicationContext(),
                0, 
                PushUtils.getMetaValue(getApplicationContext(), "api_key"));
            
            List<String> tags =  new ArrayList<String>();
            tags.add("mtimepush");
            PushManager.setTags(getApplicationContext(), tags);
        }
    }

    /**
     * Same hiding as hideView, called at the start of each data request so the previous movie's
     * details are not shown while new data loads.
     */
    protected void initView() {
    	btnGoTicket.setVisibility(View.GONE);
    	btnGoMovie.setVisibility(View.GONE);
    	movieName.setVisibility(View.GONE);
    	movieScore.setVisibility(View.GONE);
    	moviePlan.setVisibility(View.GONE);
    	movieOneComment.setVisibility(View.GONE);
    }
    
    @Override
    protected void onRequestData() {
      initView();
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Unread messages are asked for only when both channel id and user id are stored, joined
        // as channel id, a dot, then user id. Missing last-check times default to the current
        // epoch milliseconds as text.
        String channelId = sp.getString("channel_id", "");
        String clientId = sp.getString("user_id", "");
        if (!TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(clientId)) {
            channelId = channelId + "." + clientId;
            RemoteService.getInstance().GetGetUnreadMessage(
                    this,
                    unreadMessageCallback,
                    channelId,
                    sp.getString("lastTimeNotification",
                            System.currentTimeMillis() + ""),
                    sp.getString("lastTimeBroadcast",
                            System.currentTimeMillis() + ""));
        }

        // 显示一个“加载Dialog”
        UIUtil.showLoadingDialog(this);
        RemoteService.getInstance().getHotPlayMovies(this, hotPlayMoviesCallback, cityId);
        /* 获取快拍活动 优惠券信息 **/
        RemoteService.getInstance().getPullMovieAdvWordAndCouponActivities(this,
                adwordCallback, cityId);

        showApiStack();
        
        // 请求RecommendAdvertise
        saveAdvertPhoto();

        // Success fills the carousel and sections, then shows the guide after the data. Failure
        // hides the carousel but keeps the separator shown and still offers the guide.
        RemoteService.getInstance().GetFirstPageAdvAndNews(this, new RequestCallback() {
			
			@Override
			public void onSuccess(Object data) {
				FirstPageAdvAndNewsBean bean = (FirstPageAdvAndNewsBean)data;
				initAdvAndNews(bean);
				
				// 数据加载完成后再显示指导页
				showGuiderView();
				ToolsUtils.saveHomeGuider(HomeActivity.this, false);
			}
			
			@Override
			public void onFail(Exception e) {
				// Only the carousel is hidden; the news sections keep the hidden state set by
				// their init methods.
				findViewById(R.id.adv_separator).setVisibility(View.VISIBLE);
				adGalleryLayout.setVisibility(View.GONE);
				
				// 失败也把指导页显示出来
				showGuiderView();
			}
		});
    }
    
    /**
     * A null bean changes nothing, leaving each section as it was. A non-empty ad list gets a new
     * adapter, dots and auto-scroll when there is more than one ad; an empty list hides the
     * carousel and its separator.
     */
    public void initAdvAndNews(FirstPageAdvAndNewsBean bean) {
    	if(bean != null) {
    		// 广告
    		if(null != bean.getAdvList() && bean.getAdvList().size() > 0) {
                mAdGallery.setAdapter(new GalleryHomeAdvAdapter(this, bean.getAdvList()));
                if(bean.getAdvList().size() > 1) {
	                mAdGalleryBtnsLine.setVisibility(View.VISIBLE);
	                mAdGalleryBtnsLine.setButtonCount(bean.getAdvList().size());
	                mAdGalleryBtnsLine.setSelectedButtonIndex(0);
                }
    			// 当有多个页面时才启动
                if(((GalleryHomeAdvAdapter)mAdGallery.getAdapter()).getList().size() > 1 && adTimer == null) {
    	    		startAutoScroll();
                }
    			findViewById(R.id.adv_separator).setVisibility(View.VISIBLE);
    			adGalleryLayout.setVisibility(View.VISIBLE);
    		} else {
    			adGalleryLayout.setVisibility(View.GONE);
    			findViewById(R.id.adv_separator).setVisibility(View.GONE);
    		}
    		
    		// 今日热点
    		List<FirstPageHotPoint> hotPoints = bean.getHotPoints();
    		showHotPoints(hotPoints);
    		
    		// 电影
    		showHotMovie(bean.getHotMovie());
    		
    		// 影人
    		showHotPerson(bean.getHotPerson());
    		
    		// 推荐
    		showRecommendedDailyView((bean.getHotMovie() != null) || (bean.getHotPerson() != null));
    	}
    }

    private void showApiStack() {
        // The worker thread only posts ApiStackRunnable to mHandler, so the APIStack work runs on
        // mHandler's looper after the current work there.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mHandler.post(new ApiStackRunnable());
            }
        }).start();

    }

    @Override
    protected void onUnloadData() {

    }

    @Override
    public void onClick(View v) {
    	// Each case below sets label as needed, and baiduCollection is called after the switch for
    	// every click, with label still null for cases that set none.
    	Intent intent = new Intent();
    	String label = null;
    	
        switch (v.getId()) {
        case ID_TODAYS_HOT_IMAGES: // 点击“今日热点”（带图）
        {
            label = "点击今日热点";
            
            Intent intent1 = new Intent();
            // The tag holds the news id set by addImagesHotPointsView or
            // addNotImagesHotPointsView.
            intent1.putExtra("news_id", String.valueOf(v.getTag()));
            startActivity("400012", intent1);
            break;
        }
        case ID_TODAYS_HOT_NOTIMAGES: // 点击“今日热点”（不带图）
        {
            label = "点击今日热点";
            
            Intent intent1 = new Intent();
            intent1.putExtra("news_id", String.valueOf(v.getTag()));
            startActivity("400008", intent1);
            break;
        }
        // Hides the failure view and repeats every request.
        case R.id.load_failed:
            load_failed.setVisibility(View.INVISIBLE);
            onRequestData();
            break;
        case R.id.ll_afilmcrew: // 点击“每日一星”
        {
            label = "点击每日一星";
            // A news id of 0 or less opens the person page, with the Chinese name or, if that is
            // empty, the English one. Any positive news id opens that news item.
            if(hotPersonBean.getNewsId() <= 0) {
            	Intent intent1 = new Intent();
            	intent1.putExtra("movie_person_id", String.valueOf(hotPersonBean.getPerson().getPersonId()));
            	intent1.putExtra("movie_person_name", TextUtils.isEmpty(hotPersonBean.getPerson().getNameCn()) ? hotPersonBean.getPerson().getNameEn() : hotPersonBean.getPerson().getNameCn());
            	startActivity("200011", intent1);
            } else {
            	Intent intent1 = new Intent();
                intent1.putExtra("news_id", String.valueOf(hotPersonBean.getNewsId()));
                startActivity("400008", intent1);
            }
            break;
        }
        // The icon and name views always open the person page, whatever the news id.
        case R.id.im_afilmcrew_icon:
        case R.id.tv_afilmcrew_name_cn:
        case R.id.tv_afilmcrew_name_en: 
        {
            label = "点击每日一星";
            Intent intent1 = new Intent();
            intent1.putExtra("movie_person_id", String.valueOf(hotPersonBean.getPerson().getPersonId()));
            intent1.putExtra("movie_person_name", TextUtils.isEmpty(hotPersonBean.getPerson().getNameCn()) ? hotPersonBean.getPerson().getNameEn() : hotPersonBean.getPerson().getNameCn());
            startActivity("200011", intent1);
            break;
        }
        case R.id.ll_onefilm: // 点击“每日一片”
        {
            label = "点击每日一片";
            // A news id of 0 or less opens the movie page, or does nothing when the bean has no
            // movie. A positive news id opens the news item.
            if(hotMovieBean.getNewsId() <= 0) {
            	if(null == hotMovieBean.getMovie()) {
            		break;
            	}
            	Intent intent1 = new Intent();
                String id = String.valueOf(hotMovieBean.getMovie().getMovieId());
                intent1.putExtra("movie_id", id);
                startActivity("2200008",
                        intent1);
            } else {
            	Intent intent1 = new Intent();
                intent1.putExtra("news_id", String.valueOf(hotMovieBean.getNewsId()));
                startActivity("400008", intent1);
            }
            break;
        }
    	case R.id.im_onefilm_icon:
        case R.id.tv_onefilm_name_cn:
        case R.id.tv_onefilm_name_en: 
        {
            label = "点击每日一片";
            // The icon and names open the movie page when a movie is present, and otherwise do
            // nothing.
            if(null == hotMovieBean.getMovie()) {
            	break;
            }
            Intent intent1 = new Intent();
            String value = String.valueOf(hotMovieBean.getMovie().getMovieId());
            intent1.putExtra("movie_id", value);
            startActivity("2200008", intent1);
            break;
        }
        case R.id.rl_todays_hot_arrow: // 点击“今日热点”箭头
        	MainTabActivity.setCurrentTab(2);
        	break;
        case R.id.home_but_pay: // 点击“查影讯购票”
            label = "点击“查影讯购票”";
            // Both buttons send the shown name, the movie id and movie_isticket, which is true for
            // this button and false for the info button. Both do nothing before any poster has
            // been selected.
            if (mMovieBean != null) {
                intent.putExtra("movie_e_name", movieName.getText().toString());
                intent.putExtra("movie_isticket", true);
                intent.putExtra("movie_id", String.valueOf(mMovieBean.getMovieId()));
                startActivity("2200013", intent);
            }
            break;
        case R.id.home_but_movieinfo:
            if (mMovieBean != null) {
                intent.putExtra("movie_e_name", movieName.getText().toString());
                intent.putExtra("movie_isticket", false);
                intent.putExtra("movie_id", String.valueOf(mMovieBean.getMovieId()));
                startActivity("2200013", intent);
            }
            break;
        case R.id.home_hotmovie_num_layout: // 点击“正在热映”
            label = "点击正在热映";
            // Switches to tab 1, then tells FilmActivity, if it is the current tab, which page to
            // show: false for now-playing, true for coming-soon in the next case.
            MainTabActivity.setCurrentTab(1);
            if (MainTabActivity.tabActivity.getCurrentActivity() instanceof FilmActivity) {
                ((FilmActivity) MainTabActivity.tabActivity.getCurrentActivity()).setMovieAndCinemaPage(false);
            }
            break;
        case R.id.home_incoming_num_layout: // 点击“即将上映”
            MainTabActivity.setCurrentTab(1);
            if (MainTabActivity.tabActivity.getCurrentActivity() instanceof FilmActivity) {
                ((FilmActivity) MainTabActivity.tabActivity.getCurrentActivity()).setMovieAndCinemaPage(true);
            }
            break;
        case R.id.guider_home:{
        	 // The guide overlay is hidden one second after the tap.
        	 new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					guiderHomeView.setVisibility(View.GONE);
				}
			},1000);
      
        }
       
        }
    	
    	baiduCollection(label);
    }

    private void initRoot() {
    	// Alpha changes from the scroll view are applied to the title through scroll_root.post, so
    	// setAlpha runs later on the view's thread instead of inside the scroll callback.
    	scroll_root.setListener(new IEventScrollViewListener() {
			
			@Override
			public void onEvent(ScrollViewEventType type, Object value) {
				switch (type) {
				case TYPE_ALPHA_CHANGED: {
					final float alpha = (Float) value;
					scroll_root.post(new Runnable() {
						
						@Override
						public void run() {
							titleCity.setAlpha(alpha);
						}
					});
					
					break;
				}
				}
			}
		});
    }
	private void saveAdvertPhoto() {
		RequestCallback advRecommendCallback = new RequestCallback(){

			@Override
			public void onSuccess(Object data) {
				// Picks the ad entry for the key "100" from the response, and acts only when
				// ADWebView.show accepts it.
				ADDetailBean item = ToolsUtils.getADBean((ADTotalBean)data, "100");
				if (ADWebView.show(item)) {
					final String photoUrl = item.getUrl();
					final long startDate = item.getStartDate();
					final long endDate = item.getEndDate();
					BitmapCallback advertPhotoCallback = new BitmapCallback() {

						@Override
						public void loadFailed(String url, Exception e) {

						}

						@Override
						public void bitmapLoaded(String url, final Bitmap bmp) {
							// The URL and the start and end times are saved only after the bitmap
							// has loaded, so a failed download leaves the previously saved
							// start-page ad in place.
							if (bmp != null) {
								FrameApplication.getInstance().getPrefsManager().putString("KEY_ADVERT_PHOTO_URL_START_PAGE", photoUrl);
								FrameApplication.getInstance().getPrefsManager().putLong("KEY_ADVERT_PHOTO_URL_START_DATE", startDate);
								FrameApplication.getInstance().getPrefsManager().putLong("KEY_ADVERT_PHOTO_URL_END_DATE", endDate);
							}
						}
					};

					// The ad image is requested at the full display size in pixels.
					ImageManager.getInstance().getBitmapFromUrl(photoUrl,
							5,
							FrameConstant.DISPLAY.widthPixels,
							FrameConstant.DISPLAY.heightPixels,
							advertPhotoCallback);
				}
			}

			@Override
			public void onFail(Exception e) {
				LogWriter.d("load AD failed " + e.getLocalizedMessage());
			}

		};
		
		RemoteService.getInstance().ADMobileAdvertisementInfo(this, advRecommendCallback, cityId);
	}

    @Override
    public void onBackPressed() {
    	// Back asks for confirmation instead of closing. OK exits the app and finishes the tab
    	// host when there is one; Cancel only dismisses the dialog.
    	final CustomAlertDlg exitDialog = new CustomAlertDlg(this, 3);
		exitDialog.setBtnOKListener(new OnClickListener() {

			public void onClick(View v) {
				FrameApplication.exitApp();
				if (MainTabActivity.tabActivity != null) {
					MainTabActivity.tabActivity.finish();
				}
			
			}
		});
		exitDialog.setBtnCancelListener(new OnClickListener() {
			public void onClick(View v) {
				exitDialog.dismiss();
			}
		});

		exitDialog.show();
		// The message is set after show is called.
		exitDialog.setText(getResources().getString(R.string.upomp_bypay_utils_enterquit));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns the newest one.
        setIntent(intent);
    }

    @Override
    public void onEvent(ActionType type, String content) {
        // Only the search action is counted; other title actions are ignored here.
        if (ActionType.TYPE_SEARCH == type) {
        	baiduCollection("搜索");
        }
    }

    private void baiduCollection(String label){
    	// Every click statistic goes under the same event id "10059", with the label telling the
    	// clicks apart.
    	StatService.onEvent(this, "10059", label);
    }

    /**
     * Created when the activity is built, so its messages run on that thread, not on the Timer
     * thread that sends them. Each message moves the carousel one page ahead with a smooth scroll.
     */
    private Handler AdGalleryAutoHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			mAdGallery.setCurrentItem(mAdGallery.getCurrentItem() + 1, true);
		}
	};
    
    /** 开始自动滚动 */
	public synchronized void startAutoScroll() {
		// Reuses an existing timer or creates one, then schedules a task whose first run is 3000
		// ms away and which then repeats every 3000 ms. Each run only sends one message to
		// AdGalleryAutoHandler.
		if (adTimer == null) {
			adTimer = new Timer();
		}
		adTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message msg = AdGalleryAutoHandler.obtainMessage();
				AdGalleryAutoHandler.sendMessage(msg);
			}
		}, 3000, 3000);
	}
    
    /**
     * Fills the detail area for one poster. Positions past the end of the list are skipped, but
     * the adapter is still told the selected position.
     */
    private void handlePagerSelected(int position) {
        List<V2_HomeMoviesBean> listMovie = listMovieData;
        if (listMovie != null) {
            if (position < listMovie.size()) {
                V2_HomeMoviesBean m = listMovie.get(position);
                mMovieBean = m;

                setMovieBackground(mMovieBean.getImg(), m);

				boolean isIncoming = false;
				// Incoming means released after the server date: the next year, a later month in
				// the same year, or a later day in the same month. With a server day of 10, a
				// release on day 12 of the same month counts, and day 8 does not. Any exception,
				// such as a null serverDate, leaves the flag false.
				try {
					Calendar cal1 = Calendar.getInstance();
					cal1.setTime(this.serverDate);
   					int serverYear = cal1.get(Calendar.YEAR);
   					int serverMonth = cal1.get(Calendar.MONTH) + 1;
   					int serverDate = cal1.get(Calendar.DATE);
   					if(Math.abs(mMovieBean.getRYear() - serverYear) <= 1) {
	   					if (mMovieBean.getRYear() - serverYear == 1) {
	   						isIncoming = true;
	   					} else if (mMovieBean.getRMonth() - serverMonth >= 1 && mMovieBean.getRYear() == serverYear) {
	   						isIncoming = true;
	   					} else if (mMovieBean.getRDay() - serverDate >= 1 && 
	   							mMovieBean.getRYear() == serverYear 
	   							&&mMovieBean.getRMonth() == serverMonth) {
	   						isIncoming = true;
	   					}
   					}
   				} catch (Exception e) {
   					e.printStackTrace();
   				}

                // 更换“立即购票”按钮与影片
                if (m.getNearestShowtime().isTicket()) {
                    if (!isIncoming) {
                        btnGoTicket.setBackgroundResource(R.drawable.home_button_buyticket);
                        btnGoTicket.setText(R.string.str_homeactivity_button_pay);
                   } else {
                	   btnGoTicket.setBackgroundResource(R.drawable.home_button_movie);
                       btnGoTicket.setText(R.string.str_homeactivity_isIncoming_button_pay);
                   }
                    btnGoTicket.setVisibility(View.VISIBLE);
                    btnGoMovie.setVisibility(View.GONE);
                } else {
                    btnGoMovie.setVisibility(View.VISIBLE);
                    btnGoTicket.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(m.getTitleCn())) {
                    movieName.setText(m.getTitleCn());
                }
                // A score of 0 or less hides the score view; a positive score is drawn by
                // ToolsUtils.drawScoreView.
                if (m.getRatingFinal() > 0) {
                    movieScore.setVisibility(View.VISIBLE);
                    movieScore.setText(String.valueOf(m.getRatingFinal()));
					ToolsUtils.drawScoreView(this,
							movieScore, 19, 13, 52,
							46, true);
                } else {
                    movieScore.setVisibility(View.GONE);
                }
                // Builds the showtime line. With cinemas, it starts with "今日" when the day matches
                // text_day, otherwise the day without a leading zero ("05" becomes "5日"), then the
                // cinema count and "家影院上映". A positive showtime count adds "N场".
                if (m.getNearestShowtime().getNearestShowtimeCount() >= 0) {
                    StringBuffer bufText = new StringBuffer();
                    if (m.getNearestShowtime().getNearestCinemaCount() > 0) {
                            String dayString=DateUtil.getLongToDate(DateUtil.sdf9, m.getNearestShowtime().getNearestShowDay()).substring(6);
                            if(dayString.equals(text_day)){
                                bufText.append("今日");
                            }else{
                                if(dayString.startsWith("0")){
                                    dayString=dayString.substring(1);
                                }
                                bufText.append(dayString+ "日");
                            }
                        bufText.append(m.getNearestShowtime().getNearestCinemaCount()
                                + "家影院上映");
                    }
                    if (m.getNearestShowtime().getNearestShowtimeCount() > 0) {
                        bufText.append(String.valueOf(m.getNearestShowtime()
                                .getNearestShowtimeCount())
                                + "场");
                    }
                    moviePlan.setText(bufText.toString());
                }
                // A one-line comment is shown in orange with a quote icon only for movies that are
                // not incoming. Otherwise the line reads "N人想看" followed by up to three genres and
                // the director.
                if (!TextUtils.isEmpty(m.getCommonSpecial()) && !isIncoming) {
                    movieOneComment.setText(m.getCommonSpecial());
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.quot);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    movieOneComment
                            .setCompoundDrawables(drawable, null, null, null);

                    movieOneComment.setTextColor(getResources().getColor(
                            R.color.color_movie_info_FD8900));
                } else {
                    StringBuffer buf = new StringBuffer();
                    String type = mMovieBean.getType();
                    // For the type "剧情/爱情" and director "X" the suffix is "-剧情/爱情/X"; without a
                    // director the trailing "/" is removed, giving "-剧情/爱情". More than three
                    // genres keep only the first three. An empty type splits into one empty
                    // element, leaving just "-", which the removal step then deletes.
                    String array[] = type.split("/");
                    if (array != null && array.length > 0) {
                        buf.append("-");
                        if (array.length > 3) {
                            buf.append(array[0] + "/");
                            buf.append(array[1] + "/");
                            buf.append(array[2] + "/");

                        } else {
                            for (String str : array) {
                                if (!str.equals("")) {
                                    buf.append(str);
                                    buf.append("/");
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(mMovieBean.getDirectorName())) {
                            buf.append(mMovieBean.getDirectorName());
                        } else if (buf.length() >= 1) {
                            buf.delete(buf.length() - 1, buf.length());
                        }
                    } else if (!TextUtils.isEmpty(mMovieBean.getDirectorName())) {
                        buf.append("-" + mMovieBean.getDirectorName());
                    }
                    movieOneComment.setText(mMovieBean.getWantedCount()
                            + "人想看" + buf.toString());
                    movieOneComment
                            .setCompoundDrawables(null, null, null, null);

                    movieOneComment.setTextColor(getResources().getColor(
                            R.color.color_333333));
                    changeWantSeenNumColor(movieOneComment);
                }
            }

            ((HomeGalleryAdapter)mGallery.getAdapter()).setSelId(position);
        }
    }
    
    // ----------------------------------------------------------------
    // 成员变量
    // ----------------------------------------------------------------
    private ImageView im_TodaysHotImages_Image1;
    private ImageView im_TodaysHotImages_Image2;
    private ImageView im_TodaysHotImages_Image3;
    private FirstPageHotPerson hotPersonBean;
    private FirstPageHotMovie hotMovieBean;
    /**
     * Carries the 300 ms delayed page selection from pageChangeListener.
     */
    private Handler galleryHandler = new Handler(){};
}
