/*
 * Shows ranking lists in a ViewPager, one page per list ID fetched from the server, each with a
 * pull-to-refresh list of movies or persons, plus a slide-out sidebar of more rankings.
 * onRequestData fetches the ID list and the first sidebar page. idListCallback builds the pages,
 * finds the page matching the intent's topmovie_id and calls requestMovieDetail. topmovieCallback
 * then fills or extends that page's list. The fields index, pageIndex, refresh and isIdlist carry
 * which list and which result page is in flight, so every path sets them before calling
 * requestMovieDetail. onInitEvent needs the views found in onInitView.
 */
package com.dravenix.mtmovie;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.frame.net.RequestCallback;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.TopMovieDetailAdapter;
import com.dravenix.adapter.TopParsenDetailAdapter;
import com.dravenix.adapter.TopRightSideAdapter;
import com.dravenix.beans.TopIdList;
import com.dravenix.beans.TopMovieDetailBean;
import com.dravenix.beans.TopMovieListBean;
import com.dravenix.beans.TopMovieMainBean;
import com.dravenix.beans.TopMovy;
import com.dravenix.beans.TopParser;
import com.dravenix.service.RemoteService;
import com.dravenix.util.MtimeUtils;
import com.dravenix.widgets.EllipsizingTextView;
import com.dravenix.widgets.RefreshMoreListView;
import com.dravenix.widgets.ScrollLayoutChangeListener;
import com.dravenix.widgets.SidebarLayout;
import com.dravenix.widgets.SidebarViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopMovieDetailActivity extends BaseActivity {
	private SidebarViewGroup mSidebarViewGroup;
	private View sideBarList;
	/**
	 * Screen indices of mSidebarViewGroup, used with snapToScreen and compared with
	 * getCurrentScreen and in doChange.
	 */
	public static final int TOPMOVIE_MAIN = 0;
	public static final int TOPMOVIE_SIDE_SCREEN = 1;
	private RefreshMoreListView refreshRinghtListView;
	private Button closeSide,moreNews;
	private View mCloseSideBg = null;
	private View.OnClickListener closeSideClick = null;
	private View.OnClickListener topMovieClickListener;
	private ScrollLayoutChangeListener scrollListener;
	private RequestCallback topMovieSidebarCallback;
	private RequestCallback topmovieCallback;
	private RequestCallback idListCallback;
	private ViewPager pager;
	private ArrayList<LinearLayout> pageViews;
	/**
	 * Set when a drag starts on the first or last page and cleared once the pager settles on a new
	 * page.
	 */
	private boolean isEnd = false;
	
	private TopMovieDetailAdapter topmovieAdapter;
	private TopRightSideAdapter topMovieListAdapter;
	
	private List<TopMovieListBean> topMovieListBeans;
	
	private TopMovieMainBean topMovieMainBean;
	private TopMovieDetailBean topMainBean;
	private TopParsenDetailAdapter topParsenAdapter;
	private ProgressDialog dlg;
	/**
	 * ids holds the fixed IDs followed by the top list IDs, and fixIds holds only the fixed ones.
	 * Positions below fixIds.length use the fixed-detail request.
	 */
	private String[] ids;
	private String[] fixIds;
	private String topListId;
	/**
	 * While false, requestMovieDetail ignores its position and asks for topListId, forcing index
	 * to 0.
	 */
	private boolean isIdlist = false;
	private int sideBarpage = 1;
	private TopIdList topIdList;
	/**
	 * Stays -1 until an entry of ids equals topListId.
	 */
	private int index = -1;
	/**
	 * One-based result page of the main list. Load-more increments it, and a failure rolls it
	 * back.
	 */
	private int pageIndex = 1;
	/**
	 * True while a pull-to-refresh request is pending, so the page-1 response skips rebuilding the
	 * header and only completes the refresh.
	 */
	private boolean refresh = false;
	private TextView textTitle;
	private EllipsizingTextView textInfo;
	private View topHead;
	private RefreshMoreListView refreshListView;
	private SidebarLayout sidebarView;
	/**
	 * 事件相关
	 */
	@Override
	protected void onInitEvent() {
		scrollListener = new ScrollLayoutChangeListener() {
			
			@Override
			public void doChange(int lastIndex, int currentIndex) {
				// Opening the sidebar shows the dimming background and enables scrolling. Any
				// return to the main screen hides the background and disables scrolling.
				if (lastIndex == TOPMOVIE_MAIN && currentIndex == TOPMOVIE_SIDE_SCREEN) {
					mCloseSideBg.setVisibility(View.VISIBLE);
					mSidebarViewGroup.setScroll(true);
				}
				else if (lastIndex == TOPMOVIE_SIDE_SCREEN && currentIndex == TOPMOVIE_MAIN) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				}
				else if (lastIndex == TOPMOVIE_MAIN && currentIndex == TOPMOVIE_MAIN) {
					mCloseSideBg.setVisibility(View.GONE);
					mSidebarViewGroup.setScroll(false);
				}

			}
		};
		
		topmovieCallback = new RequestCallback() {
			
			@Override
			public void onSuccess(Object response) {
				
				dlg.dismiss();
				boolean changed = true;
				TopMovieDetailBean tdBean = (TopMovieDetailBean)response;
				// Page 1 replaces topMainBean and rebuilds the list. Later pages append to the
				// lists already held in topMainBean.
				if(pageIndex==1){
					topMainBean =tdBean;
				if (topMainBean.getTopList()!=null&&topMainBean.getTopList().getName()!=null) {
					if (!refresh) {
						// A page view has no list until its first load, so topmovie_refresh is
						// inflated into it once.
						refreshListView = (RefreshMoreListView) pageViews.get(index).findViewById(R.id.top_movie_list);
						if (refreshListView == null) {
							LayoutInflater ll = (LayoutInflater) getLayoutInflater();
							final View refView = ll.inflate(R.layout.topmovie_refresh, null);
							pageViews.get(index).addView(refView);
							refreshListView = (RefreshMoreListView) pageViews.get(index).findViewById(R.id.top_movie_list);
						}
						// The header is cached as a tag on the list view, so revisiting a page
						// reuses its header instead of inflating another.
						topHead = (View) refreshListView.getTag(R.id.top_movie_title);
						if (topHead == null) {
							topHead = getLayoutInflater().inflate(R.layout.top_movie_head, null);
							refreshListView.setTag(R.id.top_movie_title, topHead);
						}
						
						textTitle = (TextView) topHead.findViewById(R.id.top_movie_title);
						textInfo = (EllipsizingTextView) topHead.findViewById(R.id.top_movie_info);
						
						// topHead is added only while fewer than two headers exist. This matches
						// the offset of 2 subtracted from click positions below.
						if(refreshListView.getHeaderViewsCount()<2)
							refreshListView.addHeaderView(topHead);
						
						textTitle.setText(topMainBean.getTopList().getName());
						if(!isIdlist){
							textInfo.setMaxLines(10);
							textInfo.setText(topMainBean.getTopList().getSummary());
						}else if (topMainBean.getTopList()!=null) {
							textInfo.setMaxLines(10);
							textTitle.setText(topMainBean.getTopList().getName());
							textInfo.setText(topMainBean.getTopList().getSummary());
						}
							textInfo.setOnClickListener(topMovieClickListener);
						
					}
					else {
						// This branch runs only when refresh is true, so it always resets refresh
						// to false.
						refresh = refresh ? false:changed;
						refreshListView.onRefreshComplete();
					}
						
					// Movies take priority, and a response with both movies and persons shows only
					// the movies.
					if (topMainBean.getMovies()!=null){
						
						topmovieAdapter = new TopMovieDetailAdapter(topMainBean.getMovies(), RecommendTopMovieDetailActivity.this);
						refreshListView.setAdapter(topmovieAdapter);
						refreshListView.hideFooterView();
						refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								// Positions 0 and 1 are header rows. Tapping position 5, for
								// example, opens movie 3.
								if (arg2>=2) {
									Intent intent = new Intent();
									intent.putExtra("movie_id", String.valueOf(((TopMovy) topMainBean.getMovies().get(arg2-2)).getId()));
									startActivity("200008", intent);
								}
							}
						});
					}else if (topMainBean.getPersons()!=null) {
						
						topParsenAdapter = new TopParsenDetailAdapter(topMainBean.getPersons(), RecommendTopMovieDetailActivity.this);
						refreshListView.setAdapter(topParsenAdapter);
						refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								if (arg2>=2) {
									Intent intent = new Intent();
									intent.putExtra("movie_person_id", String.valueOf(((TopParser) topMainBean.getPersons().get(arg2-2)).getId()));
									startActivity("200011", intent);
								}
							}
						});
					}
				}
				}else {
					// Appending relies on a page-1 response of the same kind having created
					// topMainBean and the matching adapter.
					refreshListView.onRefreshComplete();
					if (tdBean.getMovies()!=null) {
						topMainBean.getMovies().addAll(tdBean.getMovies());
						topmovieAdapter.notifyDataSetChanged();
					}else if (tdBean.getPersons()!=null) {
						topMainBean.getPersons().addAll(tdBean.getPersons());
						topParsenAdapter.notifyDataSetChanged();
					}
					refreshListView.hideFooterView();
				}
				
				// The listeners are set again after every success. They read index and pageIndex
				// when they fire, not when they are set.
				if (refreshListView!=null) {
					refreshListView.setonRefreshListener(new RefreshMoreListView.OnRefreshListener() {
				        public void onRefresh() {
				        	pageIndex = 1;
				        	refresh = true;
				    		requestMovieDetail(index);
				        }
				    });
					refreshListView.setonLoadMoreListener(new RefreshMoreListView.OnLoadMoreListener() {
						@Override
						public void onLoadMore() {
							
							// If this request fails, onFail decrements pageIndex again, so the
							// next load-more retries the same page.
							pageIndex ++;
							requestMovieDetail(index);
							
						}
					});
				}
				
			}
			
			@Override
			public void onFail(Exception e) {
				// Failure clears the refresh flag and rolls back pageIndex so later requests stay
				// consistent.
				dlg.dismiss();
				refresh = false;
				if (pageIndex > 1) pageIndex--;
				if (refreshListView != null) {
					refreshListView.onRefreshComplete();
					refreshListView.hideFooterView();
				}
			}
		};
		
		
		idListCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object response) {
				topIdList = (TopIdList) response;
				
				// Both strings are split on commas. With fixed "a,b" and top "c", ids is [a,b,c]
				// and fixIds has length 2.
				fixIds = topIdList.getFixedListIDs().split(",");
				ids = (topIdList.getFixedListIDs() + "," + topIdList.getTopListIDs()).split(",");
				
				// The loop does not break, so if topListId occurs more than once the last match
				// wins.
				for (int i = 0; i < ids.length ; i ++ ){
					 if (ids[i].equals(topListId)){
						 index = i;
						 isIdlist = true;	
					 }
				}
					
				// One page view is built per entry in ids, and myPagerView serves them by
				// position.
				for (int i=0; i<ids.length;i++ ){
					LinearLayout topMovieMainView = (LinearLayout) getLayoutInflater().inflate(R.layout.top_movie_item, null);
					pageViews.add(topMovieMainView);
				}
				
				myPagerView pagerAdapter = new myPagerView();
				pager.setAdapter(pagerAdapter);
				// This runs before the page-change listener is set, so it triggers no
				// onPageSelected, and the first load is requested explicitly.
				pager.setCurrentItem(index);
				
				if (!dlg.isShowing()) {
					dlg.show();
				}
				
				requestMovieDetail(index);

				pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int arg0) {
						// A drag that starts on an edge page and returns to idle without settling
						// bounced off the end, and only that case shows the toast.
						if (arg0 == ViewPager.SCROLL_STATE_DRAGGING) {
							if (index == 0 || index == ids.length -1  ) {
								isEnd = true;
							} else {
								isEnd = false;
							}
						}
						if (arg0 == ViewPager.SCROLL_STATE_SETTLING) {
							isEnd = false;
						}
						if (arg0 == ViewPager.SCROLL_STATE_IDLE && isEnd) {
							Toast.makeText(RecommendTopMovieDetailActivity.this, "没有更多内容了", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {

					}

					@Override
					public void onPageSelected(int arg0) {
						// Any selected page is loaded by position from ids, starting again at
						// result page 1.
						isIdlist = true;
						index = arg0;
						pageIndex = 1;
						dlg.show();
						requestMovieDetail(index);
					}
				});

			}
			
			@Override
			public void onFail(Exception e) {
				dlg.dismiss();
			}
		};

		
		topMovieSidebarCallback = new RequestCallback() {
			@Override
			public void onSuccess(Object response) {
				refreshRinghtListView.onRefreshComplete();
				TopMovieMainBean tBean = (TopMovieMainBean)response;
				// Sidebar page 1 replaces the list and adapter. Later pages append to
				// topMovieListBeans.
				if (sideBarpage == 1){
					topMovieMainBean = tBean;
					topMovieListBeans = topMovieMainBean.getTopLists();
					topMovieListAdapter = new TopRightSideAdapter(RecommendTopMovieDetailActivity.this, topMovieListBeans);
					refreshRinghtListView.setAdapter(topMovieListAdapter);
				}
				else {
					topMovieListBeans.addAll(tBean.getTopLists());
					topMovieListAdapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void onFail(Exception e) {
				dlg.dismiss();
				refreshRinghtListView.onRefreshComplete();
				// Rolls back sideBarpage so the next load-more asks for the same page again.
				if (sideBarpage > 1) sideBarpage--;
			}
		};
		
		refreshRinghtListView.setonRefreshListener(new RefreshMoreListView.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				sideBarpage = 1;
				RemoteService.getInstance().getRecommendTopMovie(
						RecommendTopMovieDetailActivity.this, 
						topMovieSidebarCallback,
						String.valueOf(sideBarpage));
				
			}
		});
		
		refreshRinghtListView.setonLoadMoreListener(new RefreshMoreListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				sideBarpage ++;
				RemoteService.getInstance().getRecommendTopMovie(
						RecommendTopMovieDetailActivity.this, 
						topMovieSidebarCallback,
						String.valueOf(sideBarpage));
				// The footer is hidden as soon as the request is issued, not when it completes.
				refreshRinghtListView.hideFooterView();
			}
		});
		
		refreshRinghtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				// Taps are ignored until the ID list has arrived, because index refers into ids.
				if (ids == null) return;
				if (!isIdlist) {
					isIdlist = true;
					if (refreshListView != null) refreshListView.removeHeaderView(topHead);
				}
				pageIndex = 1;
				// Sidebar row arg2 maps to pager page arg2-1, so row 1 opens page 0.
				index = arg2 -1;
				mSidebarViewGroup.snapToScreen(TOPMOVIE_MAIN);
				dlg.show();
				// setCurrentItem to the current page fires no onPageSelected, so the detail is
				// requested directly.
				if (pager.getCurrentItem() != index) pager.setCurrentItem(index);
				else requestMovieDetail(index);
			}
		});
		
		
		topMovieClickListener =  new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_more_news:
					mSidebarViewGroup.snapToScreen(TOPMOVIE_SIDE_SCREEN);
					break;
				case R.id.close_side:
					mSidebarViewGroup.snapToScreen(TOPMOVIE_MAIN);
					break;
				case R.id.top_movie_info:
					// Expands the summary to 100 lines only when it is cut off. The click listener
					// is attached in topmovieCallback.
					if (textInfo.isEllipsized()) {
						textInfo.setMaxLines(100);
					}
					break;
				default:
					break;
				}
			}
		};
		
		mSidebarViewGroup.addChangeListener(scrollListener);
		
		moreNews.setOnClickListener(topMovieClickListener);
		
		closeSide.setOnClickListener(topMovieClickListener);
		
		closeSideClick = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the dimmed background closes the sidebar only while it is open.
				if (mSidebarViewGroup.getCurrentScreen() == TOPMOVIE_SIDE_SCREEN) {
					mSidebarViewGroup.moveToDefaultScreen();
				}
			}
		};
		
		mCloseSideBg.setOnClickListener(closeSideClick);
	}
	
	/**
	 * 变量
	 */
	@Override
	protected void onInitVariable() {
		pageViews = new ArrayList<LinearLayout>();
		// ID of the ranking to show first, matched against ids once the ID list arrives.
		topListId = getIntent().getStringExtra("topmovie_id");

		dlg = Utils.createProgressDialog(RecommendTopMovieDetailActivity.this,
				getString(R.string.str_loading));

	}
	
	
	
	@Override
	protected void onInitView(Bundle savedInstanceState) {
		setContentView(R.layout.act_topmovie_detail);
		
		mSidebarViewGroup = (SidebarViewGroup) findViewById(R.id.topmovie_view);
		mCloseSideBg = mSidebarViewGroup.findViewById(R.id.close_sidebar_bg);
		
		sideBarList = (View) getLayoutInflater().inflate(R.layout.review_list, null);
		
		refreshRinghtListView = (RefreshMoreListView) sideBarList.findViewById(R.id.refresh_list);
		closeSide =   (Button) sideBarList.findViewById(R.id.close_side);
		moreNews = (Button) findViewById(R.id.btn_more_news);
		moreNews.setText("更多榜单");
		sidebarView = (SidebarLayout) mSidebarViewGroup.findViewById(R.id.topmovie_sidebarlayout);
		
		// Registers the main and sidebar children between which mSidebarViewGroup scrolls.
		mSidebarViewGroup.setScrollLayout(R.id.topmovie_main, R.id.topmovie_sidebarlayout);
		pager = (ViewPager) this.findViewById(R.id.pager);
		
		// The sidebar's content is replaced by the inflated review_list layout holding
		// refreshRinghtListView and closeSide.
		sidebarView.removeAllViews();
		sidebarView.addView(sideBarList);
		
		// Scrolling stays off until doChange enables it when the sidebar opens.
		mSidebarViewGroup.setScroll(false);
		
		MtimeUtils.formatLogo(this);
	}
	

	@Override
	protected void onLoadData() {
		
	}

	

	@Override
	protected void onRequestData() {
		dlg.show();
		// Both requests start together. The dialog shown here is dismissed by topmovieCallback, or
		// by a failure of either request.
		RemoteService.getInstance().getRecommendTopMOvieIdlist(this, idListCallback);
        RemoteService.getInstance().getRecommendTopMovie(this, topMovieSidebarCallback, String.valueOf(sideBarpage));
	}

	@Override
	protected void onUnloadData() {
		
	}
	
	/**
	 * Picks the request from the position: fixed IDs use the fixed-detail call and the rest use
	 * the normal one. Both pass the current pageIndex and report to topmovieCallback.
	 */
	private void requestMovieDetail(int position){
		if (isIdlist) {
			if (position < fixIds.length)
				RemoteService.getInstance().getRecommendTopMOvieDetailFixed(this,topmovieCallback,
						String.valueOf(pageIndex ),new StringBuilder(String.valueOf(ids[position])).toString());
			else {
				RemoteService.getInstance().getRecommendTopMOvieDetail(this,topmovieCallback,
						String.valueOf(pageIndex ),ids[position]);
			}
			
		}else{
			// Falls back to the intent's list ID and treats it as page 0.
			index = 0;
			RemoteService.getInstance().getRecommendTopMOvieDetail(this,topmovieCallback,
					String.valueOf(pageIndex ),topListId);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isBackEvent = true;
		// Back closes an open sidebar and consumes the key. Otherwise the key goes to the base
		// class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mSidebarViewGroup.getCurrentScreen() == TOPMOVIE_SIDE_SCREEN) {
				mSidebarViewGroup.snapToScreen(TOPMOVIE_MAIN);
			}
			else
				isBackEvent = super.onKeyDown(keyCode, event);
		}
		else
			isBackEvent = super.onKeyDown(keyCode, event);
		
		return isBackEvent;
	}
	
	/**
	 * Serves the prebuilt pageViews. Each LinearLayout is both the page view and its key, which
	 * isViewFromObject compares by identity.
	 */
	class myPagerView extends PagerAdapter{

		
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
			// Keeps the default PagerAdapter result, POSITION_UNCHANGED, so existing pages are
			// never repositioned or removed on notifyDataSetChanged.
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView(pageViews.get(arg1));
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			((ViewPager) arg0).addView(pageViews.get(arg1));
			return pageViews.get(arg1);
		}
		
	}
	
}
