/*
 * Shows box-office ranking sub-lists as swipeable tabs, one FindTopGlobalFragment per entry of
 * subTopList. readIntent takes a ranking bean from the extras when one is there. If that bean
 * brings sub-lists, initView wires the pager at once. Otherwise it fetches the ranking list, takes
 * the entry at index 2, rebuilds the title bar with a share action and then wires the pager.
 * setupPager and the pager adapter both read subTopList, so the list must hold its final contents
 * before setupPager runs.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.beans.FindTopFixedBean;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.ticket.movie.bean.FindTopFixedListBean;
import com.dravenix.bussiness.ticket.movie.fragment.FindTopGlobalFragment;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareView;
import com.dravenix.util.HttpUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.PagerSlidingTabStrip;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

public class FindTopGlobalActivity extends BaseActivity {
    /**
     * Sub-area id of the tab selected first when fromType is 0; when no entry matches, the first
     * tab is used.
     */
    private static final String DEFAULT_SUB_AREA_ID = "48268";

    public static final String EXTRA_FROM_TYPE = "fromType";

    /**
     * Read from EXTRA_FROM_TYPE; a missing extra reads as 0, which makes setupPager pick the
     * default tab.
     */
    private int fromType;

    private PagerSlidingTabStrip tabStrip;// 分类tab
    private ViewPager viewPager;// viewpager
    private FindTopGlobalPagerAdapter pagerAdapter;

    /**
     * Start empty so initView can read them when the intent carries no bean; the empty sub-list
     * then sends initView down the fetch path.
     */
    private FindTopFixedBean topFixedBean = new FindTopFixedBean();
    private List<FindTopFixedBean> subTopList = new ArrayList<>();

    @Override
    protected void readIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromType = bundle.getInt(EXTRA_FROM_TYPE);
            // A bean found here supplies the title and the sub-lists; a non-empty sub-list lets
            // initView skip the fetch.
            topFixedBean = (FindTopFixedBean) bundle.get("key_topfixed_global");
            if (topFixedBean == null) {
                topFixedBean = new FindTopFixedBean();
            } else {
                subTopList = topFixedBean.getSubTopList();
            }
        }
        pageLabel = "boxOffice";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_find_top_global);

        View rootView = findViewById(R.id.navigationbar);
        // One specific title text is shown under a different label; every other title is shown
        // trimmed.
        String title = topFixedBean.getTitle().trim();
        if ("全球排行榜".equals(topFixedBean.getTitle().trim())) {
            title = "全球票房榜";
        }
        TitleOfNormalView titleView = new TitleOfNormalView(this, rootView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title, null);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setShouldExpand(true);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to three pages on each side of the current one alive, so nearby swipes do not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        // An empty sub-list means the data must be fetched; the tab strip is made visible only on
        // that path.
        if (subTopList.size() == 0) {
            HttpUtils.requestWithoutParams(ApiUrls.FIND_TOP_FIXED_LIST,
                    FindTopFixedListBean.class, new HttpCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            FindTopFixedListBean bean = (FindTopFixedListBean) obj;
                            if (bean != null) {
                                List<FindTopFixedBean> list = bean.getTopList();

                                // Needs at least three entries because the entry at index 2 is
                                // used. With fewer entries, or with an empty sub-list there, the
                                // pager never gets an adapter.
                                if (list != null && list.size() > 2) {
                                    topFixedBean = list.get(2);
                                    subTopList = topFixedBean.getSubTopList();

                                    if (subTopList.size() == 0) {
                                        return;
                                    }

                                    View rootView = findViewById(R.id.navigationbar);
                                    String title = topFixedBean.getTitle().trim();
                                    if ("全球排行榜".equals(topFixedBean.getTitle().trim())) {
                                        title = "全球票房榜";
                                    }
                                    // This title bar replaces the one built in initView and adds
                                    // the share action, so only the fetched path offers sharing.
                                    TitleOfNormalView titleView = new TitleOfNormalView(FindTopGlobalActivity.this, rootView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, title, new BaseTitleView.ITitleViewLActListener() {
                                        @Override
                                        public void onEvent(BaseTitleView.ActionType type, String cityId) {
                                            switch (type) {
                                                case TYPE_SHARE:
                                                    // Sharing waits for a location because the city id
                                                    // goes into the share; a null location shows
                                                    // nothing.
                                                    LocationHelper.getLocation(FindTopGlobalActivity.this.getApplicationContext(), new OnLocationCallback() {
                                                        @Override
                                                        public void onLocationSuccess(LocationInfo info) {
                                                            if (info != null) {
                                                                ShareView sv = new ShareView(
                                                                        FindTopGlobalActivity.this);
                                                                if (subTopList != null && subTopList.size() > 0) {
                                                                    // Uses the sub-area of the page currently shown, so
                                                                    // the shared entry matches the visible tab.
                                                                    sv.setShareParams(subTopList.get(viewPager.getCurrentItem()).getPageSubAreaId(), "109", info.getCityId(), null, null);

                                                                    sv.show3();
                                                                }
                                                            }
                                                        }
                                                    });
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });

                                    tabStrip.setVisibility(View.VISIBLE);
                                    // 设置pagerAdapter viewpager tabstrip
                                    setupPager();
                                }

                            }
                        }

                        @Override
                        public void onFail(Exception ex) {
                            // Only a toast is shown; no retry is made and the pager keeps no
                            // adapter.
                            Toast.makeText(FindTopGlobalActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // 设置pagerAdapter viewpager tabstrip
            setupPager();
        }
    }

    /**
     * 设置pagerAdapter viewpager tabstrip
     */
    private void setupPager() {
        pagerAdapter = new FindTopGlobalPagerAdapter(
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        // A non-zero fromType leaves the pager on its starting item. For example, sub-area ids [x,
        // DEFAULT_SUB_AREA_ID, y] select position 1 and mark tab 1 as selected.
        if (fromType == 0) {
            int currentPosition = 0;
            for (int i = 0; i < subTopList.size(); i++) {
                if (DEFAULT_SUB_AREA_ID.equals(subTopList.get(i).getPageSubAreaId())) {
                    currentPosition = i;
                    break;
                }
            }
            viewPager.setCurrentItem(currentPosition);
            tabStrip.setSelectTextColor(currentPosition);
        }
        // Each page selection reports a stat event that carries that page's title.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                StatService
                        .onEvent(FindTopGlobalActivity.this, "10091",
                                subTopList.get(position).getTitle());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Serves subTopList directly, so count, titles and fragments follow that list by index; each
     * fragment gets its position and its own sub-list bean.
     */
    public class FindTopGlobalPagerAdapter extends FragmentPagerAdapter {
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
            return FindTopGlobalFragment.newInstance(position, subTopList.get(position));
        }
    }

    @Override
    protected void initCallback() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initExtras() {

    }

    /**
     * Puts fromType and the jump tag into the intent; this method adds no ranking bean itself.
     */
    public static void start(Context context, final String jumpTag, int fromType) {
        Intent intent = new Intent(context, FindTopGlobalActivity.class);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        putJumpTag(context,jumpTag,intent);
        context.startActivity(intent);
    }
}
