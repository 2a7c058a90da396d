/*
 * Fetches extra details for one movie id and fills a page showing producer names, running length,
 * cost, capture date, language and official website links, making a section visible only when its
 * data is present. start puts the id into the intent, getIntentData reads it, initView binds every
 * view, and initListener builds the response callback and the link click handler. loadData shows a
 * loading dialog and issues a cached GET that reports to that callback. The success branch stores
 * the result in movieMoreInfo, which the link click handler later reads to find each URL.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.adapter.OfficialWebsiteAdapter;
import com.dravenix.bussiness.ticket.movie.bean.MovieMoreInfoBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.RequestHelper;
import com.dravenix.widgets.ScrollListView;

import java.util.HashMap;
import java.util.Map;

import com.dravenix.network.ApiUrls;
import com.dravenix.network.ResponseCallback;

/**
 * 电影更多信息页面
 */
public class MovieMoreInfoActivity extends BaseActivity {
    public static final String EXTRA_MOVIE_ID = "movie_id";
    private String movieId;
    private LinearLayout namesContainer;
    private TextView lengthView;
    private TextView costsView;
    private TextView dateView;
    private TextView languageView;
    private ScrollListView officialWebsiteList;
    /**
     * Built in initListener and handed to RequestHelper in loadData, so it must exist before
     * loadData runs or the request gets a null callback.
     */
    private ResponseCallback movieInfoCallback;
    /**
     * Set only by a successful response; the website click handler indexes into its link list.
     */
    private MovieMoreInfoBean movieMoreInfo;
    private TextView nameTitleView;
    private TextView lengthTitleView;
    private TextView costsTitleView;
    private TextView dateTitleView;
    private TextView languageTitleView;
    private TextView webTitleView;

    /**
     * The intent goes through BaseFrameUIActivity.ensureNewTask together with the origin page
     * before it is started, so any change that call makes to the intent applies to this launch.
     */
    public static void start(Context context, String fromPage, String movieId) {
        Intent intent = new Intent(context, MovieMoreInfoActivity.class);
        intent.putExtra(EXTRA_MOVIE_ID, movieId);
        BaseFrameUIActivity.ensureNewTask(context, fromPage, intent);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        setPageFlag(true);
        movieId = getIntent().getStringExtra(EXTRA_MOVIE_ID);
        setPageLabel("moreMovieInformation");
    }

    @Override
    protected void loadData() {
        // Both the failure and the success branch of movieInfoCallback dismiss this dialog.
        LoadingDialogUtils.show(this);

        // The request carries a single parameter, the movie id.
        Map<String, String> map = new HashMap<>(1);
        map.put("movieId", movieId);
        // cached for one hour
        RequestHelper.get(
                ApiUrls.MOVIE_MORE_INFO,
                map, MovieMoreInfoBean.class, movieInfoCallback, 60 * 60);
    }

    @Override
    protected void releaseData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_info);

        // The back button reports the click to the GrowingIO auto-tracking SDK and then behaves
        // like the system back key.
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                onBackPressed();
            }
        });

        namesContainer = (LinearLayout) findViewById(R.id.names_container);
        lengthView = (TextView) findViewById(R.id.length);
        costsView = (TextView) findViewById(R.id.costs);
        dateView = (TextView) findViewById(R.id.date);
        languageView = (TextView) findViewById(R.id.language);
        officialWebsiteList = (ScrollListView) findViewById(R.id.web);
        // Setting the divider height to 0 removes the list's own dividers between website rows.
        officialWebsiteList.setDividerHeight(0);
        nameTitleView = (TextView) findViewById(R.id.name_title);
        lengthTitleView = (TextView) findViewById(R.id.length_title);
        costsTitleView = (TextView) findViewById(R.id.costs_title);
        dateTitleView = (TextView) findViewById(R.id.date_title);
        languageTitleView = (TextView) findViewById(R.id.language_title);
        webTitleView = (TextView) findViewById(R.id.web_title);
    }

    @Override
    protected void initListener() {
        movieInfoCallback = new ResponseCallback() {
            @Override
            public void onFail(Exception e) {
                // A failed request closes the dialog and shows the exception's localized message
                // as a short toast.
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtils.dismiss();
                // The response object is cast to MovieMoreInfoBean, the class passed to
                // RequestHelper.get.
                movieMoreInfo = (MovieMoreInfoBean) obj;
                // The names section is built only when the name list is non-null and has entries.
                if (movieMoreInfo.getName() != null
                        && !movieMoreInfo.getName().isEmpty()
                        && CollectionUtils.isNotEmpty(movieMoreInfo.getName())) {
                    for (int i = 0; i < movieMoreInfo.getName().size(); i++) {
                        // Each row is inflated with attachToRoot false so it takes its layout
                        // params from namesContainer, then it is added by hand below.
                        View moreView = getLayoutInflater().inflate(R.layout.producer_child, namesContainer, false);
                        TextView name = (TextView) moreView.findViewById(R.id.company_name);
                        name.setText(movieMoreInfo.getName().get(i));
                        moreView.findViewById(R.id.right_arrow).setVisibility(View.GONE);
                        // The last row hides its gray divider line; with three names, i == 2 is
                        // the last index, so only rows 0 and 1 keep a line beneath them.
                        if (i == (movieMoreInfo.getName().size() - 1)) {
                            moreView.findViewById(R.id.gray_line).setVisibility(View.GONE);
                        }
                        // Rows are appended to whatever the container already holds.
                        namesContainer.addView(moreView);
                    }
                    namesContainer.setVisibility(View.VISIBLE);
                    nameTitleView.setVisibility(View.VISIBLE);
                }
                // Each remaining section, and its title, becomes visible only when its string is
                // non-null and non-empty.
                if (!TextUtils.isEmpty(movieMoreInfo.getLength())) {
                    lengthView.setText(movieMoreInfo.getLength());
                    lengthView.setVisibility(View.VISIBLE);
                    lengthTitleView.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(movieMoreInfo.getCost())) {
                    // Cost and capture date are parsed as HTML, unlike length and language, which
                    // are shown as plain text.
                    costsView.setText(Html.fromHtml(movieMoreInfo.getCost()));
                    costsView.setVisibility(View.VISIBLE);
                    costsTitleView.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(movieMoreInfo.getCaptureDate())) {
                    dateView.setText(Html.fromHtml(movieMoreInfo.getCaptureDate()));
                    dateView.setVisibility(View.VISIBLE);
                    dateTitleView.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(movieMoreInfo.getLanguage())) {
                    languageView.setText(movieMoreInfo.getLanguage());
                    languageView.setVisibility(View.VISIBLE);
                    languageTitleView.setVisibility(View.VISIBLE);
                }
                // Only the first entry's text is checked, so if the first of two links has empty
                // text the whole section stays hidden even when the second has text.
                if (movieMoreInfo.getOfficialWebsite().size() > 0 && !movieMoreInfo.getOfficialWebsite().get(0).getText().isEmpty()) {
                    OfficialWebsiteAdapter s = new OfficialWebsiteAdapter(MovieMoreInfoActivity.this, movieMoreInfo.getOfficialWebsite());
                    officialWebsiteList.setAdapter(s);
                    officialWebsiteList.setVisibility(View.VISIBLE);
                    webTitleView.setVisibility(View.VISIBLE);
                }
            }
        };
        // Positions in the list are taken as indexes into movieMoreInfo's website list, the same
        // list given to the adapter, and rows only exist after a successful response.
        officialWebsiteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewClickInjector.adapterViewOnItemClick(this, parent, view, position, id);
                // The entry's URL is opened with ACTION_VIEW, so the system picks the app that
                // handles it.
                Uri uri = Uri.parse(movieMoreInfo.getOfficialWebsite().get(position).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroyHook() {
    }

}
