/*
 * Shows a four-page swipeable intro built from paired background and content images. Only the last
 * page has a button. Tapping it stores a preference flag, closes the intro and opens the main tab
 * screen, or the city picker when no location is known yet, passing along the tab index and
 * forward data it received. The pages are built once in initView and kept in a list, and the pager
 * adapter shows those same views.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

public class LeadViewActivity extends BaseActivity {
    private List<View> pages = null;
    private ViewPager viewPager = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.leadview);
        // Both arrays must be the same length, since the loop counts over images1 and indexes
        // images2 with the same index.
        int[] images1 = {R.drawable.lead_bg1, R.drawable.lead_bg2, R.drawable.lead_bg3, R.drawable.lead_bg4};
        int[] images2 = {R.drawable.lead_bg1_iv, R.drawable.lead_bg2_iv, R.drawable.lead_bg3_iv, R.drawable.lead_bg4_iv};
        pages = new ArrayList<View>();
        for (int index = 0; index < images1.length; index++) {
            View view = View.inflate(this, R.layout.leadview_item, null);
            ((ImageView) view.findViewById(R.id.iv_lead_view_bg)).setImageResource(images1[index]);
            ((ImageView) view.findViewById(R.id.iv_lead_view_content)).setBackgroundResource(images2[index]);
            ImageView logo = (ImageView) view.findViewById(R.id.lead_bg_logo);
            // With four images, index 3 is the last page. It shows the button and the extra
            // description and hides the logo, and every earlier page shows the logo.
            if (index == images1.length - 1) {
                Button button = (Button) view.findViewById(R.id.btn_lead_view);
                button.setVisibility(View.VISIBLE);//按钮
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 标记为非第1次运行
                        FrameApplication.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
                        FrameApplication.getInstance().getPrefsManager().putBoolean("more_than_once_v5", true);
                        finish();
                        // The target-activity extra always names the main tab screen, even when
                        // the city picker is what gets started. The tab index is read under
                        // "main_tab_index", defaulting to 0, and passed on under
                        // "key_main_tab_index".
                        Intent intent = new Intent();
                        intent.putExtra(FrameApplication.getInstance().keyTargetActivity, MainTabActivity.class.getName());
                        intent.putExtra("key_main_tab_index", getIntent().getIntExtra("main_tab_index", 0));
                        intent.putExtra(IntentKeys.KEY_FORWARD_DATA, getIntent().getStringExtra(IntentKeys.KEY_FORWARD_DATA));
                        // The main tab screen opens directly only when a location bean exists and
                        // reports being located. In every other case the city picker opens.
                        if (FrameApplication.getInstance().locationBean != null && FrameApplication.getInstance().locationBean.isLocated()){
                            startActivity(MainTabActivity.class, intent);
                        }else{
                            startActivity(CityChangeActivity.class, intent);
                        }
                    }
                });
                view.findViewById(R.id.iv_lead_view_des).setVisibility(View.VISIBLE);
                logo.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.VISIBLE);
            }
            pages.add(view);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void addListener() {
        // Uses the viewPager field assigned in initView, so initView must already have run.
        viewPager.setAdapter(new PageAdapter());
    }

    @Override
    protected void initVariables() {
        pageLabel = "intro";
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onLoadEnd() {
    }

    /**
     * Serves the prebuilt page views, so each view is itself the key for its page.
     */
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return (pages != null) ? pages.size() : 0;
        }

        /**
         * Adds the stored view for this position to the pager and returns that same view, which
         * isViewFromObject then matches by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }

        /**
         * Removes the view from the pager only. The pages list still holds it, so the same view
         * can be added again when the user swipes back.
         */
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
         * No pager state is saved, and restoreState ignores what it is given.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }
}
