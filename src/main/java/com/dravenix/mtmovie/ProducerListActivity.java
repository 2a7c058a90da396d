/*
 * Shows the companies linked to one movie in an expandable list, grouped into production,
 * distribution and special-effects sections. initData reads the movie id from the launching
 * intent, and loadProducerList sends it in an HTTP request. On success, the callback builds
 * producerTypes, groupData and childData in the same order, so position n in each refers to the
 * same section. It then binds them to an ExpandableGroupAdapter and expands every group. Tapping a
 * company opens CompanyDetailActivity with that company's id and name.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.ExpandableGroupAdapter;
import com.dravenix.beans.Company;
import com.dravenix.beans.MovieProducerTotalBean;
import com.dravenix.beans.MovieProducerType;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieStarsListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *制作/发行公司列表
 *<p/>
 *
 */
public class ProducerListActivity extends BaseActivity {
    //公司总数据
    private MovieProducerTotalBean producerTotal;
    //列表数据
    private List<Company> productionList, distributorList, specialEffectsList;

    /**
     * Expandable list that holds one group per non-empty company category, with one child row per
     * company.
     */
    private MovieStarsListView actorListView;

    //所有列表数据分类
    private List<MovieProducerType> producerTypes = new ArrayList<MovieProducerType>();
    /**
     * Filled from the "movie_id" intent extra in initData and sent as the "MovieId" request
     * parameter; it stays null if the extra is absent.
     */
    private String  movieId;

    @Override
    protected void initViews() {
        actorListView = (MovieStarsListView) findViewById(R.id.movie_actor_listview);
        actorListView.setGroupIndicator(null);
        // Returning true consumes the group click, so tapping a header never collapses or expands
        // it; groups stay as loadProducerList leaves them.
        actorListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        setStateEnabled(true);
        Intent intent=getIntent();
        movieId=intent.getStringExtra("movie_id");
        pageLabel="productionReleaseList";

    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_actor_list);

        View v_navigationbar=findViewById(R.id.navigationbar);
        // The returned view object is not kept; only its construction over the navigation bar view
        // is needed.
        TitleOfNormalView v=new TitleOfNormalView(this,v_navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,"\u5236\u4f5c/\u53d1\u884c",null);
    }

    @Override
    protected void onResumeView() {

    }

    @Override
    protected void onPauseView() {

    }

    @Override
    protected void loadProducerList(){
        LoadingDialogUtil.showLoading(ProducerListActivity.this);
        RequestCallback requestCallback=new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                // The loading dialog is dismissed on both paths; on failure no groups are built
                // and the list stays empty.
                LoadingDialogUtil.dismissLoading();
                Toast.makeText(ProducerListActivity.this,e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismissLoading();
                // The cast matches the MovieProducerTotalBean class passed to HttpRequestUtil.get
                // below.
                producerTotal = (MovieProducerTotalBean)result;
                productionList=producerTotal.getProductionList();
                distributorList=producerTotal.getDistributorList();
                specialEffectsList=producerTotal.getSpecialEffectsList();
                // This passes if any list is non-null; each branch below still checks for null and
                // empty, so a category with no companies gets no group.
                if (null != productionList
                        || null != distributorList
                        || null != specialEffectsList) {

                    if(null != productionList && !productionList.isEmpty()){
                        MovieProducerType type = new MovieProducerType();
                        type.setTypeName(getResources().getString(
                                R.string.str_movie_producer));
                        type.setCompanys(productionList);
                        producerTypes.add(type);
                    }

                    if (null != distributorList && !distributorList.isEmpty()) {
                        MovieProducerType type = new MovieProducerType();
                        type.setTypeName(getResources().getString(
                                R.string.str_movie_distributor));
                        type.setCompanys(distributorList);

                        producerTypes.add(type);
                    }

                    //特效
                    if (null != specialEffectsList && !specialEffectsList.isEmpty()) {
                        MovieProducerType type = new MovieProducerType();
                        type.setTypeName(getResources().getString(
                                R.string.str_movie_specialEffects));
                        type.setCompanys(specialEffectsList);
                        producerTypes.add(type);
                    }

                    // Builds groupData and childData in the same order as producerTypes. For
                    // example, 2 production companies A and B, no distributors and 1 effects
                    // company C give groupData [{typeName: producer label}, {typeName: effects
                    // label}] and childData [[{cName: A}, {cName: B}], [{cName: C}]].
                    for (int i = 0; i < producerTypes.size(); i++) {
                        MovieProducerType type = producerTypes.get(i);
                        Map<String, String> curGroupMap = new ArrayMap<String, String>(
                                1);
                        curGroupMap.put("typeName", type.getTypeName());
                        groupData.add(curGroupMap);

                        // 次级列表处理
                        List<Map<String, String>> children = new ArrayList<Map<String, String>>();
                        final List<Company> companys = type.getCompanys();
                        for (int j = 0; j < companys.size(); j++) {
                            Company company = companys.get(j);
                            Map<String, String> curChildMap = new ArrayMap<String, String>(
                                    1);
                            curChildMap.put("cName",
                                    company.getName());
                            children.add(curChildMap);
                        }
                        childData.add(children);
                    }

                    actorListView.setDivider(null);
                    actorListView.setHeaderView(getLayoutInflater().inflate(
                            R.layout.moviestars_group_header, actorListView, false));
                    // The key arrays must match the map keys put above: "typeName" fills
                    // R.id.groupto in each group row, and "cName" fills R.id.company_name in each
                    // child row.
                    ExpandableGroupAdapter adapter = new ExpandableGroupAdapter(
                            ProducerListActivity.this, producerTypes, actorListView,
                            groupData, R.layout.v2_moviestars_group,
                            new String[] { "typeName" }, new int[] { R.id.groupto },
                            childData, R.layout.producer_child,
                            new String[] { "cName" },
                            new int[] { R.id.company_name });
                    actorListView.setAdapter(adapter);
                    // Expands every position the list reports, so all companies show without a
                    // tap; the group click listener keeps them from being collapsed again.
                    int count = actorListView.getCount();
                    for (int i = 0; i < count; i++) {
                        actorListView.expandGroup(i);
                    }

                    actorListView
                            .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(
                                        ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                                    // groupPosition and childPosition can index producerTypes and
                                    // its company lists directly because groupData and childData
                                    // were built from them in the same order.
                                    MovieProducerType type = producerTypes
                                            .get(groupPosition);
                                    List<Company> producerList = type.getCompanys();
                                    Company ca = producerList.get(childPosition);

                                    Intent i = new Intent();
                                    i.putExtra("company_id", String.valueOf(ca.getId()));
                                    i.putExtra("company_name",ca.getName());
                                    ProducerListActivity.this.openActivity((CompanyDetailActivity.class), i);
                                    // Returns false, so the click is not reported as consumed
                                    // after the detail screen is opened.
                                    return false;
                                }

                            });
                }

            }
        };
        // Single request parameter; movieId is sent as read from the intent.
        Map<String,String> param=new HashMap<String,String>(1);
        param.put("MovieId", movieId);
        HttpRequestUtil.get("https://api.example/Movie/CompanyList.api?",param, MovieProducerTotalBean.class,requestCallback, 180000L);
    }


    /**
     * One map per group with the key "typeName"; each call of loadProducerList appends to it
     * without clearing it first.
     */
    List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();

    /**
     * Runs parallel to groupData: entry n holds the "cName" maps for the companies of group n.
     */
    List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
}
