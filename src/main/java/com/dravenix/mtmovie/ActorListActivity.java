/*
 * Shows a movie's cast and crew as a grouped list that stays expanded. The movie id comes from the
 * launching intent. loadData requests the credits for that id and, on success, turns each credit
 * type into a group row and each person in it into a child row. These rows go into the parallel
 * lists groupData and childData, which an adapter binds to the list view. Tapping a person opens
 * ActorViewActivity with that person's id and name, and a loading dialog covers the request until
 * it succeeds or fails.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.ExpandableListView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.MovieStarsExpandableAdapter;
import com.dravenix.beans.MovieStarsTotalBean;
import com.dravenix.beans.MovieStarsType;
import com.dravenix.beans.Person;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.Utils;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.MovieStarsListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActorListActivity extends BaseActivity {

    /**
     * Kept after loading so a child click can map its group and child positions back to the Person
     * they were built from.
     */
    private List<MovieStarsType> movieStarsTypes;
    private String movieId = "";
    private MovieStarsTotalBean movieStarsTotal;
    private MovieStarsListView starsListView;

    /**
     * Group rows, each a one-entry map under key "g". The adapter's group key array must use the
     * same key.
     */
    List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
    /**
     * One list of child rows per group, in the same order as groupData, each keyed "name" and
     * "nameen".
     */
    List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();

    @Override
    protected void getIntentData() {
        this.setSwipeBackEnabled(true);
        Intent it = getIntent();
        FrameApplication.getInstance();
        // The key "movie_id" must match the one the launching activity uses. If it is missing,
        // movieId becomes null and is sent as the request parameter.
        movieId = it.getStringExtra("movie_id");
        pageName = "screenCreditList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_movie_actor_list);
        View naviBar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(ActorListActivity.this, naviBar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "演职员", null);

    }

    @Override
    protected void initWidgets() {
        starsListView = (MovieStarsListView) findViewById(R.id.movie_actor_listview);
        starsListView.setGroupIndicator(null);
        // 分组不可折叠
        starsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so the default expand or collapse
                // toggle never runs and the groups stay open.
                return true;
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initOther() {

    }

    @Override
    protected void loadData() {
        LoadingDialogUtil.showLoadingDialog(this);
        RequestCallback rcb = new RequestCallback() {

            @Override
            public void onSuccess(Object t) {
                LoadingDialogUtil.dismissLoadingDialog();
                movieStarsTotal = (MovieStarsTotalBean) t;
                movieStarsTypes = movieStarsTotal.getMovieStarsTypes();
                if (movieStarsTypes != null) {
                    for (int i = 0; i < movieStarsTypes.size(); i++) {
                        MovieStarsType msType = movieStarsTypes.get(i);
                        Map<String, String> curGroupMap = new ArrayMap<String, String>(1);
                        // The group label joins both type names with trailing spaces, so a type
                        // named "Director" with English name "Dir" shows "Director Dir ".
                        curGroupMap.put("g", msType.getTypeName() + " "
                                + msType.getTypeNameEn() + " ");
                        groupData.add(curGroupMap);
                        List<Map<String, String>> children = new ArrayList<Map<String, String>>();
                        List<Person> persons = msType.getPersons();
                        for (int j = 0; j < persons.size(); j++) {
                            Person person = persons.get(j);
                            Map<String, String> curChildMap = new ArrayMap<String, String>(2);

                            // If there is no local name, the English name moves into the main name
                            // slot and the second line is left empty. Otherwise both names are
                            // shown.
                            if (person.getName() != null) {
                                curChildMap.put("name", person.getName());
                                curChildMap.put("nameen", person.getNameEn());
                            } else {
                                curChildMap.put("name", person.getNameEn());
                                curChildMap.put("nameen", "");
                            }
                            children.add(curChildMap);
                        }
                        childData.add(children);
                    }

                    starsListView.setDivider(null);
                    starsListView.setHeaderView(getLayoutInflater().inflate(
                            R.layout.moviestars_group_header, starsListView, false));
                    // The key arrays line up with the view id arrays by position: "g" fills
                    // groupto, "name" fills childto_name and "nameen" fills childto_name_en.
                    MovieStarsExpandableAdapter adapter = new MovieStarsExpandableAdapter(
                            ActorListActivity.this, movieStarsTypes,
                            starsListView, groupData,
                            R.layout.v2_moviestars_group, new String[] {
                            "g"}, new int[] {
                            R.id.groupto}, childData,
                            R.layout.v2_moviestars_child,
                            new String[] {
                                    "name", "nameen"}, new int[] {
                            R.id.childto_name, R.id.childto_name_en});

                    starsListView.setAdapter(adapter);

                    // 展开
                    int groupCount = starsListView.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        starsListView.expandGroup(i);
                    }
                    starsListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v,
                                                    int groupPosition, int childPosition, long id) {

                            // Indexing movieStarsTypes directly works only because groupData and
                            // childData were built from it in the same order, one row per type and
                            // per person.
                            Person person = movieStarsTypes.get(groupPosition).getPersons()
                                    .get(childPosition);
                            Intent intent = new Intent();
                            FrameApplication.getInstance();
                            intent.putExtra("movie_person_id", person.getId() + "");
                            FrameApplication.getInstance();
                            // When the person has no local name, this extra is null even though
                            // the row itself displays the English name.
                            intent.putExtra("movie_person_name", person.getName());
                            startActivity(ActorViewActivity.class, intent);//进入演职员页
                            // Returning false reports the click as not handled.
                            return false;
                        }

                    });
                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoadingDialog();
                // The error dialog is shown only when canShowDlg allows it. The loading dialog is
                // dismissed either way.
                if (canShowDlg)
                    Utils.createDlg(ActorListActivity.this, getString(R.string.str_error),
                            getString(R.string.str_load_error) + ":" + exception.getLocalizedMessage()).show();
            }
        };
        // The only parameter the credits request sends is the movie id, and the response is parsed
        // into MovieStarsTotalBean, which onSuccess casts back.
        Map<String, String> rparam = new HashMap<String, String>(1);
        rparam.put("movieId", movieId);
        HttpRequestUtil.sendRequest("https://api.example/Movie/MovieCreditsWithTypes.api?", rparam,
                MovieStarsTotalBean.class, rcb, 180000L);
    }

}
