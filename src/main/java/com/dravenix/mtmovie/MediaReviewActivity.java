/*
 * Loads a movie's media reviews and shows them as one swipeable tab per media outlet. The movie id
 * comes from the launching intent, and `fetchReviews` sends it to the review endpoint. On success,
 * `reviewCallback` stores the returned outlets and builds the pages. Each page holds that outlet's
 * comment list and logo, and the tab strip is tied to the pager. The pages depend on `setupViews`
 * having created `tabStrip` and the two page lists before the response arrives.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.MediaCommentAdapter;
import com.dravenix.beans.MediaReviewBean;
import com.dravenix.beans.Medias;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaReviewActivity extends BaseActivity {
    private ArrayList<String> pageTitles;
    private ArrayList<View> pageViews;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private RequestCallback reviewCallback;

    /**
     * Comes from the "movie_id" extra and is null when the extra is absent; it is sent as-is as
     * the "MovieId" request parameter.
     */
    public String movieId;

    private List<Medias> medias;

    @Override
    protected void loadArguments() {
        Intent intent = getIntent();
        movieId = intent.getStringExtra("movie_id");
        this.pageName = "mediaEvaluation";
    }

    @Override
    protected void createCallback() {
        // Both outcomes dismiss the loading dialog opened in `fetchReviews`, so a failure still
        // clears it, but it leaves the screen with no pages.
        this.reviewCallback = new RequestCallback() {
            @Override
            public void onFail(Exception needReLoginException) {
                LoadingDialogUtil.dismissLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtil.dismissLoading();
                MediaReviewBean mediaReviewBean = (MediaReviewBean) obj;
                medias = mediaReviewBean.getMedias();
                // An empty result builds nothing, so the pager gets no adapter and the tab strip
                // stays empty.
                if (medias.size() > 0) {
                    populatePages();
                }
            }
        };
    }

    @Override
    protected void fetchReviews() {
        LoadingDialogUtil.showLoading(this);
        Map<String, String> hashMap = new HashMap<>(1);
        hashMap.put("MovieId", movieId);
        // responses are cached for an hour
        HttpRequestUtil.request("https://api.movies.example/Movie/MediaComments.api?", hashMap, MediaReviewBean.class, reviewCallback, 3600L);
    }

    /**
     * Page i, title i and media i share one index, which holds only because `pageViews` and
     * `pageTitles` are empty when the loop starts. For example, with two outlets, views 0 and 1
     * get titles 0 and 1.
     */
    private void populatePages() {
        for (int i = 0; i < medias.size(); i++) {
            View v = View.inflate(this, R.layout.media_review_item, null);
            pageViews.add(v);
            pageTitles.add(medias.get(i).getName());
            MediaCommentAdapter adapter = new MediaCommentAdapter(this, medias.get(i).getComments());
            ((ListView) pageViews.get(i).findViewById(R.id.content_list)).setAdapter(adapter);

            ImageView img = (ImageView) pageViews.get(i).findViewById(R.id.img_logo);
            // An outlet with an empty icon string keeps whatever image the item layout defines for
            // the logo.
            if (!medias.get(i).getIcon().isEmpty()) {
                imageLoader.displayOriginalImg(medias.get(i).getIcon(), img, null);
            }
            // pages stay hidden until they are shown once selected
            pageViews.get(i).setVisibility(View.GONE);
        }
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new MediaReviewPagerAdapter(pageViews, pageTitles));
        tabStrip.setViewPager(pager);
        pager.clearAnimation();

        // Page 0 is revealed directly because no scroll has happened yet, so the idle listener has
        // not yet shown it.
        if (medias.size() > 0) {
            pager.setCurrentItem(0);
            showPage(0);
        }
    }

    @Override
    protected void loadExtraData() {
    }

    @Override
    protected void releaseExtraData() {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_media_review);
        View mView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, mView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "媒体评论", null);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setTabBackground(0);
        pageTitles = new ArrayList<>();
        pageViews = new ArrayList<>();
        // The listener reads the `pager` field, which is assigned only in `populatePages`, once
        // the reviews have loaded.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                // once scrolling has settled, reveal the current page
                if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    showPage(pager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }
        });
    }

    /**
     * Only ever makes a page visible and never hides one again, so every page visited stays shown.
     */
    private void showPage(int i) {
        pageViews.get(i).setVisibility(View.VISIBLE);
    }
}
