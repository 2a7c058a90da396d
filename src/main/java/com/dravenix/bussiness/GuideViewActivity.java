/*
 * Shows a four-page introduction in a ViewPager, building each page from a paired background and
 * content drawable. Only the last page shows a button, which saves the more_than_once_v5
 * preference and starts a location lookup. On success the lookup opens MainActivity, on failure
 * CityChangeActivity, and either way it closes this screen. initData uses the viewPager and pages
 * that initView sets, so it throws NullPointerException if run first. The adapter adds and removes
 * these prebuilt views rather than creating new ones.
 */
package com.dravenix.bussiness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.splash.SplashHelper;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideViewActivity extends BaseActivity {

    private List<View> pageViews = null;
    private ViewPager viewPager = null;

    public static void launch(Context context, int tabIndex, String unionkey) {
        Intent i = new Intent(context, GuideViewActivity.class);
        i.putExtra("main_tab_index", tabIndex);
        context.startActivity(i);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.leadview);
        // The two arrays are indexed together, and the loop runs over bgResIds, so a shorter
        // contentResIds would throw ArrayIndexOutOfBoundsException.
        int[] bgResIds = {R.drawable.lead_bg1, R.drawable.lead_bg2, R.drawable.lead_bg3, R.drawable.lead_bg4};
        int[] contentResIds = {R.drawable.lead_bg1_iv, R.drawable.lead_bg2_iv, R.drawable.lead_bg3_iv, R.drawable.lead_bg4_iv};
        pageViews = new ArrayList<View>();
        for (int i = 0; i < bgResIds.length; i++) {
            View pageview = View.inflate(this, R.layout.leadview_item, null);
            ((ImageView) pageview.findViewById(R.id.iv_lead_view_bg)).setImageResource(bgResIds[i]);
            ((ImageView) pageview.findViewById(R.id.iv_lead_view_content)).setBackgroundResource(contentResIds[i]);
            ImageView logo = (ImageView) pageview.findViewById(R.id.lead_bg_logo);
            // With four entries, i == 3 is the last page: it shows the button and the description
            // and hides the logo, while pages 0 to 2 show only the logo.
            if (i == bgResIds.length - 1) {
                TextView mat_pre = ((TextView) pageview.findViewById(R.id.btn_lead_view));
                mat_pre.setVisibility(View.VISIBLE);
                mat_pre.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The flag is written before the lookup starts, so it is saved even if
                        // neither callback ever runs.
                        App.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
                        App.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
                        // 跳转主页之前，先启动定位
                        final Intent intent = new Intent();
                        // Under App's targetActivityKey the extra always names MainActivity, while
                        // setClassName in each callback picks the screen actually opened, and both
                        // screens get the same extras, including SplashHelper's tab index.
                        intent.putExtra(App.getInstance().targetActivityKey, MainActivity.class.getName());
                        intent.putExtra("main_tab_index", SplashHelper.getMainTabIndex());
                        // Navigation waits for the callback, and finish() in both branches takes
                        // the guide off the back stack so Back does not return to it.
                        LocationHelper.locate(getApplicationContext(), new OnLocationCallback() {
                            @Override
                            public void onLocationSuccess(LocationInfo info) {
                                intent.setClassName(getPackageName(), MainActivity.class.getName());
                                //跳转到Tab
                                startActivity(intent);
                                finish();
                            }
                            @Override
                            public void onLocationFailure(LocationException fe) {
                                intent.setClassName(getPackageName(), CityChangeActivity.class.getName());
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                });
                pageview.findViewById(R.id.iv_lead_view_des).setVisibility(View.VISIBLE);
                logo.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.VISIBLE);
            }

            pageViews.add(pageview);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new GuideViewPagerAdapter());
    }

    @Override
    protected void initVariable() {
        m_unionkey = "intro";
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

    /**
     * Serves the prebuilt pageViews: instantiateItem adds the stored view and returns it as its
     * key, isViewFromObject matches by identity, and destroyItem only detaches the view, so a page
     * keeps its state while off screen.
     */
    private class GuideViewPagerAdapter extends PagerAdapter {

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public int getCount() {
            // Returns 0 before initView fills the list.
            return pageViews != null ? pageViews.size() : 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returning null saves no pager state, and the empty restoreState ignores any saved state.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
