/*
 * Shows two tabs of the user's movies, want-to-see and already-seen, each loaded page by page from
 * RemoteService into its own list inside its own scroll view. A SwitchView picks the tab, stored
 * in the static CURRENT_WINDOW, and asks for page one through a first-page callback that stores
 * the list, the total count and a fresh adapter. Header and footer buttons step the tab's page
 * index and use a second callback, which refills the stored list in place and relabels the
 * buttons. Typing or the search button filters the loaded page locally, and typing is delayed by
 * one second. One progress dialog field is shared by every request.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.HasSeenMovieAdapter;
import com.dravenix.adapter.WantSeeMovieAdapter;
import com.dravenix.beans.HasSeenMovieBean;
import com.dravenix.beans.HasSeenMovieListBean;
import com.dravenix.bussiness.mine.bean.WantSeeMovieBean;
import com.dravenix.beans.WantSeeMovieListBean;
import com.dravenix.service.RemoteService;
import com.dravenix.mtmovie.mall.MyListView;
import com.dravenix.widgets.SwitchClickListener;
import com.dravenix.widgets.SwitchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 想看的电影
 */

public class LowWantSeeMovieActivity extends BaseActivity {

	/**
	 * Selects the active tab: 1 for want-to-see, any other value for already-seen, since
	 * startSearch and requestMovieList test only for 1. Because it is static, all instances share
	 * it, so onInitVariable sets it back to 1 for each new activity.
	 */
	private static int CURRENT_WINDOW = 1;
	private View moivesView;
	private SwitchView wantSeeSwitchView;
	private TextView emptyText;
	private MyListView wantSeeListView;
	private MyListView hasSeenListView;
	private Button searchButton;

	private EditText searchText;
	/**
	 * Set by hasSennCallback. Page steps later clear and refill its movie list, so the adapter
	 * built over that list sees each new page.
	 */
	private HasSeenMovieListBean hassSeenMovieList;
	private ProgressDialog dlg;

	private ImageView iv_delete;
	/**
	 * callback and hasSennCallback handle a tab's first page; getWantSeeMovieIndex and
	 * getHasSeenMovieIndex handle header and footer page steps.
	 */
	private RequestCallback callback;
	private RequestCallback hasSennCallback;
	private RequestCallback getHasSeenMovieIndex;
	private RequestCallback getWantSeeMovieIndex;

	private View.OnClickListener onDeleteListener;
	private View.OnClickListener searchListener;
	/**
	 * Search text sent with page requests. Only requestWantSeeMovieList and
	 * requestHasSeenMovieList refresh it from the text box, so header and footer clicks reuse the
	 * value from the last first-page request.
	 */
	private String keyword = "";
	/**
	 * Current page for each tab, starting at 1. A page button changes it before the request
	 * returns, and onFail steps it back.
	 */
	private int hasSeenPageIndex = 1;
	private int wantSeenPageIndex = 1;
	private WantSeeMovieListBean wantSeeMovieList;
	private WantSeeMovieAdapter wantSeeMovieAdapter = null;
	private HasSeenMovieAdapter hasSeenMovieAdapter = null;
	private SwitchClickListener switchClickListener = null;

	/**
	 * Clears focus first, then passes the search box's window token, which the input manager needs
	 * in order to close the keyboard for that window.
	 */
	private void hideSoftkeyBoard() {
		searchText.clearFocus();
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
	}
	
	/**
	 * Case-sensitive substring test, so keyword "ab" matches "cab" but not "CAB". A null keyword
	 * or a null field counts as no match instead of throwing.
	 */
	private boolean searchInText(String searchKeyWord, String origin) {
		return origin != null && searchKeyWord != null && origin.indexOf(searchKeyWord) >= 0;
	}
    /**
     * Filters only the movies already loaded for the current page; it makes no request. The header
     * and footer are hidden because paging does not apply to the filtered result. Nothing is
     * filtered until the initial list callback sets wantSeeMovieList or hassSeenMovieList. An empty keyword
     * matches every movie, since indexOf("") is 0.
     */
    private void startSearch() {
        // Trimmed here, unlike the keyword sent to the server, so leading or trailing spaces do
        // not change the local filter.
        String searchKeyWord = searchText.getText().toString().trim();
        if (CURRENT_WINDOW == 1) {
            mWantSeeHeaderView.setVisibility(View.GONE);
            mWantSeeFooterView.setVisibility(View.GONE);
        	List<WantSeeMovieBean> origList = wantSeeMovieList != null ? wantSeeMovieList.getMovies() : null;
        	List<WantSeeMovieBean> filterList = new ArrayList<WantSeeMovieBean>();
        	if (origList != null) {
        		for (WantSeeMovieBean movieBean : origList) {
        			// A movie is kept if any of six fields contains the keyword. The rating is
        			// turned into text first, so a keyword made of digits can match part of it.
        			if (  searchInText(searchKeyWord, movieBean.getName())||
        				  searchInText(searchKeyWord, movieBean.getDirector())||
        				  searchInText(searchKeyWord, movieBean.getActor1())||
        				  searchInText(searchKeyWord, movieBean.getActor2())||
        				  searchInText(searchKeyWord, movieBean.getYear())||
        				  searchInText(searchKeyWord, String.valueOf(movieBean.getRating()))){
        				filterList.add(movieBean);
        			}
        		}
                // A new adapter over the filtered copy replaces the field. wantSeeMovieList itself
                // is not changed, so a later empty search brings back every loaded movie.
                wantSeeMovieAdapter = new WantSeeMovieAdapter(this, filterList);
                if (wantSeeMovieAdapter.getCount() == 0) {
                	emptyText.setVisibility(View.VISIBLE);
                	emptyText.setText("抱歉，无相关数据");
                	wantSeeListView.setVisibility(View.GONE);
                }else {
    				emptyText.setVisibility(View.GONE);
    				wantSeeListView.setVisibility(View.VISIBLE);
                    
                	origList.size();
				}
                wantSeeListView.setAdapter(wantSeeMovieAdapter); 
        	}
        }else {
            mHasSeenHeaderView.setVisibility(View.GONE);
            mHasSeenFooterView.setVisibility(View.GONE);
        	List<HasSeenMovieBean> origList = hassSeenMovieList != null ? hassSeenMovieList.getMovies() : null;
        	List<HasSeenMovieBean> filterList = new ArrayList<HasSeenMovieBean>();
        	if (origList != null) {
        		for (HasSeenMovieBean movieBean : origList) {
        			if (  searchInText(searchKeyWord, movieBean.getName())||
        				  searchInText(searchKeyWord, movieBean.getDirector())||
        				  searchInText(searchKeyWord, movieBean.getActor1())||
        				  searchInText(searchKeyWord, movieBean.getActor2())||
        				  searchInText(searchKeyWord, movieBean.getYear())||
        				  searchInText(searchKeyWord, String.valueOf(movieBean.getRating()))){
        				filterList.add(movieBean);
        			}
        		}
                // Same filtering as the want-to-see branch, but over the already-seen list and
                // with its own empty message.
                hasSeenMovieAdapter = new HasSeenMovieAdapter(this, filterList);
                if (hasSeenMovieAdapter.getCount() == 0) {
                	emptyText.setVisibility(View.VISIBLE);
                	hasSeenListView.setVisibility(View.GONE);
                	emptyText.setText("暂无看过的影片");
                	
                }else {
    				emptyText.setVisibility(View.GONE);
    				hasSeenListView.setVisibility(View.VISIBLE);
				}
                hasSeenListView.setAdapter(hasSeenMovieAdapter); 
        	}
        }
    }
    
    /**
     * Delays searches while the user types. Each text change removes the pending mRunnable and
     * posts it again, so startSearch runs once, one second after the last keystroke.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			startSearch();
		}
	};

	@Override
	protected void onInitEvent() {
		// The button searches at once and also closes the keyboard, unlike the delayed search that
		// typing starts.
		searchListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftkeyBoard();
				startSearch();
			}
		};
    	/*
    	 * 获取想要看电影列表返回结果
    	 */
    	getWantSeeMovieIndex = new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
				// Handles a want-to-see page step. When the page has movies, it puts them into
				// wantSeeMovieList in place, clears both buttons' loading state, recomputes the
				// labels from wantSeenPageIndex, scrolls to the top and notifies the adapter. A
				// null or empty page leaves all of that unchanged and only calls closeDlg.
				WantSeeMovieListBean tempList = (WantSeeMovieListBean) obj;
                if (tempList.getMovies() != null && tempList.getMovies().size() > 0) {	
                	
                	//刷新列表
    				wantSeeMovieList.getMovies().clear();
    				// Refilling the same list, rather than assigning a new one, keeps the adapter
    				// built in callback pointed at the current data.
    				wantSeeMovieList.getMovies().addAll(tempList.getMovies());

                    mWantSeeProgressBar.setVisibility(View.GONE);
                    mWantSeeFootText.setVisibility(View.GONE);
                    mWantSeeFootMoreBtn.setVisibility(View.VISIBLE);
                    
                    mWantSeeHeadProgressBar.setVisibility(View.GONE);
                    mWantSeeHeadText.setVisibility(View.GONE);
                    mWantSeeHeadMoreBtn.setVisibility(View.VISIBLE);
                    
                    //判断当前pageIndex临界点，以便隐藏显示头部
                    if (wantSeenPageIndex == 1) {
						mWantSeeHeaderView.setVisibility(View.GONE);
					}else {
						// The header label covers the previous page. For page p with n per page it
						// runs from (p-1)*n-(n-1) to (p-1)*n, so page 3 with n = 20 reads 21-40.
						mWantSeeHeaderView.setVisibility(View.VISIBLE);
						//设置头部显示文字
						mWantSeeHeadMoreBtn.setText("点击查看第"+((wantSeenPageIndex-1)*mNumPerPage-(mNumPerPage-1))+"-"+((wantSeenPageIndex-1)*mNumPerPage)+"部影片");
					}
                    
                    //判断当前pageIndex临界点，以便隐藏显示尾部
                    if (wantSeenPageIndex*mNumPerPage < mWantSeeCount) {
    					// The footer shows only while movies remain past this page, that is while
    					// p*n < total. Its range starts at p*n+1 and ends at the smaller of
    					// (p+1)*n and the total. Page 2 of 55 gives 41-55, and page 1 of 100 gives
    					// 21-40.
    					mWantSeeFooterView.setVisibility(View.VISIBLE);
    					int temp = 0;
    					if ((wantSeenPageIndex+1)*mNumPerPage > mWantSeeCount) {
							temp = mWantSeeCount;
						}else {
							temp = (wantSeenPageIndex+1)*mNumPerPage;
						}
    					//设置尾部显示文字
    					mWantSeeFootMoreBtn.setText("点击查看第"+(wantSeenPageIndex*mNumPerPage + 1)+"-"+temp+"部影片");
					}else {
						mWantSeeFooterView.setVisibility(View.GONE);
					}
                    // Posted so the scroll runs after the queued layout changes, bringing the view
                    // back to the top of the new page.
                    mWantSeeScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWantSeeScrollView.scrollTo(0, 0);
                        }
                    });

                	//通知页面更新UI
                	wantSeeMovieAdapter.notifyDataSetChanged();
				}
                closeDlg();
			}
			@Override
			public void onFail(Exception e) {
                // Undoes the page step made before the request. A hidden footer button means the
                // footer click raised the index, so it is lowered; otherwise a hidden header
                // button means the index was lowered, so it is raised. For example, on page 2 a
                // footer click sends 3, and a failure sets it back to 2. Both buttons are then
                // shown again.
                if (mWantSeeFootMoreBtn.getVisibility() == View.GONE) {
                    wantSeenPageIndex--;
                } else if (mWantSeeHeadMoreBtn.getVisibility() == View.GONE) {
                    wantSeenPageIndex++;
                }
                mWantSeeProgressBar.setVisibility(View.GONE);
                mWantSeeFootText.setVisibility(View.GONE);
                mWantSeeFootMoreBtn.setVisibility(View.VISIBLE);
                mWantSeeHeadProgressBar.setVisibility(View.GONE);
                mWantSeeHeadText.setVisibility(View.GONE);
                mWantSeeHeadMoreBtn.setVisibility(View.VISIBLE);
                closeDlg();
			}
    	};
    	/*
    	 * 获取看过电影列表返回结果
    	 */
    	getHasSeenMovieIndex = new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
				// Same page-step handling as the want-to-see callback, except it also needs
				// hassSeenMovieList and its movie list to be non-null. If they are still null,
				// only closeDlg runs.
				HasSeenMovieListBean tempList = (HasSeenMovieListBean) obj;
                if (tempList.getMovies() != null && hassSeenMovieList != null && hassSeenMovieList.getMovies() != null && tempList.getMovies().size() > 0) {
                    //刷新列表
                	hassSeenMovieList.getMovies().clear();
                	hassSeenMovieList.getMovies().addAll(tempList.getMovies());

                    mHasSeenProgressBar.setVisibility(View.GONE);
                    mHasSeenFootText.setVisibility(View.GONE);
                    mHasSeenFootMoreBtn.setVisibility(View.VISIBLE);
                    
                    mHasSeenHeadProgressBar.setVisibility(View.GONE);
                    mHasSeenHeadText.setVisibility(View.GONE);
                    mHasSeenHeadMoreBtn.setVisibility(View.VISIBLE);
                    
                    //判断当前pageIndex临界点，以便隐藏显示头部
                    if (hasSeenPageIndex == 1) {
						mHasSeenHeaderView.setVisibility(View.GONE);
					}else {
						mHasSeenHeaderView.setVisibility(View.VISIBLE);
						//设置头部显示文字
						mHasSeenHeadMoreBtn.setText("点击查看第"+((hasSeenPageIndex-1)*mNumPerPage-(mNumPerPage-1))+"-"+((hasSeenPageIndex-1)*mNumPerPage)+"部影片");
					}
                    
                    //判断当前pageIndex临界点，以便隐藏显示尾部
                    if (hasSeenPageIndex*mNumPerPage < mHasSeenCount) {
    					// Same footer rule: shown while hasSeenPageIndex*mNumPerPage <
    					// mHasSeenCount, with the range capped at mHasSeenCount.
    					mHasSeenFooterView.setVisibility(View.VISIBLE);
    					int temp = 0;
    					if ((hasSeenPageIndex+1)*mNumPerPage > mHasSeenCount) {
							temp = mHasSeenCount;
						}else {
							temp = (hasSeenPageIndex+1)*mNumPerPage;
						}
    					//设置尾部显示文字
    					mHasSeenFootMoreBtn.setText("点击查看第"+(hasSeenPageIndex*mNumPerPage + 1)+"-"+temp+"部影片");
					}else {
						mHasSeenFooterView.setVisibility(View.GONE);
					}
                    mHasSeenScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mHasSeenScrollView.scrollTo(0, 0);
                        }
                    });

                    //通知页面更新UI
                	hasSeenMovieAdapter.notifyDataSetChanged();
                }
                closeDlg();
			}

			@Override
			public void onFail(Exception e) {
                // Same undo rule as the want-to-see onFail, judged by which already-seen button
                // its click hid.
                if (mHasSeenFootMoreBtn.getVisibility() == View.GONE) {
                    hasSeenPageIndex--;
                } else if (mHasSeenHeadMoreBtn.getVisibility() == View.GONE) {
                    hasSeenPageIndex++;
                }
                mHasSeenProgressBar.setVisibility(View.GONE);
                mHasSeenFootText.setVisibility(View.GONE);
                mHasSeenFootMoreBtn.setVisibility(View.VISIBLE);
                mHasSeenHeadProgressBar.setVisibility(View.GONE);
                mHasSeenHeadText.setVisibility(View.GONE);
                mHasSeenHeadMoreBtn.setVisibility(View.VISIBLE);
                closeDlg();
			}

    	};
		switchClickListener = new SwitchClickListener() {
			@Override
			public void OnClick(boolean isOn) {
				// Switch on selects want-to-see (1) and off selects already-seen (2). The chosen
				// tab's scroll view is shown, its page index and keyword are reset, and page one
				// is requested with the first-page callback, since isLoadMore is false.
				if (isOn) {
					CURRENT_WINDOW = 1;
                    mWantSeeScrollView.setVisibility(View.VISIBLE);
                    mHasSeenScrollView.setVisibility(View.GONE);
                    InitWantSeenVariable();
				} else {
					CURRENT_WINDOW = 2;
                    mWantSeeScrollView.setVisibility(View.GONE);
                    mHasSeenScrollView.setVisibility(View.VISIBLE);
                    InitVariable();
				}
                //切换时启动提示信息
                showLoadingDlg();
                requestMovieList(CURRENT_WINDOW, false);
			}
		};
		
		callback = new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
                // First want-to-see page: resets the page index, keeps the returned bean for
                // paging and searching, and reads the server's total count. The footer shows when
                // fewer movies arrived than the total. With index 1 its label runs from 21 to
                // min(40, total), so a total of 30 gives 21-30.
                wantSeenPageIndex = 1;
				wantSeeMovieList = (WantSeeMovieListBean) obj;
                mWantSeeCount = wantSeeMovieList.getCount();
                mWantSeeHeaderView.setVisibility(View.GONE);
                mWantSeeFooterView.setVisibility(View.GONE);
                if (wantSeeMovieList.getMovies() != null) {
                    if (wantSeeMovieList.getMovies().size() < mWantSeeCount) {
    					mWantSeeFooterView.setVisibility(View.VISIBLE);
    					int temp = 0;
    					if ((wantSeenPageIndex+1)*mNumPerPage > mWantSeeCount) {
							temp = mWantSeeCount;
						}else {
							temp = (wantSeenPageIndex+1)*mNumPerPage;
						}
    					mWantSeeFootMoreBtn.setText("点击查看第"+(wantSeenPageIndex*mNumPerPage + 1)+"-"+temp+"部影片");
					}else {
						mWantSeeFooterView.setVisibility(View.GONE);
					}
                    // The adapter wraps the bean's own list, which page steps later refill in
                    // place.
                    wantSeeMovieAdapter = new WantSeeMovieAdapter(LowWantSeeMovieActivity.this, wantSeeMovieList.getMovies());
                    if (wantSeeMovieAdapter.getCount() ==0) {
                    	emptyText.setVisibility(View.VISIBLE);
                    	emptyText.setText("抱歉，无相关数据");
                    	wantSeeListView.setVisibility(View.GONE);
					}else {
						emptyText.setVisibility(View.GONE);
						wantSeeListView.setVisibility(View.VISIBLE);
					}
					wantSeeListView.setAdapter(wantSeeMovieAdapter);

				}else {
					// A null movie list is shown as the empty state.
					emptyText.setVisibility(View.VISIBLE);
                	emptyText.setText("抱歉，无相关数据");
                	wantSeeListView.setVisibility(View.GONE);
				}
				closeDlg();
				
			}
			@Override
			public void onFail(Exception e) {
                // On failure the empty text becomes the list's empty view, so it shows while the
                // list has no items.
                wantSeeListView.setEmptyView(emptyText);
                closeDlg();
			}
		};
		
		
		hasSennCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object obj) {
                // First already-seen page. Unlike the want-to-see handler, an empty list takes the
                // empty-state branch just as a null list does, so the adapter is built only when
                // at least one movie arrived.
                hasSeenPageIndex = 1;
				hassSeenMovieList = (HasSeenMovieListBean) obj;
	            mHasSeenCount = hassSeenMovieList.getCount();
                mHasSeenHeaderView.setVisibility(View.GONE);
                mHasSeenFooterView.setVisibility(View.GONE);
				if (hassSeenMovieList.getMovies() != null&& hassSeenMovieList.getMovies().size() > 0) {
                    if (hassSeenMovieList.getMovies().size() < mHasSeenCount) {
    					mHasSeenFooterView.setVisibility(View.VISIBLE);
    					int temp = 0;
    					if ((hasSeenPageIndex+1)*mNumPerPage > mHasSeenCount) {
							temp = mHasSeenCount;
						}else {
							temp = (hasSeenPageIndex+1)*mNumPerPage;
						}
    					mHasSeenFootMoreBtn.setText("点击查看第"+(hasSeenPageIndex*mNumPerPage + 1)+"-"+temp+"部影片");
					}else {
						mHasSeenFooterView.setVisibility(View.GONE);
					}
					hasSeenMovieAdapter = new HasSeenMovieAdapter(LowWantSeeMovieActivity.this, hassSeenMovieList.getMovies());
					if (hasSeenMovieAdapter.getCount() == 0) {
						emptyText.setVisibility(View.VISIBLE);
					hasSeenListView.setVisibility(View.GONE);
					emptyText.setText("暂无看过的影片");
					}else {
						emptyText.setVisibility(View.GONE);
						hasSeenListView.setVisibility(View.VISIBLE);
					}
					hasSeenListView.setAdapter(hasSeenMovieAdapter);
				}else {
					emptyText.setVisibility(View.VISIBLE);
				hasSeenListView.setVisibility(View.GONE);
				emptyText.setText("暂无看过的影片");
				}
				closeDlg();
			}

			@Override
			public void onFail(Exception e) {
                // Only the dialog is closed; the list and the empty text stay as they were.
                closeDlg();
			}
			
		};
		// Registers the tab switch; SwitchClickListener passes the new on/off state.
		wantSeeSwitchView.setOnClickListener(switchClickListener);
      //输入框文字变化监听
        searchText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon uses INVISIBLE rather than GONE, so it keeps its space in the
				// layout while hidden.
				if (s.length() > 0) {
					iv_delete.setVisibility(View.VISIBLE);
				}else {
					iv_delete.setVisibility(View.INVISIBLE);
				}
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);
			}
		});
		
		 //查询按钮点击
        searchButton
                .setOnClickListener(searchListener);
        	
        onDeleteListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the text fires afterTextChanged, which hides the icon and schedules a
				// search with an empty keyword. About a second later the full loaded page is shown
				// again.
				searchText.getText().clear();
				iv_delete.setVisibility(View.INVISIBLE);
			}
		};
		//给删除按钮设置监听事件
		iv_delete.setOnClickListener(onDeleteListener);
        
	}
	/**
	 * Widgets of the want-to-see paging header and footer, set in onInitView. The footer moves one
	 * page forward and the header one page back.
	 */
	private View mWantSeeHeaderView = null;
	private View mWantSeeFooterView = null;
	private ScrollView mWantSeeScrollView = null;
	private TextView mWantSeeFootMoreBtn = null;
	private ProgressBar mWantSeeProgressBar = null;
	private TextView mWantSeeFootText = null;

	private TextView mWantSeeHeadMoreBtn = null;
	private ProgressBar mWantSeeHeadProgressBar = null;
	private TextView mWantSeeHeadText = null;
    /**
     * Total want-to-see movies reported by the first-page response. Page labels and footer
     * visibility are measured against it.
     */
    private int mWantSeeCount = 0;
    
    private View mHasSeenHeaderView = null;
	private View mHasSeenFooterView = null;
	private ScrollView mHasSeenScrollView = null;
	private TextView mHasSeenFootMoreBtn = null;
	private ProgressBar mHasSeenProgressBar = null;
	private TextView mHasSeenFootText = null;

	private TextView mHasSeenHeadMoreBtn = null;
	private ProgressBar mHasSeenHeadProgressBar = null;
	private TextView mHasSeenHeadText = null;
    private int mHasSeenCount = 0;
	/**
	 * Page size used only to compute labels and footer visibility; the requests send just the page
	 * index.
	 */
	private int mNumPerPage = 20;
	@Override
	protected void onInitVariable() {
		// Matches onRequestData, which loads the want-to-see tab first.
		CURRENT_WINDOW = 1;
	}
	@Override
	protected void onInitView(Bundle savedInstanceState) {
        setContentView(R.layout.act_low_movie_tosee);
		// The header and footer layouts reuse the child ids tv_more, footview_progressbar and tv,
		// so each is looked up inside its own parent to get separate widgets.
		moivesView = findViewById(R.id.wantSeeMovieView);
		wantSeeSwitchView = (SwitchView) moivesView.findViewById(R.id.wantSeeSwitchView);
		
		emptyText = (TextView) moivesView.findViewById(R.id.want_see_empty_text);
		wantSeeListView = (MyListView) moivesView.findViewById(R.id.list_view);
        mWantSeeHeaderView = findViewById(R.id.head_view);
        mWantSeeFooterView = findViewById(R.id.foot_view);
        mWantSeeScrollView = (ScrollView) findViewById(R.id.scrollview);
        mWantSeeFootMoreBtn = (TextView) mWantSeeFooterView.findViewById(R.id.tv_more);
        mWantSeeProgressBar = (ProgressBar) mWantSeeFooterView.findViewById(R.id.footview_progressbar);
        mWantSeeFootText = (TextView) mWantSeeFooterView.findViewById(R.id.tv);
        mWantSeeFootMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state and asks for the next page. The pre-increment means
                // wantSeenPageIndex already holds the new page, which getWantSeeMovieIndex uses
                // for the labels and onFail uses to undo the step.
                mWantSeeProgressBar.setVisibility(View.VISIBLE);
                mWantSeeFootText.setVisibility(View.VISIBLE);
                mWantSeeFootMoreBtn.setVisibility(View.GONE);
                RemoteService.getInstance().getWantSeeMovieList(LowWantSeeMovieActivity.this, getWantSeeMovieIndex, "0", ++wantSeenPageIndex,keyword);
            }
        });

        mWantSeeHeadMoreBtn = (TextView) mWantSeeHeaderView.findViewById(R.id.tv_more);
        mWantSeeHeadProgressBar = (ProgressBar) mWantSeeHeaderView.findViewById(R.id.footview_progressbar);
        mWantSeeHeadText = (TextView) mWantSeeHeaderView.findViewById(R.id.tv);
        mWantSeeHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Goes back one page with a pre-decrement and reuses the stored keyword.
            	mWantSeeHeadProgressBar.setVisibility(View.VISIBLE);	
            	mWantSeeHeadText.setVisibility(View.VISIBLE);	
            	mWantSeeHeadMoreBtn.setVisibility(View.GONE);

        	    RemoteService.getInstance().getWantSeeMovieList(LowWantSeeMovieActivity.this, getWantSeeMovieIndex, "0", --wantSeenPageIndex,keyword);
            }
        });
		hasSeenListView = (MyListView) moivesView.findViewById(R.id.hasSeen_list_view);
        mHasSeenHeaderView = findViewById(R.id.head_view_hasseen);
        mHasSeenFooterView = findViewById(R.id.foot_view_hasseen);
        mHasSeenScrollView = (ScrollView) findViewById(R.id.scrollview_hasseen);
        mHasSeenFootMoreBtn = (TextView) mHasSeenFooterView.findViewById(R.id.tv_more);
        mHasSeenProgressBar = (ProgressBar) mHasSeenFooterView.findViewById(R.id.footview_progressbar);
        mHasSeenFootText = (TextView) mHasSeenFooterView.findViewById(R.id.tv);
        mHasSeenFootMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same forward step for the already-seen tab.
                mHasSeenProgressBar.setVisibility(View.VISIBLE);
                mHasSeenFootText.setVisibility(View.VISIBLE);
                mHasSeenFootMoreBtn.setVisibility(View.GONE);
                RemoteService.getInstance().getHasSeenMovieList(LowWantSeeMovieActivity.this, getHasSeenMovieIndex, "0", ++hasSeenPageIndex,keyword);
            }
        });

        mHasSeenHeadMoreBtn = (TextView) mHasSeenHeaderView.findViewById(R.id.tv_more);
        mHasSeenHeadProgressBar = (ProgressBar) mHasSeenHeaderView.findViewById(R.id.footview_progressbar);
        mHasSeenHeadText = (TextView) mHasSeenHeaderView.findViewById(R.id.tv);
        mHasSeenHeadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Same backward step for the already-seen tab.
            	mHasSeenHeadProgressBar.setVisibility(View.VISIBLE);	
            	mHasSeenHeadText.setVisibility(View.VISIBLE);	
            	mHasSeenHeadMoreBtn.setVisibility(View.GONE);

                RemoteService.getInstance().getHasSeenMovieList(LowWantSeeMovieActivity.this, getHasSeenMovieIndex, "0", --hasSeenPageIndex,keyword);
            }
        });
        
		// onInitEvent relies on these search widgets and on every view found above.
		searchText = (EditText) moivesView.findViewById(R.id.searchText);
		searchButton = (Button) moivesView.findViewById(R.id.btnSearch);
		iv_delete = (ImageView) findViewById(R.id.iv_delete);
	}
	
	@Override
	protected void onLoadData() {
	}
	@Override
	protected void onRequestData() {
		// The first load shows the want-to-see tab with the first-page callback, matching
		// CURRENT_WINDOW = 1.
		showLoadingDlg();
		requestWantSeeMovieList(callback);
	}
	@Override
	protected void onUnloadData() {
	}
	private void showLoadingDlg() {
		// Each call creates a new dialog and stores it in dlg; closeDlg dismisses only the one
		// currently stored.
		dlg = Utils.createProgressDialog(this, getString(R.string.str_loading));
		dlg.show();
	}
	/**
	 * 关闭对话框
	 */
	private void closeDlg() {
		// The null check plus clearing dlg lets closeDlg be called when no dialog is showing, as
		// the page-step callbacks do.
		if (dlg != null) {
			dlg.dismiss();
			dlg = null;
		}
	}
	private void requestWantSeeMovieList(RequestCallback requestCallback) {
		// Reads the raw, untrimmed text as the server keyword and keeps it for later page steps.
		keyword = searchText.getText().toString();
		RemoteService.getInstance().getWantSeeMovieList(this, requestCallback,"0", wantSeenPageIndex, keyword);
	}
	private void requestHasSeenMovieList(RequestCallback requestCallback) {
		keyword = searchText.getText().toString();
		RemoteService.getInstance().getHasSeenMovieList(this, requestCallback,"0", hasSeenPageIndex, keyword);
	}
    /**
     * isLoadMore chooses the page-step callback over the first-page one; the only call in this
     * class passes false.
     */
    private void requestMovieList(int window, boolean isLoadMore) {
        if (window == 1) {
            requestWantSeeMovieList(isLoadMore ? getWantSeeMovieIndex : callback);
        }
        else {
            requestHasSeenMovieList(isLoadMore ? getHasSeenMovieIndex : hasSennCallback);
        }
    }

    private void InitVariable() {
    	// Resets already-seen paging before a tab switch. The keyword is cleared here, but
    	// requestHasSeenMovieList reads it again from the text box.
    	hasSeenPageIndex = 1;
    	keyword = "";
    }
    private void InitWantSeenVariable() {
    	wantSeenPageIndex = 1;
    	keyword = "";
    }

}
