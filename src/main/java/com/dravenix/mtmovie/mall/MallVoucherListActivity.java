/*
 * Voucher list screen with three tabs, usable, used and invalid, each shown as a ListView page in
 * a ViewPager. initView builds the three lists and the pager and keeps the tab headers in step
 * with the pager from both sides: tapping a header selects a page, and moving to a page recolors
 * the headers. updateTabState takes a 1-based tab number while the pager uses 0-based pages, so
 * each caller maps page n to tab n+1. loadData requests the goods coupons with showStatus 1 behind
 * a loading dialog, and the shared callback dismisses that dialog.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.GoodsCouponsBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallVoucherListActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Created in initVariables and passed to the coupon request in loadData. Both outcomes only
     * dismiss the loading dialog, so the dialog also closes when the request fails.
     */
    private RequestCallback requestCallback = null;

    @Override
    protected void initVariables() {
        requestCallback = new RequestCallback() {
            @Override
            public void onFail(Exception ex) {
                LoadingDialogUtil.dismissLoading();
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoading();
            }
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_mall_voucherlist);
        View titleLayout = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, titleLayout, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getResources().getString(R.string.str_mall_voucherlist_title), null);

        viewPager = (ViewPager) findViewById(R.id.vPager);
        canUseText = (TextView) findViewById(R.id.tv_voucherlist_canuse);
        usedText = (TextView) findViewById(R.id.tv_voucherlist_used);
        invalidText = (TextView) findViewById(R.id.tv_voucherlist_invalid);
        canUseIcon = (ImageView) findViewById(R.id.iv_voucherlist_canuse);
        usedIcon = (ImageView) findViewById(R.id.iv_voucherlist_used);
        invalidIcon = (ImageView) findViewById(R.id.iv_voucherlist_invalid);
        ((LinearLayout) findViewById(R.id.ll_voucherlist_canuse)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.ll_voucherlist_used)).setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.ll_voucherlist_invalid)).setOnClickListener(this);

        pageViews = new ArrayList<View>();
        canUseList = new ListView(this);
        // Each page list gets a zero cache color hint, no divider and no vertical fading edge; the
        // same three settings are repeated for all three lists.
        canUseList.setCacheColorHint(0);
        canUseList.setDivider(null);
        canUseList.setVerticalFadingEdgeEnabled(false);
        usedList = new ListView(this);
        usedList.setCacheColorHint(0);
        usedList.setDivider(null);
        usedList.setVerticalFadingEdgeEnabled(false);
        invalidList = new ListView(this);
        invalidList.setCacheColorHint(0);
        invalidList.setDivider(null);
        invalidList.setVerticalFadingEdgeEnabled(false);

        // The order of insertion is the page order: 0 usable, 1 used, 2 invalid. This matches the
        // tab numbers 1 to 3 passed to updateTabState.
        pageViews.add(canUseList);
        pageViews.add(usedList);
        pageViews.add(invalidList);
        viewPager.setAdapter(new MyPagerAdapter(pageViews));
        // Page 0 is selected and tab 1 highlighted directly, because the page listener is attached
        // only afterwards and does not see this first selection.
        viewPager.setCurrentItem(0);
        updateTabState(1);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the 0-based page to the 1-based tab; for example, moving to page 2 calls
                // updateTabState(3). Any other position is ignored.
                switch (position) {
                    case 0:
                        updateTabState(1);
                        break;
                    case 1:
                        updateTabState(2);
                        break;
                    case 2:
                        updateTabState(3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Exactly one icon is made visible and one label gets the 0075C4 color, while the other two
     * icons are invisible and their labels get 333333. Index 2 selects used and 3 selects invalid;
     * any other value, including 1, selects the usable tab.
     */
    private void updateTabState(int index) {
        if(2 == index) {
            invalidIcon.setVisibility(View.INVISIBLE);
            canUseIcon.setVisibility(View.INVISIBLE);
            usedIcon.setVisibility(View.VISIBLE);

            invalidText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            canUseText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            usedText.setTextColor(this.getResources().getColor(R.color.color_movie_main_0075C4));
        } else if(3 == index) {
            invalidIcon.setVisibility(View.VISIBLE);
            canUseIcon.setVisibility(View.INVISIBLE);
            usedIcon.setVisibility(View.INVISIBLE);

            usedText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            canUseText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            invalidText.setTextColor(this.getResources().getColor(R.color.color_movie_main_0075C4));
        }else {
            invalidIcon.setVisibility(View.INVISIBLE);
            canUseIcon.setVisibility(View.VISIBLE);
            usedIcon.setVisibility(View.INVISIBLE);

            usedText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            invalidText.setTextColor(this.getResources().getColor(R.color.color_movie_main_333333));
            canUseText.setTextColor(this.getResources().getColor(R.color.color_movie_main_0075C4));
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
        // Shown before the request; requestCallback dismisses it on both success and failure.
        LoadingDialogUtil.showLoading(MallVoucherListActivity.this);
        Map<String, String> param = new HashMap<String, String>(1);
        param.put("showStatus", "1");
        HttpRequestUtil.get("https://api-m.example/Account/GoodsCoupons.api?", param, GoodsCouponsBean.class, requestCallback);
    }

    @Override
    protected void onUnregister() {
    }

    @Override
    public void onClick(View v) {
        // A header tap sets the highlight first and then moves the pager. When the page changes,
        // onPageSelected applies the same highlight again, which changes nothing because
        // updateTabState only sets fixed states.
        switch (v.getId()) {
            case R.id.ll_voucherlist_canuse:
                updateTabState(1);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_voucherlist_used:
                updateTabState(2);
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_voucherlist_invalid:
                updateTabState(3);
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    // ==========pagerview处理 类========== //

    public class MyPagerAdapter extends PagerAdapter {
        /**
         * Holds the list the activity passed in, so the page order is that list's order.
         */
        public List<View> views;
        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }
        /**
         * Removes the page view at that position from the pager when the pager drops it from the
         * pages it keeps attached.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Pages are not built here. The stored view itself is added to the container and returned
         * as the page key, which is why isViewFromObject can compare by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returning null means the adapter saves no state of its own, and restoreState ignores its
         * input to match.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    // ==========控件 定义========== //
    private ViewPager viewPager;
    /**
     * Filled in initView with the three lists in page order and handed to MyPagerAdapter.
     */
    private List<View> pageViews;
    private ListView canUseList,usedList,invalidList;
    private TextView canUseText,usedText,invalidText;
    private ImageView canUseIcon,usedIcon,invalidIcon;
}
