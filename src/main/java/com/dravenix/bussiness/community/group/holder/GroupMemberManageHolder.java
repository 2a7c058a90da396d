/*
 * Shows the group member management screen as tabs over a ViewPager of fragments. o() inflates the
 * layout, binds the tab layout and pager, and creates the tab helper. F() builds a pager adapter
 * from the titles in a string array, a fixed list of three numbers and the group id, then links
 * the tabs to the pager and selects the first tab. setGroupId must be called before F(), because
 * the id is passed in only when the adapter is built. The holder listens for page changes, but its
 * three callbacks are empty.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.common.widget.TabLayoutHelper;
import com.dravenix.bussiness.community.group.adapter.GroupMemberManageTabSubPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 群成员管理
 */

public class GroupMemberManageHolder extends g<Void> implements ViewPager.OnPageChangeListener {

    @BindView(R.id.activity_group_member_manage_tablayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.activity_group_member_manage_viewpager)
    ViewPager mViewPager;

    private Unbinder                          unbinder;
    private GroupMemberManageTabSubPagerAdapter pagerAdapter;
    private TabLayoutHelper tabHelper;
    /**
     * Null until setGroupId is called; it is read only when F() builds the adapter.
     */
    private String groupId;
    private FragmentManager fragmentManager;

    public GroupMemberManageHolder(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    private void initPager() {
        unbinder = ButterKnife.bind(this, d_3);
        mViewPager.addOnPageChangeListener(this);
        // F() calls selectFirstTab on this helper, so initPager, through o(), must run before F().
        tabHelper = new TabLayoutHelper(mTabLayout, 1);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();
        String[] titles = D().getStringArray(R.array.group_member_manage_tab);
        // These values go to the adapter as they are, together with the titles and groupId; this
        // class does nothing else with them.
        List<Integer> auth = new ArrayList<>();
        auth.add(3);
        auth.add(4);
        auth.add(-1);
        // Each F() call builds a new adapter on the same fragmentManager and replaces the pager's
        // current adapter.
        pagerAdapter = new GroupMemberManageTabSubPagerAdapter(fragmentManager, Arrays.asList(titles), auth, groupId);
        mViewPager.setAdapter(pagerAdapter);
        // Set after the adapter, because the tab layout builds its tabs from the pager's adapter;
        // tabHelper.selectFirstTab runs last so the tabs already exist.
        mTabLayout.setViewPager(mViewPager);
        tabHelper.selectFirstTab();
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_member_manage);
        initPager();
    }

    @Override
    @OnClick(R.id.activity_group_member_manage_back_iv)
    public void onClick(View view) {
        // Only the back icon is handled; it sends 10001 to b with no data.
        switch (view.getId()) {
            case R.id.activity_group_member_manage_back_iv:
                b(10001, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if o() never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
