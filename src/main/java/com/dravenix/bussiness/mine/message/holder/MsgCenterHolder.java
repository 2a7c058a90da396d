/*
 * Builds the message-center screen. o() wires the back button, gives the pager one page per title
 * in the msg_center_tab array and makes this class the maker of each tab view. Each tab shows its
 * page title, plus a red point when the shared unread counts held by App give it a positive count.
 * The caller's page listener is added to the pager. setCurrentTab and hideTabRedPoint act on the
 * views o() stored and do nothing before it runs. A tap on back calls b with EVENT_BACK.
 */
package com.dravenix.bussiness.mine.message.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.mine.bean.UnreadMessageCount;
import com.dravenix.bussiness.mine.message.MsgCenterActivity;
import com.dravenix.bussiness.mine.message.adapter.MsgCenterTabSubPagerAdapter;
import com.dravenix.frame.App;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import java.util.Arrays;

/**
 * 消息中心：返回键、五个标签（广播、评论、赞、邀请函、小秘书）与其页面；
 * 评论到小秘书四个标签在有未读时带红点，页面滑动交给传入的监听。
 */
public class MsgCenterHolder extends g<Void> implements SmartTabLayout.TabProvider, View.OnClickListener {

    private final FragmentManager fragmentManager;
    private final ViewPager.OnPageChangeListener pageChangeListener;
    private SmartTabLayout mTabLayout;
    private ViewPager mViewPager;

    public MsgCenterHolder(Context context, FragmentManager fragmentManager,
                           ViewPager.OnPageChangeListener pageChangeListener) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.act_msg_center);
        k(R.id.msg_center_back_iv).setOnClickListener(this);
        mTabLayout = (SmartTabLayout) k(R.id.msg_center_tablayout);
        mViewPager = (ViewPager) k(R.id.msg_center_viewpager);
        String[] titles = D().getStringArray(R.array.msg_center_tab);
        mViewPager.setAdapter(new MsgCenterTabSubPagerAdapter(fragmentManager, Arrays.asList(titles)));
        // The tabs are built from the pager's adapter, so the provider and adapter come first.
        mTabLayout.setCustomTabView(this);
        mTabLayout.setViewPager(mViewPager);
        // The caller's listener is added after setViewPager, so it receives the pager's page
        // changes alongside the tab layout.
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Inflated without attaching; the view is returned for the tab layout to place.
        View tab = LayoutInflater.from(container.getContext()).inflate(R.layout.msg_center_tab, container, false);
        ((TextView) tab.findViewById(R.id.msg_center_tab_title_tv)).setText(adapter.getPageTitle(position));
        // The red point is set once, when the tab is built, and is not refreshed from the counts
        // afterwards; hideTabRedPoint is the shown way to hide it.
        tab.findViewById(R.id.msg_center_tab_red_point)
                .setVisibility(unreadCount(position) > 0 ? View.VISIBLE : View.GONE);
        return tab;
    }

    /**
     * Unread count of a tab; the broadcast tab (0) has no red point.
     */
    private int unreadCount(int position) {
        // With no counts object, no tab shows a red point.
        UnreadMessageCount count = App.getInstance().unreadMessageCount;
        if (count == null) {
            return 0;
        }
        // Positions map 1 to reviews, 2 to praise, 3 to invite topics and 4 to notifications; any
        // position past 4 also returns 0.
        switch (position) {
            case 1:
                return count.getUnreadReviewCount();
            case 2:
                return count.getUnreadPraiseCount();
            case 3:
                return count.getUnreadInviteTopicCount();
            case 4:
                return count.getUnreadNotificationCount();
            default:
                return 0;
        }
    }

    public void setCurrentTab(int position) {
        if (mViewPager != null) {
            // false switches pages without the scroll animation.
            mViewPager.setCurrentItem(position, false);
        }
    }

    public void hideTabRedPoint(int position) {
        // A position with no tab, or a call before o(), is ignored.
        View tab = mTabLayout != null ? mTabLayout.getTabAt(position) : null;
        if (tab != null) {
            tab.findViewById(R.id.msg_center_tab_red_point).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.msg_center_back_iv) {
            b(MsgCenterActivity.EVENT_BACK, null);
        }
    }
}
