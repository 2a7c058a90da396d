package com.dravenix.bussiness.mine.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.bussiness.mine.message.holder.MsgCenterHolder;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 消息-消息中心
 */
public class MsgCenterActivity extends BaseFrameUIActivity<Void, MsgCenterHolder> implements ViewPager.OnPageChangeListener {

    /**
     * Key shared by start() and u0(). Both must use the same string, or the requested tab is lost
     * and the default 0 is used.
     */
    private static final String EXTRA_SELECT_TAB = "select_tab";
    /**
     * 当前选中的tab页
     */
    private int selectTab = 0;

    /**
     * selectTab is a pager position, 0 to 4, in the order handled by onPageSelected.
     */
    public static void start(Context context, String statData, int selectTab) {
        Intent intent = new Intent(context, MsgCenterActivity.class);
        intent.putExtra(EXTRA_SELECT_TAB, selectTab);
        putStatisticRefer(context, statData, intent);
        context.startActivity(intent);
    }

    /**
     * 返回按钮
     */
    public static final int EVENT_BACK = 10001;

    @Override
    protected void u0() {
        super.u0();
        // Falls back to 0, the broadcast tab, when the extra is missing.
        selectTab = getIntent().getIntExtra(EXTRA_SELECT_TAB, 0);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        pageStatistic.setPageName("message");
        // Clears every notification this app has posted, not only message ones. getSystemService
        // may return null, hence the check.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // Relies on selectTab having been read from the intent in u0(); otherwise it is still 0.
        z0().setCurrentTab(selectTab);
    }

    @Override
    protected void t0() {
        a(a_2.h);
        a((Void) null);
    }

    @Override
    protected void G0() {
        super.G0();
        t0();
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    public b_2 h() {
        return super.h();
    }

    @Override
    public MsgCenterHolder o() {
        return new MsgCenterHolder(this, getSupportFragmentManager(), this);
    }

    @Override
    public void onHolderEvent(int event, Bundle bundle) {
        super.onHolderEvent(event, bundle);
        // Only EVENT_BACK is handled here; other holder events go no further than super.
        if (event == EVENT_BACK) {
            onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions must match the fragment order in MsgCenterTabSubPagerAdapter.getItem. Tabs 1
        // to 4 hide their red point and zero their unread count here. Tab 0 does neither; the
        // broadcast count is reset in MsgCenterBroadcastFragment after a successful load.
        switch (position) {
            case 0:
                //广播
                pageStatistic
                        .assemble("messageBox", null, "broadcast", null, "click", null, null)
                        .submit();
                break;
            case 1:
                //评论
                pageStatistic
                        .assemble("messageBox", null, "comment", null, "click", null, null)
                        .submit();
                z0().hideTabRedPoint(1);
                // The red point is hidden even when unreadMessageCount is null; only the count
                // reset is skipped.
                if (App.getInstance().unreadMessageCount != null) {
                    App.getInstance().unreadMessageCount.setUnreadReviewCount(0);
                }
                break;
            case 2:
                //赞
                pageStatistic
                        .assemble("messageBox", null, "notice", null, "click", null, null)
                        .submit();
                z0().hideTabRedPoint(2);
                if (App.getInstance().unreadMessageCount != null) {
                    App.getInstance().unreadMessageCount.setUnreadPraiseCount(0);
                }
                break;
            case 3:
                //邀请函
                pageStatistic
                        .assemble("messageBox", null, "Invitation", null, "click", null, null)
                        .submit();
                z0().hideTabRedPoint(3);
                if (App.getInstance().unreadMessageCount != null) {
                    App.getInstance().unreadMessageCount.setUnreadInviteTopicCount(0);
                }
                break;
            case 4:
                //小秘书
                pageStatistic
                        .assemble("messageBox", null, "assistant", null, "click", null, null)
                        .submit();
                z0().hideTabRedPoint(4);
                if (App.getInstance().unreadMessageCount != null) {
                    App.getInstance().unreadMessageCount.setUnreadNotificationCount(0);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
