/*
 * Shows one ranking sub-list as a pull-to-refresh movie list, with an optional summary above it.
 * newInstance puts the sub-list bean into the arguments, and onCreate reads it back together with
 * the city id. onCreateView builds the list and the shared requestCallback, and onViewCreated
 * sends the first request under a loading dialog. onRefresh sends the same page-1 request; either
 * answer goes through bindDetail, which fills the summary and installs a new adapter. onItemClick
 * opens the movie at the clicked row of shownMovies.
 */
package com.dravenix.mtmovie;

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
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.recycler.MovieListAdapter;
import com.dravenix.beans.FindTopFixedBean;
import com.dravenix.beans.TopMovieDetailBean;
import com.dravenix.beans.TopMovy;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FindTopGlobalFragment extends Fragment implements OnRefreshListener
        ,MovieListAdapter.MovieItemClickListener{

    private View rootView;
    private int pageNumber=1;
    public IRecyclerView recyclerView;
    private MovieListAdapter movieAdapter;
    private List<TopMovy> shownMovies;
    private RequestCallback requestCallback;
    private TopMovieDetailBean detailBean;
    private FindTopFixedBean fixedBean;
    private String cityId;

    public static FindTopGlobalFragment newInstance(int key,FindTopFixedBean fixedSubBean)
    {

        FindTopGlobalFragment fragment=new FindTopGlobalFragment();
        Bundle bundle=new Bundle();
        // The bean goes in as a Serializable argument so that a recreated fragment reads the same
        // sub-list in onCreate.
        bundle.putSerializable("fixedSubBean",fixedSubBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fixedBean= (FindTopFixedBean) getArguments().getSerializable("fixedSubBean");


        // Uses the current city id when one is set, and otherwise the saved preference; it is
        // fixed for the fragment's life and sent as locationId.
        if (FrameApplication.getInstance().currentCity == null) {
            cityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        } else {
            cityId = FrameApplication.getInstance().currentCity.getCityId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topmovie_refresh, container, false);

        recyclerView= (IRecyclerView) rootView.findViewById(R.id.top_movie_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnRefreshListener(this);

        // Built here because it touches recyclerView, which exists only after inflation;
        // onViewCreated runs after this and is the first to use it.
        requestCallback=new RequestCallback() {
            @Override
            public void onSuccess(Object o) {

                recyclerView.setRefreshing(false);
                LoadingDialogUtil.dismiss();
                // Any answer that is not a detail bean just stops the spinner and dialog, keeping
                // the current rows.
                if((o==null)||!(o instanceof TopMovieDetailBean))
                {
                    return;
                }
                detailBean=(TopMovieDetailBean)o;

                bindDetail();
            }

            @Override
            public void onFail(Exception e) {
                recyclerView.setRefreshing(false);
                LoadingDialogUtil.dismiss();
            }
        };

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is only for the first load; refreshes show the pull spinner, and both are
        // stopped in requestCallback.
        LoadingDialogUtil.show(getActivity());
        Map<String,String> params=new HashMap<>(3);

        params.put("pageIndex",String.valueOf(pageNumber));
        params.put("pageSubAreaID",fixedBean.getPageSubAreaId());
        params.put("locationId",cityId);

        HttpRequestUtil.getWithParams("https://api-m.example/TopList/TopListDetailsByRecommend.api?", params, TopMovieDetailBean.class, requestCallback,180000);
    }

    private void bindDetail()
    {
        // The summary and list are only rebuilt when the answer names its ranking; otherwise the
        // previous view stays.
        if(pageNumber==1&&(detailBean.getTopList()!=null)&&(detailBean.getTopList().getName()!=null))
        {
            View global_summaryLayout=rootView.findViewById(R.id.global_summary_layout);
            if(!TextUtils.isEmpty(detailBean.getTopList().getSummary()))
            {
                global_summaryLayout.setVisibility(View.VISIBLE);
                TextView global_summary=(TextView)rootView.findViewById(R.id.global_summary);
                global_summary.setText(detailBean.getTopList().getSummary());
            }else {
                global_summaryLayout.setVisibility(View.GONE);
            }

            // An empty or missing movie list leaves the old adapter in place.
            if(detailBean.getMovies()!=null&&detailBean.getMovies().size()>0)
            {
                // 移除空的或id为0的电影
                Iterator<TopMovy> iterator=detailBean.getMovies().iterator();
                while (iterator.hasNext())
                {
                    TopMovy movy=iterator.next();
                    if(movy==null||movy.getId()==0)
                    {
                        iterator.remove();
                    }
                }

                // The adapter and onItemClick read this same list, so a position from a click
                // indexes the row that was tapped.
                shownMovies = detailBean.getMovies();
                movieAdapter = new MovieListAdapter((BaseActivity)getActivity(),shownMovies,null,null);
                movieAdapter.setItemClickListener(this);
                recyclerView.setIAdapter(movieAdapter);
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // The movie id is passed to MovieInfoActivity as a string extra.
        intent.putExtra("movie_id", String.valueOf(shownMovies.get(position).getId()));
        ((BaseActivity)getActivity()).launchActivity(MovieInfoActivity.class, intent);
    }

    @Override
    public void onRefresh() {
        pageNumber=1;
        Map<String,String> params=new HashMap<>(3);

        params.put("pageIndex",String.valueOf(pageNumber));
        params.put("pageSubAreaID",fixedBean.getPageSubAreaId());
        params.put("locationId",cityId);

        // Same request as onViewCreated, except that the last argument is 30000 instead of 180000
        // and no loading dialog is shown.
        HttpRequestUtil.getWithParams("https://api-m.example/TopList/TopListDetailsByRecommend.api?", params, TopMovieDetailBean.class, requestCallback,30000);
    }
}
