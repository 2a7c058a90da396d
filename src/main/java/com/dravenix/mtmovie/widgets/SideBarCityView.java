/*
 * Builds a 280dp-wide city picker panel with two modes: an alphabetic city list fed by the shared
 * grouped data in Constant.changeCitySortBeans, and a keyword search list. Typing in the search
 * box filters a flattened copy of the grouped cities by name or pinyin and pushes the matches into
 * the search adapter. Focus changes, back and enter keys, and the search button share the isEnter
 * flag to decide when the search panel collapses back to the alphabetic list. Listeners and
 * adapters are wired only when the grouped data exists. Callers add the panel through getView and
 * attach their own click handlers through the setters.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.adapter.CityAdadper;
import com.dravenix.adapter.CitySearchAdapter;
import com.dravenix.beans.ChangeCitySortBean;
import com.dravenix.beans.CityBean;
import com.dravenix.beans.LocationRawBean;
import com.dravenix.util.Constant;
import com.dravenix.widgets.AlphabetListView;
import com.dravenix.widgets.AlphabetListView.AlphabetPositionListener;

import java.util.ArrayList;

public class SideBarCityView
{

    private final BaseActivity      context;
    private Button                  btnSearch;
    private View                    sidebarCity;
    private View                    cityListHead;
    private LinearLayout            searchBody;

    private TextView                noInfoText;

    private TextView                nowCity;

    /**
     * Set by the back and enter keys and by the focus listener, and cleared by the search button;
     * while true, losing focus leaves the search panel showing.
     */
    private boolean                 isEnter    = false;

    private CitySearchAdapter       cSearchAdapter;
    private EditText                citySearch;
    private AlphabetListView        cityList;
    private AlphabetPositionListener positionListener;
    private ArrayList<CityBean>     cityBeans;
    private ArrayList<ChangeCitySortBean> changeCitySortBeans;
    private ListView                searchList;

    private final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Latest search result; starts as the same list object as cityBeans and is replaced by a fresh
     * list on each search.
     */
    private ArrayList<CityBean>     searchBeans;

    public SideBarCityView(BaseActivity context,AdapterView.OnItemClickListener itemClickListener)
    {
        this.context = context;
        this.itemClickListener = itemClickListener;
        // Order matters: the data must be loaded before initView builds the search adapter on
        // cityBeans. When no grouped data exists, no listeners or adapters are attached and
        // cityBeans stays empty.
        onInitVariable();
        initView();
        if(changeCitySortBeans !=null){
            initEvent();
            this.FormatCityBean();
        }

    }
    /**
     * 格式化CityBean
     */
    private void FormatCityBean()
    {
        // Flattens the groups into cityBeans, starting at index 1 so the first group's cities are
        // left out of search; for example, groups of 0, 3 and 2 cities give 5 entries, from groups
        // 1 and 2.
        for (int i = 1; i < changeCitySortBeans.size(); i++) {
            for (int j = 0; j < changeCitySortBeans.get(i).getCityBeans().size(); j++) {
                cityBeans.add(changeCitySortBeans.get(i).getCityBeans().get(j));
            }
        }
    }

    /**
     * 初始化变量
     */
    private void onInitVariable(){
        cityBeans = new ArrayList<CityBean>();
        changeCitySortBeans = Constant.changeCitySortBeans;
    }

    /**
     * 初始化并设置相关视图属性
     */
    private void initView()
    {
        sidebarCity = context.getLayoutInflater().inflate(R.layout.city_sidebar_view, null);
        // Fixed width of 280dp converted to pixels, full parent height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(context, 280), LinearLayout.LayoutParams.MATCH_PARENT);
        sidebarCity.setLayoutParams(params);
        cityList = (AlphabetListView) sidebarCity.findViewById(R.id.city_list);
        cityListHead = context.getLayoutInflater().inflate(R.layout.citylist_head, null);
        btnSearch = (Button) sidebarCity.findViewById(R.id.city_search_btn);
        citySearch = (EditText) sidebarCity.findViewById(R.id.city_search);
        searchList = (ListView) sidebarCity.findViewById(R.id.search_list);

        nowCity = (TextView) cityListHead.findViewById(R.id.now_city);

        nowCity.setText(Constant.normalCityName);

        cityList.getListView().setSelector(R.color.transparent);

        // The header shows the current city above the alphabetic list, so it occupies the list's
        // first row.
        cityList.getListView().addHeaderView(cityListHead);

        cityList.getListView().setBackgroundColor(context.getResources().getColor(R.color.transparent));

        cityList.getListView().setDividerHeight(0);

        searchBody = (LinearLayout) sidebarCity.findViewById(R.id.search_body);

        noInfoText = (TextView) sidebarCity.findViewById(R.id.no_info_tv);

        // Empty-result message, shown or hidden by isNullList after each search.
        noInfoText.setText("未找到匹配城市");
        noInfoText.setTextColor(context.getResources().getColor(R.color.white));

        searchBeans = cityBeans;

        cSearchAdapter = new CitySearchAdapter(context, cityBeans);
        searchList.setAdapter(cSearchAdapter);

    }

    /**
     * 事件监听
     */
    @SuppressWarnings("deprecation")
    private void initEvent()
    {

        citySearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus) {
                    btnSearch.setVisibility(View.VISIBLE);
                    searchBody.setVisibility(View.VISIBLE);
                    cityList.setVisibility(View.GONE);
                } else {
                    // The panel collapses only when focus is lost without a prior enter or back
                    // key; it then sets isEnter so a later focus loss leaves it alone until the
                    // search button clears the flag.
                    if (isEnter == false) {
                        isEnter = !isEnter;
                        btnSearch.setVisibility(View.GONE);
                        searchBody.setVisibility(View.GONE);
                        cityList.setVisibility(View.VISIBLE);
                    }
                    // The keyboard is hidden on every focus loss, whether or not the panel
                    // collapses.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(citySearch.getWindowToken(), 0);
                }
            }
        });

        citySearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {

                // Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // clearFocus triggers the focus listener while isEnter is still false, so the
                    // panel collapses first and isEnter ends up true.
                    citySearch.clearFocus();
                    isEnter = true;
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter only sets the flag, so the next focus loss keeps the search results
                    // visible.
                    isEnter = true;
                }

                return false;
            }
        });

        citySearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // An empty box triggers no search, so clearing the text leaves the previous
                // results in place.
                if (!citySearch.getText().toString().equals("")){
                    shifBySearch(citySearch.getText().toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {};

            @Override
            public void afterTextChanged(Editable s)
            {};
        });

        positionListener = new AlphabetPositionListener() {

            @Override
            public int getPosition(String cityName)
            {

                // Maps an index letter to a list position: each group is tested by the first
                // character of its first city's full pinyin. The result is the group index plus
                // one, so a match in group 2 returns 3; it returns -1 when no group matches, and
                // groups with no cities or no pinyin are skipped.
                int size = changeCitySortBeans.size();
                for (int i = 0; i < size; i++) {
                    Character firstChar = null;
                    if(changeCitySortBeans.get(i).getCityBeans().size() >0 && changeCitySortBeans.get(i).getCityBeans().get(0).getPinyinFull() != null){
                        firstChar = changeCitySortBeans.get(i).getCityBeans().get(0).getPinyinFull().charAt(0);
                    }

                    if (firstChar != null && firstChar.toString().equals(cityName)) {
                        return i + 1;
                    }
                }
                return -1;
            }
        };

        btnSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // When isEnter is true it is cleared and the panel collapses; the following
                // clearFocus then fires the focus listener, which finds isEnter false, collapses
                // again and sets it back to true.
                if (isEnter) {
                    isEnter = !isEnter;
                    btnSearch.setVisibility(View.GONE);
                    searchBody.setVisibility(View.GONE);
                    cityList.setVisibility(View.VISIBLE);
                }
                citySearch.clearFocus();
                // Clearing the text does not refilter, because onTextChanged ignores an empty box.
                citySearch.setText("");
            }
        });

        // The alphabetic list shows the grouped data, and row clicks go to the listener the caller
        // passed to the constructor.
        CityAdadper cityAdadper = new CityAdadper(changeCitySortBeans, context, itemClickListener);

        // The position listener lets the list jump to the group for a touched letter.
        cityList.setAdapter(cityAdadper, positionListener);

    }

    /**
     * 清除搜索框焦点
     */
    public void setCloseButtonClickListener(View.OnClickListener click)
    {
        // Only clears the search box focus, which in turn runs the focus listener's collapse
        // logic.
        citySearch.clearFocus();
    }

    /**
     * 定位当前城市点击事件监听
     */
    public void setNowCityClickListener(View.OnClickListener click)
    {
        if(nowCity !=null){
            // Focus is cleared only when the header view exists, which initView always sets up.
            nowCity.setOnClickListener(click);
            citySearch.clearFocus();
        }
    }

    /**
     * 设置列表的点击事件
     */
    public void setSearchItemClickListener(AdapterView.OnItemClickListener searchItemClickListener)
    {
        searchList.setOnItemClickListener(searchItemClickListener);
    }

    /**
     * 隐藏键盘
     */
    public void setWindowDown()
    {
        // Hides the keyboard, then clears focus and text, leaving the last search results in the
        // adapter.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(citySearch.getWindowToken(), 0);
        citySearch.clearFocus();
        citySearch.setText("");
    }


    /**
     * 获取视图
     */
    public View getView()
    {
        return sidebarCity;
    }

    /**
     *关键字搜索
     *
     */
    private void shifBySearch(String inputInfo)
    {
        // Matches on the city name as typed, or on short or full pinyin ignoring case; for
        // example, input "bj" matches a city whose short pinyin is "BJ". Cities with a null name
        // are skipped.
        searchBeans = new ArrayList<CityBean>();

        for (int i = 0; i < cityBeans.size(); i++) {
            if (cityBeans.get(i).getName() != null && (cityBeans.get(i).getName().contains(inputInfo)
                    || cityBeans.get(i).getPinyinShort().toLowerCase().contains(inputInfo.toLowerCase())
                    || cityBeans.get(i).getPinyinFull().toLowerCase().contains(inputInfo.toLowerCase()))) {
                searchBeans.add(cityBeans.get(i));
            }
        }

        // The adapter built in initView is normally reused and just given the new list; a new one
        // is created only if it is missing.
        if (cSearchAdapter == null) {
            cSearchAdapter = new CitySearchAdapter(context, searchBeans);
            searchList.setAdapter(cSearchAdapter);
        } else {
            cSearchAdapter.setCityBean(searchBeans);
            cSearchAdapter.notifyDataSetChanged();

        }

        isNullList();
    }

    public ArrayList<CityBean> getSearchBeans()
    {
        // Returns the current result list, which before any search is cityBeans itself.
        return searchBeans;
    }

    /**
     * 判断是否没有搜索对应的城市
     */
    private void isNullList()
    {
        // Uses the adapter's count, so the message reflects the list just set by shifBySearch.
        if (cSearchAdapter.getCount() == 0) {
            noInfoText.setVisibility(View.VISIBLE);
        } else {
            noInfoText.setVisibility(View.GONE);
        }
    }

    public void SaveCityInfo(LocationRawBean location)
    {
        // Saves the location's name and city id in preferences under "loc_city_name" and
        // "loc_city_id".
        FrameApplication.getInstance().getPrefsManager().putString("loc_city_name", location.getName());
        FrameApplication.getInstance().getPrefsManager().putString("loc_city_id", location.getCityId());
    }

}
