/*
 * Shows one ranking list's detail: a header with the list title, a collapsible summary and an
 * optional ad, followed by a paged list of either movies or persons. initVariables reads the list
 * id and the fromFix flag from the intent. fromFix decides both the title bar variant and which
 * details endpoint loadPage calls. Every page response lands in detailCallback, which builds the
 * header and adapter on page 1 and appends to detailBean on later pages, while pull-to-refresh (a)
 * and onLoadMore move pageIndex. Favorite add, delete and status requests keep the title bar's
 * favorite icon in step with the server, and guests are sent through login first.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.recycler.TopMovieAdapter;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.beans.TopMovieDetailBean;
import com.dravenix.beans.TopMovy;
import com.dravenix.beans.TopParser;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.util.AdWebChromeClient;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.EllipsizingTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 榜单详情页
 */
public class FindTopMovieDetailActivity extends BaseActivity implements com.aspsine.irecyclerview.d, com.aspsine.irecyclerview.f, TopMovieAdapter.OnItemClickListener2
{
	/**
	 * List id from the "topmovie_id" extra; it is sent as topListId or, when fromFix, as
	 * pageSubAreaID, and as the relate id for share and favorite requests.
	 */
	private String topMovieId;

	private RequestCallback detailCallback;

	private IRecyclerView recyclerView;

	private TopMovieAdapter adapter;

	private TopMovieDetailBean detailBean;

	private LoadMoreFooterView footerView;

	/**
	 * 1-based page number; a() resets it to 1 and onLoadMore advances it before loadPage, and
	 * detailCallback compares it with 1 to tell a first page from a later one.
	 */
	private int pageIndex = 1;

	private ImageView infoArrow;

	private EllipsizingTextView infoText;

	private TextView titleText;

	private View.OnClickListener infoClickListener;

	/**
	 * Set to true by a() so the next page-1 response skips building the header again; that branch
	 * then flips it back to false.
	 */
	private boolean headAdded = false;

	private View headView;
	private ADWebView adWebView = null;
	private RequestCallback adCallback = null;

	private boolean summaryExpanded = false;

	private boolean fromFix;

	private TitleOfNormalView titleView;

	@Override
	protected void initVariables()
	{
		topMovieId = getIntent().getStringExtra("topmovie_id");
		// When true, the list comes from the recommend endpoint with a city id, and the title bar
		// offers share but no favorite button.
		fromFix = getIntent().getBooleanExtra("fromfix", false);
		setStatisticsEnabled(true);
		pageLabel = "rankingDetail";
	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.act_find_topmovie_detail);
		View navigationbar = findViewById(R.id.navigationbar);

		if (fromFix)
		{
			// Share in this variant passes type code "109", and no favorite action is handled.
			titleView = new TitleOfNormalView(this, navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, "", new BaseTitleView.ITitleViewLActListener() {
				@Override
				public void onEvent(BaseTitleView.ActionType actionType, String content) {
					switch (actionType) {
						case TYPE_SHARE:
							ShareView shareView = new ShareView(FindTopMovieDetailActivity.this);
							// Uses the current city's id, or the saved "loc_city_id" preference
							// when no current city is set.
							String cityId = FrameApplication.getInstance().currentCity == null ? FrameApplication.getInstance().getPrefsManager().getString("loc_city_id")
									: FrameApplication.getInstance().currentCity.getCityId();
							shareView.setValues(topMovieId, "109", cityId, null, null);
							shareView.showActionSheet();
							break;
						default:
							break;
					}
				}
			});
		}
		else
		{
			// Favorite taps arrive with content holding the icon's new state and go to
			// toggleFavorite; share passes "90", the same type code the favorite requests send.
			titleView = new TitleOfNormalView(this, navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, "", new BaseTitleView.ITitleViewLActListener() {
				@Override
				public void onEvent(BaseTitleView.ActionType actionType, String content) {
					switch (actionType) {
						case TYPE_SHARE:
							ShareView shareView = new ShareView(FindTopMovieDetailActivity.this);
							String cityId = FrameApplication.getInstance().currentCity == null ? FrameApplication.getInstance().getPrefsManager().getString("loc_city_id")
									: FrameApplication.getInstance().currentCity.getCityId();
							shareView.setValues(topMovieId, "90", cityId, null, null);
							shareView.showActionSheet();
							break;
						case TYPE_FAVORITE:
							toggleFavorite(content);
							break;
						default:
							break;
					}
				}
			});
		}

		recyclerView = (IRecyclerView) findViewById(R.id.top_movie_list);
		footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		footerView.setIsShowTheEnd(true);
		// This activity is both the refresh listener, through a(), and the load-more listener,
		// through onLoadMore.
		recyclerView.setOnRefreshListener(this);
		recyclerView.setOnLoadMoreListener(this);
	}

	@Override
	protected void initEvent()
	{

		// Shared by first loads, refreshes and load-more; pageIndex at response time decides
		// whether the result replaces detailBean or is appended to it.
		detailCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object paramObject)
			{
				LoadingDialogUtil.dismissLoading();
				// Runs on every successful page, so a load-more also refreshes the favorite icon
				// for a logged-in user.
				if (FrameApplication.getInstance().isLogin)
				{
					loadFavoriteStatus();
				}
				TopMovieDetailBean tmp = resolveListType((TopMovieDetailBean) paramObject);
				int insertStart = 0;
				int insertCount = 0;
				if (pageIndex == 1)
				{
					detailBean = tmp;
					// The header and adapter are only built when the list has a name; otherwise
					// page 1 leaves the screen as it was.
					if (detailBean.getTopList() != null && detailBean.getTopList().getName() != null)
					{
						// First load: inflate the header once, add it above the list and request
						// the ad. After a refresh headAdded is true and the else branch keeps the
						// existing header.
						if (!headAdded)
						{
							headView = getLayoutInflater().inflate(R.layout.top_movie_head, null);
							adWebView = headView.findViewById(R.id.ad);
							titleText = (TextView) headView.findViewById(R.id.top_movie_title);
							infoText = (EllipsizingTextView) headView.findViewById(R.id.top_movie_info);
							infoArrow = (ImageView) headView.findViewById(R.id.top_movie_info_arrow);

							recyclerView.a(headView);

							String cityId = FrameApplication.getInstance().currentCity == null ? FrameApplication.getInstance().getPrefsManager().getString("loc_city_id") : FrameApplication
									.getInstance().currentCity.getCityId();

							Map<String, String> param = new HashMap<String, String>(1);
							param.put("locationId", cityId);

							// adCallback is read when this call is made, so initEvent must already
							// have assigned it; that callback shows or hides the header's ad view.
							HttpRequestUtil.get("https://api.example/Advertisement/MobileAdvertisementInfo.api?", param, ADTotalBean.class, adCallback, 30 * 60 * 1000, null, 2000);

							titleText.setText(detailBean.getTopList().getName());
							if (!summaryExpanded)
							{
								infoText.setMaxLines(2);
								infoText.setText(detailBean.getTopList().getSummary());
							}
							else
							{
								if (detailBean.getTopList() != null)
								{
									infoText.setMaxLines(2);
									titleText.setText(detailBean.getTopList().getName());
									infoText.setText(detailBean.getTopList().getSummary());
								}
							}
							infoText.setOnClickListener(infoClickListener);
							// Arrow state follows the summary: if it is not ellipsized and fits in
							// 2 lines there is nothing to expand, so the arrow is hidden; if it is
							// expanded past 2 lines the arrow points up; if it is ellipsized the
							// arrow points down.
							infoText.addEllipsizeListener(new EllipsizingTextView.EllipsizeListener()
							{

								@Override
								public void ellipsizeStateChanged(boolean ellipsized)
								{
									if (!ellipsized)
									{
										if (infoText.LineCount() <= 2)
										{
											infoArrow.setVisibility(View.INVISIBLE);
										}
										else
										{
											infoArrow.setVisibility(View.VISIBLE);
											infoArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
										}

									}
									else
									{
										infoArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
									}
								}
							});

						}
						else
						{
							// Refresh path: clear the flag set by a(), stop the refresh indicator
							// and hide the footer.
							headAdded = !headAdded;
							recyclerView.setRefreshing(false);
							footerView.setStatus(LoadMoreFooterView.Status.GONE);
						}
						// A new adapter over the new detailBean replaces the old one, which drops
						// any pages appended before the refresh.
						adapter = new TopMovieAdapter(FindTopMovieDetailActivity.this, detailBean, null, null);
						adapter.setOnItemClickListener(FindTopMovieDetailActivity.this);
						recyclerView.setIAdapter(adapter);

					}
				}
				else
				{
					// Load-more merges into detailBean by the type fixed on page 1. Any other type
					// appends nothing, so the insert notice covers no rows.
					switch (detailBean.getType())
					{
					case 1:
						if (tmp != null && tmp.getMovies() != null && tmp.getMovies().size() != 0)
						{
							// With 20 movies held and 10 received, insertStart is 20 and
							// insertCount is 10, so notifyItemRangeInserted(20, 10) runs below.
							insertStart = detailBean.getMovies().size();
							insertCount = tmp.getMovies().size();
							detailBean.getMovies().addAll(tmp.getMovies());
						}
						else
						{
							// An empty or missing page means there is no more data; returning
							// early keeps THE_END showing instead of resetting the footer to GONE.
							footerView.setStatus(LoadMoreFooterView.Status.THE_END);
							return;
						}

						break;
					case 2:
						if (tmp != null && tmp.getPersons() != null && tmp.getPersons().size() != 0)
						{
							insertStart = detailBean.getPersons().size();
							insertCount = tmp.getPersons().size();
							detailBean.getPersons().addAll(tmp.getPersons());
						}
						else
						{
							footerView.setStatus(LoadMoreFooterView.Status.THE_END);
							return;
						}

						break;
					default:
						break;
					}
					footerView.setStatus(LoadMoreFooterView.Status.GONE);
					if (adapter != null)
					{
						adapter.notifyItemRangeInserted(insertStart, insertCount);
					}
				}

			}

			@Override
			public void onFail(Exception exception)
			{
				LoadingDialogUtil.dismissLoading();
				// A failed first page only stops the refresh indicator; a failed later page puts
				// the footer into ERROR.
				if (pageIndex == 1)
				{
					recyclerView.setRefreshing(false);
				}
				else
				{
					footerView.setStatus(LoadMoreFooterView.Status.ERROR);
				}
			}
		};

		// Assigned here, before any response can run the header code that attaches it to infoText.
		infoClickListener = new View.OnClickListener()
		{
			public void onClick(View v)
			{
				switch (v.getId())
				{
				case R.id.top_movie_info:
					infoText.toggleShowLines();
					break;

				default:
					break;
				}
			}
		};

		adCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object paramObject)
			{
				ADTotalBean result = (ADTotalBean) paramObject;
				// Picks the ad entry keyed "601" from the response; when ADWebView.show rejects it
				// the ad slot is collapsed, otherwise it is logged, loaded and given a chrome
				// client.
				ADDetailBean tmpDetail = ToolsUtils.getADDetailBean(result, "601");

				if (!ADWebView.show(tmpDetail))
				{
					adWebView.setVisibility(View.GONE);
				}
				else
				{
					adWebView.setVisibility(View.VISIBLE);
					adWebView.setLog("app_landingPage", tmpDetail.getUrl(), "app_ranking", "", "app_ranking_a_top", "");
					adWebView.load(FindTopMovieDetailActivity.this, tmpDetail);
					adWebView.setWebChromeClient(new AdWebChromeClient(FindTopMovieDetailActivity.this));
				}

			}

			@Override
			public void onFail(Exception exception)
			{
				adWebView.setVisibility(View.GONE);

			}
		};

	}

	/**
	 * 判断加载的数据为哪种类型
	 */
	private TopMovieDetailBean resolveListType(TopMovieDetailBean bean)
	{
		// An empty but non-null movie list still counts as type 1; when neither list is present
		// the bean keeps whatever type it already had.
		if (bean.getMovies() != null)
		{
			bean.setType(1);
		}
		else if (bean.getPersons() != null)
		{
			bean.setType(2);
		}
		return bean;
	}

	@Override
	protected void requestData()
	{
	}

	@Override
	protected void loadData()
	{
		LoadingDialogUtil.showLoading(this);
		loadPage();

	}

	@Override
	protected void releaseResources()
	{
	}

	/**
	 * Posts id and type 90 while a loading dialog shows. On server success it marks the icon and
	 * sets result code 1005 for the launching activity. A server refusal or a network failure only
	 * shows a toast.
	 */
	private void addFavorite()
	{
		RequestCallback favoriteCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object paramObject)
			{
				LoadingDialogUtil.dismissLoading();
				CommResultBean bean = (CommResultBean) paramObject;
				if (bean.isSuccess())
				{
					Toast.makeText(FindTopMovieDetailActivity.this, "已添加到我的收藏", Toast.LENGTH_SHORT).show();
					titleView.setFavoriate(true);
					setResult(1005);
				}
				else
				{
					Toast.makeText(FindTopMovieDetailActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(Exception exception)
			{
				LoadingDialogUtil.dismissLoading();
				Toast.makeText(FindTopMovieDetailActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
		LoadingDialogUtil.showLoading(this);
		Map<String, String> param = new ArrayMap<String, String>(2);
		param.put("id", topMovieId);
		param.put("type", String.valueOf(90));
		HttpRequestUtil.post("https://api.example/Favorite/Add.api", param, CommResultBean.class, favoriteCallback);
	}

	/**
	 * Works like addFavorite but sends relateId to the delete endpoint and clears the icon on
	 * success.
	 */
	private void removeFavorite()
	{
		RequestCallback favoriteCallback = new RequestCallback()
		{

			@Override
			public void onSuccess(Object paramObject)
			{
				LoadingDialogUtil.dismissLoading();
				CommResultBean bean = (CommResultBean) paramObject;
				if (bean.isSuccess())
				{
					Toast.makeText(FindTopMovieDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
					titleView.setFavoriate(false);
					setResult(1005);
				}
				else
				{
					Toast.makeText(FindTopMovieDetailActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(Exception exception)
			{
				LoadingDialogUtil.dismissLoading();
				Toast.makeText(FindTopMovieDetailActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
			}
		};
		LoadingDialogUtil.showLoading(this);
		Map<String, String> param = new ArrayMap<String, String>(2);
		param.put("relateId", topMovieId);
		param.put("type", String.valueOf(90));
		HttpRequestUtil.post("https://api.example/Favorite/FavoriteDeleteByReletedId.api", param, CommResultBean.class, favoriteCallback);
	}

	/**
	 * Asks whether this list, relateType 90, is a favorite and sets the icon only from an
	 * isFavorite of 1; a failed request leaves the icon unchanged.
	 */
	private void loadFavoriteStatus()
	{
		RequestCallback favoriteStatusCallback = new RequestCallback()
		{
			public void onFail(Exception exception)
			{
			}

			public void onSuccess(Object paramObject)
			{
				TargetObjStatus result = (TargetObjStatus) paramObject;
				if (result.getIsFavorite() == 1)
				{
					titleView.setFavoriate(true);
				}
				else
				{
					titleView.setFavoriate(false);
				}
			}
		};
		List<String> list = new ArrayList<String>();
		list.add(String.valueOf(90));
		list.add(topMovieId);
		Map<String, String> params = new HashMap<String, String>(2);
		params.put("relateType", String.valueOf(90));
		params.put("relateId", topMovieId);
		HttpRequestUtil.get("https://api.example/Showtime/GetRelatedObjStatus.api?", params, TargetObjStatus.class, favoriteStatusCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the login started by toggleFavorite, and result code 2 is taken as a
		// completed login.
		if (requestCode == 1 && resultCode == 2)
		{
			if (!titleView.getFavoriate())
			{
				addFavorite();
			}
			else
			{
				removeFavorite();
			}
		}
	}

	private void toggleFavorite(String isFavorite)
	{
		if (FrameApplication.getInstance().isLogin)
		{
			// parseBoolean returns true only for "true", ignoring case, so null or any other
			// content leads to removeFavorite.
			if (Boolean.parseBoolean(isFavorite))
			{
				addFavorite();
			}
			else
			{
				removeFavorite();
			}
		}
		else
		{
			// Guests get the toggled icon reverted and are sent to log in. onActivityResult then
			// applies the opposite of the icon's state once login returns 2.
			titleView.restoreFavorite();
			startActivityForResult(LoginActivity.class, 1);
		}
	}

	private void loadPage()
	{

		// Both endpoints page by pageIndex and answer into detailCallback. The recommend variant
		// also sends the city id, from the current city or else the saved preference.
		if (fromFix)
		{
			String cityId = FrameApplication.getInstance().currentCity == null ? FrameApplication.getInstance().getPrefsManager().getString("loc_city_id") : FrameApplication.getInstance().currentCity
					.getCityId();

			Map<String, String> param = new HashMap<String, String>(2);
			param.put("pageIndex", String.valueOf(pageIndex));
			param.put("pageSubAreaID", topMovieId);
			param.put("locationId", cityId);
			HttpRequestUtil.get("https://api.example/TopList/TopListDetailsByRecommend.api?", param, TopMovieDetailBean.class, detailCallback, 3 * 60 * 1000);

		}
		else
		{
			Map<String, String> param = new HashMap<String, String>(2);
			param.put("pageIndex", String.valueOf(pageIndex));
			param.put("topListId", topMovieId);
			HttpRequestUtil.get("https://api.example/TopList/TopListDetails.api?", param, TopMovieDetailBean.class, detailCallback, 3 * 60 * 1000);
		}

	}

	@Override
	public void onLoadMore(View loadMoreView)
	{
		// Only when the footer reports it can load more is it switched to LOADING, pageIndex
		// advanced and the next page fetched.
		if (footerView.canLoadMore())
		{
			footerView.setStatus(LoadMoreFooterView.Status.LOADING);
			pageIndex++;
			loadPage();
		}

	}

	@Override
	public void onItemClick(int position)
	{
		// position indexes the list that matches the type set by resolveListType, so movies open
		// MovieInfoActivity and persons open ActorViewActivity, each with the item's id as a
		// string.
		switch (detailBean.getType())
		{
		case 1:
			Intent itemIntent_id = new Intent();
			itemIntent_id.putExtra("movie_id", String.valueOf(((TopMovy) detailBean.getMovies().get(position)).getId()));
			startActivity(MovieInfoActivity.class, itemIntent_id);
			break;
		case 2:
			Intent itemIntent = new Intent();
			itemIntent.putExtra("movie_person_id", String.valueOf(((TopParser) detailBean.getPersons().get(position)).getId()));
			startActivity(ActorViewActivity.class, itemIntent);
			break;
		default:
			break;
		}

	}

	// 下拉刷新，重新加载第一页
	@Override
	public void a()
	{
		// Refresh goes back to page 1 and sets headAdded so the response reuses the existing
		// header and rebuilds only the adapter.
		pageIndex = 1;
		headAdded = true;
		loadPage();

	}
}
