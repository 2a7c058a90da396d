/*
 * Screen for picking a subject for a group post. It reads the group id from the launching intent,
 * requests that group's recommended subjects from GroupApi, and runs a keyword search each time
 * its holder calls onSearch through SearchListener. Both results are handed to the holder that o()
 * creates and stores, and subjectService.cancel() is called when the screen is destroyed.
 */
package com.dravenix.bussiness.community.group.subject;

import android.content.Context;
import android.content.Intent;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupRecommendSubjectBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectSearchBean;
import com.dravenix.frame.BaseFrameUIActivity;

public class GroupPostAddSubjectActivity extends BaseFrameUIActivity<Void, GroupPostAddSubjectHolder> implements GroupPostAddSubjectHolder.SearchListener {

    private static final String EXTRA_GROUP_ID = "GROUP_ID";

    private long groupId;

    private GroupApi subjectService = new GroupApi();
    private GroupPostAddSubjectHolder holder;

    @Override
    public void onSearch(String keyword) {
        a(a_2.j);
        // A failed search toasts the error text, while a failed recommendation request below shows
        // nothing.
        subjectService.searchSubjects(groupId, keyword, 1, 10, new NetworkManager.NetworkListener<GroupSubjectSearchBean>() {
            @Override
            public void onSuccess(GroupSubjectSearchBean result, String showMsg) {
                a(a_2.h);
                holder.showSearchResult(result);
            }
            @Override
            public void onFailure(NetworkException<GroupSubjectSearchBean> e, String errorMsg) {
                MToastUtils.showShortToast(errorMsg);
                a(a_2.h);
            }
        });
    }

    @Override
    public g o() {
        // Kept in a field because both network callbacks render into this same holder.
        holder = new GroupPostAddSubjectHolder(this, this);
        return holder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subjectService.cancel();
    }

    @Override
    protected void t0() {
        a(a_2.j);
        // On failure the recommended list simply stays unshown, with no toast.
        subjectService.getRecommendSubjects(groupId, new NetworkManager.NetworkListener<GroupRecommendSubjectBean>() {
            @Override
            public void onSuccess(GroupRecommendSubjectBean result, String showMsg) {
                a(a_2.h);
                holder.showRecommendSubjects(result);
            }

            @Override
            public void onFailure(NetworkException<GroupRecommendSubjectBean> e, String errorMsg) {
                a(a_2.h);
            }
        });
    }

    @Override
    protected void u0() {
        super.u0();
        // A missing extra leaves the group id at 0.
        groupId = getIntent().getLongExtra(EXTRA_GROUP_ID, 0);
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    /**
     * Launch helper: the group id goes under EXTRA_GROUP_ID, the key u0() reads back, and barTitle
     * is passed through putRefer before the activity starts.
     */
    public static void start(Context c, long groupId, String barTitle) {
        Intent i = new Intent(c, GroupPostAddSubjectActivity.class);
        i.putExtra(EXTRA_GROUP_ID, groupId);
        BaseFrameUIActivity.putRefer(c, barTitle, i);
        c.startActivity(i);
    }
}
