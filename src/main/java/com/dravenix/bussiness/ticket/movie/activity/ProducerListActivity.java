/*
 * Fetches the production and distribution companies of one movie from the server and shows them as
 * an always-expanded two-level list, where tapping a company opens its detail page. `start` puts
 * the movie id into the launch intent, `initData` reads it back, and `loadProducerList` sends it
 * as a request parameter. On success, the response lists are wrapped into `MovieProducerType`
 * groups and flattened into the parallel `groupData`/`childData` maps that
 * `CompanyExpandableAdapter` binds by key. `producerTypes` is kept after binding, so the
 * child-click handler can turn list positions back into the `Company` that was tapped.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.adapter.CompanyExpandableAdapter;
import com.dravenix.bussiness.ticket.movie.bean.Company;
import com.dravenix.bussiness.ticket.movie.bean.MovieProducerTotalBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieProducerType;
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.RequestHelper;
import com.dravenix.util.WebNavigator;
import com.dravenix.util.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;

/**
 * The screen takes one movie id as input and holds the fetched lists as fields, so the click
 * handler can reach them after the request returns.
 */
public class ProducerListActivity extends BaseActivity {
    public static final String EXTRA_MOVIE_ID = "movie_id";
    private MovieStarsListView starsListView;
    private MovieProducerTotalBean producerTotal;
    private List<Company> productionCompanies;
    private List<Company> distributorCompanies;
    private List<Company> specialEffectsCompanies;
    private final List<MovieProducerType> producerTypes = new ArrayList<>();
    /**
     * Groups are added to `groupData` in the same order as `producerTypes`, so index i of
     * `groupData`, `childData` and `producerTypes` all describe the same group.
     */
    List<Map<String, String>> groupData = new ArrayList<>();
    /**
     * `childData.get(i)` holds one single-key map per company of group i, keyed "cName" to match
     * the adapter's child `from` array.
     */
    List<List<Map<String, String>>> childData = new ArrayList<>();

    private String movieId;

    @Override
    protected void setupViews() {
        starsListView = (MovieStarsListView) findViewById(R.id.movie_actor_listview);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                onBackPressed();
            }
        });
        // A null indicator removes the expand/collapse arrow, since groups are kept open and
        // cannot be collapsed by tapping.
        starsListView.setGroupIndicator(null);

        // Consume group clicks so groups stay expanded
        starsListView.setOnGroupClickListener((expListView, v, groupPosition, id) -> {
            ViewClickInjector.expandableListViewOnGroupClick(null, expListView, v, groupPosition, id);
            return true;
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        setPageFlag(true);
        // The id is null when the activity is launched without this extra, and it is then sent
        // unchanged as the "movieId" parameter.
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
        setPageStatisticName("productionReleaseList");
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_actor_list);
    }

    @Override
    protected void releaseResources() {

    }


    @Override
    protected void loadProducerList() {

        // The dialog is shown before the request starts, and both callback paths dismiss it first,
        // so a failed or empty response does not leave it on screen.
        LoadingDialogUtils.showLoadingDialog(this);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoadingDialog();
                // The failure is reported only through a toast of the exception's localized
                // message, and the list stays empty.
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoadingDialog();
                producerTotal = (MovieProducerTotalBean) data;
                productionCompanies = producerTotal.getProductionList();
                distributorCompanies = producerTotal.getDistributorList();
                specialEffectsCompanies = producerTotal.getSpecialEffectsList();

                // Returning here leaves the list without an adapter. Lists that are present but
                // empty pass this check and simply add no group below.
                if (productionCompanies == null && distributorCompanies == null && specialEffectsCompanies == null) {
                    return;
                }

                // A group is added only for a non-empty list, so a movie with only distributors
                // gets one group, and `groupPosition` 0 then refers to the distributors.
                if (productionCompanies != null && !productionCompanies.isEmpty()) {
                    MovieProducerType producerType = new MovieProducerType();
                    producerType.setTypeName(getResources().getString(R.string.str_movie_producer));
                    producerType.setCompanys(productionCompanies);
                    producerTypes.add(producerType);
                }

                if (distributorCompanies != null && !distributorCompanies.isEmpty()) {
                    MovieProducerType producerType = new MovieProducerType();
                    producerType.setTypeName(getResources().getString(R.string.str_movie_distributor));
                    producerType.setCompanys(distributorCompanies);
                    producerTypes.add(producerType);
                }

                for (int i = 0; i < producerTypes.size(); i++) {
                    MovieProducerType producerType = producerTypes.get(i);
                    // Capacity 1 fits the single "typeName" key, which must match the `new
                    // String[]{"typeName"}` passed to the adapter.
                    final Map<String, String> groupTitle = new ArrayMap<>(1);
                    groupTitle.put("typeName", producerType.getTypeName());
                    groupData.add(groupTitle);
                    List<Company> list = producerType.getCompanys();
                    List<Map<String, String>> companyList = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        Company company = list.get(j);
                        final Map<String, String> companyName = new ArrayMap<>(1);
                        companyName.put("cName", company.getName());
                        companyList.add(companyName);
                    }
                    childData.add(companyList);
                }

                starsListView.setDivider(null);
                starsListView.setHeaderView(getLayoutInflater().inflate(R.layout.moviestars_group_header, starsListView,
                        false));
                CompanyExpandableAdapter compAdapter = new CompanyExpandableAdapter(ProducerListActivity.this,
                        producerTypes, starsListView, groupData, R.layout.v2_moviestars_group, new String[]{"typeName"},
                        new int[]{R.id.groupto}, childData, R.layout.producer_child, new String[]{"cName"}, new int[]{
                        R.id.company_name});
                starsListView.setAdapter(compAdapter);
                // Every group is expanded straight after the adapter is set, so all companies are
                // visible without a tap.
                int groupCount = starsListView.getCount();
                for (int i = 0; i < groupCount; i++) {
                    starsListView.expandGroup(i);
                }
                starsListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView expListView, View v, int groupPosition,
                                                int childPosition, long id) {
                        ViewClickInjector.expandableListViewOnChildClick(this, expListView, v, groupPosition,
                                childPosition, id);
                        // Positions map directly onto `producerTypes` and each group's company
                        // list, because `groupData` and `childData` were built from them in the
                        // same order.
                        MovieProducerType producerType = producerTypes.get(groupPosition);
                        Company company = producerType.getCompanys().get(childPosition);
                        WebNavigator.startCompanyDetail(ProducerListActivity.this,
                                String.valueOf(company.getId()), company.getName());
                        // Returning false reports the click as not consumed, after the detail page
                        // has already been started.
                        return false;
                    }
                });
            }
        };
        Map<String, String> param = new HashMap<>(1);
        param.put("movieId", movieId);
        // The last argument is 3 * 60 * 1000L = 180000. The L suffix keeps the product in long
        // arithmetic.
        RequestHelper.get(
                ApiUrls.PRODUCER_LIST,
                param, MovieProducerTotalBean.class, callback, 3 * 60 * 1000L);
    }

    /**
     * `title` is handed only to `ensureNewTask` and is not stored as an extra. That call gets the
     * intent before `startActivity`, so it acts on the same intent that launches the screen.
     */
    public static void start(Context context, String title, String movieId) {
        Intent intent = new Intent(context, ProducerListActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        BaseFrameUIActivity.ensureNewTask(context, title, intent);
        context.startActivity(intent);
    }
}
