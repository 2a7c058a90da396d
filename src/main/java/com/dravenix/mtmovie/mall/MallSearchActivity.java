/*
 * Mall search screen: a search title bar feeds typed text into keyword suggestions and opens the
 * product list for a chosen or submitted keyword. The activity is its own title-bar listener, so
 * onEvent handles content changes, search submits and cancel. Each content change sends a
 * suggestion request and stores the text in suggestionKeyword. A reply is applied only if that
 * field still holds the text it was requested for, which drops stale replies. Tapping a row and
 * submitting a search both record a tracking event, set the referrer fields, open
 * ProductListActivity with search_key and finish this screen.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.MallSearchSuggestionBean;
import com.dravenix.beans.MallSearchSuggestionItem;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfSearchView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电商商城搜索主界面
 */
public class MallSearchActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener {
    @Override
    protected void initVariables() {
    }

    @Override
    protected void initData() {
        pageLabel = "mallSearch";
        // Optional starting keyword. When present, initView puts it in the search box instead of
        // showing the hint.
        keyword = getIntent().getStringExtra("mall_search_key");
    }

    private String keyword;

    @Override
    protected void initView(Bundle bundle) {
        this.setContentView(R.layout.mall_search);
        View topView = this.findViewById(R.id.home_title);
        TitleOfSearchView titleSearchView = new TitleOfSearchView(this, topView,
                BaseTitleView.StructType.TYPE_SEARCH_SHOW_SEARCH_ONLY, this);
        titleSearchView.setCloseParent(true);
        if (!TextUtils.isEmpty(keyword)) {
            titleSearchView.setEditTextConent(keyword);
        } else {
            // The hint prefers the application-wide mall hint and falls back to the string
            // resource when that hint is null or empty.
            titleSearchView.setEditHint(TextUtils.isEmpty(FrameApplication.mallSearchHint) ?
                    this.getResources().getString(R.string.str_search_mall): FrameApplication.mallSearchHint);
        }
        titleSearchView.hideScan();
        suggestionList = (ListView) this.findViewById(R.id.search_suggesstion);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The keyword is looked up in the adapter at the tapped position and passed on as
                // search_key.
                intent.putExtra("search_key", adapter.getKeywordAt(position));
                // The same timestamp goes to the tracking call and to refTimestamp, which ties the
                // referrer fields to this event.
                String statTimestamp = String.valueOf(System.currentTimeMillis());
                StatHelper.track(statTimestamp, "app_mall_searchResult",
                        "","app_mall_search","", "app_mall_search", "");
                refPage = "app_mall_search";
                refParam="";
                refTimestamp = statTimestamp;
                launchActivity(ProductListActivity.class, intent);
                // Finishing after the launch removes this screen from the back stack, so back from
                // the product list does not return here.
                finish();
            }
        });
        adapter = new SuggestionAdapter();
        suggestionList.setAdapter(adapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onUnregister() {

    }

    private ListView suggestionList;

    private SuggestionAdapter adapter;

    /**
     * Text of the latest content change, or null after the box is cleared. Each suggestion
     * callback compares its own text with this field to discard replies for older text.
     */
    private String suggestionKeyword;

    @Override
    public void onEvent(BaseTitleView.ActionType actionType, String str) {
        if(BaseTitleView.ActionType.TYPE_CONTENT_CHANGED == actionType) {
            if (TextUtils.isEmpty(str)) {
                // Clearing the box also resets suggestionKeyword, so a reply still in flight no
                // longer matches and is dropped.
                suggestionKeyword = null;
                adapter.clearItems();
            } else {
                final String requestKeyword = str;
                suggestionKeyword = requestKeyword;
                Map<String, String> param = new HashMap<>(2);
                param.put("keyword", str);
                // The location falls back to the saved loc_city_id preference when the application
                // has no current cityId.
                param.put("locationId",
                        TextUtils.isEmpty(FrameApplication.getInstance().cityId) ?
                                FrameApplication.getInstance().getPrefs().getString("loc_city_id") :
                                FrameApplication.getInstance().cityId);
                // Sent with a 30000 ms timeout; a failure is ignored and leaves the current list
                // as it is.
                HttpRequestUtil.getWithTimeout("https://api-m.example/Search/GoodsSuggestionKeywords.api?", param,
                        MallSearchSuggestionBean.class, new RequestCallback() {
                    @Override
                    public void onFail(Exception ex) {

                    }

                    @Override
                    public void onSuccess(Object object) {
                        // Example: typing "ab" and then "abc" sends two requests. If the "ab"
                        // reply arrives last, it finds suggestionKeyword equal to "abc" and
                        // returns without touching the list.
                        if (!TextUtils.equals(requestKeyword, suggestionKeyword)) {
                            return;
                        }
                        MallSearchSuggestionBean model = (MallSearchSuggestionBean) object;
                        // The current items are replaced by the suggestions for the latest text.
                        adapter.clearItems();
                        // Clearing first matters because addItems only appends.
                        adapter.addItems(model.getKeywords());
                    }
                }, 30000L);

            }
        } else if(BaseTitleView.ActionType.TYPE_SEARCH == actionType) {
            if (TextUtils.isEmpty(str)) {
                adapter.clearItems();
            }
            // An empty submit falls back to the application-wide mall hint as the keyword. If that
            // is also empty, nothing is launched and the screen stays open.
            if (TextUtils.isEmpty(str)) {
                str = FrameApplication.mallSearchHint;
            }
            if (!TextUtils.isEmpty(str)) {
                Intent intent = new Intent();
                intent.putExtra("search_key", str);
                String statTimestamp = String.valueOf(System.currentTimeMillis());
                StatHelper.track(statTimestamp, "app_mall_searchResult",
                        "","app_mall_search","", "app_mall_search", "");
                refPage = "app_mall_search";
                refParam="";
                refTimestamp = statTimestamp;
                launchActivity(ProductListActivity.class, intent);
                finish();
            }
        } else if(BaseTitleView.ActionType.TYPE_CANCEL == actionType) {
            // Cancel empties the suggestion list here; any further handling belongs to the title
            // view.
            adapter.clearItems();
        }
    }

    /**
     * Owns its own item list, and clearItems and addItems are the only ways it changes; each of
     * them notifies the ListView.
     */
    private class SuggestionAdapter extends BaseAdapter {
        private List<MallSearchSuggestionItem> items;

        SuggestionAdapter() {
            items = new ArrayList<>();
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
            // Rows are recycled. A new row view gets a ViewHolder stored as its tag, and a reused
            // one hands back that holder, so findViewById runs once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.mall_search_suggestion_item, null);
                holder.textView = (TextView) convertView.findViewById(R.id.content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position).getKeyword());
            return convertView;
        }

        private class ViewHolder {
            TextView textView;
        }

        public void clearItems() {
            items.clear();
            notifyDataSetChanged();
        }

        public void addItems(List<MallSearchSuggestionItem> list) {
            // A null list is ignored and no refresh is fired; otherwise the items are appended
            // after the current ones.
            if (list != null) {
                items.addAll(list);
                notifyDataSetChanged();
            }
        }

        public String getKeywordAt(int position) {
            if (position < 0 || position > items.size()) {
                return null;
            }
            return items.get(position).getKeyword();
        }
    }
}
