/*
 * Shows one ranking list in a pull-to-refresh recycler view. The FindTopFixedBean passed to
 * newInstance supplies the sub-area id; once the view exists, the fragment asks for the device
 * location and then requests page 1 of the ranking detail for that city. The first load and every
 * pull-to-refresh share dataCallback, which stops the refresh spinner, hides the loading overlay
 * and calls bindTopDetail. bindTopDetail fills the summary header and, after dropping null or
 * zero-id entries, gives the result to TopMovieAdapter; an item click opens the movie info screen
 * using the id at that position in the filtered list.
 */
package com.dravenix.bussiness.ticket.movie.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.common.adapter.TopMovieAdapter;
import com.dravenix.bussiness.common.bean.TopMovieDetailBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.beans.FindTopFixedBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FindTopGlobalFragment extends Fragment implements OnRefreshListener, TopMovieAdapter.ItemClickListener {
    private FindTopFixedBean fixedBean;

    private TopMovieAdapter movieAdapter;
    private String cityId;
    private TopMovieDetailBean topDetail;
    /**
     * The filtered movie list used by onItemClick to turn an adapter position into a movie id.
     */
    private List<TopMovieDetailBean.ItemBean> shownMovies;

    /**
     * Only ever set to 1 in this class, and bindTopDetail only binds when it is 1.
     */
    private int pageIndex = 1;
    public IRecyclerView topRecyclerView;
    /**
     * Created in onCreateView and shared by the location-driven first request and onRefresh.
     */
    private HttpCallback dataCallback;

    private View rootView;


    /**
     * Only fixedBean is put in the arguments, under "fixedSubBean", which onCreate reads back;
     * putSerializable means it must be Serializable.
     */
    public static FindTopGlobalFragment newInstance(int page, FindTopFixedBean fixedBean) {
        FindTopGlobalFragment fragment = new FindTopGlobalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fixedSubBean", fixedBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been built through newInstance, since the arguments bundle
        // is read without a null check.
        fixedBean = (FindTopFixedBean) getArguments().getSerializable("fixedSubBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topmovie_refresh, container, false);

        topRecyclerView = (IRecyclerView) rootView.findViewById(R.id.top_movie_list);
        topRecyclerView.setHasFixedSize(true);
        topRecyclerView.setItemAnimator(new DefaultItemAnimator());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        topRecyclerView.setLayoutManager(linearLayoutManager);
        // A pull gesture on the list calls onRefresh below.
        topRecyclerView.setOnRefreshListener(this);

        dataCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                // A null result returns at once, leaving the refresh spinner and loading overlay
                // as they were.
                if (bean == null) {
                    return;
                } else if (bean instanceof TopMovieDetailBean) {
                    topDetail = (TopMovieDetailBean) bean;
                    topRecyclerView.setRefreshing(false);
                    LoadingUtils.dismissLoading();
                    bindTopDetail();
                }
            }

            @Override
            public void onFail(Exception e) {
                topRecyclerView.setRefreshing(false);
                LoadingUtils.dismissLoading();
            }
        };

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The overlay shown here is hidden on location failure or when dataCallback gets a
        // TopMovieDetailBean or a failure.
        LoadingUtils.showLoading(getActivity());
        LocationHelper.requestLocation(getContext().getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                // Only a non-null location starts the request; its city id is kept in cityId for
                // onRefresh and the adapter.
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                    Map<String, String> params = new HashMap<>(3);
                    params.put("pageIndex", String.valueOf(pageIndex));
                    params.put("pageSubAreaID", fixedBean.getPageSubAreaId());
                    params.put("locationId", cityId);
                    HttpUtils.request(ApiUrls.TOP_LIST_DETAIL, params, TopMovieDetailBean.class, dataCallback, 180000L);
                }
            }

            @Override
            public void onLocationFailure(LocationException e) {
                LoadingUtils.dismissLoading();
            }
        });
    }

    private void bindTopDetail() {
        // The list is bound only for page 1 and only when the top list and its name are present;
        // the summary row is shown only for a non-empty summary and hidden otherwise.
        if (pageIndex == 1 && topDetail.getTopList() != null && topDetail.getTopList().getName() != null) {
            //放置摘要简要信息
            View headerSummary = rootView.findViewById(R.id.global_summary_layout);
            if (!TextUtils.isEmpty(topDetail.getTopList().getSummary())) {
                headerSummary.setVisibility(View.VISIBLE);
                TextView summaryTxt = (TextView) rootView.findViewById(R.id.global_summary);
                summaryTxt.setText(topDetail.getTopList().getSummary());
            } else {
                headerSummary.setVisibility(View.GONE);
            }


            //装填排行榜容器
            if (topDetail.getMovies() != null && topDetail.getMovies().size() > 0) {
                //清理脏数据,并把list的中间null去掉
                Iterator<TopMovieDetailBean.ItemBean> iterator = topDetail.getMovies().iterator();
                // Removing through the iterator avoids a ConcurrentModificationException; for
                // example ids [5, null, 0, 7] leave [5, 7], so a click at position 1 opens movie
                // 7.
                while (iterator.hasNext()) {
                    TopMovieDetailBean.ItemBean bean = iterator.next();
                    if (bean == null || bean.getId() == 0) {
                        iterator.remove();
                    }
                }

                shownMovies = topDetail.getMovies();
                movieAdapter = new TopMovieAdapter(getActivity(), topDetail, cityId, null);
                movieAdapter.setItemClickListener(this);
                // The adapter is set only when at least one movie was returned, so an empty list
                // leaves the previous adapter in place.
                topRecyclerView.setIAdapter(movieAdapter);
            }
        }

    }

    @Override
    public void onItemClick(int position) {
        // The position indexes shownMovies, so it must agree with the adapter's item order.
        Navigator.startMovieInfoActivity(getActivity(), "", String.valueOf(shownMovies.get(position).getId()), 0);
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 1 again, using the cityId saved by the location callback,
        // which is still null if no location has arrived yet.
        pageIndex = 1;
        Map<String, String> params = new HashMap<>(3);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSubAreaID", fixedBean.getPageSubAreaId());
        params.put("locationId", cityId);
        HttpUtils.request(ApiUrls.TOP_LIST_DETAIL, params, TopMovieDetailBean.class, dataCallback, 30000L);
    }
}
