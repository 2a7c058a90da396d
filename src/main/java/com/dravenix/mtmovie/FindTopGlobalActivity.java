/*
 * Shows the sub-lists of a ranking as swipeable tabs, one FindTopGlobalFragment per sub-list.
 * initStatName reads the launching intent's fromType and ranking bean, and initView builds the
 * title and pager from that bean's sub-lists. When those sub-lists are empty, initView instead
 * fetches the fixed ranking list, takes its third entry, rebuilds the title with a share action,
 * and only then builds the pager. subTopList is read by the pager adapter, the share action and
 * the page-change statistics, so it must hold its final list before setupViewPager runs. initView
 * relies on topFixedBean having already been set by initStatName.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.FindTopFixedBean;
import com.dravenix.beans.FindTopFixedListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.PagerSlidingTabStrip;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class FindTopGlobalActivity extends BaseActivity {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private FindTopGlobalPagerAdapter pagerAdapter;

    /**
     * Read from the intent; 0 makes setupViewPager pick a default tab, and any other value leaves
     * the first tab selected.
     */
    private int fromType;
    /**
     * Starts as an empty bean so that a missing intent extra still leaves a bean for initView to
     * read.
     */
    private FindTopFixedBean topFixedBean=new FindTopFixedBean();
    /**
     * Starts empty, which is what sends initView to the network when no sub-lists arrive with the
     * intent.
     */
    private List<FindTopFixedBean> subTopList=new ArrayList<>();

    @Override
    protected void initListeners() {

    }

    @Override
    protected void retryLoad() {

    }

    @Override
    protected void onStartHook() {

    }

    @Override
    protected void onStopHook() {

    }

    @Override
    protected void initStatName() {

        Bundle extras=getIntent().getExtras();
        if(extras!=null)
        {
            fromType=extras.getInt("fromType");
            topFixedBean= (FindTopFixedBean) extras.get("key_topfixed_global");
            // With no bean in the extras, subTopList stays empty and initView fetches the list;
            // otherwise it takes the bean's own sub-lists.
            if(topFixedBean==null)
            {
                topFixedBean=new FindTopFixedBean();
            }else {
                subTopList=topFixedBean.getSubTopList();
            }
        }

        statName="boxOffice";
    }

    @Override
    protected void initView(Bundle mBundle) {
        setContentView(R.layout.act_find_top_global);

        View titleLayout = findViewById(R.id.navigationbar);

        // A title equal to the first literal is shown as the second literal; any other title is
        // shown trimmed as it is.
        String title=topFixedBean.getTitle().trim();
        if("全球排行榜".equals(topFixedBean.getTitle().trim()))
        {
            title="全球票房榜";
        }
        new TitleOfNormalView(this, titleLayout,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                title, null);

        tabStrip= (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setShouldExpand(true);
        viewPager= (ViewPager) findViewById(R.id.pager);
        // Keeps pages within three of the current one attached, so swiping among nearby tabs does
        // not rebuild their views and rerun their first request.
        viewPager.setOffscreenPageLimit(3);

        if (subTopList.size() == 0)
        {
            HttpRequestUtil.get("https://api-m.example/TopList/TopListFixedNew.api", FindTopFixedListBean.class,new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    FindTopFixedListBean fixedListBean=(FindTopFixedListBean)o;
                    if(fixedListBean!=null)
                    {
                        List<FindTopFixedBean> fixedBeans=fixedListBean.getTopList();
                        // At least three entries are needed because the entry at index 2 is used;
                        // with fewer, no pager is built.
                        if((fixedBeans!=null)&&(fixedBeans.size()>2))
                        {
                            topFixedBean=fixedBeans.get(2);
                            subTopList=topFixedBean.getSubTopList();
                            if(subTopList.size()!=0){

                                View titleLayout = findViewById(R.id.navigationbar);

                                String title=topFixedBean.getTitle().trim();
                                if("全球排行榜".equals(topFixedBean.getTitle().trim()))
                                {
                                    title="全球票房榜";
                                }
                                // The title is built again on the same layout, now with a share
                                // action, because the fetched bean may carry a different title.
                                new TitleOfNormalView(FindTopGlobalActivity.this, titleLayout,
                                        BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE,
                                        title, new BaseTitleView.ITitleViewLActListener() {
                                    @Override
                                    public void onEvent(BaseTitleView.ActionType actionType, String msg) {
                                        switch (actionType) {
                                            case TYPE_SHARE:
                                                ShareView mShareView = new ShareView(
                                                        FindTopGlobalActivity.this);

                                                String locId;
                                                // The city id comes from the current city if one is
                                                // set, and otherwise from the saved preference.
                                                if (FrameApplication.getInstance().currentCity == null) {
                                                    locId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
                                                } else {
                                                    locId = FrameApplication.getInstance().currentCity.getCityId();
                                                }
                                                if((subTopList!=null)&&(subTopList.size()>0))
                                                {
                                                    // Shares the sub-list of the tab on screen:
                                                    // viewPager.getCurrentItem() indexes subTopList,
                                                    // which holds one entry per tab.
                                                    mShareView.setValues(subTopList.get(viewPager.getCurrentItem()).getPageSubAreaId(),
                                                            "109", locId,
                                                            null, null);
                                                    mShareView.showActionSheet();
                                                }
                                                break;
                                        }
                                    }
                                });

                                tabStrip.setVisibility(View.VISIBLE);
                                setupViewPager();
                            }
                        }
                    }
                }

                // On failure the pager gets no adapter and the tabs stay unfilled.
                @Override
                public void onFail(Exception e) {

                }
            });
        }else {
            setupViewPager();
        }

    }

    /**
     * Reads subTopList live for the count, titles and fragments, so replacing that list after
     * setAdapter would leave the adapter out of step.
     */
    public class FindTopGlobalPagerAdapter extends FragmentPagerAdapter{

        public FindTopGlobalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subTopList.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return subTopList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return FindTopGlobalFragment.newInstance(position,subTopList.get(position));
        }
    }

    private void setupViewPager()
    {
        pagerAdapter=new FindTopGlobalPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);

        // 默认选中子榜单id为48268的页，找不到时选第一页
        if(fromType==0)
        {
            int index=0;
            // The first sub-list whose id matches wins. For example, a match at index 2 selects
            // page 2 and highlights tab 2, while no match leaves index 0.
            for (int i=0,l=subTopList.size();i<l;i++)
            {
                if("48268".equals(subTopList.get(i).getPageSubAreaId()))
                {
                    index=i;
                    break;
                }
            }
            viewPager.setCurrentItem(index);
            tabStrip.setSelectTextColor(index);
        }
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab selection sends a statistics event carrying that tab's title.
                StatService.onEvent(FindTopGlobalActivity.this, "10091", subTopList.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
