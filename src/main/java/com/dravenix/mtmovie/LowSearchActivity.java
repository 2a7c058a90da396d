/*
 * Runs a three-tab search screen for movies, cinemas and people, with one ListView per tab held as
 * a page of a ViewPager. Typing schedules a delayed suggestion query that fills the
 * AutoCompleteTextView drop-down. Enter runs the full search directly; the search button first
 * fetches ads and then runs it. The full result sets each tab's list, total count and page index.
 * Each tab's header and footer "more" buttons then request the previous or next page of 20, and
 * the matching paging callback replaces the list contents and relabels both buttons. onInitEvent
 * dereferences views and viewList built in onInitView and initSearchView, so those must have run
 * first.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.LogWriter;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.SearchCinemaAdapter;
import com.dravenix.adapter.SearchMovieAdapter;
import com.dravenix.adapter.SearchPersionAdapter;
import com.dravenix.adapterv2.FindViewPagerAdapter;
import com.dravenix.beans.AdvRecommendBean;
import com.dravenix.beans.CinemaResultBean;
import com.dravenix.bussiness.search.bean.MovieResultBean;
import com.dravenix.beans.PersionResultBean;
import com.dravenix.beans.SearchResultBean;
import com.dravenix.service.RemoteService;
import com.dravenix.util.JumpToAdv;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.TipsDlg;
import com.dravenix.mtmovie.mall.MyListView;

import java.util.ArrayList;
import java.util.List;

public class LowSearchActivity extends BaseActivity
{
	private ViewPager mScrollLayout; // Viewpager控件
	private RadioGroup mRadioGroup; // 标题栏RadioGroup
	private RadioButton movieTextView, cinemaTextView, persionTextView; // 影院电影影人RadioButton
	private View line; // 标题栏下面的绿线
	private AutoCompleteTextView searchEdit; // 搜索框
	private Button btnSearch; // 确认
	private View searchBody; // 搜索内容
	private ImageView iv_delete;
	/**
	 * Snapshots of the search box taken in startSearch; the paging buttons reuse them, so editing
	 * the box afterwards does not change which query later pages come from.
	 */
	private String movieSearchText; // 搜索电影内容
	private String cinemaSearchText; // 搜索影院内容
	private String personSearchText; // 搜索影人内容
	/**
	 * Receives the full first-page search started by startSearch; the three below receive
	 * single-tab paging replies.
	 */
	private RequestCallback callback;
	private RequestCallback getMovieIndex;
	private RequestCallback getCinemaIndex;
	private RequestCallback getPersonIndex;
	private RequestCallback searchSuggestCallback; // 联想搜索
	private SearchMovieAdapter movieAdapter;
	private SearchCinemaAdapter cinemaAdapter;
	private SearchPersionAdapter persionAdapter;
	private List<MovieResultBean> movieList;
	private List<CinemaResultBean> cinemaList;
	private List<PersionResultBean> personList;
	/**
	 * Overwritten by every full search and paging reply, so it only ever holds the latest
	 * response.
	 */
	private SearchResultBean result;
	private TipsDlg tipsDlg;
	/**
	 * Suggestion query posted through handler with a delay; startSearch and each text change
	 * remove it before it can run.
	 */
	private Runnable searchRunnable;
	private Handler handler;
	private JumpToAdv jumpToAdv;
	private String advUrl;
	private String advTopurl;
	private WebView adWebView;// 底部广告
	private WebView adTopWebView; // 顶部广告
	private WebView adTopCinemaWebView, adTopPersonWebView; // 顶部广告, one view per list
	private RequestCallback adCallback;
	private RequestCallback adTopCallback;
	private boolean isHorizontalScreena;//底部广告是否横屏展示
	private boolean isHorizontalScreenb;//顶部广告是否横屏展示

	private ListView cinemaListView; // 影院ListView
	private ListView movieListView; // 影片ListView
	private ListView personListView; // 影人ListView
	private TextView emptyMovie;
	private TextView emptyCinema;
	private TextView emptyPersion;

	private ArrayList<String> searchSuggest; // 联想搜索词汇
	private ArrayAdapter<String> suggestAdapter;
	/**
	 * Pages in the order movie, cinema, person, so positions 0, 1, 2 line up with the tab buttons
	 * and with TYPE_MOVIE_RESULT, TYPE_CINEMA_RESULT and TYPE_MOVIE_ACTOR_RESULT.
	 */
	private ArrayList<View> viewList; // 底部ViewPager视图

	public static final int TYPE_MOVIE_RESULT = 0; // 电影结果
	public static final int TYPE_CINEMA_RESULT = 1; // 影院结果
	public static final int TYPE_MOVIE_ACTOR_RESULT = 2; // 影人结果
	public static final int TYPE_ALL = 3; // 全部结果

	/**
	 * One-based page numbers with 20 results per page; the paging buttons change them before
	 * sending a request, and onFail undoes that change.
	 */
	private int pageIndexMovie = 1; // 电影页索引
	private int pageIndexCinema = 1; // 影院页索引
	private int pageIndexPerson = 1; // 影人页索引
	/**
	 * Totals reported by the full search; the paging callbacks compare page * 20 against them to
	 * decide whether a next page exists.
	 */
	private int movieCount = 0, cinemaCount = 0, personCount = 0; // 搜索结果总数
	/**
	 * Page shown before the current one, needed by doChange to animate the indicator from the old
	 * tab.
	 */
	private int lastPosition = 0; // 当前Position；
	// ListView
	private View mMovieHeaderView = null;
	private View mMovieFooterView = null;
	private ScrollView mMovieScrollView = null;
	private TextView mMovieFootMoreBtn = null;
	private ProgressBar mMovieFootProgressBar = null;
	private TextView mMovieFootText = null;
	private TextView mMovieHeadMoreBtn = null;
	private ProgressBar mMovieHeadProgressBar = null;
	private TextView mMovieHeadText = null;
	private View mCinemaHeaderView = null;
	private View mCinemaFooterView = null;
	private ScrollView mCinemaScrollView = null;
	private TextView mCinemaFootMoreBtn = null;
	private ProgressBar mCinemaFootProgressBar = null;
	private TextView mCinemaFootText = null;
	private TextView mCinemaHeadMoreBtn = null;
	private ProgressBar mCinemaHeadProgressBar = null;
	private TextView mCinemaHeadText = null;
	private View mPersonHeaderView = null;
	private View mPersonFooterView = null;
	private ScrollView mPersonScrollView = null;
	private TextView mPersonFootMoreBtn = null;
	private ProgressBar mPersonFootProgressBar = null;
	private TextView mPersonFootText = null;
	private TextView mPersonHeadMoreBtn = null;
	private ProgressBar mPersonHeadProgressBar = null;
	private TextView mPersonHeadText = null;

	/**
	 * Dismisses any earlier dialog first so that only one searching dialog is on screen, then
	 * shows the spinner with the image hidden.
	 */
	private void showTipsDlg()
	{
		dismissTipsDlg();
		tipsDlg = new TipsDlg(this);
		tipsDlg.show();
		tipsDlg.getProgressBar().setVisibility(View.VISIBLE);
		tipsDlg.getImg().setVisibility(View.GONE);
		tipsDlg.setText(getString(R.string.s_searching));
	}

	/**
	 * Clearing the reference makes a second call a no-op, so both the success and failure
	 * callbacks can call this safely.
	 */
	private void dismissTipsDlg()
	{
		if (tipsDlg != null)
		{
			tipsDlg.dismiss();
			tipsDlg = null;
		}
	}

	@Override
	protected void onInitEvent()
	{
		handler = new Handler();
		// Maps each tab button to its ViewPager page; the page-change listener then moves the
		// indicator line and checks the button.
		textLableClick = new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				switch (v.getId())
				{
				case R.id.textMovie:
					mScrollLayout.setCurrentItem(0);
					break;

				case R.id.textCinema:
					mScrollLayout.setCurrentItem(1);
					break;

				case R.id.textMoviePersion:
					mScrollLayout.setCurrentItem(2);
					break;

				default:
					break;
				}
			}
		};
		// Reads the box text when it runs, not when it was scheduled, and skips empty text.
		// Suggestions ask for page 0 of all result types.
		searchRunnable = new Runnable()
		{

			@Override
			public void run()
			{
				String keyword = searchEdit.getText().toString();
				if (keyword != null && !keyword.equals(""))
					RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, searchSuggestCallback, keyword,
							0, TYPE_ALL);
			}
		};
		// Rebuilds suggestions from the names of all movies, cinemas and people in that order. A
		// new adapter is set each time, and the drop-down opens only when at least one name came
		// back. Failures are ignored, which leaves the previous suggestions in place.
		searchSuggestCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{
				SearchResultBean result = (SearchResultBean) obj;
				searchSuggest.clear();
				List<MovieResultBean> movies = result.getMovies();
				if (movies != null)
					for (MovieResultBean bean : movies)
						searchSuggest.add(bean.getName());
				List<CinemaResultBean> cinemas = result.getCinemas();
				if (cinemas != null)
					for (CinemaResultBean bean : cinemas)
						searchSuggest.add(bean.getName());
				List<PersionResultBean> persons = result.getPersons();
				if (persons != null)
					for (PersionResultBean bean : persons)
						searchSuggest.add(bean.getName());
				suggestAdapter = new ArrayAdapter<String>(LowSearchActivity.this, R.layout.drop_down_list_item,
						searchSuggest);
				searchEdit.setAdapter(suggestAdapter);
				if (searchSuggest.size() > 0)
					searchEdit.showDropDown();
			}

			@Override
			public void onFail(Exception e)
			{

			}
		};
		// Handles the full search: it hides the dialog and bottom ad, resets all three page
		// indexes to 1 and writes each total into its tab label. Headers are hidden because page 1
		// has no previous page.
		callback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{
				dismissTipsDlg();
				searchBody.setVisibility(View.VISIBLE);
				adWebView.setVisibility(View.GONE);
				result = (SearchResultBean) obj;
				movieCount = result.getMoviesCount();
				cinemaCount = result.getCinemasCount();
				personCount = result.getPersonsCount();
				pageIndexMovie = 1;
				pageIndexCinema = 1;
				pageIndexPerson = 1;

				movieTextView.setText("影片(" + movieCount + ")");
				cinemaTextView.setText("影院(" + cinemaCount + ")");
				persionTextView.setText("影人(" + personCount + ")");

				mMovieHeaderView.setVisibility(View.GONE);
				mCinemaHeaderView.setVisibility(View.GONE);
				mPersonHeaderView.setVisibility(View.GONE);

				// 影片
				movieList = result.getMovies();
				// The footer appears only when fewer items came back than the total. Example: 45
				// movies with 20 returned gives endIndex = min(2 * 20, 45) = 40, so the label
				// reads 21-40; with a total of 30 it reads 21-30.
				if (movieList != null && movieList.size() < movieCount)
				{
					mMovieFooterView.setVisibility(View.VISIBLE);
					int endIndex = (pageIndexMovie + 1) * 20 > movieCount ? movieCount
							: (pageIndexMovie + 1) * 20;
					mMovieFootMoreBtn.setText("点击查看第" + (pageIndexMovie * 20 + 1) + "-" + endIndex
							+ "条搜索结果");
				}
				else
				{
					mMovieFooterView.setVisibility(View.GONE);
				}

				// An empty or missing list shows the empty-text view in place of the ListView.
				if (result.getMovies() != null && result.getMovies().size() > 0)
				{
					emptyMovie.setVisibility(View.GONE);
					movieListView.setVisibility(View.VISIBLE);
					// A new adapter per search; the paging callback later replaces movieList's
					// contents and calls notifyDataSetChanged on this adapter.
					movieAdapter = new SearchMovieAdapter(LowSearchActivity.this, result.getMovies());
					movieListView.setAdapter(movieAdapter);
					movieAdapter.notifyDataSetChanged();
					movieListView.requestLayout();
				}
				else
				{
					emptyMovie.setVisibility(View.VISIBLE);
					movieListView.setVisibility(View.GONE);
				}

				// 影院
				cinemaList = result.getCinemas();

				// Same footer rule as movies, using the cinema count and page index.
				if (cinemaList != null && cinemaList.size() < cinemaCount)
				{
					mCinemaFooterView.setVisibility(View.VISIBLE);
					int endIndex = (pageIndexCinema + 1) * 20 > cinemaCount ? cinemaCount
							: (pageIndexCinema + 1) * 20;
					mCinemaFootMoreBtn.setText("点击查看第" + (pageIndexCinema * 20 + 1) + "-"
							+ endIndex + "条搜索结果");
				}
				else
				{
					mCinemaFooterView.setVisibility(View.GONE);
				}

				if (result.getCinemas() != null && result.getCinemas().size() > 0)
				{
					emptyCinema.setVisibility(View.GONE);
					cinemaListView.setVisibility(View.VISIBLE);
					cinemaAdapter = new SearchCinemaAdapter(LowSearchActivity.this, result.getCinemas(), null);
					cinemaListView.setAdapter(cinemaAdapter);
					cinemaAdapter.notifyDataSetChanged();
					cinemaListView.requestLayout();
					cinemaListView.setAdapter(cinemaAdapter);
				}
				else
				{
					emptyCinema.setVisibility(View.VISIBLE);
					cinemaListView.setVisibility(View.GONE);
				}

				// 影人
				personList = result.getPersons();
				// Same footer rule as movies, using the person count and page index.
				if (personList != null && personList.size() < personCount)
				{
					mPersonFooterView.setVisibility(View.VISIBLE);
					int endIndex = (pageIndexPerson + 1) * 20 > personCount ? personCount
							: (pageIndexPerson + 1) * 20;
					mPersonFootMoreBtn.setText("点击查看第" + (pageIndexPerson * 20 + 1) + "-"
							+ endIndex + "条搜索结果");
				}
				else
				{
					mPersonFooterView.setVisibility(View.GONE);
				}

				if (result.getPersons() != null && result.getPersons().size() > 0)
				{
					emptyPersion.setVisibility(View.GONE);
					personListView.setVisibility(View.VISIBLE);
					persionAdapter = new SearchPersionAdapter(LowSearchActivity.this, result.getPersons());
					personListView.setAdapter(persionAdapter);
					persionAdapter.notifyDataSetChanged();
					personListView.requestLayout();
					personListView.setAdapter(persionAdapter);
				}
				else
				{
					emptyPersion.setVisibility(View.VISIBLE);
					personListView.setVisibility(View.GONE);
				}

				// The full-match type is used directly as a page index, so it must be 0, 1 or 2 to
				// select an existing page in viewList.
				mScrollLayout.setCurrentItem(result.getFullMatchType());
			}

			// On failure the earlier results and tab labels stay on screen; only the dialog is
			// closed and a toast is shown.
			@Override
			public void onFail(Exception e)
			{
				dismissTipsDlg();
				Toast.makeText(LowSearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();

			}
		};


		// Handles one page of movies. pageIndexMovie was already moved by the button that sent the
		// request. The list contents are replaced by this page, not appended to.
		getMovieIndex = new RequestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{
				result = (SearchResultBean) obj;
				List<MovieResultBean> m = result.getMovies();
				if (m != null)
				{
					movieList.clear();
					movieList.addAll(m);

					mMovieFootProgressBar.setVisibility(View.GONE);
					mMovieFootText.setVisibility(View.GONE);
					mMovieFootMoreBtn.setVisibility(View.VISIBLE);

					mMovieHeadProgressBar.setVisibility(View.GONE);
					mMovieHeadText.setVisibility(View.GONE);
					mMovieHeadMoreBtn.setVisibility(View.VISIBLE);

					// Page 1 has no previous page. Otherwise the header offers the page before.
					// Example: page 3 gives (3-1) * 20 - 19 = 21 to (3-1) * 20 = 40.
					if (pageIndexMovie == 1)
					{
						mMovieHeaderView.setVisibility(View.GONE);
					}
					else
					{
						mMovieHeaderView.setVisibility(View.VISIBLE);
						mMovieHeadMoreBtn.setText("点击查看第" + ((pageIndexMovie - 1) * 20 - 19)
								+ "-" + ((pageIndexMovie - 1) * 20) + "条搜索结果");
					}

					// Example: page 3 of 75 movies gives 60 < 75, so the footer shows 61 to
					// min(80, 75) = 75; page 4 gives 80, which is not below 75, so the footer
					// hides.
					if (pageIndexMovie * 20 < movieCount)
					{
						mMovieFooterView.setVisibility(View.VISIBLE);
						int endIndex = (pageIndexMovie + 1) * 20 > movieCount ? movieCount
								: (pageIndexMovie + 1) * 20;
						mMovieFootMoreBtn.setText("点击查看第" + (pageIndexMovie * 20 + 1) + "-"
								+ endIndex + "条搜索结果");
					}
					else
					{
						mMovieFooterView.setVisibility(View.GONE);
					}

					// Scrolling is posted so that it runs after the new rows are laid out, leaving
					// each new page shown from its top.
					mMovieScrollView.post(new Runnable()
					{
						@Override
						public void run()
						{
							mMovieScrollView.scrollTo(0, 0);
						}
					});

					movieAdapter.notifyDataSetChanged();
				}
				movieListView.invalidate();

			}

			// The progress bar still visible tells which button sent the request. The footer had
			// incremented the page, so it is decremented here; the header had decremented it, so
			// it is incremented. Both buttons are then restored.
			@Override
			public void onFail(Exception e)
			{
				if (mMovieFootProgressBar.getVisibility() == View.VISIBLE)
					pageIndexMovie--;
				else if (mMovieHeadProgressBar.getVisibility() == View.VISIBLE)
					pageIndexMovie++;
				mMovieFootProgressBar.setVisibility(View.GONE);
				mMovieFootText.setVisibility(View.GONE);
				mMovieFootMoreBtn.setVisibility(View.VISIBLE);
				mMovieHeadProgressBar.setVisibility(View.GONE);
				mMovieHeadText.setVisibility(View.GONE);
				mMovieHeadMoreBtn.setVisibility(View.VISIBLE);
				Toast.makeText(LowSearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();
			}
		};
		// Same paging flow as getMovieIndex, applied to cinemaList, the cinema header and footer,
		// and pageIndexCinema.
		getCinemaIndex = new RequestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{

				result = (SearchResultBean) obj;
				List<CinemaResultBean> b = result.getCinemas();
				if (b != null)
				{
					cinemaList.clear();
					cinemaList.addAll(b);
					mCinemaFootProgressBar.setVisibility(View.GONE);
					mCinemaFootText.setVisibility(View.GONE);
					mCinemaFootMoreBtn.setVisibility(View.VISIBLE);

					mCinemaHeadProgressBar.setVisibility(View.GONE);
					mCinemaHeadText.setVisibility(View.GONE);
					mCinemaHeadMoreBtn.setVisibility(View.VISIBLE);

					if (pageIndexCinema == 1)
					{
						mCinemaHeaderView.setVisibility(View.GONE);
					}
					else
					{
						mCinemaHeaderView.setVisibility(View.VISIBLE);
						mCinemaHeadMoreBtn.setText("点击查看第" + ((pageIndexCinema - 1) * 20 - 19)
								+ "-" + ((pageIndexCinema - 1) * 20) + "条搜索结果");
					}

					if (pageIndexCinema * 20 < cinemaCount)
					{
						mCinemaFooterView.setVisibility(View.VISIBLE);
						int endIndex = (pageIndexCinema + 1) * 20 > cinemaCount ? cinemaCount
								: (pageIndexCinema + 1) * 20;
						mCinemaFootMoreBtn.setText("点击查看第" + (pageIndexCinema * 20 + 1) + "-"
								+ endIndex + "条搜索结果");
					}
					else
					{
						mCinemaFooterView.setVisibility(View.GONE);
					}

					mCinemaScrollView.post(new Runnable()
					{
						@Override
						public void run()
						{
							mCinemaScrollView.scrollTo(0, 0);
						}
					});
					cinemaAdapter.notifyDataSetChanged();


				}
				cinemaListView.invalidate();

			}

			@Override
			public void onFail(Exception e)
			{
				// Reverts the pre-change to pageIndexCinema using whichever progress bar is
				// visible, as in the movie callback.
				if (mCinemaFootProgressBar.getVisibility() == View.VISIBLE)
					pageIndexCinema--;
				else if (mCinemaHeadProgressBar.getVisibility() == View.VISIBLE)
					pageIndexCinema++;
				mCinemaFootProgressBar.setVisibility(View.GONE);
				mCinemaFootText.setVisibility(View.GONE);
				mCinemaFootMoreBtn.setVisibility(View.VISIBLE);
				mCinemaHeadProgressBar.setVisibility(View.GONE);
				mCinemaHeadText.setVisibility(View.GONE);
				mCinemaHeadMoreBtn.setVisibility(View.VISIBLE);
				Toast.makeText(LowSearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();

			}
		};
		// Same paging flow as getMovieIndex, applied to personList, the person header and footer,
		// and pageIndexPerson.
		getPersonIndex = new RequestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{

				result = (SearchResultBean) obj;
				List<PersionResultBean> p = result.getPersons();
				if (p != null)
				{
					personList.clear();
					personList.addAll(result.getPersons());

					mPersonFootProgressBar.setVisibility(View.GONE);
					mPersonFootText.setVisibility(View.GONE);
					mPersonFootMoreBtn.setVisibility(View.VISIBLE);

					mPersonHeadProgressBar.setVisibility(View.GONE);
					mPersonHeadText.setVisibility(View.GONE);
					mPersonHeadMoreBtn.setVisibility(View.VISIBLE);

					if (pageIndexPerson == 1)
					{
						mPersonHeaderView.setVisibility(View.GONE);
					}
					else
					{
						mPersonHeaderView.setVisibility(View.VISIBLE);
						mPersonHeadMoreBtn.setText("点击查看第" + ((pageIndexPerson - 1) * 20 - 19)
								+ "-" + ((pageIndexPerson - 1) * 20) + "条搜索结果");
					}

					if (pageIndexPerson * 20 < personCount)
					{
						mPersonFooterView.setVisibility(View.VISIBLE);
						int endIndex = (pageIndexPerson + 1) * 20 > personCount ? personCount
								: (pageIndexPerson + 1) * 20;
						mPersonFootMoreBtn.setText("点击查看第" + (pageIndexPerson * 20 + 1) + "-"
								+ endIndex + "条搜索结果");
					}
					else
					{
						mPersonFooterView.setVisibility(View.GONE);
					}

					mPersonScrollView.post(new Runnable()
					{
						@Override
						public void run()
						{
							mPersonScrollView.scrollTo(0, 0);
						}
					});
					persionAdapter.notifyDataSetChanged();
				}
				personListView.invalidate();

			}

			@Override
			public void onFail(Exception e)
			{
				// Reverts the pre-change to pageIndexPerson using whichever progress bar is
				// visible, as in the movie callback.
				if (mPersonFootProgressBar.getVisibility() == View.VISIBLE)
					pageIndexPerson--;
				else if (mPersonHeadProgressBar.getVisibility() == View.VISIBLE)
					pageIndexPerson++;
				mPersonFootProgressBar.setVisibility(View.GONE);
				mPersonFootText.setVisibility(View.GONE);
				mPersonFootMoreBtn.setVisibility(View.VISIBLE);
				mPersonHeadProgressBar.setVisibility(View.GONE);
				mPersonHeadText.setVisibility(View.GONE);
				mPersonHeadMoreBtn.setVisibility(View.VISIBLE);
				Toast.makeText(LowSearchActivity.this, "获取数据失败，请稍候再试!", Toast.LENGTH_SHORT).show();

			}
		};
		// Shows the delete icon while the box has text. It also debounces suggestions: each edit
		// cancels the pending query and reposts it 3000 ms later, so only a pause in typing sends
		// one.
		searchEdit.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (s.length() > 0)
					iv_delete.setVisibility(View.VISIBLE);
				else
					iv_delete.setVisibility(View.INVISIBLE);
				handler.removeCallbacks(searchRunnable);
				handler.postDelayed(searchRunnable, 3000);
			}
		});

		// Only the key-up of Enter triggers a search, so one press does not search twice.
		// Returning false lets the box still handle the key itself.
		searchEdit.setOnKeyListener(new View.OnKeyListener()
		{

			@Override
			public boolean onKey(View arg0, int keyCode, KeyEvent arg2)
			{
				if (keyCode == KeyEvent.KEYCODE_ENTER && arg2.getAction() == KeyEvent.ACTION_UP)
				{
					hideSoftkeyBoard();
					startSearch();
				}

				return false;
			}
		});

		// Requests ads first. adTopCallback calls startSearch in both onSuccess and onFail, so the
		// search runs whether or not ads load.
		btnSearch.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{

				RemoteService.getInstance().getAdvRecommend(LowSearchActivity.this, adTopCallback);

			}
		});

		mScrollLayout.setAdapter(new FindViewPagerAdapter(viewList, false));
		// doChange must receive the old lastPosition before it is overwritten, because the
		// animation starts from the previous tab.
		mScrollLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int arg0)
			{
				doChange(lastPosition, arg0);
				lastPosition = arg0;

				LogWriter.d("Position=" + arg0);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{

			}

			@Override
			public void onPageScrollStateChanged(int arg0)
			{
			}
		});
		// Clearing the text fires afterTextChanged, which reposts the suggestion query; that query
		// then finds empty text and sends nothing.
		onDeleteListener = new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				searchEdit.getText().clear();
				iv_delete.setVisibility(View.INVISIBLE);
				searchBody.setVisibility(View.GONE);
			}
		};

		// Looks for ads of type 13 and loads each one into all three top WebViews. If several
		// match, the last one's URL and orientation are the ones kept.
		adTopCallback = new RequestCallback()
		{
			@Override
			public void onFail(Exception e)
			{

				startSearch();

			}

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object obj)
			{

				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) obj;
				for (int i = 0; i < advList.size(); i++)
				{
					// 13: 顶部广告
					if (advList.get(i).getType() == 13)
					{
						// Adds the ad header only while the list holds exactly one header view, so
						// repeated searches do not attach the same WebView again.
						if (movieListView.getHeaderViewsCount() == 1)
						{
							movieListView.addHeaderView(adTopWebView);
						}
						if (cinemaListView.getHeaderViewsCount() == 1)
						{
							cinemaListView.addHeaderView(adTopCinemaWebView);
						}
						if (personListView.getHeaderViewsCount() == 1)
						{
							personListView.addHeaderView(adTopPersonWebView);
						}
						adTopWebView.setVisibility(View.VISIBLE);
						adTopCinemaWebView.setVisibility(View.VISIBLE);
						adTopPersonWebView.setVisibility(View.VISIBLE);
						isHorizontalScreenb = advList.get(i).isHorizontalScreen();
						advTopurl = advList.get(i).getUrl();
						adTopWebView.loadUrl(advList.get(i).getUrl());
						adTopCinemaWebView.loadUrl(advList.get(i).getUrl());
						adTopPersonWebView.loadUrl(advList.get(i).getUrl());
					}
				}
				startSearch();

			}
		};
		// Looks for type 12 ads for the bottom WebView and exposes ShakeContract to its page's
		// JavaScript under the name shakeContract. advUrl keeps the last match for the login
		// return in onActivityResult.
		adCallback = new RequestCallback()
		{

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object obj)
			{
				List<AdvRecommendBean> advList = (List<AdvRecommendBean>) obj;
				for (int i = 0; i < advList.size(); i++)
				{
					// 12: 底部广告
					if (advList.get(i).getType() == 12)
					{
						adWebView.setVisibility(View.VISIBLE);
						adWebView.loadUrl(advList.get(i).getUrl());
						isHorizontalScreena = advList.get(i).isHorizontalScreen();
						advUrl = advList.get(i).getUrl();
						// 广告摇一摇
						adWebView.addJavascriptInterface(new ShakeContract(), "shakeContract");
					}
				}

			}

			@Override
			public void onFail(Exception e)
			{

			}
		};
		// Shared by all three top WebViews, so they also share its single progDlg. Returning true
		// from shouldOverrideUrlLoading stops the WebView from navigating and hands the link to
		// jumpToAdv instead.
		WebViewClient adTopClient = new WebViewClient()
		{
			ProgressDialog progDlg;

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				jumpToAdv.Jump(LowSearchActivity.this, url, 13, view, 13,
						false,isHorizontalScreenb);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				// A new progress dialog is made only when none is showing, so overlapping page
				// starts reuse the same dialog.
				if (progDlg == null || !progDlg.isShowing())
					progDlg = Utils.createProgressDialog(LowSearchActivity.this, "");
				progDlg.show();
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				progDlg.dismiss();
			}
		};
		adTopWebView.setWebViewClient(adTopClient);
		adTopCinemaWebView.setWebViewClient(adTopClient);
		adTopPersonWebView.setWebViewClient(adTopClient);

		// Same handling as the top client, but passes 12 in the fifth argument to Jump and uses
		// the bottom ad's orientation flag.
		adWebView.setWebViewClient(new WebViewClient()
		{
			ProgressDialog progDlg;

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				jumpToAdv.Jump(LowSearchActivity.this, url, 13, view, 12,
						false,isHorizontalScreena);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				if (progDlg == null || !progDlg.isShowing())
					progDlg = Utils.createProgressDialog(LowSearchActivity.this, "");
				progDlg.show();
			}

			@Override
			public void onPageFinished(WebView view, String url)
			{
				progDlg.dismiss();
			}
		});

		movieTextView.setOnClickListener(textLableClick);
		cinemaTextView.setOnClickListener(textLableClick);
		persionTextView.setOnClickListener(textLableClick);
		iv_delete.setOnClickListener(onDeleteListener);
	}
	private View.OnClickListener textLableClick;
	private View.OnClickListener onDeleteListener;

	@Override
	protected void onActivityResult(final int requestType, int resultCode, Intent data)
	{
		super.onActivityResult(requestType, resultCode, data);
		// 13: 顶部广告, 12: 底部广告; resultCode 2: 登录后返回
		if (requestType == 13 && resultCode == 2)
		{
			// advTopurl and advUrl are set by the ad callbacks, so these calls reload whichever ad
			// URL was matched last into its WebView.
			jumpToAdv.requestIsLogin(LowSearchActivity.this, advTopurl, adTopWebView);
		}
		if (requestType == 12 && resultCode == 2)
		{
			jumpToAdv.requestIsLogin(LowSearchActivity.this, advUrl, adWebView);
		}

	}

	/**
	 * Checks the radio button for the new page and slides the indicator line from the old tab's
	 * centre to the new one's. Each offset centres the line within a tab: a 200 px tab with an 80
	 * px line gives (200 - 80) >> 1 = 60. setFillAfter keeps the line where the slide ends.
	 */
	public void doChange(int lastIndex, int currentIndex)
	{
		// Equal indexes return without animating, so selecting the current page leaves the line
		// alone.
		if (lastIndex != currentIndex)
		{
			TranslateAnimation animation = null;
			RadioButton rb = (RadioButton) mRadioGroup.getChildAt(currentIndex);
			rb.setChecked(true);

			switch (currentIndex)
			{
			case 0:// Left
				if (lastIndex == 1) // 0<-1
				{
					int offsetTo = (movieTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (cinemaTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(cinemaTextView.getLeft() + offsetFrom, offsetTo, 0, 0);
				}
				else if (lastIndex == 2)
				{
					int offsetTo = (movieTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (persionTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(persionTextView.getLeft() + offsetFrom, offsetTo, 0, 0);
				}
				break;

			case 1:// Middle
				if (lastIndex < 1) // 1<-0
				{
					int offsetTo = (cinemaTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (movieTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(offsetFrom, cinemaTextView.getLeft() + offsetTo, 0, 0);
				}
				else if (lastIndex > 1) // 1<-2
				{
					int offsetTo = (cinemaTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (persionTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(persionTextView.getLeft() + offsetFrom, cinemaTextView.getLeft()
							+ offsetTo, 0, 0);
				}
				break;

			case 2:// Right
				if (lastIndex == 1) // 2<-1
				{
					int offsetTo = (persionTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (cinemaTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(cinemaTextView.getLeft() + offsetFrom, persionTextView.getLeft()
							+ offsetTo, 0, 0);
				}
				else if (lastIndex == 0)// 2<-0
				{
					int offsetTo = (persionTextView.getWidth() - line.getWidth()) >> 1;
					int offsetFrom = (movieTextView.getWidth() - line.getWidth()) >> 1;
					animation = new TranslateAnimation(movieTextView.getLeft() + offsetFrom, persionTextView.getLeft()
							+ offsetTo, 0, 0);
				}
				break;

			default:
				break;
			}
			animation.setDuration(300);
			animation.setFillAfter(true);
			line.startAnimation(animation);

		}
	}

	/**
	 * Toggles the keyboard only when the input method manager reports itself active.
	 */
	private void hideSoftkeyBoard()
	{

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive())
		{
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Creates the collections that onInitView fills: viewList gets its three pages in
	 * initSearchView, and searchSuggest is reused by every suggestion reply.
	 */
	@Override
	protected void onInitVariable()
	{

		jumpToAdv = new JumpToAdv();
		searchSuggest = new ArrayList<String>();
		viewList = new ArrayList<View>();
	}

	@Override
	protected void onInitView(Bundle savedInstanceState)
	{

		setContentView(R.layout.act_search_list);
		mScrollLayout = (ViewPager) findViewById(R.id.scrollListView);
		mRadioGroup = (RadioGroup) findViewById(R.id.title);
		movieTextView = (RadioButton) findViewById(R.id.textMovie);
		cinemaTextView = (RadioButton) findViewById(R.id.textCinema);
		persionTextView = (RadioButton) findViewById(R.id.textMoviePersion);
		btnSearch = (Button) findViewById(R.id.btn_search);
		line = findViewById(R.id.green_line);
		searchBody = findViewById(R.id.body);
		searchBody.setVisibility(View.VISIBLE);
		searchEdit = (AutoCompleteTextView) findViewById(R.id.search_edit);
		iv_delete = (ImageView) findViewById(R.id.iv_delete);
		// The three top ad WebViews are inflated detached. adTopCallback attaches them as list
		// headers only when a type 13 ad arrives.
		adTopWebView = (WebView) (View.inflate(this, R.layout.incoming_listview_header, null));
		adTopCinemaWebView = (WebView) (View.inflate(this, R.layout.incoming_listview_header, null));
		adTopPersonWebView = (WebView) (View.inflate(this, R.layout.incoming_listview_header, null));
		adWebView = (WebView) findViewById(R.id.web_ad);
		initSearchView();
	}

	/**
	 * Inflates the three result pages and wires their header and footer buttons. Header and footer
	 * share the ids tv_more, footview_progressbar and tv, so each is looked up inside its own
	 * container view. The order of the adds at the end fixes the page positions.
	 */
	public void initSearchView()
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		View movieView = inflater.inflate(R.layout.low_search_list_movie, null);
		movieListView = (MyListView) movieView.findViewById(R.id.searchListMovie);

		// 影片ListView
		mMovieHeaderView = movieView.findViewById(R.id.head_view);
		mMovieFooterView = movieView.findViewById(R.id.foot_view);
		mMovieScrollView = (ScrollView) movieView.findViewById(R.id.scrollview);

		mMovieFootMoreBtn = (TextView) mMovieFooterView.findViewById(R.id.tv_more);
		mMovieFootProgressBar = (ProgressBar) mMovieFooterView.findViewById(R.id.footview_progressbar);
		mMovieFootText = (TextView) mMovieFooterView.findViewById(R.id.tv);
		mMovieFootMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Requests the next page only while size * page is below the total. Example: 20
				// items on page 1 of 45 gives 20 < 45, so page 2 is requested.
				if (movieList.size() * pageIndexMovie < movieCount)
				{
					mMovieFootProgressBar.setVisibility(View.VISIBLE);
					mMovieFootText.setVisibility(View.VISIBLE);
					mMovieFootMoreBtn.setVisibility(View.GONE);

					// The pre-increment makes the request ask for the next page; onFail in
					// getMovieIndex steps it back if the request fails.
					RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getMovieIndex, movieSearchText,
							++pageIndexMovie, TYPE_MOVIE_RESULT);
				}
			}
		});

		mMovieHeadMoreBtn = (TextView) mMovieHeaderView.findViewById(R.id.tv_more);
		mMovieHeadProgressBar = (ProgressBar) mMovieHeaderView.findViewById(R.id.footview_progressbar);
		mMovieHeadText = (TextView) mMovieHeaderView.findViewById(R.id.tv);
		mMovieHeadMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mMovieHeadProgressBar.setVisibility(View.VISIBLE);
				mMovieHeadText.setVisibility(View.VISIBLE);
				mMovieHeadMoreBtn.setVisibility(View.GONE);

				// No guard here, because the header is only made visible when the page index is
				// above 1; the pre-decrement asks for the previous page.
				RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getMovieIndex, movieSearchText,
						--pageIndexMovie, TYPE_MOVIE_RESULT);
			}
		});

		View cinemaView = inflater.inflate(R.layout.low_search_list_cinema, null);
		cinemaListView = (MyListView) cinemaView.findViewById(R.id.searchListCinema);
		// 影院ListView
		mCinemaHeaderView = cinemaView.findViewById(R.id.head_view);
		mCinemaFooterView = cinemaView.findViewById(R.id.foot_view);
		mCinemaScrollView = (ScrollView) cinemaView.findViewById(R.id.scrollview);

		mCinemaFootMoreBtn = (TextView) mCinemaFooterView.findViewById(R.id.tv_more);
		mCinemaFootProgressBar = (ProgressBar) mCinemaFooterView.findViewById(R.id.footview_progressbar);
		mCinemaFootText = (TextView) mCinemaFooterView.findViewById(R.id.tv);
		mCinemaFootMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same next-page guard as movies, for cinemas.
				if (cinemaList.size() * pageIndexCinema < cinemaCount)
				{
					mCinemaFootProgressBar.setVisibility(View.VISIBLE);
					mCinemaFootText.setVisibility(View.VISIBLE);
					mCinemaFootMoreBtn.setVisibility(View.GONE);

					RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getCinemaIndex,
							cinemaSearchText, ++pageIndexCinema, TYPE_CINEMA_RESULT);
				}
			}
		});

		mCinemaHeadMoreBtn = (TextView) mCinemaHeaderView.findViewById(R.id.tv_more);
		mCinemaHeadProgressBar = (ProgressBar) mCinemaHeaderView.findViewById(R.id.footview_progressbar);
		mCinemaHeadText = (TextView) mCinemaHeaderView.findViewById(R.id.tv);
		mCinemaHeadMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mCinemaHeadProgressBar.setVisibility(View.VISIBLE);
				mCinemaHeadText.setVisibility(View.VISIBLE);
				mCinemaHeadMoreBtn.setVisibility(View.GONE);

				RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getCinemaIndex, cinemaSearchText,
						--pageIndexCinema, TYPE_CINEMA_RESULT);
			}
		});

		View personView = inflater.inflate(R.layout.low_search_list_person, null);
		personListView = (MyListView) personView.findViewById(R.id.searchListPersion);
		// 影人ListView
		mPersonHeaderView = personView.findViewById(R.id.head_view);
		mPersonFooterView = personView.findViewById(R.id.foot_view);
		mPersonScrollView = (ScrollView) personView.findViewById(R.id.scrollview);

		mPersonFootMoreBtn = (TextView) mPersonFooterView.findViewById(R.id.tv_more);
		mPersonFootProgressBar = (ProgressBar) mPersonFooterView.findViewById(R.id.footview_progressbar);
		mPersonFootText = (TextView) mPersonFooterView.findViewById(R.id.tv);
		mPersonFootMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same next-page guard as movies, for people.
				if (personList.size() * pageIndexPerson < personCount)
				{
					mPersonFootProgressBar.setVisibility(View.VISIBLE);
					mPersonFootText.setVisibility(View.VISIBLE);
					mPersonFootMoreBtn.setVisibility(View.GONE);

					RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getPersonIndex,
							personSearchText, ++pageIndexPerson, TYPE_MOVIE_ACTOR_RESULT);
				}
			}
		});

		mPersonHeadMoreBtn = (TextView) mPersonHeaderView.findViewById(R.id.tv_more);
		mPersonHeadProgressBar = (ProgressBar) mPersonHeaderView.findViewById(R.id.footview_progressbar);
		mPersonHeadText = (TextView) mPersonHeaderView.findViewById(R.id.tv);
		mPersonHeadMoreBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mPersonHeadProgressBar.setVisibility(View.VISIBLE);
				mPersonHeadText.setVisibility(View.VISIBLE);
				mPersonHeadMoreBtn.setVisibility(View.GONE);

				RemoteService.getInstance().getVoiceResult(LowSearchActivity.this, getPersonIndex, personSearchText,
						--pageIndexPerson, TYPE_MOVIE_ACTOR_RESULT);
			}
		});

		emptyMovie = (TextView) movieView.findViewById(R.id.emptyText);
		emptyCinema = (TextView) cinemaView.findViewById(R.id.emptyText);
		emptyPersion = (TextView) personView.findViewById(R.id.emptyText);

		viewList.add(movieView);
		viewList.add(cinemaView);
		viewList.add(personView);
	}

	/**
	 * Shows the searching dialog and cancels any pending suggestion query, so a late drop-down
	 * does not open over the results. It copies the box text into all three search texts for later
	 * paging, then requests page 1 of all types.
	 */
	private void startSearch()
	{
		showTipsDlg();
		handler.removeCallbacks(searchRunnable);
		movieSearchText = searchEdit.getText().toString();
		cinemaSearchText = personSearchText = movieSearchText;
		if (movieSearchText != null)
			RemoteService.getInstance().getVoiceResult(this, callback, movieSearchText, 1, TYPE_ALL);
	}

	@Override
	protected void onLoadData()
	{

	}

	/**
	 * Fetches the bottom ad once at load; adCallback shows it only if a type 12 entry comes back.
	 */
	@Override
	protected void onRequestData()
	{

		RemoteService.getInstance().getAdvRecommend(LowSearchActivity.this, adCallback);

	}

	@Override
	protected void onUnloadData()
	{

	}
	/**
	 * 广告摇一摇的实现
	 */
	private final class ShakeContract
	{
		/**
		 * Called from the ad page's JavaScript as shakeContract.notificationSupportShake(); it
		 * passes the bottom ad WebView to AccountBindUtil.
		 */
		@JavascriptInterface
		public void notificationSupportShake()
		{
			AccountBindUtil.notifyShakeSupported(adWebView);
		}
	}
}
