/*
 * Shows the user's favourite movies, cinemas, persons, news and reviews as five pages of a
 * ViewPager, each inflated from one shared layout that holds a list, a header button for the
 * previous page and a footer button for the next page. Picking a page resets every page index and
 * the keyword, clears that tab's list and asks RemoteService for page 1 with the tab's first-page
 * callback, which builds a new adapter and reads the total count from the first bean. The header
 * and footer buttons move the tab's page index by one and request again through the tab's index
 * callback, which replaces the list contents in place and relabels both buttons using pages of 20.
 * Typing in the search box filters only the page already loaded, one second after the last change,
 * and searchType picks the tab to filter.
 */
package com.dravenix.mtmovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.dravenix.R;
import com.dravenix.adapter.FavouriteCinemaAdapter;
import com.dravenix.adapter.FavouriteMovieAdapter;
import com.dravenix.adapter.FavouriteNewsAdapter;
import com.dravenix.adapter.FavouritePersonAdapter;
import com.dravenix.adapter.FavouriteReviewAdapter;
import com.dravenix.beans.FavouriteCinemaBean;
import com.dravenix.beans.FavouriteMovieBean;
import com.dravenix.beans.FavouriteMoviePersonBean;
import com.dravenix.beans.FavouriteNewsBean;
import com.dravenix.beans.FavouriteReviewBean;
import com.dravenix.bussiness.ticket.movie.widget.NavigationHorizontalScrollView;
import com.dravenix.service.RemoteService;
import com.dravenix.util.TipsDlg;
import com.dravenix.mtmovie.mall.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LowFavouriteActivity extends BaseActivity {
	/**
	 * These values equal the pager positions built in onInitView and the searchType codes, so 1 is
	 * cinema and 2 is person, not the order of the field names.
	 */
	public static final int TYPE_CINEMA_RESULT = 1;
	public static final int TYPE_MOVIE_RESULT = 0;
	public static final int TYPE_NEWS_RESULT = 3;
	public static final int TYPE_PERSON_RESULT = 2;
	public static final int TYPE_REVIEW_RESULT = 4;
	private NavigationHorizontalScrollView titleView;
	private ViewPager viewPager;
	private ImageView deleteImg = null;
	private EditText searchText;
	private Button searchButton;
	private List<String> navigationItems;
	private View viewMovie, viewCinema, viewReView, viewNews, viewPerson;
	private List<View> pagerViews;
	private MyListView movieListView, cinemaListView, reviewListView, newsListView, personListView;
	/**
	 * Updated by pagerSelected to the page just selected; nothing else in this class reads it.
	 */
	public int currentPos = 0;
	/**
	 * One 1-based page index per tab, passed with every request for that tab. pagerSelected and
	 * the first-page callbacks set it back to 1, and the header and footer buttons move it by one.
	 */
	private int pageIndexMovie = 1;
	private int pageIndexPerson = 1;
	private int pageIndexCinema = 1;
	private int pageIndexNews = 1;
	private int pageIndexReview = 1;
	/**
	 * First-page callbacks: they replace the tab's bean list and adapter, read the total count and
	 * dismiss the loading dialog.
	 */
	private RequestCallback getFavouriteMoviesCallback = null;
	private RequestCallback getFavouriteMoviePersonsCallback = null;
	private RequestCallback getFavouriteCinemasCallback = null;
	private RequestCallback getFavouriteReviewsCallback = null;
	private RequestCallback getFavouriteNewsCallback = null;
	/**
	 * Index callbacks for the header and footer buttons: they copy a new page into the existing
	 * list and reuse the existing adapter, so a first-page callback must have run for that tab
	 * first.
	 */
	private RequestCallback getMovieIndex = null;
	private RequestCallback getPersonIndex = null;
	private RequestCallback getCinemaIndex = null;
	private RequestCallback getReviewIndex = null;
	private RequestCallback getNewsIndex = null;

	/**
	 * Each favourite list holds the page last loaded for its tab. startSearch filters it and the
	 * index callbacks refill it.
	 */
	private List<FavouriteMovieBean> favouriteMovieBeans;
	private FavouriteMovieAdapter favouriteMovieAdapter;
	private FavouritePersonAdapter favouritePersonAdapter;
	private List<FavouriteMoviePersonBean> favouriteMoviePersonBeans;
	private FavouriteCinemaAdapter favouriteCinemaAdapter;
	private List<FavouriteCinemaBean> favouriteCinemaBeans;
	private FavouriteNewsAdapter favouriteNewsAdapter;
	private List<FavouriteNewsBean> favouriteNewsBeans;
	private FavouriteReviewAdapter favouriteReviewAdapter;
	private List<FavouriteReviewBean> favouriteReviewBeans;
	/**
	 * The lists the item click listeners index into. Each one is either the full loaded page or
	 * the filtered copy that startSearch made, so a tapped position lines up with the row the
	 * adapter shows.
	 */
	private List<FavouriteMovieBean> shownMovieBeans;
	private List<FavouriteMoviePersonBean> shownPersonBeans;
	private List<FavouriteCinemaBean> shownCinemaBeans;
	private List<FavouriteNewsBean> shownNewsBeans;
	private List<FavouriteReviewBean> shownReviewBeans;
	private AdapterView.OnItemClickListener movieItemClickCallback = null;
	private AdapterView.OnItemClickListener personItemClickCallback = null;
	private AdapterView.OnItemClickListener cinemaItemClickCallback = null;
	private AdapterView.OnItemClickListener reviewItemClickCallback = null;
	private AdapterView.OnItemClickListener newsItemClickCallback = null;

	// 搜索类型movie = 0;person = 2;cinema = 1;news = 3;review = 4
	private int searchType = 0;
	// 搜索关键字
	private String keyword = null;
	private View.OnKeyListener searchKeyListener = null;
	
	private View.OnClickListener onDeleteListener = null;
	
	private View.OnClickListener searchListener;
	//延时搜索
	private final Handler mHandler = new Handler();
	/**
	 * A single shared Runnable instance, so removeCallbacks in the text watcher and the delete
	 * handler can cancel the search that is still waiting.
	 */
	private final Runnable runnable = new Runnable() {
		public void run() {
			startSearch();
		}
	};
	

	private ViewPager.OnPageChangeListener pagerChangeListener = null;
	
	/**
	 * Holds the loading dialog from createTipsDlg. dismissTipsDlg dismisses it and sets it to
	 * null, so a second dismiss does nothing.
	 */
	private TipsDlg dlg = null;

	private void createTipsDlg(String text) {
		// A new dialog is built on each call. The image is hidden after show, so only the text is
		// displayed.
		dlg = new TipsDlg(this);
        dlg.show();
        dlg.setText(text);
        dlg.getImg().setVisibility(View.GONE);
	}
	
	private void dismissTipsDlg() {
		if(dlg != null) {
			dlg.dismiss();
			dlg = null;
		}
	}

	/**
	 * Puts a tab's paging controls back after a failed page request and returns the step that
	 * undoes the index change made by the button that was pressed.
	 */
	private int restorePagingViews(ProgressBar footBar, TextView footText, TextView footBtn,
			ProgressBar headBar, TextView headText, TextView headBtn) {
		// This must run before the visibilities below are reset, because the pressed button hid
		// itself. A hidden footer button means the footer did ++, so the step is -1; a hidden
		// header button means the header did --, so the step is +1; otherwise 0. Example: on page
		// 3 the footer sets the index to 4, the request fails, and adding -1 brings it back to 3.
		int step = footBtn.getVisibility() != View.VISIBLE ? -1 : (headBtn.getVisibility() != View.VISIBLE ? 1 : 0);
		footBar.setVisibility(View.GONE);
		footText.setVisibility(View.GONE);
		footBtn.setVisibility(View.VISIBLE);
		headBar.setVisibility(View.GONE);
		headText.setVisibility(View.GONE);
		headBtn.setVisibility(View.VISIBLE);
		return step;
	}
	
	/**
	 * Paging widgets of the movie page. The other tabs have the same group of fields, found in
	 * their own inflated page.
	 */
	private View mMovieHeaderView = null;
	private View mMovieFooterView = null;
	private ScrollView mMovieScrollView = null;
	private TextView mMovieFootMoreBtn = null;
	private ProgressBar mMovieFootProgressBar = null;
	private TextView mMovieFootText = null;
	private TextView mMovieHeadMoreBtn = null;
	private ProgressBar mMovieHeadProgressBar = null;
	private TextView mMovieHeadText = null;
	/**
	 * Total number of favourites for the tab, read from the first bean of a first-page reply. The
	 * index callbacks compare it with pageIndex*20 to decide whether the footer stays visible.
	 */
	private int movieCount = 0;
	
	private View mPersonHeaderView = null;
	private View mPersonFooterView = null;
	private ScrollView mPersonScrollView = null;
	private TextView mPersonFootMoreBtn = null;
	private ProgressBar mPersonFootProgressBar = null;
	private TextView mPersonFootText = null;
	private TextView mPersonHeadMoreBtn = null;
	private ProgressBar mPersonHeadProgressBar = null;
	private TextView mPersonHeadText = null;
	private int personCount = 0;
	
	private View mCinemaHeaderView = null;
	private View mCinemaFooterView = null;
	private ScrollView mCinemaScrollView = null;
	private TextView mCinemaFootMoreBtn = null;
	private ProgressBar mCinemaFootProgressBar = null;
	private TextView mCinemaFootText = null;
	private TextView mCinemaHeadMoreBtn = null;
	private ProgressBar mCinemaHeadProgressBar = null;
	private TextView mCinemaHeadText = null;
	private int cinemaCount = 0;
	
	private View mNewsHeaderView = null;
	private View mNewsFooterView = null;
	private ScrollView mNewsScrollView = null;
	private TextView mNewsFootMoreBtn = null;
	private ProgressBar mNewsFootProgressBar = null;
	private TextView mNewsFootText = null;
	private TextView mNewsHeadMoreBtn = null;
	private ProgressBar mNewsHeadProgressBar = null;
	private TextView mNewsHeadText = null;
	private int newsCount = 0;
	
	private View mReviewHeaderView = null;
	private View mReviewFooterView = null;
	private ScrollView mReviewScrollView = null;
	private TextView mReviewFootMoreBtn = null;
	private ProgressBar mReviewFootProgressBar = null;
	private TextView mReviewFootText = null;
	private TextView mReviewHeadMoreBtn = null;
	private ProgressBar mReviewHeadProgressBar = null;
	private TextView mReviewHeadText = null;
	private int reviewCount = 0;
	
	@Override
	protected void onInitVariable() {
		// 0 is the movie tab, which matches page 0, the page the pager shows first.
		searchType = 0;
		// An empty keyword, so the first request from onRequestData is unfiltered.
		keyword = "";
		navigationItems = new ArrayList<String>();
		// The positions 0-4 are the pager positions that the title click handler passes to
		// setCurrentItem.
		navigationItems.add("影片");
		navigationItems.add("影院");
		navigationItems.add("影人");
		navigationItems.add("新闻");
		navigationItems.add("影评");
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		// The five pages are separate inflations of one layout, so their widgets share ids. Each
		// lookup below goes through its own page view, because a lookup on the activity would not
		// reach these views until they are attached.
		setContentView(R.layout.act_low_favourite);
		titleView = (NavigationHorizontalScrollView) findViewById(R.id.horizontal_scrollview);
		searchText = (EditText) findViewById(R.id.searchText);
		searchButton = (Button) findViewById(R.id.btnSearch);
		
		viewMovie = View.inflate(this, R.layout.favourite_pager_item_low, null);
		viewCinema = View.inflate(this, R.layout.favourite_pager_item_low, null);
		viewPerson = View.inflate(this, R.layout.favourite_pager_item_low, null);
		viewNews = View.inflate(this, R.layout.favourite_pager_item_low, null);
		viewReView = View.inflate(this, R.layout.favourite_pager_item_low, null);
		
		movieListView = (MyListView) viewMovie.findViewById(R.id.favourite_listview);
		mMovieHeaderView = viewMovie.findViewById(R.id.head_view);
		mMovieFooterView = viewMovie.findViewById(R.id.foot_view);
		mMovieScrollView = (ScrollView) viewMovie.findViewById(R.id.scrollview_low);
		mMovieFootMoreBtn = (TextView) mMovieFooterView.findViewById(R.id.tv_more);
		mMovieFootProgressBar = (ProgressBar) mMovieFooterView.findViewById(R.id.footview_progressbar);
		mMovieFootText = (TextView) mMovieFooterView.findViewById(R.id.tv);
		// The button hides itself here, and restorePagingViews depends on that to tell which
		// button was pressed. The pre-increment stores the new index before the request is made,
		// and getMovieIndex reads that stored index to build the labels.
		mMovieFootMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mMovieFootProgressBar.setVisibility(View.VISIBLE);
				mMovieFootText.setVisibility(View.VISIBLE);
				mMovieFootMoreBtn.setVisibility(View.GONE);
				RemoteService.getInstance().getFavouriteMovies(LowFavouriteActivity.this, getMovieIndex, keyword, ++pageIndexMovie);
			}
		});
		mMovieHeadMoreBtn = (TextView) mMovieHeaderView.findViewById(R.id.tv_more);
		mMovieHeadProgressBar = (ProgressBar) mMovieHeaderView.findViewById(R.id.footview_progressbar);
		mMovieHeadText = (TextView) mMovieHeaderView.findViewById(R.id.tv);
		// The progress views change even when keyword is null, but the index is only decremented,
		// and the request only sent, inside the check.
		mMovieHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mMovieHeadProgressBar.setVisibility(View.VISIBLE);
				mMovieHeadText.setVisibility(View.VISIBLE);
				mMovieHeadMoreBtn.setVisibility(View.GONE);
				if(keyword != null) {
					RemoteService.getInstance().getFavouriteMovies(LowFavouriteActivity.this, getMovieIndex, keyword, --pageIndexMovie);
				}
			}
		});
		
		personListView = (MyListView) viewPerson.findViewById(R.id.favourite_listview);
		mPersonHeaderView = viewPerson.findViewById(R.id.head_view);
		mPersonFooterView = viewPerson.findViewById(R.id.foot_view);
		mPersonScrollView = (ScrollView) viewPerson.findViewById(R.id.scrollview_low);
		mPersonFootMoreBtn = (TextView) mPersonFooterView.findViewById(R.id.tv_more);
		mPersonFootProgressBar = (ProgressBar) mPersonFooterView.findViewById(R.id.footview_progressbar);
		mPersonFootText = (TextView) mPersonFooterView.findViewById(R.id.tv);
		// Same footer pattern for persons. getPersonIndex takes the reply, and on failure
		// restorePagingViews undoes the increment.
		mPersonFootMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mPersonFootProgressBar.setVisibility(View.VISIBLE);
				mPersonFootText.setVisibility(View.VISIBLE);
				mPersonFootMoreBtn.setVisibility(View.GONE);
				RemoteService.getInstance().getFavouriteMoviePersons(LowFavouriteActivity.this, getPersonIndex, keyword, ++pageIndexPerson);
			}
		});
		mPersonHeadMoreBtn = (TextView) mPersonHeaderView.findViewById(R.id.tv_more);
		mPersonHeadProgressBar = (ProgressBar) mPersonHeaderView.findViewById(R.id.footview_progressbar);
		mPersonHeadText = (TextView) mPersonHeaderView.findViewById(R.id.tv);
		// Header button for persons; it steps pageIndexPerson back by one before the request.
		mPersonHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mPersonHeadProgressBar.setVisibility(View.VISIBLE);
				mPersonHeadText.setVisibility(View.VISIBLE);
				mPersonHeadMoreBtn.setVisibility(View.GONE);
				if(keyword != null) {
					RemoteService.getInstance().getFavouriteMoviePersons(LowFavouriteActivity.this, getPersonIndex, keyword, --pageIndexPerson);
				}
			}
		});
		
		cinemaListView = (MyListView) viewCinema.findViewById(R.id.favourite_listview);
		mCinemaHeaderView = viewCinema.findViewById(R.id.head_view);
		mCinemaFooterView = viewCinema.findViewById(R.id.foot_view);
		mCinemaScrollView = (ScrollView) viewCinema.findViewById(R.id.scrollview_low);
		mCinemaFootMoreBtn = (TextView) mCinemaFooterView.findViewById(R.id.tv_more);
		mCinemaFootProgressBar = (ProgressBar) mCinemaFooterView.findViewById(R.id.footview_progressbar);
		mCinemaFootText = (TextView) mCinemaFooterView.findViewById(R.id.tv);
		// Footer for cinemas. The cinema page sits at pager position 1 even though it is built
		// third.
		mCinemaFootMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCinemaFootProgressBar.setVisibility(View.VISIBLE);
				mCinemaFootText.setVisibility(View.VISIBLE);
				mCinemaFootMoreBtn.setVisibility(View.GONE);
				RemoteService.getInstance().getFavouriteCinemas(LowFavouriteActivity.this, getCinemaIndex, keyword, ++pageIndexCinema);
			}
		});
		mCinemaHeadMoreBtn = (TextView) mCinemaHeaderView.findViewById(R.id.tv_more);
		mCinemaHeadProgressBar = (ProgressBar) mCinemaHeaderView.findViewById(R.id.footview_progressbar);
		mCinemaHeadText = (TextView) mCinemaHeaderView.findViewById(R.id.tv);
		// Header button for cinemas; it steps pageIndexCinema back by one before the request.
		mCinemaHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCinemaHeadProgressBar.setVisibility(View.VISIBLE);
				mCinemaHeadText.setVisibility(View.VISIBLE);
				mCinemaHeadMoreBtn.setVisibility(View.GONE);
				if(keyword != null) {
					RemoteService.getInstance().getFavouriteCinemas(LowFavouriteActivity.this, getCinemaIndex, keyword, --pageIndexCinema);
				}
			}
		});
		
		newsListView = (MyListView) viewNews.findViewById(R.id.favourite_listview);
		mNewsHeaderView = viewNews.findViewById(R.id.head_view);
		mNewsFooterView = viewNews.findViewById(R.id.foot_view);
		mNewsScrollView = (ScrollView) viewNews.findViewById(R.id.scrollview_low);
		mNewsFootMoreBtn = (TextView) mNewsFooterView.findViewById(R.id.tv_more);
		mNewsFootProgressBar = (ProgressBar) mNewsFooterView.findViewById(R.id.footview_progressbar);
		mNewsFootText = (TextView) mNewsFooterView.findViewById(R.id.tv);
		// Footer for news; getNewsIndex takes the reply.
		mNewsFootMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mNewsFootProgressBar.setVisibility(View.VISIBLE);
				mNewsFootText.setVisibility(View.VISIBLE);
				mNewsFootMoreBtn.setVisibility(View.GONE);
				RemoteService.getInstance().getFavouriteNews(LowFavouriteActivity.this, getNewsIndex, keyword, ++pageIndexNews);
			}
		});
		mNewsHeadMoreBtn = (TextView) mNewsHeaderView.findViewById(R.id.tv_more);
		mNewsHeadProgressBar = (ProgressBar) mNewsHeaderView.findViewById(R.id.footview_progressbar);
		mNewsHeadText = (TextView) mNewsHeaderView.findViewById(R.id.tv);
		// Header button for news; it steps pageIndexNews back by one before the request.
		mNewsHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mNewsHeadProgressBar.setVisibility(View.VISIBLE);
				mNewsHeadText.setVisibility(View.VISIBLE);
				mNewsHeadMoreBtn.setVisibility(View.GONE);
				if(keyword != null) {
					RemoteService.getInstance().getFavouriteNews(LowFavouriteActivity.this, getNewsIndex, keyword, --pageIndexNews);
				}
			}
		});
		
		reviewListView = (MyListView) viewReView.findViewById(R.id.favourite_listview);
		mReviewHeaderView = viewReView.findViewById(R.id.head_view);
		mReviewFooterView = viewReView.findViewById(R.id.foot_view);
		mReviewScrollView = (ScrollView) viewReView.findViewById(R.id.scrollview_low);
		mReviewFootMoreBtn = (TextView) mReviewFooterView.findViewById(R.id.tv_more);
		mReviewFootProgressBar = (ProgressBar) mReviewFooterView.findViewById(R.id.footview_progressbar);
		mReviewFootText = (TextView) mReviewFooterView.findViewById(R.id.tv);
		// Footer for reviews; getReviewIndex takes the reply.
		mReviewFootMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mReviewFootProgressBar.setVisibility(View.VISIBLE);
				mReviewFootText.setVisibility(View.VISIBLE);
				mReviewFootMoreBtn.setVisibility(View.GONE);
				RemoteService.getInstance().getFavouriteReviews(LowFavouriteActivity.this, getReviewIndex, keyword, ++pageIndexReview);
			}
		});
		mReviewHeadMoreBtn = (TextView) mReviewHeaderView.findViewById(R.id.tv_more);
		mReviewHeadProgressBar = (ProgressBar) mReviewHeaderView.findViewById(R.id.footview_progressbar);
		mReviewHeadText = (TextView) mReviewHeaderView.findViewById(R.id.tv);
		// Header button for reviews; it steps pageIndexReview back by one before the request.
		mReviewHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mReviewHeadProgressBar.setVisibility(View.VISIBLE);
				mReviewHeadText.setVisibility(View.VISIBLE);
				mReviewHeadMoreBtn.setVisibility(View.GONE);
				if(keyword != null) {
					RemoteService.getInstance().getFavouriteReviews(LowFavouriteActivity.this, getReviewIndex, keyword, --pageIndexReview);
				}
			}
		});

		// Only the movie list starts visible because page 0 is the first one shown. Later changes
		// go through setVisibilityForListView.
		movieListView.setVisibility(View.VISIBLE);
        personListView.setVisibility(View.GONE);
        cinemaListView.setVisibility(View.GONE);
        newsListView.setVisibility(View.GONE);
        reviewListView.setVisibility(View.GONE);
        
        deleteImg = (ImageView) findViewById(R.id.iv_delete);

		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerViews = new ArrayList<View>();
		// This order defines the pager positions. It must match the title positions and the
		// searchType and TYPE_ values, or tapping a tab and swiping would show different data.
		pagerViews.add(viewMovie);
		pagerViews.add(viewCinema);
		pagerViews.add(viewPerson);
		pagerViews.add(viewNews);
		pagerViews.add(viewReView);
		// The adapter serves the views already built in pagerViews, so all five pages keep their
		// widgets and listeners for the life of the activity.
		viewPager.setAdapter(new ViewPagerAdapter());
		
		// The hint comes from a string resource.
		searchText.setHint(getResources().getString(R.string.searchText));
	}
	
	/**
	 * Hides every list and scroll view first, then shows the pair for pos. Any pos outside 0-4
	 * leaves all five hidden. The case numbers follow the pager order, in which 1 is cinema and 2
	 * is person.
	 */
	private void setVisibilityForListView(int pos) {
		movieListView.setVisibility(View.GONE);
		personListView.setVisibility(View.GONE);
		cinemaListView.setVisibility(View.GONE);
		newsListView.setVisibility(View.GONE);
		reviewListView.setVisibility(View.GONE);
		mMovieScrollView.setVisibility(View.GONE);
		mPersonScrollView.setVisibility(View.GONE);
		mCinemaScrollView.setVisibility(View.GONE);
		mNewsScrollView.setVisibility(View.GONE);
		mReviewScrollView.setVisibility(View.GONE);
		switch (pos) {
		case 0:
			movieListView.setVisibility(View.VISIBLE);
			mMovieScrollView.setVisibility(View.VISIBLE);
			break;
		case 1:
			cinemaListView.setVisibility(View.VISIBLE);
			mCinemaScrollView.setVisibility(View.VISIBLE);
			break;
		case 2:
			personListView.setVisibility(View.VISIBLE);
			mPersonScrollView.setVisibility(View.VISIBLE);
			break;
		case 3:
			newsListView.setVisibility(View.VISIBLE);
			mNewsScrollView.setVisibility(View.VISIBLE);
			break;
		case 4:
			reviewListView.setVisibility(View.VISIBLE);
			mReviewScrollView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onInitEvent() {
		// Clears focus and hides the soft keyboard first, then filters at once instead of waiting
		// for the delayed search.
		searchListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchText.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
				startSearch();
			}
		};
		
		// These must run before the set... calls further down. Those calls pass the current field
		// values, so a listener still null at that point would stay unset.
		initGetMovieIndexCallBack();
		initMovieItemClickCallback();
		initGetFavouriteMoviesCallback();
		
		initGetPersonIndexCallBack();
		initPersonItemClickCallback();
		initGetFavouritePersonsCallback();
		
		initGetCinemaIndexCallBack();
		initCinemaItemClickCallback();
		initGetFavouriteCinemasCallback();
		
		initGetNewsIndexCallBack();
		initNewsItemClickCallback();
		initGetFavouriteNewsCallback();
		
		initGetReviewIndexCallBack();
		initReviewItemClickCallback();
		initGetFavouriteReviewsCallback();
		
		initSearchKeyListener();
		
		// Each edit shows or hides the delete icon and restarts the one-second wait before
		// startSearch.
		searchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				if(s.length() > 0) {
					deleteImg.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE keeps the icon's space in the layout, so the box does not shift
					// when the text is emptied.
					deleteImg.setVisibility(View.INVISIBLE);
				}
                // Cancelling before posting keeps at most one search pending. Example: typing
                // "abc" quickly posts three times, the first two are cancelled, and one search
                // runs one second after the "c".
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
			}
			
		});
		
		onDeleteListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text already fires afterTextChanged, which reposts the search. The
				// repost here replaces that one instead of adding a second, and the filter then
				// runs with an empty keyword.
				searchText.getText().clear();
				mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
                deleteImg.setVisibility(View.INVISIBLE);
			}
			
		};
		
		// Only page selection matters. The scroll callbacks are left empty.
		pagerChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				// Runs for swipes and for title taps alike, since a tap moves the pager through
				// setCurrentItem.
				pagerSelected(arg0);
			}
		};

		// Titles are set in the order of navigationItems, which matches the pager order, so a
		// tapped position can go straight to setCurrentItem.
		titleView.setTitles(navigationItems);
		titleView.setOnItemClickListener(new NavigationHorizontalScrollView.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				viewPager.setCurrentItem(position);
			}
		});
		// Lets the Enter key start the filter at once, bypassing the one-second wait.
		searchText.setOnKeyListener(searchKeyListener);
		
		movieListView.setOnItemClickListener(movieItemClickCallback);
		personListView.setOnItemClickListener(personItemClickCallback);
		cinemaListView.setOnItemClickListener(cinemaItemClickCallback);
		newsListView.setOnItemClickListener(newsItemClickCallback);
		reviewListView.setOnItemClickListener(reviewItemClickCallback);
        
        searchButton.setOnClickListener(searchListener);
        deleteImg.setOnClickListener(onDeleteListener);
        
		// Attached last, after every callback and list exists, because pagerSelected touches all
		// of them.
		viewPager.setOnPageChangeListener(pagerChangeListener);
	}

	@Override
	protected void onLoadData() {
		
	}

	@Override
	protected void onRequestData() {
		createTipsDlg("正在加载数据，请稍等...");
		// The pager fires no page-selected event for its first page, so the movie tab is loaded
		// here instead. The dialog shown just before is dismissed in getFavouriteMoviesCallback.
		RemoteService.getInstance().getFavouriteMovies(this, getFavouriteMoviesCallback, keyword, pageIndexMovie);
		
	}

	@Override
	protected void onUnloadData() {
        
    }
	
	/**
	 * Hands the prebuilt page views to the pager, adding one when the pager needs it and removing
	 * it when the pager drops it. isViewFromObject can compare by identity because instantiateItem
	 * returns the view itself as the key.
	 */
	private class ViewPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pagerViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pagerViews.get(position));
			return pagerViews .get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

	public void pagerSelected(int position) {
		// Every tab's page index and the keyword are reset, not only the selected tab's, so each
		// tab reopens on its first page with no filter.
		currentPos = position;
		pageIndexMovie = 1;
		pageIndexPerson = 1;
		pageIndexCinema = 1;
		pageIndexNews = 1;
		pageIndexReview = 1;
		keyword = "";
		// Clearing the text fires the text watcher, which schedules startSearch one second later.
		// By then searchType has been set below, so the empty-keyword filter runs on the newly
		// selected tab.
		searchText.setText("");
		titleView.selectItem(position);
		// Dismissed by the tab's first-page callback, on success or failure.
		createTipsDlg("正在加载数据，请稍等...");
		// Shows only the list and scroll view of the selected page.
		setVisibilityForListView(position);
		if (position == 0) {
			searchType = 0;
			// Stale rows are cleared so the old contents do not show while the new request is
			// pending. The null and size checks avoid touching an adapter that has not been built
			// yet.
			if (favouriteMovieBeans != null && favouriteMovieBeans.size() > 0) {
				favouriteMovieBeans.clear();
				favouriteMovieAdapter.notifyDataSetChanged();
			}
			RemoteService.getInstance().getFavouriteMovies(this, getFavouriteMoviesCallback, keyword, pageIndexMovie);
		} else if (position == 1) {
			// The branches pair searchType with the pager position, so 1 is cinema here as well.
			searchType = 1;
			if (favouriteCinemaBeans != null && favouriteCinemaBeans.size() > 0) {
				favouriteCinemaBeans.clear();
				favouriteCinemaAdapter.notifyDataSetChanged();
			}
			RemoteService.getInstance().getFavouriteCinemas(this, getFavouriteCinemasCallback, keyword, pageIndexCinema);
		} else if (position == 2) {
			searchType = 2;
			if (favouriteMoviePersonBeans != null && favouriteMoviePersonBeans.size() > 0) {
				favouriteMoviePersonBeans.clear();
				favouritePersonAdapter.notifyDataSetChanged();
			}
			RemoteService.getInstance().getFavouriteMoviePersons(this, getFavouriteMoviePersonsCallback, keyword, pageIndexPerson);
		} else if (position == 3) {
			searchType = 3;
			if (favouriteNewsBeans != null && favouriteNewsBeans.size() > 0) {
				favouriteNewsBeans.clear();
				favouriteNewsAdapter.notifyDataSetChanged();
			}
			RemoteService.getInstance().getFavouriteNews(this, getFavouriteNewsCallback, keyword, pageIndexNews);
		} else if (position == 4) {
			searchType = 4;
			if (favouriteReviewBeans != null && favouriteReviewBeans.size() > 0) {
				favouriteReviewBeans.clear();
				favouriteReviewAdapter.notifyDataSetChanged();
			}
			RemoteService.getInstance().getFavouriteReviews(this, getFavouriteReviewsCallback, keyword, pageIndexReview);
		}
	}

	private void initGetMovieIndexCallBack() {
		// Handles replies to the movie header and footer buttons. An empty or null page leaves
		// every view as it is.
		getMovieIndex = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				ArrayList<FavouriteMovieBean> movies = (ArrayList<FavouriteMovieBean>) result;
				if(movies!=null && movies.size()>0) {
					// The page is copied into the existing list instead of swapping the reference.
					// startSearch reads this same object, so it stays in step with what the
					// adapter shows.
					favouriteMovieBeans.clear();
					favouriteMovieBeans.addAll(movies);
					// Both progress rows are hidden and both buttons shown again. The two views'
					// own visibility is then set from the current page number.
					mMovieFootProgressBar.setVisibility(View.GONE);
					mMovieFootText.setVisibility(View.GONE);
					mMovieFootMoreBtn.setVisibility(View.VISIBLE);
					mMovieHeadProgressBar.setVisibility(View.GONE);
					mMovieHeadText.setVisibility(View.GONE);
					mMovieHeadMoreBtn.setVisibility(View.VISIBLE);
					// On page 1 there is no earlier page, so the header is hidden.
					if(pageIndexMovie == 1) {
						mMovieHeaderView.setVisibility(View.GONE);
					} else {
						mMovieHeaderView.setVisibility(View.VISIBLE);
						// The label shows the range of the previous page. Example: on page 3,
						// (3-1)*20-19 = 21 and (3-1)*20 = 40, so the header offers items 21-40.
						mMovieHeadMoreBtn.setText("点击查看第"+((pageIndexMovie-1)*20-19)+"-"+(pageIndexMovie-1)*20+"收藏内容");
					}
					// The footer stays while items remain past this page, and its end is capped at
					// the total. Example: page 2 with movieCount 45 gives 40 < 45, so the footer
					// shows; (2+1)*20 = 60 exceeds 45, so the label reads 41-45.
					if((pageIndexMovie)*20<movieCount) {
						mMovieFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexMovie+1)*20>movieCount?movieCount:(pageIndexMovie+1)*20;
						mMovieFootMoreBtn.setText("点击查看第"+((pageIndexMovie)*20+1)+"-"+count+"收藏内容");
					} else {
						mMovieFooterView.setVisibility(View.GONE);
					}
					// Posted so the scroll to the top happens after the new rows are laid out, not
					// before.
					mMovieScrollView.post(new Runnable() {
						
						@Override
						public void run() {
							mMovieScrollView.scrollTo(0, 0);
						}
					});
					// The adapter gets back the full page list, and shownMovieBeans points to it
					// again, so any earlier filter is dropped when a new page arrives.
					favouriteMovieAdapter.setData(favouriteMovieBeans);
					shownMovieBeans = favouriteMovieBeans;
					favouriteMovieAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				// Puts the paging controls back and undoes the change to pageIndexMovie made by
				// the pressed button.
				pageIndexMovie += restorePagingViews(mMovieFootProgressBar, mMovieFootText, mMovieFootMoreBtn, mMovieHeadProgressBar, mMovieHeadText, mMovieHeadMoreBtn);
			}
		};
	}
	
	private void initMovieItemClickCallback() {
		movieItemClickCallback = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Indexes shownMovieBeans, not the full list, because after a filter the adapter
				// shows the filtered copy and positions refer to it.
				int movieSize = shownMovieBeans.size();
				if (position <= movieSize) {
					int movieId = shownMovieBeans.get(position).getMovieId();
					Intent intent = new Intent();
					// The id goes into the intent as a string, built by concatenating it with an
					// empty string.
					intent.putExtra("movie_id", "" + movieId);
					startActivity("200008", intent);
				}
			}
		};
	}

	private void initGetFavouriteMoviesCallback() {
		getFavouriteMoviesCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				// A first-page reply always describes page 1, and there is no earlier page, so the
				// header is hidden.
				pageIndexMovie = 1;
				mMovieHeaderView.setVisibility(View.GONE);
				ArrayList<FavouriteMovieBean> movies = (ArrayList<FavouriteMovieBean>) result;
				if (movies.size() > 0) {
					// The total count is taken from the first bean only, so the rest of this
					// method depends on a non-empty reply.
					movieCount = movies.get(0).getTotalCount();
					favouriteMovieBeans = movies;
					// Example: 20 items with movieCount 45 shows the footer; (1+1)*20 = 40 is not
					// over 45, so the label reads 21-40. With movieCount 25, 40 > 25 caps it to
					// 21-25.
					if(favouriteMovieBeans.size() < movieCount) {
						mMovieFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexMovie+1)*20>movieCount?movieCount:(pageIndexMovie+1)*20;
						mMovieFootMoreBtn.setText("点击查看第"+((pageIndexMovie)*20+1)+"-"+count+"收藏内容");
					} else {
						mMovieFooterView.setVisibility(View.GONE);
					}
					// A new adapter is built over the reply list itself. getMovieIndex later
					// refills this same list in place and reuses this adapter.
					favouriteMovieAdapter = new FavouriteMovieAdapter(LowFavouriteActivity.this, favouriteMovieBeans);
					shownMovieBeans = favouriteMovieBeans;
					movieListView.setAdapter(favouriteMovieAdapter);
				}
				// Runs on success and on failure, so the empty-text message reflects whatever
				// adapter the tab has at that moment.
				isNullList();
				dismissTipsDlg();
			}

			@Override
			public void onFail(Exception e) {
				isNullList();
				dismissTipsDlg();
			}
		};
	}
	
	private void initGetPersonIndexCallBack() {
		getPersonIndex = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				// Person replies from the header and footer buttons, handled the same way as
				// getMovieIndex.
				ArrayList<FavouriteMoviePersonBean> persons = (ArrayList<FavouriteMoviePersonBean>) result;
				if(persons!=null && persons.size()>0) {
					favouriteMoviePersonBeans.clear();
					favouriteMoviePersonBeans.addAll(persons);
					mPersonFootProgressBar.setVisibility(View.GONE);
					mPersonFootText.setVisibility(View.GONE);
					mPersonFootMoreBtn.setVisibility(View.VISIBLE);
					mPersonHeadProgressBar.setVisibility(View.GONE);
					mPersonHeadText.setVisibility(View.GONE);
					mPersonHeadMoreBtn.setVisibility(View.VISIBLE);
					if(pageIndexPerson == 1) {
						mPersonHeaderView.setVisibility(View.GONE);
					} else {
						mPersonHeaderView.setVisibility(View.VISIBLE);
						// Example: on page 2 the header label covers 1-20.
						mPersonHeadMoreBtn.setText("点击查看第"+((pageIndexPerson-1)*20-19)+"-"+(pageIndexPerson-1)*20+"收藏内容");
					}
					if((pageIndexPerson)*20<personCount) {
						mPersonFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexPerson+1)*20>personCount?personCount:(pageIndexPerson+1)*20;
						mPersonFootMoreBtn.setText("点击查看第"+((pageIndexPerson)*20+1)+"-"+count+"收藏内容");
					} else {
						mPersonFooterView.setVisibility(View.GONE);
					}
					mPersonScrollView.post(new Runnable() {
						
						@Override
						public void run() {
							mPersonScrollView.scrollTo(0, 0);
						}
					});
					favouritePersonAdapter.setData(favouriteMoviePersonBeans);
					shownPersonBeans = favouriteMoviePersonBeans;
					favouritePersonAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				// Puts the controls back and undoes the change to pageIndexPerson.
				pageIndexPerson += restorePagingViews(mPersonFootProgressBar, mPersonFootText, mPersonFootMoreBtn, mPersonHeadProgressBar, mPersonHeadText, mPersonHeadMoreBtn);
			}
		};
	}
	
	private void initPersonItemClickCallback() {
		personItemClickCallback = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Indexes the shown person list, which may be a filtered copy.
				int personSize = shownPersonBeans.size();
				if (position <= personSize) {
					int personId = shownPersonBeans.get(position).getPersonId();
					Intent intent = new Intent();
					// The person id is put in the intent as a string.
					intent.putExtra("movie_person_id", "" + personId);
					startActivity("200011", intent);
				}
			}
		};
	}

	private void initGetFavouritePersonsCallback() {
		getFavouriteMoviePersonsCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				pageIndexPerson = 1;
				mPersonHeaderView.setVisibility(View.GONE);
				ArrayList<FavouriteMoviePersonBean> persons = (ArrayList<FavouriteMoviePersonBean>) result;
				// Unlike the movie tab, the reply is stored before the size check, so an empty
				// reply replaces the list while the old adapter stays set on the list view.
				favouriteMoviePersonBeans = persons;
				if(persons.size() > 0) {
					personCount = persons.get(0).getTotalCount();
					if(favouriteMoviePersonBeans.size() < personCount) {
						mPersonFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexPerson+1)*20>personCount?personCount:(pageIndexPerson+1)*20;
						mPersonFootMoreBtn.setText("点击查看第"+((pageIndexPerson)*20+1)+"-"+count+"收藏内容");
					} else {
						mPersonFooterView.setVisibility(View.GONE);
					}
					favouritePersonAdapter = new FavouritePersonAdapter(LowFavouriteActivity.this, favouriteMoviePersonBeans);
					shownPersonBeans = favouriteMoviePersonBeans;
					personListView.setAdapter(favouritePersonAdapter);
				}
				isNullList();
				dismissTipsDlg();
			}
			@Override
			public void onFail(Exception e) {
				// Failure here only dismisses the dialog. The empty-text view is not updated.
				dismissTipsDlg();
			}
		};
	}
	
	private void initGetCinemaIndexCallBack() {
		getCinemaIndex = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				ArrayList<FavouriteCinemaBean> cinemas = (ArrayList<FavouriteCinemaBean>) result;
				// Cinema replies from the header and footer buttons, handled the same way as
				// getMovieIndex.
				if(cinemas!=null && cinemas.size()>0) {
					favouriteCinemaBeans.clear();
					favouriteCinemaBeans.addAll(cinemas);
					mCinemaFootProgressBar.setVisibility(View.GONE);
					mCinemaFootText.setVisibility(View.GONE);
					mCinemaFootMoreBtn.setVisibility(View.VISIBLE);
					mCinemaHeadProgressBar.setVisibility(View.GONE);
					mCinemaHeadText.setVisibility(View.GONE);
					mCinemaHeadMoreBtn.setVisibility(View.VISIBLE);
					if(pageIndexCinema == 1) {
						mCinemaHeaderView.setVisibility(View.GONE);
					} else {
						mCinemaHeaderView.setVisibility(View.VISIBLE);
						mCinemaHeadMoreBtn.setText("点击查看第"+((pageIndexCinema-1)*20-19)+"-"+(pageIndexCinema-1)*20+"收藏内容");
					}
					// Example: page 1 with cinemaCount 20 gives 20 < 20 false, so the footer is
					// hidden.
					if((pageIndexCinema)*20<cinemaCount) {
						mCinemaFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexCinema+1)*20>cinemaCount?cinemaCount:(pageIndexCinema+1)*20;
						mCinemaFootMoreBtn.setText("点击查看第"+((pageIndexCinema)*20+1)+"-"+count+"收藏内容");
					} else {
						mCinemaFooterView.setVisibility(View.GONE);
					}
					mCinemaScrollView.post(new Runnable() {
						
						@Override
						public void run() {
							mCinemaScrollView.scrollTo(0, 0);
						}
					});
					favouriteCinemaAdapter.setData(favouriteCinemaBeans);
					shownCinemaBeans = favouriteCinemaBeans;
					favouriteCinemaAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				// Puts the controls back and undoes the change to pageIndexCinema.
				pageIndexCinema += restorePagingViews(mCinemaFootProgressBar, mCinemaFootText, mCinemaFootMoreBtn, mCinemaHeadProgressBar, mCinemaHeadText, mCinemaHeadMoreBtn);
			}
		};
	}
	
	private void initCinemaItemClickCallback() {
		cinemaItemClickCallback = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Indexes the shown cinema list, which may be a filtered copy.
				int cinemaSize = shownCinemaBeans.size();
				if (position <= cinemaSize) {
					int cinemaId = shownCinemaBeans.get(position).getCinemaId();
					Intent intent = new Intent();
					intent.putExtra("cinema_id", "" + cinemaId);
					startActivity("200007", intent);
				}
			}
		};
	}

	private void initGetFavouriteCinemasCallback() {
		getFavouriteCinemasCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				pageIndexCinema = 1;
				mCinemaHeaderView.setVisibility(View.GONE);
				ArrayList<FavouriteCinemaBean> cinemas = (ArrayList<FavouriteCinemaBean>) result;
				if(cinemas.size() > 0) {
					cinemaCount = cinemas.get(0).getTotalCount();
					// As with movies, the list is replaced only when the reply has items; an empty
					// reply keeps the previous reference.
					favouriteCinemaBeans = cinemas;
					if(favouriteCinemaBeans.size() < cinemaCount) {
						mCinemaFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexCinema+1)*20>cinemaCount?cinemaCount:(pageIndexCinema+1)*20;
						mCinemaFootMoreBtn.setText("点击查看第"+((pageIndexCinema)*20+1)+"-"+count+"收藏内容");
					} else {
						mCinemaFooterView.setVisibility(View.GONE);
					}
					// The new adapter is built over the reply list, which getCinemaIndex later
					// refills in place.
					favouriteCinemaAdapter = new FavouriteCinemaAdapter(LowFavouriteActivity.this, favouriteCinemaBeans);
					shownCinemaBeans = favouriteCinemaBeans;
					cinemaListView.setAdapter(favouriteCinemaAdapter);
				}
				isNullList();
				dismissTipsDlg();
			}
			@Override
			public void onFail(Exception e) {
				isNullList();
				dismissTipsDlg();
			}
		};
	}
	
	private void initGetNewsIndexCallBack() {
		getNewsIndex = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				ArrayList<FavouriteNewsBean> news = (ArrayList<FavouriteNewsBean>) result;
				// News replies from the header and footer buttons, handled the same way as
				// getMovieIndex.
				if(news!=null && news.size()>0) {
					favouriteNewsBeans.clear();
					favouriteNewsBeans.addAll(news);
					mNewsFootProgressBar.setVisibility(View.GONE);
					mNewsFootText.setVisibility(View.GONE);
					mNewsFootMoreBtn.setVisibility(View.VISIBLE);
					mNewsHeadProgressBar.setVisibility(View.GONE);
					mNewsHeadText.setVisibility(View.GONE);
					mNewsHeadMoreBtn.setVisibility(View.VISIBLE);
					if(pageIndexNews == 1) {
						mNewsHeaderView.setVisibility(View.GONE);
					} else {
						mNewsHeaderView.setVisibility(View.VISIBLE);
						mNewsHeadMoreBtn.setText("点击查看第"+((pageIndexNews-1)*20-19)+"-"+(pageIndexNews-1)*20+"收藏内容");
					}
					// Example: page 3 with newsCount 61 gives 60 < 61, so the footer shows; 80 >
					// 61 caps the label to 61-61.
					if((pageIndexNews)*20<newsCount) {
						mNewsFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexNews+1)*20>newsCount?newsCount:(pageIndexNews+1)*20;
						mNewsFootMoreBtn.setText("点击查看第"+((pageIndexNews)*20+1)+"-"+count+"收藏内容");
					} else {
						mNewsFooterView.setVisibility(View.GONE);
					}
					mNewsScrollView.post(new Runnable() {
						
						@Override
						public void run() {
							mNewsScrollView.scrollTo(0, 0);
						}
					});
					favouriteNewsAdapter.setData(favouriteNewsBeans);
					shownNewsBeans = favouriteNewsBeans;
					favouriteNewsAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				// Puts the controls back and undoes the change to pageIndexNews.
				pageIndexNews += restorePagingViews(mNewsFootProgressBar, mNewsFootText, mNewsFootMoreBtn, mNewsHeadProgressBar, mNewsHeadText, mNewsHeadMoreBtn);
			}
		};
	}
	
	private void initNewsItemClickCallback() {
		newsItemClickCallback = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int newsSize = shownNewsBeans.size();
				if (position <= newsSize) {
					int newsId = shownNewsBeans.get(position).getNewsId();
					// The bean's type picks the screen. Type 1 opens one screen and every other
					// value opens the other, both with the same extras.
					int type = shownNewsBeans.get(position).getType();
					Intent intent = new Intent();
					intent.putExtra("news_id", "" + newsId);
					// Both news screens get fromFavourite set to true.
					intent.putExtra("fromFavourite", true);
					if (type == 1) {
						startActivity("400012", intent);
					} else {
						startActivity("400008", intent);
					}
				}
			}
		};
	}

	private void initGetFavouriteNewsCallback() {
		getFavouriteNewsCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				pageIndexNews = 1;
				mNewsHeaderView.setVisibility(View.GONE);
				ArrayList<FavouriteNewsBean> news = (ArrayList<FavouriteNewsBean>) result;
				if(news.size() > 0) {
					newsCount = news.get(0).getTotalCount();
					// The reply list becomes the tab's list only when it has items. Its first bean
					// supplies newsCount.
					favouriteNewsBeans = news;
					if(favouriteNewsBeans.size() < newsCount) {
						mNewsFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexNews+1)*20>newsCount?newsCount:(pageIndexNews+1)*20;
						mNewsFootMoreBtn.setText("点击查看第"+((pageIndexNews)*20+1)+"-"+count+"收藏内容");
					} else {
						mNewsFooterView.setVisibility(View.GONE);
					}
					// The new adapter is built over the reply list, which getNewsIndex later
					// refills in place.
					favouriteNewsAdapter = new FavouriteNewsAdapter(LowFavouriteActivity.this, favouriteNewsBeans);
					shownNewsBeans = favouriteNewsBeans;
					newsListView.setAdapter(favouriteNewsAdapter);
				}
				isNullList();
				dismissTipsDlg();
			}
			@Override
			public void onFail(Exception e) {
				isNullList();
				dismissTipsDlg();
			}
		};
	}
	
	private void initGetReviewIndexCallBack() {
		getReviewIndex = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				ArrayList<FavouriteReviewBean> reviews = (ArrayList<FavouriteReviewBean>) result;
				// Review replies from the header and footer buttons, handled the same way as
				// getMovieIndex.
				if(reviews!=null && reviews.size()>0) {
					favouriteReviewBeans.clear();
					favouriteReviewBeans.addAll(reviews);
					mReviewFootProgressBar.setVisibility(View.GONE);
					mReviewFootText.setVisibility(View.GONE);
					mReviewFootMoreBtn.setVisibility(View.VISIBLE);
					mReviewHeadProgressBar.setVisibility(View.GONE);
					mReviewHeadText.setVisibility(View.GONE);
					mReviewHeadMoreBtn.setVisibility(View.VISIBLE);
					if(pageIndexReview == 1) {
						mReviewHeaderView.setVisibility(View.GONE);
					} else {
						mReviewHeaderView.setVisibility(View.VISIBLE);
						mReviewHeadMoreBtn.setText("点击查看第"+((pageIndexReview-1)*20-19)+"-"+(pageIndexReview-1)*20+"收藏内容");
					}
					// Example: page 1 with reviewCount 35 gives 20 < 35, so the footer shows; 40 >
					// 35 caps the label to 21-35.
					if((pageIndexReview)*20<reviewCount) {
						mReviewFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexReview+1)*20>reviewCount?reviewCount:(pageIndexReview+1)*20;
						mReviewFootMoreBtn.setText("点击查看第"+((pageIndexReview)*20+1)+"-"+count+"收藏内容");
					} else {
						mReviewFooterView.setVisibility(View.GONE);
					}
					mReviewScrollView.post(new Runnable() {
						
						@Override
						public void run() {
							mReviewScrollView.scrollTo(0, 0);
						}
					});
					favouriteReviewAdapter.setData(favouriteReviewBeans);
					shownReviewBeans = favouriteReviewBeans;
					favouriteReviewAdapter.notifyDataSetChanged();
				}
			}
			@Override
			public void onFail(Exception e) {
				// Puts the controls back and undoes the change to pageIndexReview.
				pageIndexReview += restorePagingViews(mReviewFootProgressBar, mReviewFootText, mReviewFootMoreBtn, mReviewHeadProgressBar, mReviewHeadText, mReviewHeadMoreBtn);
			}
		};
	}
	
	private void initReviewItemClickCallback() {
		reviewItemClickCallback = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int reviewSize = shownReviewBeans.size();
				if (position <= reviewSize) {
					int reviewId = shownReviewBeans.get(position).getReviewId();
					Intent intent = new Intent();
					// The review id goes under the key "reviewid" as a string, and fromFavourite
					// is set to true as for news.
					intent.putExtra("reviewid", "" + reviewId);
					intent.putExtra("fromFavourite", true);
					startActivity("400006", intent);
				}
			}
		};
	}
	
	private void initGetFavouriteReviewsCallback() {
		getFavouriteReviewsCallback = new RequestCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object result) {
				pageIndexReview = 1;
				mReviewHeaderView.setVisibility(View.GONE);
				ArrayList<FavouriteReviewBean> reviews = (ArrayList<FavouriteReviewBean>) result;
				if(reviews.size() > 0) {
					reviewCount = reviews.get(0).getTotalCount();
					// The reply replaces the review list only when it has items.
					favouriteReviewBeans = reviews;
					if(favouriteReviewBeans.size() < reviewCount) {
						mReviewFooterView.setVisibility(View.VISIBLE);
						int count = (pageIndexReview+1)*20>reviewCount?reviewCount:(pageIndexReview+1)*20;
						mReviewFootMoreBtn.setText("点击查看第"+((pageIndexReview)*20+1)+"-"+count+"收藏内容");
					} else {
						mReviewFooterView.setVisibility(View.GONE);
					}
					// The new adapter is built over the reply list, which getReviewIndex later
					// refills in place.
					favouriteReviewAdapter = new FavouriteReviewAdapter(LowFavouriteActivity.this, favouriteReviewBeans);
					shownReviewBeans = favouriteReviewBeans;
					reviewListView.setAdapter(favouriteReviewAdapter);
				}
				isNullList();
				dismissTipsDlg();
			}
			@Override
			public void onFail(Exception e) {
				isNullList();
				dismissTipsDlg();
			}
		};
	}
	
	private void initSearchKeyListener() {
		searchKeyListener = new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-up of Enter starts a search, so one press filters once, not once
				// for the down event and once for the up event.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						startSearch();
					}
				}
				// Returning false leaves the key event to the EditText's own handling.
				return false;
			}
		};
	}

	/**
	 * Filters the page already loaded for the current tab, not the whole set on the server. The
	 * result goes into a new adapter over a new list, and favourite*Beans is never changed, so
	 * clearing the box brings back the full page.
	 */
	private void startSearch() {
		if (searchType == 0) {
			// Only the movie tab trims the keyword. The other tabs match the text exactly as
			// typed, spaces included.
			keyword = searchText.getText().toString().trim();
			if (keyword.length() >= 0 && favouriteMovieBeans != null) {
				ArrayList<FavouriteMovieBean> tmpFavouriteMovieBean = new ArrayList<FavouriteMovieBean>();
				for (FavouriteMovieBean bean : favouriteMovieBeans) {
					// A bean matches if any listed field contains the keyword. Example: keyword
					// "20" matches a movie whose year is "2015". An empty keyword matches every
					// bean with at least one non-null field, because indexOf("") returns 0.
					if (searchInText(keyword, bean.getTitle()) || searchInText(keyword, bean.getYear())
							|| searchInText(keyword, bean.getRating())) {
						tmpFavouriteMovieBean.add(bean);
					}
				}

				favouriteMovieAdapter = new FavouriteMovieAdapter(LowFavouriteActivity.this, tmpFavouriteMovieBean);
				// The click listener must see the same list as the adapter, so the filtered copy
				// becomes the shown list.
				shownMovieBeans = tmpFavouriteMovieBean;
				movieListView.setAdapter(favouriteMovieAdapter);
				favouriteMovieAdapter.notifyDataSetChanged();
			}

		} else if (searchType == 2) {
			keyword = searchText.getText().toString();
			if (keyword.length() >= 0 && favouriteMoviePersonBeans != null) {
				ArrayList<FavouriteMoviePersonBean> tmpFavouritePersonBean = new ArrayList<FavouriteMoviePersonBean>();
				for (FavouriteMoviePersonBean bean : favouriteMoviePersonBeans) {
					// The birth year is turned into text before matching, so keyword "197" matches
					// a birth year of 1970.
					if (searchInText(keyword, bean.getName()) || searchInText(keyword, bean.getNameEn())
							|| searchInText(keyword, bean.getRating())
							|| searchInText(keyword, String.valueOf(bean.getBirthYear()))
							|| searchInText(keyword, bean.getLocation())) {
						tmpFavouritePersonBean.add(bean);
					}
				}

				favouritePersonAdapter = new FavouritePersonAdapter(LowFavouriteActivity.this, tmpFavouritePersonBean);
				shownPersonBeans = tmpFavouritePersonBean;
				personListView.setAdapter(favouritePersonAdapter);
				favouritePersonAdapter.notifyDataSetChanged();
			}
		} else if (searchType == 1) {
			keyword = searchText.getText().toString();
			if (keyword.length() >= 0 && favouriteCinemaBeans != null) {
				ArrayList<FavouriteCinemaBean> tmpFavouriteCinemaBean = new ArrayList<FavouriteCinemaBean>();
				for (FavouriteCinemaBean bean : favouriteCinemaBeans) {
					// Cinemas match on name or address.
					if (searchInText(keyword, bean.getCinemaName()) || searchInText(keyword, bean.getAddress())) {
						tmpFavouriteCinemaBean.add(bean);
					}
				}

				favouriteCinemaAdapter = new FavouriteCinemaAdapter(LowFavouriteActivity.this, tmpFavouriteCinemaBean);
				shownCinemaBeans = tmpFavouriteCinemaBean;
				cinemaListView.setAdapter(favouriteCinemaAdapter);
				favouriteCinemaAdapter.notifyDataSetChanged();
			}
		} else if (searchType == 3) {
			keyword = searchText.getText().toString();
			if (keyword.length() >= 0 && favouriteNewsBeans != null) {
				ArrayList<FavouriteNewsBean> tmpFavouriteNewsBean = new ArrayList<FavouriteNewsBean>();
				for (FavouriteNewsBean bean : favouriteNewsBeans) {
					// News items match on title or summary.
					if (searchInText(keyword, bean.getTitle()) || searchInText(keyword, bean.getSummaryInfo())) {
						tmpFavouriteNewsBean.add(bean);
					}
				}
				favouriteNewsAdapter = new FavouriteNewsAdapter(LowFavouriteActivity.this, tmpFavouriteNewsBean);
				shownNewsBeans = tmpFavouriteNewsBean;
				newsListView.setAdapter(favouriteNewsAdapter);

				favouriteNewsAdapter.notifyDataSetChanged();
			}
		} else if (searchType == 4) {
			keyword = searchText.getText().toString();
			if (keyword.length() >= 0 && favouriteReviewBeans != null) {
				ArrayList<FavouriteReviewBean> tmpFavouriteReviewBean = new ArrayList<FavouriteReviewBean>();
				for (FavouriteReviewBean bean : favouriteReviewBeans) {
					// Reviews match on nickname, title, rating or movie title.
					if (searchInText(keyword, bean.getNickname()) || searchInText(keyword, bean.getTitle())
							|| searchInText(keyword, bean.getRating()) || searchInText(keyword, bean.getMovieTitle())) {
						tmpFavouriteReviewBean.add(bean);
					}
				}
				favouriteReviewAdapter = new FavouriteReviewAdapter(LowFavouriteActivity.this, tmpFavouriteReviewBean);
				shownReviewBeans = tmpFavouriteReviewBean;
				reviewListView.setAdapter(favouriteReviewAdapter);
				favouriteReviewAdapter.notifyDataSetChanged();
			}
		}
	}

	private boolean searchInText(String text1, String text2) {
		// A case-sensitive substring test that is false when either argument is null, so beans
		// with missing fields are skipped, not counted as matches.
		if (text2 != null && text1 != null && text2.indexOf(text1) >= 0) {
			return true;
		}

		return false;
	}

	/**
	 * Shows the tab's empty-text view and hides its list when the tab's adapter is missing or has
	 * no rows, and shows the list otherwise. The text view is looked up through the tab's own
	 * page, since all five pages reuse the same id.
	 */
	private void isNullList() {
		if (searchType == 0) {
			// Example: after a first-page reply with 12 movies the adapter count is 12, so the
			// list is shown and the message hidden.
			if (favouriteMovieAdapter != null && favouriteMovieAdapter.getCount() > 0) {
				((TextView) viewMovie.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
				movieListView.setVisibility(View.VISIBLE);
			} else {
				((TextView) viewMovie.findViewById(R.id.no_info_tv)).setText("暂无收藏影片");
				((TextView) viewMovie.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
				movieListView.setVisibility(View.GONE);
			}
		} else if (searchType == 2) {
			// Tab 2 is persons, following the searchType codes, not the order of the branches.
			if (favouritePersonAdapter != null && favouritePersonAdapter.getCount() > 0) {
				personListView.setVisibility(View.VISIBLE);
				((TextView) viewPerson.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
			} else {
				((TextView) viewPerson.findViewById(R.id.no_info_tv)).setText("暂无收藏影人");
				personListView.setVisibility(View.GONE);
				((TextView) viewPerson.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
			}
		} else if (searchType == 1) {
			// Tab 1 is cinemas.
			if (favouriteCinemaAdapter != null && favouriteCinemaAdapter.getCount() > 0) {
				cinemaListView.setVisibility(View.VISIBLE);
				((TextView) viewCinema.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
			} else {
				((TextView) viewCinema.findViewById(R.id.no_info_tv)).setText("暂无收藏影院");
				cinemaListView.setVisibility(View.GONE);
				((TextView) viewCinema.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
			}
		} else if (searchType == 3) {
			// Tab 3 is news.
			if (favouriteNewsAdapter != null && favouriteNewsAdapter.getCount() > 0) {
				newsListView.setVisibility(View.VISIBLE);
				((TextView) viewNews.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
			} else {
				((TextView) viewNews.findViewById(R.id.no_info_tv)).setText("暂无收藏新闻");
				newsListView.setVisibility(View.GONE);
				((TextView) viewNews.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
			}
		} else if (searchType == 4) {
			// Tab 4 is reviews. Any other searchType changes nothing.
			if (favouriteReviewAdapter != null && favouriteReviewAdapter.getCount() > 0) {
				reviewListView.setVisibility(View.VISIBLE);
				((TextView) viewReView.findViewById(R.id.no_info_tv)).setVisibility(View.GONE);
			} else {
				((TextView) viewReView.findViewById(R.id.no_info_tv)).setText("暂无收藏影评");
				reviewListView.setVisibility(View.GONE);
				((TextView) viewReView.findViewById(R.id.no_info_tv)).setVisibility(View.VISIBLE);
			}
		}
	}
}
