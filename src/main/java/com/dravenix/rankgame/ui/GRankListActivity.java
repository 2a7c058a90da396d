/*
 * Shows a two-page ranking screen with a weekly page and a world page. Each page is a
 * GRankListFragment told which list it is by its rank_list_tag argument. A SmartTabLayout is bound
 * to the ViewPager. Each page selection and each back click uploads a statistic event carrying
 * this screen's referId. The pager adapter keeps both fragments, hiding and showing them instead
 * of letting them be removed.
 */
package com.dravenix.rankgame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.base.GBaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

public class GRankListActivity extends GBaseActivity {

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;

    private RankPagerAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Holds the two pages in a fixed order. The adapter indexes this list directly, so its order
     * must match the titles in R.array.g_rank_list_title.
     */
    private ArrayList<GBaseFragment> fragments;

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_act_game_rank_list;
    }

    @Override
    protected void initDatas() {
        ViewCompat.setElevation(findViewById(R.id.g_act_game_rank_list_dark_view),
                MScreenUtils.dp2px(getApplicationContext(), 3));
        setTitle(getResources().getString(R.string.g_rank_game_list));
    }

    @Override
    protected void initViews() {
        // Set before any statistic is built, since every event carries referId.
        referId = "guessMovieRanking";

        tabLayout = findViewById(R.id.g_act_game_rank_list_st);
        viewPager = findViewById(R.id.g_act_game_rank_list_vp);

        fragments = new ArrayList<>();
        tabTitles = getResources().getStringArray(R.array.g_rank_list_title);
        GRankListFragment weekRankListFragment = new GRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rank_list_tag", "rank_list_week");
        weekRankListFragment.setArguments(bundle);

        GRankListFragment worldRankListFragment = new GRankListFragment();
        Bundle worldbundle = new Bundle();
        worldbundle.putString("rank_list_tag", "rank_list_world");
        worldRankListFragment.setArguments(worldbundle);

        fragments.add(weekRankListFragment);
        fragments.add(worldRankListFragment);

        pagerAdapter = new RankPagerAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so neither page is torn down while the other
        // is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the weekly page; any other position is the world page.
                if (position == 0) {
                    statisticWeekTab();
                } else {
                    statisticWorldTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Logs a back click for this page; the tab events below differ only in element, tab name and
     * action.
     */
    private void statisticBack() {
        StatisticPageBean bean = StatisticDataBuild.assemble(mStatisticPageId, referId,
                "back",
                null, null, null,
                "click", null, null);
        UserManager.getInstance().uploadStatistic(bean);
    }

    private void statisticWeekTab() {
        StatisticPageBean bean = StatisticDataBuild.assemble(mStatisticPageId, referId,
                "tab",
                "weeklyRanking", null, null,
                "switch", null, null);
        UserManager.getInstance().uploadStatistic(bean);
    }

    private void statisticWorldTab() {
        StatisticPageBean bean = StatisticDataBuild.assemble(mStatisticPageId, referId,
                "tab",
                "worldRanking", null, null,
                "switch", null, null);
        UserManager.getInstance().uploadStatistic(bean);
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Count comes from fs, while getItem and destroyItem read the outer fragments list; the two
     * are the same list here.
     */
    private class RankPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<GBaseFragment> fs;

        public RankPagerAdapter(FragmentManager fm, ArrayList<GBaseFragment> fs) {
            super(fm);
            this.fs = fs;
        }

        /**
         * Hides the page instead of calling super, so the fragment stays in the manager and keeps
         * its state; instantiateItem shows it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = fragments.get(position);
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }

        @Override
        public int getCount() {
            return fs.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);

        }

        /**
         * tabTitles needs an entry for every position.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
            return fragment;
        }
    }

    /**
     * Records the back click before finishing.
     */
    @Override
    public void onLeftClick(View v) {
        statisticBack();
        finish();
    }

    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GRankListActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
