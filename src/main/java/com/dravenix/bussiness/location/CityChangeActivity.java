/*
 * Reads the target activity in initVariable. It then builds the header, the grouped list and an
 * empty search list, and starts in list mode. loadData fetches the cities, and setCities fills
 * cityGroups and allCities. Each text change runs filterCities, which switches between list and
 * search through showSearch and fills currentResults. The grid and search click listeners look up
 * the tapped city in cityGroups and currentResults, and every pick, the header city included, goes
 * through chooseCity.
 */
package com.dravenix.bussiness.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.location.adapter.CityGroupAdapter;
import com.dravenix.bussiness.location.adapter.CitySearchAdapter;
import com.dravenix.bussiness.location.bean.ChangeCitySortBean;
import com.dravenix.bussiness.location.bean.ChinaProvincesBean;
import com.dravenix.bussiness.location.bean.CityBean;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.kotlin.android.mtime.ktx.LocationPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * City picker: the current city in the header, hot cities and the cities grouped by pinyin initial,
 * and a search by name or pinyin. The chosen city is stored (LocationPrefs) and the screen finishes
 * with RESULT_OK; a target activity named in the intent (the guide names the main tab screen) is
 * opened first.
 */
@Route(path = "/main/CityChangeActivity")
public class CityChangeActivity extends BaseActivity {
    /**
     * Fetched in loadData with no query parameters.
     */
    private static final String CITY_LIST_URL = "/Showtime/HotCitiesByCinema.api";

    private ListView cityListView;
    private ListView searchListView;
    private View searchBody;
    private TextView noInfoView;
    private TextView cancelView;
    private EditText searchEditText;
    private CityGroupAdapter groupAdapter;
    private CitySearchAdapter searchAdapter;
    /**
     * Given to CityGroupAdapter once; setCities clears and refills this same instance, then
     * notifies the adapter.
     */
    private final ArrayList<ChangeCitySortBean> cityGroups = new ArrayList<>();
    private final ArrayList<CityBean> allCities = new ArrayList<>();
    /**
     * Replaced by each search and handed to the search adapter; the search click indexes into it,
     * so it must match the rows shown.
     */
    private ArrayList<CityBean> currentResults = new ArrayList<>();
    /**
     * Null or empty means nothing is opened after the pick.
     */
    private String targetClassName;

    @Override
    protected void initVariable() {
        // The extra's key comes from the App instance, so the caller must have used the same key.
        targetClassName = getIntent().getStringExtra(App.getInstance().keyTargetActivity);
        pageLabel = "selectCity";
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.city_sidebar_view);
        cityListView = findViewById(R.id.city_list);
        searchListView = findViewById(R.id.search_list);
        searchBody = findViewById(R.id.search_body);
        noInfoView = findViewById(R.id.no_info_tv);
        cancelView = findViewById(R.id.cancel);
        searchEditText = findViewById(R.id.search_content);

        // Inflated with the list as parent but not attached; addHeaderView puts it above the
        // groups so it scrolls with them.
        View head = getLayoutInflater().inflate(R.layout.citylist_head, cityListView, false);
        TextView currentCityView = head.findViewById(R.id.current_city);
        currentCityView.setText(LocationPrefs.INSTANCE.getCityName());
        currentCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking the current city again still stores it, sets RESULT_OK and opens the
                // target, like any other pick.
                chooseCity(LocationPrefs.INSTANCE.getCityId(), LocationPrefs.INSTANCE.getCityName());
            }
        });
        cityListView.addHeaderView(head);
        groupAdapter = new CityGroupAdapter(cityGroups, this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's tag is the index of its group.
                CityBean city = cityGroups.get((Integer) parent.getTag()).getCityBeans().get(position);
                // The numeric id is turned into a string, the form chooseCity and LocationPrefs
                // take.
                chooseCity(String.valueOf(city.getId()), city.getName());
            }
        });
        cityListView.setAdapter(groupAdapter);
        // Starts empty with a null keyword; filterCities later passes it the results and the
        // keyword.
        searchAdapter = new CitySearchAdapter(this, new ArrayList<CityBean>(), null);
        searchListView.setAdapter(searchAdapter);
        // List mode at start: the search body, results, empty text and cancel are hidden.
        showSearch(false);
    }

    @Override
    protected void initListener() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so spaces alone count as empty and bring back the city list.
                filterCities(s.toString().trim());
            }
        });
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean city = currentResults.get(position);
                chooseCity(String.valueOf(city.getId()), city.getName());
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty keyword, which switches
                // back to the list.
                searchEditText.setText("");
            }
        });
    }

    @Override
    protected void loadData() {
        NetworkManager.getInstance().get(this, null, CITY_LIST_URL, null,
                new NetworkManager.NetworkListener<ChinaProvincesBean>() {
                    @Override
                    public void onSuccess(ChinaProvincesBean result, String showMsg) {
                        if (result != null && result.getProvinces() != null) {
                            // The provinces collection holds CityBean entries and is copied into a
                            // new list before grouping.
                            setCities(new ArrayList<CityBean>(result.getProvinces()));
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<ChinaProvincesBean> exception, String showMsg) {
                        // Without the list the current city in the header can still be chosen.
                    }
                });
    }

    /**
     * Cities without pinyin are the hot cities (first group); the others are sorted by full pinyin
     * and grouped by its first letter.
     */
    private void setCities(ArrayList<CityBean> cities) {
        ChangeCitySortBean hot = new ChangeCitySortBean();
        ArrayList<CityBean> sorted = new ArrayList<>();
        for (CityBean city : cities) {
            // A city missing either pinyin form goes to the hot group in server order; e.g. a city
            // with a short form but an empty full form is still hot.
            if (TextUtils.isEmpty(city.getPinyinShort()) || TextUtils.isEmpty(city.getPinyinFull())) {
                hot.getCityBeans().add(city);
            } else {
                sorted.add(city);
            }
        }
        Collections.sort(sorted, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean a, CityBean b) {
                // Case is ignored, so "beijing" and "Beijing" sort together. The sort is stable,
                // so equal pinyin keeps server order.
                return a.getPinyinFull().compareToIgnoreCase(b.getPinyinFull());
            }
        });
        // Cleared first, so a reload replaces the groups rather than adding to them.
        cityGroups.clear();
        // The hot group always goes first and gets no pinyin title.
        cityGroups.add(hot);
        ChangeCitySortBean group = null;
        for (CityBean city : sorted) {
            // Empty full pinyin was sent to the hot group above, so taking the first character
            // cannot fail here.
            String initial = city.getPinyinFull().substring(0, 1).toUpperCase();
            // Sorting makes equal initials adjacent, so a group starts only when the letter
            // changes; e.g. baoding, beijing, chengdu give B with two cities, then C with one.
            if (group == null || !initial.equals(group.getPinYinTitle())) {
                group = new ChangeCitySortBean();
                group.setPinYinTitle(initial);
                cityGroups.add(group);
            }
            group.getCityBeans().add(city);
        }
        allCities.clear();
        // Keeps the unsorted input, hot cities included, so search covers every city in server
        // order.
        allCities.addAll(cities);
        groupAdapter.notifyDataSetChanged();
    }

    /** Matches the name as typed, the pinyin ignoring case; an empty keyword shows the city list. */
    private void filterCities(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showSearch(false);
            return;
        }
        // A new list each time, so the list passed to the adapter on the last search is left as it
        // was.
        currentResults = new ArrayList<>();
        String lower = keyword.toLowerCase();
        for (CityBean city : allCities) {
            // A city without a name is skipped even when its pinyin would match.
            if (city.getName() == null) {
                continue;
            }
            // The name match is case-sensitive on the trimmed keyword; pinyin is compared
            // lower-cased, e.g. "BJ" matches a short form "bj".
            if (city.getName().contains(keyword)
                    || (city.getPinyinShort() != null && city.getPinyinShort().toLowerCase().contains(lower))
                    || (city.getPinyinFull() != null && city.getPinyinFull().toLowerCase().contains(lower))) {
                currentResults.add(city);
            }
        }
        searchAdapter.updateData(currentResults, keyword);
        searchAdapter.notifyDataSetChanged();
        // showSearch hides the empty text and shows the results list, so the two lines after it
        // must run after it to choose which of the two stays visible.
        showSearch(true);
        noInfoView.setVisibility(currentResults.isEmpty() ? View.VISIBLE : View.GONE);
        searchListView.setVisibility(currentResults.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showSearch(boolean searching) {
        searchBody.setVisibility(searching ? View.VISIBLE : View.GONE);
        searchListView.setVisibility(searching ? View.VISIBLE : View.GONE);
        noInfoView.setVisibility(View.GONE);
        cancelView.setVisibility(searching ? View.VISIBLE : View.GONE);
        cityListView.setVisibility(searching ? View.GONE : View.VISIBLE);
    }

    /**
     * The city is stored before the target is started and before finish, so a screen opened here
     * can read the new city.
     */
    private void chooseCity(String cityId, String cityName) {
        LocationPrefs.INSTANCE.setCity(cityId, cityName);
        setResult(Activity.RESULT_OK);
        openTarget();
        finish();
    }

    private void openTarget() {
        if (TextUtils.isEmpty(targetClassName)) {
            return;
        }
        Intent intent = new Intent();
        // The target is named by class within this app's package.
        intent.setClassName(getPackageName(), targetClassName);
        // Passes on the incoming tab index, or 0 when the intent has none.
        intent.putExtra("key_main_tab_index", getIntent().getIntExtra("key_main_tab_index", 0));
        startActivity(intent);
    }
}
