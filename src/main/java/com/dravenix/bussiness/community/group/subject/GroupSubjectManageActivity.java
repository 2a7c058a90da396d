/*
 * Subject management screen for one group. It loads the group's subjects from GroupApi 10 at a
 * time and implements the holder's SubjectManageCallback, which covers refresh, load-more and pin
 * toggling. pageIndex is the shared page counter, while each request remembers its own page, so a
 * late response is routed by that page rather than by the counter. A successful pin change reloads
 * from page 1.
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
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectListBean;
import com.dravenix.bussiness.community.group.bean.PostCommomResBean;
import com.dravenix.frame.BaseFrameUIActivity;

public class GroupSubjectManageActivity extends BaseFrameUIActivity<Void, GroupSubjectManageHolder> implements GroupSubjectManageHolder.SubjectManageCallback {

    private static final String EXTRA_GROUP_ID = "GROUP_ID";

    private GroupSubjectManageHolder holder;
    private GroupApi subjectService = new GroupApi();

    private long groupId;

    /**
     * Pages start at 1, and page 1 means a full reload.
     */
    private int pageIndex = 1;

    private void loadSubjects(){
        final int requestPage = pageIndex;
        subjectService.getSubjectList(groupId, requestPage, 10, new NetworkManager.NetworkListener<GroupSubjectListBean>() {
            @Override
            public void onSuccess(GroupSubjectListBean result, String showMsg) {
                // The page is taken when the request is made. Page 1 replaces the list and
                // restores the screen state; later pages append.
                if(requestPage == 1){
                    a(a_2.h);
                    holder.showRefreshedSubjects(result);
                }else{
                    holder.showMoreSubjects(result);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupSubjectListBean> e, String errorMsg) {
                if(requestPage == 1){
                    a(a_2.k);
                }else{
                    // Rolled back only if the counter still equals this request's page, so a
                    // refresh made meanwhile is not undone. For example, load-more raises 2 to 3
                    // and the request fails, so pageIndex returns to 2; had a refresh reset it to
                    // 1 first, it would stay 1.
                    if(pageIndex == requestPage){
                        pageIndex--;
                    }
                    // showMoreSubjects is still called on failure, with null as the result.
                    holder.showMoreSubjects(null);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadSubjects();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request and rolled back on failure, so the next load-more asks
        // for the same page again.
        pageIndex++;
        loadSubjects();
    }

    @Override
    public g o() {
        holder = new GroupSubjectManageHolder(this, this);
        return holder;
    }

    @Override
    protected void t0() {
        // The first load takes the same path as a refresh, since pageIndex starts at 1.
        a(a_2.i);
        loadSubjects();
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
     * Launch helper: the group id goes under EXTRA_GROUP_ID, the key u0() reads back.
     */
    public static void start(Context c, long groupId, String barTitle){
        Intent i = new Intent(c, GroupSubjectManageActivity.class);
        i.putExtra(EXTRA_GROUP_ID, groupId);
        BaseFrameUIActivity.putRefer(c, barTitle, i);
        c.startActivity(i);
    }

    @Override
    public void onTopClick(GroupSubjectBean item) {
        a(a_2.j);
        // The new state is sent: 0 unpins a pinned subject, 1 pins an unpinned one.
        subjectService.setSubjectTop(item.subjectId, item.top ? 0 : 1, new NetworkManager.NetworkListener<PostCommomResBean>() {
            @Override
            public void onSuccess(PostCommomResBean result, String showMsg) {
                // The server message is toasted whether or not the change succeeded. On success
                // a(a_2.h) is left to the page-1 response of the refresh, and on rejection it is
                // called here.
                MToastUtils.showShortToast(result.message);
                if(result.success){
                    onRefresh();
                }else{
                    a(a_2.h);
                }
            }

            @Override
            public void onFailure(NetworkException<PostCommomResBean> e, String errorMsg) {
                a(a_2.h);
                MToastUtils.showShortToast(errorMsg);
            }
        });
    }
}
