/*
 * Lets a user pick group members and make them administrators. Members load 10 per page, and the
 * page field holds the number to request next while more pages remain. The search bar runs a
 * member search each time its text changes. When the holder reports a selection, the chosen user
 * ids go to the server. Holder event 10001 ends the screen with result 10001, which the
 * administrator list screen reacts to. All requests share one GroupApi, which is cancelled in
 * onDestroy.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.holder.GroupAddAdminHolder;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.dravenix.frame.BaseFrameUIActivity;
import com.scwang.smartrefresh.layout.c.b_2;

public class GroupAddAdminActivity extends BaseFrameUIActivity<GroupUserListBean, GroupAddAdminHolder>
        implements b_2, SearchBarView.OnTextChangedListener {

    /**
     * Members requested per page; each response's hasMore flag decides whether another page may be
     * asked for.
     */
    private static final int PAGE_SIZE = 10;

    private GroupApi presenter;
    private String groupId;

    /**
     * One-based page counter. It is reset to 1 on every full reload and increased only after a
     * successful page that reports more.
     */
    private int page = 1;

    /**
     * The latest trimmed search text; search replies that arrive later are compared with it and
     * dropped if the text has changed since.
     */
    private String searchKey;

    /**
     * The group id goes into the intent only when non-empty, so otherwise the screen reads null.
     * The screen is started for result from an Activity so the caller can receive 10001; a
     * non-Activity context starts it plainly and gets no result back.
     */
    public static void start(Context context, String title, String groupId, int requestCode) {
        Intent intent = new Intent(context, GroupAddAdminActivity.class);
        if (!TextUtils.isEmpty(groupId)) {
            intent.putExtra("group_id", groupId);
        }
        BaseFrameUIActivity.putRefer(context, title, intent);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Created once; the null check keeps an existing instance if this hook runs again.
        if (presenter == null) {
            presenter = new GroupApi();
        }
    }

    @Override
    protected void u0() {
        super.u0();

        groupId = getIntent().getStringExtra("group_id");
    }

    @Override
    protected void G0() {
        super.G0();

        // The first load goes through t0, so it uses the same page reset as any later reload.
        this.t0();
    }

    @Override
    protected void t0() {
        a(a_2.i);

        // Reset before the request because loadMembers reads page; without it a reload would
        // continue from the last page reached.
        this.page = 1;
        loadMembers();
    }

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    public com.kk.taurus.uiframe.v.b_2 h() {
        return super.h();
    }

    @Override
    public GroupAddAdminHolder o() {
        return new GroupAddAdminHolder(this, this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Load-more callback: it requests whatever page the counter holds now, without resetting it.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.b.j refreshLayout) {
        this.loadMembers();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of trimming, "  ab " and "ab" search for the same key, and text made only of
        // spaces counts as empty.
        String key = s.toString().trim();
        searchMembers(key);
    }

    private void searchMembers(final String key) {
        searchKey = key;
        // Empty text leaves search mode without sending a request. searchKey is still updated, so
        // any search reply still in flight is discarded.
        if (TextUtils.isEmpty(key)) {
            z0().resetSearch();
        } else {
            // Every text change starts its own request, and the key check in both callbacks lets
            // only the reply for the latest text update the list or show an error. For example,
            // the user types "a" and then "ab". If the reply for "a" arrives last, "a" does not
            // match searchKey "ab", so that reply is ignored.
            presenter.searchMembers(groupId, key, 3,
                    new NetworkManager.NetworkListener<GroupUserListBean>() {
                        @Override
                        public void onSuccess(GroupUserListBean firstPageBean, String msg) {
                            if (!key.equals(searchKey)) {
                                return;
                            }
                            // A null response hands null to the holder rather than an empty list.
                            z0().showSearchResults(firstPageBean != null ? firstPageBean.getList() : null);
                        }

                        @Override
                        public void onFailure(NetworkException<GroupUserListBean> e, String msg) {
                            if (!key.equals(searchKey)) {
                                return;
                            }
                            MToastUtils.showShortToast(msg);
                        }
                    });
        }
    }

    @Override
    public void onHolderEvent(int event, Bundle bundle) {
        super.onHolderEvent(event, bundle);

        // These event numbers come from the holder and are separate from activity result codes;
        // 10001 here also sets result 10001 before the screen closes.
        switch (event) {
            // admins were added
            case 10001:
                // The result must be set before onBackPressed finishes the activity, or the caller
                // would not receive it.
                setResult(10001);
                this.onBackPressed();
                break;
            // back
            case 10011:
                this.onBackPressed();
                break;
            // add the selected users as admins
            case 10012:
                // The ids arrive as a single string under "user_id_list"; the event is ignored
                // when there is no bundle.
                if (bundle != null) {
                    String userIds = bundle.getString("user_id_list");
                    addAdmins(userIds);
                }
                break;
        }
    }

    private void loadMembers() {
        presenter.getMemberList(groupId, page, PAGE_SIZE,
                new NetworkManager.NetworkListener<GroupUserListBean>() {
                    @Override
                    public void onSuccess(GroupUserListBean res, String msg) {
                        a(a_2.h);
                        z0().finishLoadMoreState(true);

                        // A null or empty first page switches to the empty state. On later pages,
                        // an empty but non-null answer is still handed on, while a null one is
                        // ignored.
                        if (page == 1 && (res == null
                                || CollectionUtils.isEmpty(res.getList()))) {
                            z0().showEmptyState();
                        } else {
                            if (res != null) {
                                z0().setPage(page);
                                a(res);

                                // Example: page 1 returns 10 members with hasMore true, so page
                                // becomes 2 and the next load-more asks for page 2. If page 2
                                // reports no more, load-more is switched off and page stays 2.
                                if (res.isHasMore()) {
                                    z0().setLoadMoreEnabled(true);
                                    page++;
                                } else {
                                    z0().setLoadMoreEnabled(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<GroupUserListBean> e,
                                          String msg) {
                        z0().finishLoadMoreState(false);

                        // A failure leaves page unchanged, so the next attempt retries the same
                        // page; a failed first page sets a different state from a failed later
                        // page.
                        if (page == 1) {
                            a(a_2.k);
                        } else {
                            a(a_2.h);
                        }
                    }
                });
    }

    private void addAdmins(final String userIds) {
        // An empty selection sends nothing and changes no state.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }

        a(a_2.i);
        presenter.addAdmins(groupId, userIds,
                new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                    @Override
                    public void onSuccess(GroupHandleResultBean firstPageBean, String msg) {
                        a(a_2.h);

                        if (firstPageBean == null) {
                            MToastUtils.showShortToast("添加失败");
                            return;
                        }

                        // Status 1 removes the added users from the list shown here, and status 2
                        // shows the server's failure text. Any other status shows no message and
                        // leaves the list unchanged.
                        if (firstPageBean.getStatus() == 1) {
                            MToastUtils.showShortToast("添加成功");
                            z0().removeIds(userIds);
                        } else if (firstPageBean.getStatus() == 2) {
                            MToastUtils.showShortToast(firstPageBean.getFailMsg());
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<GroupHandleResultBean> e, String msg) {
                        a(a_2.h);

                        MToastUtils.showShortToast(msg);
                    }
                });
    }
}
