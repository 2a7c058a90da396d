/*
 * Lets the user pick a city from a grouped list or from a text search, stores the choice in the
 * app-wide location and in preferences, then closes, optionally opening a target activity named in
 * the starting intent. City data comes first from loadCachedData (the file cache, else a bundled
 * asset) and later from the network reply in requestData. Each source sets provinces and calls
 * refreshCityList, which rebuilds the grouped adapter, the flat allCities list used by search, and
 * the search adapter. Focus on the search box swaps the grouped list for the search body. The
 * searchFocused flag, changed by the key, focus and cancel handlers, decides when that swap is
 * undone.
 */
package com.dravenix.mtmovie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.google.gson.Gson;
import com.dravenix.R;
import com.dravenix.helper.CitySortHelper;
import com.dravenix.adapter.CitySearchAdapter;
import com.dravenix.adapter.CitySortAdapter;
import com.dravenix.beans.ChangeCitySortBean;
import com.dravenix.beans.ChinaProvincesBean;
import com.dravenix.beans.CityBean;
import com.dravenix.beans.LocationRawBean;
import com.dravenix.beans.MessageConfigsSetBean;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.Utils;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.IntentKeys;
import com.dravenix.util.ToolsUtils;

import java.util.ArrayList;
import java.util.Map;

public class CityChangeActivity extends BaseActivity implements View.OnClickListener {
    private ListView searchListView;
    private CitySearchAdapter searchAdapter;
    private ListView cityListView;
    private EditText searchEditText;
    private TextView cancelView;
    private AdapterView.OnItemClickListener cityClickListener;
    /**
     * Flat list of the cities searched by filterCities. searchResults often refers to this same
     * object, so clearing one clears the other.
     */
    private ArrayList<CityBean> allCities;
    private ArrayList<CityBean> searchResults;
    private ArrayList<ChangeCitySortBean> citySorts;
    private LinearLayout searchBody;
    private TextView noInfoView;
    private ChinaProvincesBean provinces;
    /**
     * Upper bound on the number of province entries copied into historyCities in refreshCityList.
     */
    private final int maxProvinces = 12;
    private CitySortHelper sortHelper = null;
    /**
     * Decides which path restores the grouped list: focus loss does so only while this flag is
     * false, and the cancel button only while it is true. Each of them flips the flag when it
     * acts.
     */
    private boolean searchFocused = false;
    private String targetClassName;

    @Override
    public void initVariable() {
        allCities = new ArrayList<>();
        // The class name of the activity to open after a choice is read from the starting intent.
        // It may be absent, in which case the screen only finishes.
        targetClassName = getIntent().getStringExtra(FrameApplication.getInstance().keyTargetActivity);
        sortHelper = new CitySortHelper(this);
        pageLabel = "selectCity";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.city_sidebar_view);
        View titleView = findViewById(R.id.city_title);
        new TitleOfNormalView(this, titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "选择城市", null);

        View searchView = findViewById(R.id.city_search);
        searchView.findViewById(R.id.search_region).setBackgroundResource(R.drawable.city_search_region_background);
        searchEditText = (EditText) searchView.findViewById(R.id.search_content);
        cancelView = (TextView) findViewById(R.id.cancel);
        cityListView = (ListView) findViewById(R.id.city_list);

        View head = getLayoutInflater().inflate(R.layout.citylist_head, null);
        TextView currentCityView = (TextView) head.findViewById(R.id.current_city);
        // Shows a placeholder until the app has a located city name. Tapping this header view is
        // handled in onClick, which acts only once the name exists.
        currentCityView.setText(TextUtils.isEmpty(FrameApplication.getInstance().locationCityName) ? "定位中..." : FrameApplication.getInstance().locationCityName);
        currentCityView.setOnClickListener(this);
        cityListView.addHeaderView(head);

        searchListView = (ListView) findViewById(R.id.search_list);

        searchBody = (LinearLayout) findViewById(R.id.search_body);

        noInfoView = (TextView) findViewById(R.id.no_info_tv);
        noInfoView.setText("未找到匹配结果");
        noInfoView.setTextColor(getResources().getColor(R.color.color_333333));
    }

    @Override
    public void initListener() {
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cancelView.setVisibility(View.VISIBLE);
                    searchBody.setVisibility(View.VISIBLE);
                    cityListView.setVisibility(View.GONE);
                } else {
                    // Focus loss restores the grouped list only when searchFocused is false, and
                    // then sets the flag to true. The soft keyboard is hidden on every focus loss,
                    // whatever the flag.
                    if (!searchFocused) {
                        searchFocused = !searchFocused;
                        cancelView.setVisibility(View.GONE);
                        searchBody.setVisibility(View.GONE);
                        cityListView.setVisibility(View.VISIBLE);
                    }
                    InputMethodManager m = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(searchEditText.getWindowToken(),
                            0);// 强制隐藏键盘
                }
            }
        });

        searchEditText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // There is no check on the key action, so this runs for both the down and the up
                // event. Back clears focus before setting the flag, so the focus listener sees the
                // flag's earlier value. Returning false lets the key also be handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    searchEditText.clearFocus();
                    searchFocused = true;
                } else if(keyCode == KeyEvent.KEYCODE_ENTER) {
                    searchFocused = true;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String txt = searchEditText.getText().toString();
                // Empty text skips filtering, so the last result list stays in the search adapter.
                if (!TextUtils.isEmpty(txt)) {
                    filterCities(txt);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        cityClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 保存城市信息
                int index = (Integer) adapterView.getTag();
                // The app-wide location is created lazily, because this screen can be the first
                // place a city is set.
                if (FrameApplication.getInstance().location == null) {
                    FrameApplication.getInstance().location = new LocationRawBean();
                }
                String cityId = String.valueOf(citySorts.get(index).getCityBeans().get(i).getId());
                FrameApplication.getInstance().location.setCityId(cityId);
                FrameApplication.getInstance().location.setName(citySorts.get(index).getCityBeans().get(i).getName());
                saveLocation(FrameApplication.getInstance().location);

                //切换城市  调用接口设置城市Jpush标签
                String did = ToolsUtils.getDeviceToken(getApplicationContext());
                String jpush = ToolsUtils.getJPushRegId(getApplicationContext());
                // The push settings request is sent when either the device token or the push
                // registration id is non-empty. The callback is null, so the reply is not
                // processed and the city change goes ahead regardless.
                if(!TextUtils.isEmpty(did) || !TextUtils.isEmpty(jpush)){
                    Map<String, String> entity = new ArrayMap<String, String>(4);
                    entity.put("DeviceToken", did);
                    entity.put("setMessageConfigType", String.valueOf(3));
                    entity.put("locationId", cityId);
                    entity.put("jPushRegID", jpush);
                    HttpRequestUtil.post("https://api-m.cinema-service.example/Push/SetMessageConfigs.api", entity, MessageConfigsSetBean.class, null);
                }

                finishWithResult();
            }
        };

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (FrameApplication.getInstance().location == null) {
                    FrameApplication.getInstance().location = new LocationRawBean();
                }
                // i indexes searchResults, which is assigned on every path that gives the search
                // adapter a new list, so the row and the entry stay aligned.
                FrameApplication.getInstance().location.setCityId(String.valueOf(searchResults.get(i).getId()));
                FrameApplication.getInstance().location.setName(searchResults.get(i).getName());
                saveLocation(FrameApplication.getInstance().location);
                finishWithResult();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grouped list is restored here only when the flag is true; otherwise the
                // focus loss below is what restores it.
                if (searchFocused) {
                    searchFocused = !searchFocused;
                    cancelView.setVisibility(View.GONE);
                    searchBody.setVisibility(View.GONE);
                    cityListView.setVisibility(View.VISIBLE);
                }
                searchEditText.clearFocus();
                // Clearing the text does not trigger filtering, because onTextChanged skips empty
                // text. The search list is reset to every city instead.
                searchEditText.setText("");
                searchResults = allCities;
                if (searchAdapter != null){
                    searchAdapter.setCities(searchResults);
                    searchAdapter.notifyDataSetChanged();
                }
                searchListView.setVisibility(View.VISIBLE);
                noInfoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A city matches when its name contains the text as typed, or when either pinyin form contains
     * it ignoring case. For example, "BEI" matches a city whose full pinyin contains "bei". Cities
     * with a null name are skipped, but any named city must have non-null pinyin strings, since
     * those are lowercased without a check. Building a new list leaves allCities untouched.
     */
    private void filterCities(String searchText) {
        searchResults = new ArrayList<>();
        for (int i = 0; i < allCities.size(); i++) {
            if (allCities.get(i).getName() != null
                    && (allCities.get(i).getName().contains(searchText) ||
                    allCities.get(i).getPinyinShort().toLowerCase().contains(searchText.toLowerCase()) ||
                    allCities.get(i).getPinyinFull().toLowerCase().contains(searchText.toLowerCase()))) {
                searchResults.add(allCities.get(i));
            }
        }
        // The adapter is created here if refreshCityList has not run yet; otherwise only its list
        // is swapped.
        if (searchAdapter == null) {
            searchAdapter = new CitySearchAdapter(this, searchResults);
            searchListView.setAdapter(searchAdapter);
        } else {
            searchAdapter.setCities(searchResults);
            searchAdapter.notifyDataSetChanged();
        }
        updateSearchVisibility();
    }

    private void updateSearchVisibility() {
        // Requires searchAdapter to be set; both callers assign it just before calling this.
        if (searchAdapter.getCount() == 0) {
            searchListView.setVisibility(View.GONE);
            noInfoView.setVisibility(View.VISIBLE);
        } else {
            searchListView.setVisibility(View.VISIBLE);
            noInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * 保存定位
     */
    public void saveLocation(LocationRawBean bean) {
        // Persists the choice under loc_city_name and loc_city_id. The in-memory location was
        // already updated by the caller.
        FrameApplication.getInstance().getPrefs().putString("loc_city_name", bean.getName());
        FrameApplication.getInstance().getPrefs().putString("loc_city_id", bean.getCityId());
    }

    @Override
    protected void loadCachedData() {
        // Runs only while no data is loaded. The file-cached reply of the city request is tried
        // first, and if it yields no provinces, the bundled cityJson asset is used.
        if (provinces == null) {
            Object object = CacheManager.getInstance().getFileCache("https://api-m.cinema-service.example/Showtime/HotCitiesByCinema.api");
            if (object != null) {
                applyCityJson(String.valueOf(object));
            }
            if (provinces == null || provinces.getProvinces() == null || provinces.getProvinces().size() < 1) {
                applyCityJson(Utils.getJsonFromAssets(this, "cityJson"));
            }
            refreshCityList();
        }
    }

    @Override
    protected void requestData() {
        // A later network reply replaces whatever the cache or asset provided and rebuilds the
        // lists. On failure nothing changes, so the earlier data stays on screen.
        HttpRequestUtil.get("https://api-m.cinema-service.example/Showtime/HotCitiesByCinema.api", null, ChinaProvincesBean.class, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    synchronized (data) {
                        provinces = (ChinaProvincesBean) data;
                    }
                    refreshCityList();
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        }, 0, null, 2000);
    }

    /**
     * 将CityJson的字符串转换为java对象并赋值给provinces
     *
     * @param jsonStr　CityJson的字符串
     */
    public boolean applyCityJson(String jsonStr) {
        // A null string leaves provinces unchanged, and the method returns true in every case.
        // When parsing fails, the raw string comes back, the cast throws, and provinces becomes an
        // empty bean, so the asset fallback in loadCachedData still applies.
        if (jsonStr != null) {
            Object object = parseCityJson(jsonStr);
            if (object == null) {
                object = jsonStr;
            }
            synchronized (object) {
                try {
                    provinces = (ChinaProvincesBean) object;
                } catch (Exception e) {
                    provinces = new ChinaProvincesBean();
                }
            }
        }
        return true;
    }


    /**
     * 将CityJson的字符串转换为java对象
     *
     * @param jsonStr　CityJson的字符串
     * @return java对象
     */
    public Object parseCityJson(String jsonStr) {
        // Starts from the input string so that a Gson exception returns the string itself rather
        // than null.
        Object object = jsonStr;
        try {
            object = new Gson().fromJson(jsonStr, ChinaProvincesBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected void releaseResources() {
        System.gc();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.current_city:
                // The tap does nothing until a located city name exists; it then copies the
                // located id and name into the saved location.
                if (!TextUtils.isEmpty(FrameApplication.getInstance().locationCityName)) {
                    if (FrameApplication.getInstance().location == null) {
                        FrameApplication.getInstance().location = new LocationRawBean();
                    }
                    FrameApplication.getInstance().location.setCityId(FrameApplication.getInstance().locationCityId);
                    FrameApplication.getInstance().location.setName(FrameApplication.getInstance().locationCityName);
                    saveLocation(FrameApplication.getInstance().location);
                    finishWithResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The result is always set to RESULT_OK and the activity always finishes. If a target class
     * name was given, that activity is opened first with the tab index (default 0) and the forward
     * extra copied over. An unknown class name is only logged.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        if(!TextUtils.isEmpty(targetClassName)){
            try {
                Class<?> cls = Class.forName(targetClassName);
                Intent intent = new Intent();
                intent.putExtra("main_tab_index", getIntent().getIntExtra("main_tab_index", 0));
                intent.putExtra(IntentKeys.KEY_FORWARD_EXTRA, getIntent().getStringExtra(IntentKeys.KEY_FORWARD_EXTRA));
                openActivity(cls, intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /**
     * Returns early until the views exist or while there are no province entries. Old lists are
     * cleared in place before being rebuilt, so an adapter still holding them sees them empty.
     */
    private synchronized void refreshCityList() {
        if (cityListView == null) {
            return;
        }
        if (provinces.getProvinces() == null || provinces.getProvinces().size() < 1) {
            return;
        }
        ArrayList<CityBean> historyCities = new ArrayList();
        // The first entries of the province list, at most maxProvinces, become historyCities. For
        // example, 20 entries give 12, and 5 entries give all 5.
        int maxCount = provinces.getProvinces().size() > maxProvinces ? maxProvinces : provinces.getProvinces().size();
        for (int i = 0; i < maxCount; ++i) {
            historyCities.add(provinces.getProvinces().get(i));
        }
        if (citySorts != null) {
            citySorts.clear();
        }
        if (allCities != null) {
            allCities.clear();
        }
        if (searchResults != null) {
            searchResults.clear();
        }
        citySorts = sortHelper.sortCities(provinces, historyCities);
        // allCities must be cleared before this call, because flattenCities only appends.
        flattenCities();
        CitySortAdapter adapter = new CitySortAdapter(citySorts, this, cityClickListener);
        cityListView.setAdapter(adapter);
        // searchResults is pointed at allCities so that search clicks index the same list the new
        // search adapter shows.
        searchResults = allCities;
        searchAdapter = null;
        searchAdapter = new CitySearchAdapter(this, allCities);
        searchListView.setAdapter(searchAdapter);
        historyCities.clear();
    }

    private void flattenCities() {
        // Starts at group 1, so the cities of the first group returned by sortHelper are added
        // only if they also appear in later groups.
        for (int i = 1; i < citySorts.size(); ++i) {
            for (int j = 0; j < citySorts.get(i).getCityBeans().size(); ++j) {
                allCities.add(citySorts.get(i).getCityBeans().get(j));
            }
        }
    }
}
