/*
 * Shows two ranking lists in a pager and lets the user switch between them with two tab labels.
 * initViews binds the views and builds the pager with LastRankListFragment at page 0 and
 * TotalRankListFragment at page 1. It also registers this activity as the click listener for the
 * back button and both tabs. onClick then moves the pager, swaps the tab colours and backgrounds,
 * and scrolls the chosen page's list back to the top. The binder created in initViews is released
 * in onDestroy.
 */
package com.dravenix.liveanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravenix.liveanswer.base.LABaseActivity;
import com.dravenix.liveanswer.view.NoScrollViewPager;

import java.util.ArrayList;

public class RankListActivity extends LABaseActivity implements View.OnClickListener {

    @BindView(R.id.act_rank_list_back_btn_iv)
    ImageView mBackBtnIv;
    @BindView(R.id.act_rank_list_last_tv)
    TextView mLastTv;
    @BindView(R.id.act_rank_list_total_tv)
    TextView mTotalTv;
    @BindView(R.id.rank_list_viewpager)
    NoScrollViewPager mViewPager;

    private Unbinder unbinder;
    private MyFragmentPagerAdapter pagerAdapter;

    /**
     * A context that is not an Activity, such as an application or service context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RankListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.la_act_rank_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        unbinder = ButterKnife.bind(this);
        setTitleShow(false);
        // The order of this list fixes each fragment's page index, and onClick depends on it: it
        // treats page 0 as LastRankListFragment and page 1 as TotalRankListFragment and casts
        // accordingly.
        LastRankListFragment fragment1 = new LastRankListFragment();
        TotalRankListFragment fragment2 = new TotalRankListFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(pagerAdapter);
        // With setScroll(false) on the pager, the page changes here come from the setCurrentItem
        // calls in onClick.
        mViewPager.setScroll(false);

        mBackBtnIv.setOnClickListener(this);
        mLastTv.setOnClickListener(this);
        mTotalTv.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_rank_list_back_btn_iv:
                finish();
                break;
            case R.id.act_rank_list_last_tv:
                // Selecting a tab moves the pager and paints the chosen tab white on the filled
                // background. The other tab gets the accent colour on the transparent background,
                // and the chosen page's list is scrolled back to its first row. The Total branch
                // below mirrors this for page 1.
                mViewPager.setCurrentItem(0);
                mLastTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mLastTv.setBackground(ContextCompat.getDrawable(this, R.drawable.la_shape_answer_home_btn_bg));
                mTotalTv.setTextColor(ContextCompat.getColor(this, R.color.color_299ED9));
                mTotalTv.setBackground(ContextCompat.getDrawable(this, R.drawable.la_shape_answer_home_btn_transparent_bg));
                ((LastRankListFragment) pagerAdapter.instantiateItem(mViewPager, 0)).mRecyclerView.smoothScrollToPosition(1);
                ((LastRankListFragment) pagerAdapter.instantiateItem(mViewPager, 0)).mRecyclerView.scrollToPosition(0);
                break;
            case R.id.act_rank_list_total_tv:
                mViewPager.setCurrentItem(1);
                mTotalTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTotalTv.setBackground(ContextCompat.getDrawable(this, R.drawable.la_shape_answer_home_btn_bg));
                mLastTv.setTextColor(ContextCompat.getColor(this, R.color.color_299ED9));
                mLastTv.setBackground(ContextCompat.getDrawable(this, R.drawable.la_shape_answer_home_btn_transparent_bg));
                ((TotalRankListFragment) pagerAdapter.instantiateItem(mViewPager, 1)).mRecyclerView.smoothScrollToPosition(1);
                ((TotalRankListFragment) pagerAdapter.instantiateItem(mViewPager, 1)).mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initViews never ran, so this check avoids a crash when the
        // activity is destroyed before its views were bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * getItem hands back the held instances; onClick uses instantiateItem so it reaches the
     * fragments the pager actually shows, including ones restored after recreation.
     */
    public static class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
