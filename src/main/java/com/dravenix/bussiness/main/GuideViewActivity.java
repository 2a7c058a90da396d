/*
 * Shows a four-page intro in a ViewPager, with a start button on the last page. initContentView
 * builds every page view up front and keeps them in pageViews; initAdapter then gives them to
 * GuidePagerAdapter, which adds and removes those same views as the user swipes. The start button
 * records that the intro was seen and opens the city-change screen, passing along the main tab to
 * open after it, then closes the guide.
 */
package com.dravenix.bussiness.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.core.ext.KeyValueExtKt;
import com.dravenix.R;
import com.dravenix.base.network.BaseApi;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.immersive.ImmersiveHelper;

public class GuideViewActivity extends BaseActivity {
    /**
     * Both resource arrays below hold 4 entries and are indexed by the loop counter, so raising
     * this without adding entries throws ArrayIndexOutOfBoundsException.
     */
    private static final int TOTAL_GUIDE_PAGES = 4;
    private List<View> pageViews = null;
    private ViewPager viewPager = null;
    private BaseApi api;

    public static void start(Context context, int tabIndex, String entry) {
        Intent intent = new Intent(context, GuideViewActivity.class);
        intent.putExtra("key_main_tab_index", tabIndex);
        // A context that is not an Activity has no task to start into, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        ImmersiveHelper.setImmersive(this, false);

        setContentView(R.layout.leadview);
        int[] pageBackgrounds = new int[]{
                R.mipmap.lead_bg1, R.mipmap.lead_bg2, R.mipmap.lead_bg3, R.mipmap.lead_bg4
        };
        int[] contentImages = new int[]{
                R.mipmap.lead_bg1_iv, R.mipmap.lead_bg2_iv, R.mipmap.lead_bg3_iv, R.mipmap.lead_bg4_iv
        };

        pageViews = new ArrayList<>();
        for (int i = 0; i < TOTAL_GUIDE_PAGES; i++) {
            View pageView = View.inflate(this, R.layout.leadview_item, null);
            ((ImageView) pageView.findViewById(R.id.iv_lead_view_bg)).setImageResource(pageBackgrounds[i]);
            ((ImageView) pageView.findViewById(R.id.iv_lead_view_content)).setBackgroundResource(contentImages[i]);

            // Only the last page shows the start button
            if (i == TOTAL_GUIDE_PAGES - 1) {
                TextView startButton = pageView.findViewById(R.id.btn_lead_view);
                startButton.setVisibility(View.VISIBLE);
                startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterMainApp();
                    }
                });
            }
            // Each page is inflated once and kept here, so the pager reuses the same View objects
            // instead of inflating them again.
            pageViews.add(pageView);
        }
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initAdapter() {
        // Runs after initContentView, which creates viewPager and pageViews.
        viewPager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    protected void setupPageLabel() {
        setPageLabel("intro");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (api != null) {
            api.cancel();
        }
    }

    private void enterMainApp() {
        // Writes the seen flag before leaving, so the flag is stored even though the guide
        // finishes right after.
        KeyValueExtKt.put("more_than_once_v5", Boolean.TRUE);

        Intent launchIntent = new Intent();
        // The main tab screen is passed only as a class name in an extra; the launched screen is
        // CityChangeActivity, set by setClassName below.
        launchIntent.putExtra(App.getInstance().keyTargetActivity, MainTabActivity.class.getName());
        launchIntent.putExtra("key_main_tab_index", AgreementUrls.getMainTabIndex());
        launchIntent.putExtra("key_is_from_guide", true);
        launchIntent.setClassName(getPackageName(), CityChangeActivity.class.getName());
        startActivity(launchIntent);
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reports 0 until initContentView fills pageViews.
            return GuideViewActivity.this.pageViews != null ? GuideViewActivity.this.pageViews.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Works because instantiateItem returns the page View itself as the key object.
            return arg0 == arg1;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pageViews.get(arg1));
            // Returns the same view that was added, so isViewFromObject can match it by identity.
            return pageViews.get(arg1);
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView((View) arg2);
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null leaves nothing to restore, so restoreState has nothing to read.
            return null;
        }
    }
}
