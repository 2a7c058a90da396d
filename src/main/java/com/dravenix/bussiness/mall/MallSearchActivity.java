/*
 * Runs the mall search input page: it shows live keyword suggestions and sends the chosen keyword
 * to the search-results page. The keyword from the launching intent either fills the edit box or,
 * when absent, the hint falls back to `App.defaultMallKeyword` and then to a string resource. The
 * title view reports every text change, search and cancel to `onEvent`. A text change requests a
 * location and then the suggestions for that city. A search or a tap on a suggestion submits a
 * statistics bean, opens the results and finishes this page. `suggestionText` holds the latest
 * text so that late responses for older text are dropped.
 */
package com.dravenix.bussiness.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mall.bean.MallSearchSuggestionBean;
import com.dravenix.bussiness.mall.bean.MallSearchSuggestionItem;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallSearchActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener {

    /**
     * Extra key shared by `start`, which writes it, and `initVariable`, which reads it.
     */
    private static final String SEARCH_KEY = "mall_search_key";
    private String keyword;
    /**
     * The last non-empty text typed; it is the keyword reported when search is cancelled.
     */
    private String lastKeyword;
    /**
     * The text currently in the box, or null after cancel; suggestion responses are compared
     * against it.
     */
    private String suggestionText;
    private TitleOfSearchView titleView;
    private ListView suggestionList;
    private SuggestionAdapter suggestionAdapter;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        keyword = intent.getStringExtra(SEARCH_KEY);
        setPageLabel("searchPreMall");
        // The keyword goes into the page parameters even when the intent carried none.
        putPageParam("keyword", keyword);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_search);
        View titleLayout = findViewById(R.id.home_title);
        titleView = new TitleOfSearchView(this, titleLayout, BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY, this);
        titleView.setCloseParent(true);
        if (!TextUtils.isEmpty(keyword)) {
            titleView.setEditTextConent(keyword);
        } else {
            // The hint is `App.defaultMallKeyword` when it is non-empty, otherwise the generic
            // search string.
            titleView.setEditHint(TextUtils.isEmpty(App.defaultMallKeyword) ? getResources().getString(R.string.str_search_mall) : App.defaultMallKeyword);
        }

        titleView.hideScan();
        // Starts from the trimmed box text, so a prefilled keyword counts as the last keyword
        // until something else is typed.
        lastKeyword = titleView.getEditTextConent().trim();
        suggestionList = (ListView) findViewById(R.id.search_suggesstion);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // List positions are 0-based while the statistics index is 1-based; for example,
                // tapping the third row reports "3".
                String keyword = suggestionAdapter.getKeywordAt(position);
                Map<String, String> map = new HashMap<>(1);
                map.put("keyword", keyword);
                StatisticPageBean statisticPageBean = assembleStatisticBean("suggest", String.valueOf(position + 1), "", "", "",
                        "", map);
                StatisticManager.getInstance().submit(statisticPageBean);
                Navigator.goToMallSearchResult(MallSearchActivity.this, statisticPageBean.toString(), "", keyword);
                // Finishing after navigating means that going back from the results skips this
                // page.
                finish();
            }

        });
        suggestionAdapter = new SuggestionAdapter();
        suggestionList.setAdapter(suggestionAdapter);

    }

    /**
     * Attaches the keyword and the referrer information taken from `baseMovie` to the intent
     * before launching this page.
     */
    public static void start(Context context, String baseMovie, String keyword) {
        Intent intent = new Intent(context, MallSearchActivity.class);
        intent.putExtra(SEARCH_KEY, keyword);
        BaseFrameUIActivity.putRefer(context, baseMovie, intent);
        context.startActivity(intent);
    }

    @Override
    public void onEvent(BaseTitleView.ActionType eventType, String msg) {
        if (BaseTitleView.ActionType.TYPE_CONTENT_CHANGED == eventType) {
            suggestionText = msg;
            // Empty text never overwrites `lastKeyword`; typing "tea" and deleting it one
            // character at a time leaves `lastKeyword` as "t".
            if (!TextUtils.isEmpty(msg)) {
                lastKeyword = msg;
            }
            if (TextUtils.isEmpty(msg)) {
                // Empty text clears the rows and sends no request.
                suggestionAdapter.clear();
                return;
            }
            // A frozen copy of this change's text; the response is applied only if it still
            // matches `suggestionText`.
            final String searchText = msg;
            LocationHelper.requestLocation(getApplicationContext(), new OnLocationCallback() {
                @Override
                public void onLocationFailure(LocationException error) {
                    // A failed location falls back to the last known location, so the same null
                    // check below applies to both paths.
                    onLocationSuccess(LocationHelper.getLastLocation());
                }

                @Override
                public void onLocationSuccess(LocationInfo info) {
                    // With no location at all, no suggestion request is made and the old rows
                    // remain.
                    if (null != info) {
                        Map<String, String> map = new HashMap<>(2);
                        map.put("keyword", searchText);
                        map.put("locationId", info.getCityId());
                        HttpRequestUtils.get(ApiUrls.MALL_SEARCH_SUGGESTION, map, MallSearchSuggestionBean.class,
                                new HttpCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        MallSearchSuggestionBean bean = (MallSearchSuggestionBean) data;
                                        // Only the response for the current text replaces the
                                        // rows shown; responses for older text are ignored.
                                        if (!searchText.equals(suggestionText)) {
                                            return;
                                        }
                                        // Clearing before appending makes each accepted response
                                        // replace the rows instead of adding to them.
                                        suggestionAdapter.clear();
                                        suggestionAdapter.appendItems(bean.getKeywords());
                                    }

                                    @Override
                                    public void onFail(Exception ex) {

                                    }
                                }, 30000L);
                    }
                }
            });

        } else if (BaseTitleView.ActionType.TYPE_SEARCH == eventType) {
            if (TextUtils.isEmpty(msg)) {
                suggestionAdapter.clear();
            }

            // An empty box searches with the default keyword; the statistics bean below is
            // submitted before the empty check, so it is sent even when both are empty.
            msg = TextUtils.isEmpty(msg) ? App.defaultMallKeyword : msg;

            Map<String, String> map = new HashMap<>(1);
            map.put("keyword", msg);
            StatisticPageBean statisticPageBean = assembleStatisticBean("searchBtn", "", "", "", "", "",
                    map);
            StatisticManager.getInstance().submit(statisticPageBean);
            // With no typed text and no default keyword, the page stays open.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            Navigator.goToMallSearchResult(MallSearchActivity.this, statisticPageBean.toString(), "", msg);
            finish();
        } else if (BaseTitleView.ActionType.TYPE_CANCEL == eventType) {
            // Because `searchText` is never empty, comparing it with null always fails, so any
            // suggestion response still in flight is dropped.
            suggestionText = null;
            suggestionAdapter.clear();
            titleView.setEditHint(TextUtils.isEmpty(App.defaultMallKeyword) ? getResources().getString(R.string.str_search_mall) : App.defaultMallKeyword);
            Map<String, String> map = new HashMap<>(1);
            map.put("keyword", lastKeyword);
            StatisticPageBean statisticPageBean = assembleStatisticBean("cancel", "", "", "", "", "",
                    map);
            StatisticManager.getInstance().submit(statisticPageBean);
        }
    }

    /**
     * Keeps the suggestion items in their own list and shows each row as the item's keyword text.
     */
    private class SuggestionAdapter extends BaseAdapter {

        private List<MallSearchSuggestionItem> items = new ArrayList<MallSearchSuggestionItem>();

        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        public String getKeywordAt(int location) {
            if (location < 0 || location > items.size()) {
                return null;
            }
            return items.get(location).getKeyword();
        }

        /**
         * Returns "" for any index outside the list.
         */
        public String getGoodsIdsAt(int location) {
            if (location < 0 || location > items.size() - 1) {
                return "";
            }
            return items.get(location).getGoodsIds();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;
            // The `ViewHolder` stored in the row's tag lets a recycled row skip the view lookup.
            if (null == view) {
                holder = new ViewHolder();
                view = getLayoutInflater().inflate(R.layout.mall_search_suggestion_item,
                        null);
                holder.contentView = (TextView) view.findViewById(R.id.content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.contentView.setText(items.get(position).getKeyword());
            return view;
        }

        private class ViewHolder {
            public TextView contentView;
        }

        /**
         * A null list is ignored; otherwise the items are added after the existing ones.
         */
        public void appendItems(List<MallSearchSuggestionItem> _items) {
            if (null == _items) {
                return;
            }
            items.addAll(_items);
            notifyDataSetChanged();
        }
    }

}
