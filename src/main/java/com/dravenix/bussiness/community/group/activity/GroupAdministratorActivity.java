/*
 * Shows a group's administrators and lets the user remove some of them or open the add-admin
 * screen. The list loads in one request with no paging, both on start and whenever the add-admin
 * screen returns. Removing sends the selected ids and, on success, drops them from the displayed
 * list without reloading it. When the add-admin screen finishes with result 10001, this screen
 * passes the same code on to its own caller and closes.
 */
package com.dravenix.bussiness.community.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.holder.GroupAdministratorHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.Navigator;

public class GroupAdministratorActivity extends BaseFrameUIActivity<GroupUserListBean, GroupAdministratorHolder> {

    /**
     * Request code for starting the add-admin screen; onActivityResult compares against it to
     * decide whether to reload the list.
     */
    private static final int REQUEST_CODE_ADD_ADMIN = 8000;

    private GroupApi presenter;
    private String groupId;

    /**
     * Same launch rules as the add-admin screen: the group id is added only when non-empty, and
     * the screen is started for result only from an Activity.
     */
    public static void start(Context context, String title, String groupId, int requestCode) {
        Intent intent = new Intent(context, GroupAdministratorActivity.class);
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

        // The start-up load goes through t0, which here just reloads the administrator list.
        this.t0();
    }

    @Override
    protected void t0() {
        loadAdministrators();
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
    public GroupAdministratorHolder o() {
        return new GroupAdministratorHolder(this);
    }

    /**
     * A 10001 result is forwarded and the screen closes. The reload below still runs for the
     * add-admin request code whatever the result, so returning with back also refreshes the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // admins were added on the next page
        if (resultCode == 10001) {
            setResult(resultCode);
            this.onBackPressed();
        }

        if (requestCode == REQUEST_CODE_ADD_ADMIN) {
            loadAdministrators();
        }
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

    @Override
    public void onHolderEvent(int event, Bundle bundle) {
        super.onHolderEvent(event, bundle);

        // These holder event numbers mean something different from the add-admin screen's: here
        // 10001 only closes the screen and sets no result.
        switch (event) {
            // back
            case 10001:
                this.onBackPressed();
                break;
            // open the add-admin page
            case 10012:
                // Opens the add-admin screen for the same group, passing the current page name and
                // REQUEST_CODE_ADD_ADMIN so its result comes back to onActivityResult.
                Navigator.startGroupAddAdmin(this, statisticHelper.getCurrentPage().toString(),
                        this.groupId, REQUEST_CODE_ADD_ADMIN);
                break;
            // remove the selected admins
            case 10013:
                if (bundle != null) {
                    String userIds = bundle.getString("user_id_list");
                    removeAdmins(userIds);
                }
                break;
        }
    }

    private void loadAdministrators() {
        a(a_2.i);

        presenter.getAdminList(groupId,
                new NetworkManager.NetworkListener<GroupUserListBean>() {
                    @Override
                    public void onSuccess(GroupUserListBean result, String msg) {
                        a(a_2.h);

                        // The response is passed on even when it is null; unlike the paged member
                        // list, there is no empty-state check here.
                        a(result);
                    }

                    @Override
                    public void onFailure(NetworkException<GroupUserListBean> e,
                                          String msg) {
                        a(a_2.k);
                    }
                });
    }

    private void removeAdmins(final String userIds) {
        // Nothing is sent for an empty id string.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }

        a(a_2.i);
        presenter.removeAdmins(groupId, userIds,
                new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                    @Override
                    public void onSuccess(GroupHandleResultBean firstPageBean, String msg) {
                        a(a_2.h);

                        if (firstPageBean == null) {
                            MToastUtils.showShortToast("移除失败");
                            return;
                        }

                        // Status 1 removes the ids from the shown list locally, and status 2 shows
                        // the server's failure text. Any other status shows nothing.
                        if (firstPageBean.getStatus() == 1) {
                            MToastUtils.showShortToast("移除成功");
                            z0().removeUsersByIds(userIds);
                        } else if (firstPageBean.getStatus() == 2) {
                            MToastUtils.showShortToast(firstPageBean.getFailMsg());
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<GroupHandleResultBean> e, String msg) {
                        a(a_2.h);

                        // On a network failure, the message from the request layer is shown as a
                        // toast.
                        MToastUtils.showShortToast(msg);
                    }
                });
    }
}
