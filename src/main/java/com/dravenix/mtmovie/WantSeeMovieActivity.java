/*
 * Shows the user's want-to-see and has-seen movie lists as two stacked pull-to-refresh lists, of
 * which only the one chosen by currentWindow is visible. Each list keeps its own bean, adapter,
 * total count, page index and load-more footer. Every fetch goes through HttpRequestUtil with one
 * of four callbacks: the first-page callbacks replace the bean and the adapter, and the load-more
 * callbacks append to the bean's list. Search and switch events from the title view reset or clear
 * that state and fetch again. Each result rewrites countText, and highlightCount then colors its
 * number.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.HasSeenMovieAdapter;
import com.dravenix.adapter.WantSeeMovieAdapter;
import com.dravenix.beans.HasSeenMovieListBean;
import com.dravenix.beans.WantSeeMovieListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfMySeenMovieView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.StatHelper;

import java.util.HashMap;
import java.util.Map;

public class WantSeeMovieActivity extends BaseActivity {
	private TitleOfMySeenMovieView titleView;
	private IRecyclerView wantSeeRecyclerView;
	private LoadMoreFooterView wantSeeLoadMoreFooter;
	private IRecyclerView hasSeenRecyclerView;
	private LoadMoreFooterView hasSeenLoadMoreFooter;
	private RequestCallback wantSeeCallback;
	private RequestCallback hasSeenCallback;
	private RequestCallback wantSeeLoadMoreCallback;
	private RequestCallback hasSeenLoadMoreCallback;
	/**
	 * A value of 1 selects the want-see list and any other value selects has-seen; the switch
	 * listener sets 0. Because the field is static, one value is shared by every instance of this
	 * activity, and initVariables overwrites it from the intent.
	 */
	private static int currentWindow = 1;
	private TitleOfMySeenMovieView.IMovieAndCinemaSwitchViewListener switchListener;

	// 数据相关
	// 想看的电影列表
	private WantSeeMovieListBean wantSeeBean = new WantSeeMovieListBean();
	// 看过的电影列表
	private HasSeenMovieListBean hasSeenBean = new HasSeenMovieListBean();
	// 想看电影标题栏搜索内容
	private String keyword = "";
	/**
	 * Both page indexes start at 1 and are reset to 1 by each first-page load. Load-more
	 * increments its index before the request, and a failed load-more decrements it again.
	 */
	private int hasSeenPageIndex = 1;
	private int wantSeePageIndex = 1;
	private TextView countText;

	@Override
	protected void addListener() {
		// Pull-to-refresh always asks for page 1 with the current keyword. wantSeePageIndex stays
		// as it is until wantSeeCallback succeeds and sets it back to 1.
		wantSeeRecyclerView.setOnRefreshListener(new OnRefreshListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onRefresh() {
				HttpRequestUtil.sendRequest(
						"https://api-m.cinema.example/Movie/WantSeeMovieList.api",
						buildFirstPageParams(), WantSeeMovieListBean.class,
						wantSeeCallback);
			}
		});
		wantSeeRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onLoadMore(View loadMoreView) {
				// buildPageParams picks the page index by currentWindow. The want-see list is only
				// made visible while currentWindow is 1, so this sends the incremented
				// wantSeePageIndex.
				if (wantSeeLoadMoreFooter.canLoadMore()) {
					wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
					wantSeePageIndex++;
					HttpRequestUtil.sendRequest(
							"https://api-m.cinema.example/Movie/WantSeeMovieList.api",
							buildPageParams(), WantSeeMovieListBean.class,
							wantSeeLoadMoreCallback);
				}
			}
		});

		hasSeenRecyclerView.setOnRefreshListener(new OnRefreshListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onRefresh() {
				HttpRequestUtil.sendRequest(
						"https://api-m.cinema.example/Movie/HasSeenMovieList.api",
						buildFirstPageParams(), HasSeenMovieListBean.class,
						hasSeenCallback);
			}
		});
		hasSeenRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onLoadMore(View loadMoreView) {
				if (hasSeenLoadMoreFooter.canLoadMore()) {
					hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
					hasSeenPageIndex++;
					HttpRequestUtil.sendRequest(
							"https://api-m.cinema.example/Movie/HasSeenMovieList.api",
							buildPageParams(), HasSeenMovieListBean.class,
							hasSeenLoadMoreCallback);
				}
			}
		});
		// The load-more callbacks append a page to the list that is already shown instead of
		// replacing the bean.
		wantSeeLoadMoreCallback = new RequestCallback() {

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object data) {
				WantSeeMovieListBean moreBean = (WantSeeMovieListBean) data;
				wantSeeCount = moreBean.getCount();
				if (moreBean.getMovies() != null
						&& moreBean.getMovies().size() > 0) {
					wantSeeBean.getMovies().addAll(moreBean.getMovies());
					wantSeeAdapter.notifyDataSetChanged();
				}
				// A footer set to GONE leaves room for another load-more, and THE_END marks the
				// last page. For example, with a total of 25 and 20 rows shown the status is GONE;
				// after 5 more rows arrive, 25 is not less than 25, so it becomes THE_END.
				if (wantSeeAdapter.getItemCount() < wantSeeCount) {
					wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				} else {
					wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
				}
				hideLoading();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num), wantSeeCount));
				highlightCount();
			}

			@Override
			public void onFail(Exception e) {
				// Undoes the increment from onLoadMore so that a retry asks for the same page
				// again.
				wantSeePageIndex--;
				wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
				hideLoading();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num), wantSeeCount));
				highlightCount();
			}
		};
		hasSeenLoadMoreCallback = new RequestCallback() {

			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object data) {
				HasSeenMovieListBean moreBean = (HasSeenMovieListBean) data;
				hasSeenCount = moreBean.getCount();
				countText.setText(String.format(
						getResources().getString(R.string.wantseemovie_num),
						hasSeenCount));
				highlightCount();
				// The page is appended only when both the new list and the existing list are
				// present and the new list is not empty. The footer status is still recomputed
				// either way.
				if (moreBean.getMovies() != null && hasSeenBean != null
						&& hasSeenBean.getMovies() != null
						&& moreBean.getMovies().size() > 0) {
					hasSeenBean.getMovies().addAll(moreBean.getMovies());
					hasSeenAdapter.notifyDataSetChanged();
				}
				if (hasSeenAdapter.getItemCount() < hasSeenCount) {
					hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				} else {
					hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
				}
				hideLoading();
			}

			@Override
			public void onFail(Exception e) {
				hasSeenPageIndex--;
				hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
				hideLoading();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
			}
		};
		// The first-page callbacks replace the whole bean, build a new adapter and reset the page
		// index. Later load-more pages are appended to this bean's list.
		wantSeeCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				wantSeePageIndex = 1;
				wantSeeBean = (WantSeeMovieListBean) data;
				wantSeeCount = wantSeeBean.getCount();
				// 显示数量
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),wantSeeCount));
				highlightCount();
				if (wantSeeBean.getMovies() != null) {
					// A null movie list leaves the previous adapter and footer as they are. The
					// count text is still updated from the new bean.
					wantSeeAdapter = new WantSeeMovieAdapter(WantSeeMovieActivity.this,wantSeeBean.getMovies());
					if (wantSeeAdapter.getDataCount() == 0) {
						Toast.makeText(WantSeeMovieActivity.this, "无相关数据",Toast.LENGTH_SHORT).show();
					}
					wantSeeRecyclerView.setIAdapter(wantSeeAdapter);
					if (wantSeeAdapter.getItemCount() < wantSeeCount) {
						wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
					} else {
						wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
					}
				}
				wantSeeRecyclerView.setRefreshing(false);
				hideLoading();
			}

			@Override
			public void onFail(Exception e) {
				Toast.makeText(WantSeeMovieActivity.this, "获取数据失败",Toast.LENGTH_SHORT).show();
				wantSeeRecyclerView.setRefreshing(false);
				wantSeeLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				hideLoading();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),0));
				highlightCount();
			}
		};

		hasSeenCallback = new RequestCallback() {

			@Override
			public void onSuccess(Object data) {
				hasSeenPageIndex = 1;
				hasSeenBean = (HasSeenMovieListBean) data;
				hasSeenCount = hasSeenBean.getCount();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
				highlightCount();
				// Unlike the want-see callback, an empty list here also skips building an adapter,
				// so the previous one stays attached and a no-data toast is shown.
				if (hasSeenBean.getMovies() != null
						&& hasSeenBean.getMovies().size() > 0) {
					hasSeenAdapter = new HasSeenMovieAdapter(WantSeeMovieActivity.this,	hasSeenBean.getMovies());
					if (hasSeenAdapter.getDataCount() == 0) {
						Toast.makeText(WantSeeMovieActivity.this, "无相关数据",Toast.LENGTH_SHORT).show();
					}
					hasSeenRecyclerView.setIAdapter(hasSeenAdapter);
					if (hasSeenAdapter.getItemCount() < hasSeenCount) {
						hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
					} else {
						hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
					}
				} else {
					Toast.makeText(WantSeeMovieActivity.this, "无相关数据",Toast.LENGTH_SHORT).show();
				}
				hasSeenRecyclerView.setRefreshing(false);
				hideLoading();
			}

			@Override
			public void onFail(Exception e) {
				Toast.makeText(WantSeeMovieActivity.this, "无获取数据失败",Toast.LENGTH_SHORT).show();
				hasSeenRecyclerView.setRefreshing(false);
				hasSeenLoadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				hideLoading();
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num), 0));
				highlightCount();
			}
		};
	}

	@Override
	protected void prepareData() {
	}

	@Override
	protected void requestData() {
		showLoading();
		// titleView.setRightSelected is only called on the has-seen path. A window passed in as 1
		// keeps the title's default selection.
		if (1 == currentWindow) {
			wantSeeRecyclerView.setVisibility(View.VISIBLE);
			hasSeenRecyclerView.setVisibility(View.GONE);
			loadWantSeeList(wantSeeCallback);
		} else {
			titleView.setRightSelected(this);
			wantSeeRecyclerView.setVisibility(View.GONE);
			hasSeenRecyclerView.setVisibility(View.VISIBLE);
			loadHasSeenList(hasSeenCallback);
		}
	}

	@Override
	protected void initVariables() {
		// 获取当前窗口记录
		Intent intent = getIntent();
		// A missing extra falls back to 1, so the want-see list opens first.
		currentWindow = intent.getIntExtra("my_movie_current_window", 1);
		// 点击想看还是看过，触发事件
		switchListener = new TitleOfMySeenMovieView.IMovieAndCinemaSwitchViewListener() {

			@Override
			public void onEvent(boolean isWantSee) {
				// Clears the typed search text before the switch so that the other list does not
				// inherit it.
				if (!TextUtils.isEmpty(titleView.getEditTextConent())) {
					titleView.setEditTextConent("");
				}
				// A non-empty keyword means the list being left holds search results. That list is
				// cleared so it no longer shows filtered rows when the user switches back and
				// refreshList finds it empty.
				if (!TextUtils.isEmpty(keyword)) {
					if (!isWantSee && wantSeeAdapter != null && wantSeeBean.getMovies() != null) {
						wantSeeBean.getMovies().clear();
						wantSeeAdapter.notifyDataSetChanged();
					} else if (isWantSee && hasSeenAdapter != null && hasSeenBean.getMovies() != null) {
						hasSeenBean.getMovies().clear();
						hasSeenAdapter.notifyDataSetChanged();
					}
				}
				countText.setText("");
				if (isWantSee) {
					StatHelper.logEvent("wishMovieList", "open");
					currentWindow = 1;
					wantSeeRecyclerView.setVisibility(View.VISIBLE);
					hasSeenRecyclerView.setVisibility(View.GONE);
					resetWantSeeState();
				} else {
					StatHelper.logEvent("seenMovieList", "open");
					currentWindow = 0;
					wantSeeRecyclerView.setVisibility(View.GONE);
					hasSeenRecyclerView.setVisibility(View.VISIBLE);
					resetHasSeenState();
				}
				// The reset above has already cleared the keyword, so any fetch started here is
				// unfiltered. Nothing is fetched when the target list already has rows; only its
				// cached count is shown again.
				refreshList(currentWindow, false);
			}
		};
		if (1 == currentWindow) {
			pageLabel = "wishMovieList";
		} else {
			pageLabel = "seenMovieList";
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_movie_tosee);
		View view = findViewById(R.id.wantSeeMovieView);
		View titleViewRoot = findViewById(R.id.navigationbar);
		
		titleView = new TitleOfMySeenMovieView(WantSeeMovieActivity.this,titleViewRoot, BaseTitleView.StructType.TYPE_SEARCH_SHOW_TITLE_ONLY,
				new BaseTitleView.ITitleViewLActListener() {

					@Override
					public void onEvent(BaseTitleView.ActionType type, String keyWord) {
						// Search and cancel both reload with an empty keyword. Any other action
						// except back reloads with the typed keyword, and back is ignored here.
						if (BaseTitleView.ActionType.TYPE_SEARCH == type|| BaseTitleView.ActionType.TYPE_CANCEL == type) {
							search("");
						} else if (BaseTitleView.ActionType.TYPE_BACK != type) {
							search(keyWord);
						}
					}
				}, switchListener);
		// 设置搜索键是否显示
		titleView.showSearchIconButton(true);
		// 设置搜索栏标题是否显示为输入框
		titleView.setSearchTitleChanged(true);
		titleView.removeScan();

		countText = (TextView) findViewById(R.id.wantseemovie_num);

		// 想看
		wantSeeRecyclerView = (IRecyclerView) view
				.findViewById(R.id.wantsee_pull_recyclerview);
		wantSeeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		wantSeeLoadMoreFooter = (LoadMoreFooterView) wantSeeRecyclerView.getLoadMoreFooterView();
		// 看过
		hasSeenRecyclerView = (IRecyclerView) view
				.findViewById(R.id.hasSeen_pull_recyclerview);
		hasSeenRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		hasSeenLoadMoreFooter = (LoadMoreFooterView) hasSeenRecyclerView.getLoadMoreFooterView();
	}

	/**
	 * 搜索数据
	 */
	private void search(String keyword) {
		// The keyword is stored before the load because buildParams reads the field. The visible
		// list is cleared first so old rows do not stay on screen while the request runs.
		this.keyword = keyword;
		if (currentWindow == 1) {
			if (wantSeeBean != null && wantSeeBean.getMovies() != null
					&& wantSeeBean.getMovies().size() > 0) {
				wantSeeBean.getMovies().clear();
				wantSeeAdapter.notifyDataSetChanged();
			}
			loadWantSeeList(wantSeeCallback);
		} else {
			if (hasSeenBean != null && hasSeenBean.getMovies() != null
					&& hasSeenBean.getMovies().size() > 0) {
				hasSeenBean.getMovies().clear();
				hasSeenAdapter.notifyDataSetChanged();
			}
			loadHasSeenList(hasSeenCallback);
		}
	}

	private void showLoading() {
		LoadingDialogUtil.showLoadingDialog(this);
	}

	private void hideLoading() {
		LoadingDialogUtil.dismissLoadingDialog();
	}

	private Map<String, String> buildPageParams() {
		return buildParams(currentPageIndex());
	}

	private Map<String, String> buildFirstPageParams() {
		return buildParams(1);
	}

	/**
	 * For example, page 2 with the keyword "abc" gives sortType=0, pageIndex=2 and keyWord=abc.
	 * With an empty keyword the keyWord entry is left out entirely.
	 */
	private Map<String, String> buildParams(final int pageIndex) {
		Map<String, String> tempMap = new HashMap<String, String>(3);
		tempMap.put("sortType", "0");
		tempMap.put("pageIndex", ConvertHelper.toString(pageIndex));

		if (!keyword.equals("")) {
			tempMap.put("keyWord", keyword);
		}
		return tempMap;
	}

	/**
	 * A value of 1 gives wantSeePageIndex, and any other value gives hasSeenPageIndex.
	 */
	private int currentPageIndex() {
		return currentWindow == 1 ? wantSeePageIndex : hasSeenPageIndex;
	}

	private void loadWantSeeList(RequestCallback callback) {
		// Always asks for the want-see first page.
		wantSeePageIndex = 1;
		// The index is set before buildPageParams reads it through currentPageIndex. That picks
		// wantSeePageIndex only while currentWindow is 1, which holds at each call site in this
		// class.
		HttpRequestUtil.sendRequest("https://api-m.cinema.example/Movie/WantSeeMovieList.api",
				buildPageParams(), WantSeeMovieListBean.class, callback);
	}

	private void loadHasSeenList(RequestCallback callback) {
		hasSeenPageIndex = 1;
		HttpRequestUtil.sendRequest("https://api-m.cinema.example/Movie/HasSeenMovieList.api",
				buildPageParams(), HasSeenMovieListBean.class, callback);
	}

	// 刷新列表
	private void refreshList(int currentWindow, boolean isLoadMore) {
		// The parameter shadows the static currentWindow field; every call here passes that field.
		// A fetch starts only when the adapter is missing or empty. Otherwise the cached count is
		// shown again without a request.
		if (currentWindow == 1) {
			if (wantSeeAdapter == null || wantSeeAdapter.getDataCount() == 0) {
				showLoading();
				if (isLoadMore) {
					loadWantSeeList(wantSeeLoadMoreCallback);
				} else {
					loadWantSeeList(wantSeeCallback);
				}
			} else {
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),wantSeeCount));
				highlightCount();
			}
		} else {
			if (hasSeenAdapter == null || hasSeenAdapter.getDataCount() == 0) {
				showLoading();
				if (isLoadMore) {
					loadHasSeenList(hasSeenLoadMoreCallback);
				} else {
					loadHasSeenList(hasSeenCallback);
				}
			} else {
				countText.setText(String.format(getResources().getString(R.string.wantseemovie_num),hasSeenCount));
				highlightCount();
			}
		}
	}

	private void resetHasSeenState() {
		hasSeenPageIndex = 1;
		keyword = "";
	}

	private void resetWantSeeState() {
		wantSeePageIndex = 1;
		keyword = "";
	}

	/**
	 * Colors the characters between the first 共 and the first 部 in orange. For example, in "共12部"
	 * the span runs from index 0+1=1 to index 3 and covers "12". If either character is missing,
	 * the text is left plain.
	 */
	private void highlightCount() {
		String text = countText.getText().toString();
		if (!TextUtils.isEmpty(text) && text.indexOf("共") != -1
				&& text.indexOf("部") != -1) {
			SpannableString s = new SpannableString(text);
			ForegroundColorSpan fcs = new ForegroundColorSpan(0xffff8600);
			s.setSpan(fcs, text.indexOf("共") + 1, text.indexOf("部"),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			countText.setText(s);
		}
	}

	@Override
	protected void releaseData() {
	}


	// ==================数据适配器===========


	private WantSeeMovieAdapter wantSeeAdapter = null;

	private HasSeenMovieAdapter hasSeenAdapter = null;

	/**
	 * These are the totals reported by the last response for each list. The footer compares them
	 * with the adapter's item count.
	 */
	private int wantSeeCount = 0;

	private int hasSeenCount = 0;

	/**
	 * 返回码匹配时重新加载当前列表
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 100 with result code 101 reloads, and only when currentWindow is 0 or
		// 1. requestData then shows the loading dialog and fetches page 1 of that list again.
		if (requestCode == 100 && resultCode == 101) {
			if (currentWindow == 0 || currentWindow == 1) {
				requestData();
			}

		}
	}
}
