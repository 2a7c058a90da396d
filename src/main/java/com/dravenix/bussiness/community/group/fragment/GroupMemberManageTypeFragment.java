/*
 * Lists the members of one group for management, fetching 10 members per page. The arguments give
 * the group id and a member type, and loadMembersByType uses that type to choose the list request.
 * Each response goes through showMembers, which fills the holder returned by J() and advances
 * pageIndex only while more pages exist. Holder events carry a user id list and go to the approve,
 * reject, remove or restore request, each of which drops those users from the list when the server
 * returns status 1. Text typed in the search bar runs a separate search, and an answer is dropped
 * if the search key has changed before it arrives.
 */
package com.dravenix.bussiness.community.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.b_2;
import com.kk.taurus.uiframe.v.c;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupUserListBean;
import com.dravenix.bussiness.community.group.holder.GroupMemberManageTypeHolder;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.dravenix.frame.BaseFrameUIFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 小组成员管理列表
 **/

public class GroupMemberManageTypeFragment extends BaseFrameUIFragment<GroupUserListBean, GroupMemberManageTypeHolder> implements OnLoadMoreListener, SearchBarView.OnTextChangedListener {

    private GroupApi groupApi;

    private static final int PAGE_SIZE = 10;
    /**
     * Pages start at 1, and pageIndex holds the next page to fetch.
     */
    private int pageIndex = 1;

    private String groupId;
    /**
     * Picks the list to load: -1 loads all members, 3 loads group members and 4 loads muted
     * members, and any other value loads nothing. It defaults to 3 when the arguments leave it
     * out.
     */
    private int memberType = 3;

    /**
     * Holds the latest search key, which the search callback compares against so that answers for
     * older keys are ignored.
     */
    private String currentSearchKey;

    @Override
    protected void Q() {
        // Runs the superclass step first, then starts the first load through onLazyLoad.
        super.Q();
        onLazyLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because groupApi is only created in a(Bundle).
        if (groupApi != null) {
            groupApi.cancel();
        }
    }

    @Override
    protected void a(Bundle bundle) {
        super.a(bundle);
        // Arguments must be set, because a missing bundle makes the next line throw a
        // NullPointerException.
        Bundle arguments = getArguments();
        groupId = arguments.getString("group_id");
        memberType = arguments.getInt("group_member_type", 3);
        // The GroupApi is created only once, so a repeated call to a(Bundle) keeps the same
        // instance.
        if (groupApi == null) {
            groupApi = new GroupApi();
        }
    }

    @Override
    public GroupMemberManageTypeHolder o() {
        // Passes this fragment twice; it implements both OnLoadMoreListener and
        // SearchBarView.OnTextChangedListener.
        return new GroupMemberManageTypeHolder(a, this, this);
    }

    @Override
    public c r() {
        return super.r();
    }

    @Override
    public b_2 h() {
        return super.h();
    }

    @Override
    public void onHolderEvent(int event, Bundle bundle) {
        super.onHolderEvent(event, bundle);
        // An event without a bundle carries no user ids, so it stops here after the superclass has
        // handled it.
        if (bundle == null) {
            return;
        }
        String userIdList = bundle.getString("user_id_list");
        // Each listed code goes to one action, and any other code does nothing here.
        switch (event) {
            case 10013:
                removeMember(userIdList);
                break;
            case 10016:
                rejectMember(userIdList);
                break;
            case 10012:
                approveMember(userIdList);
                break;
            case 10015:
                restoreMember(userIdList);
                break;
        }
    }

    @Override
    protected void onLazyLoad() {
        // Clears the search input and goes back to page 1 before loading, so a reload always
        // starts over with the list for memberType.
        J().clearSearchInput();
        J().setManageType(memberType);
        pageIndex = 1;
        a(a_2.i);
        loadMembersByType();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void loadAllMembers() {
        groupApi.getAllMemberList(groupId, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<GroupUserListBean>() {
            @Override
            public void onSuccess(GroupUserListBean result, String s) {
                showMembers(result);
            }

            @Override
            public void onFailure(NetworkException<GroupUserListBean> networkException, String s) {
                showLoadError();
            }
        });
    }

    private void loadMutedMembers() {
        groupApi.getMutedMemberList(groupId, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<GroupUserListBean>() {
            @Override
            public void onSuccess(GroupUserListBean groupUserListBean, String s) {
                showMembers(groupUserListBean);
            }

            @Override
            public void onFailure(NetworkException<GroupUserListBean> networkException, String s) {
                showLoadError();
            }
        });
    }

    private void loadGroupMembers() {
        groupApi.getMemberList(groupId, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<GroupUserListBean>() {
            @Override
            public void onSuccess(GroupUserListBean groupUserListBean, String s) {
                showMembers(groupUserListBean);
            }

            @Override
            public void onFailure(NetworkException<GroupUserListBean> networkException, String s) {
                showLoadError();
            }
        });
    }

    /**
     * onLoadMore also calls this method with the current pageIndex. showMembers has already
     * advanced that value, so nothing is incremented here.
     */
    private void loadMembersByType() {
        switch (memberType) {
            case -1:
                loadAllMembers();
                break;
            case 3:
                loadGroupMembers();
                break;
            case 4:
                loadMutedMembers();
                break;
        }
    }


    private void showLoadError() {
        // A failure leaves pageIndex unchanged, so the next load-more asks for the same page
        // again. A failed first page sets state a_2.k, and a failed later page sets a_2.h.
        J().finishLoadMore(false);
        if (pageIndex == 1) {
            a(a_2.k);
        } else {
            a(a_2.h);
        }
    }


    private void showMembers(GroupUserListBean bean) {
        a(a_2.h);
        J().finishLoadMore(true);
        // An empty first page shows the empty view. An empty later page takes the else branch and
        // is still passed to setData.
        if (pageIndex == 1 && (bean == null || CollectionUtils.isEmpty(bean.getList()))) {
            J().showEmptyView();
        } else {
            if (bean != null) {
                J().setListType(pageIndex);
                setData(bean);
                // Example: the first load uses page 1. If hasMore is true, pageIndex becomes 2 and
                // the next onLoadMore fetches page 2. If hasMore is false, load more is switched
                // off and pageIndex stays where it is.
                if (bean.isHasMore()) {
                    J().setLoadMoreEnabled(true);
                    pageIndex++;
                } else {
                    J().setLoadMoreEnabled(false);
                }
            }

        }
    }

    private void approveMember(final String userIds) {
        // Empty ids send no request and leave the state untouched.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }
        a(a_2.i);
        groupApi.passApply(groupId, userIds, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean groupHandleResultBean, String s) {
                a(a_2.h);
                // A null body counts as a failure. A status other than 1 or 2 resets the state
                // without showing any toast.
                if (groupHandleResultBean == null) {
                    MToastUtils.showShortToast("申请通过失败");
                    return;
                }
                if (groupHandleResultBean.getStatus() == 1) {
                    MToastUtils.showShortToast("申请通过成功");
                    // The handled ids are removed from the shown list directly, and the page is
                    // not fetched again.
                    J().removeUsersByIds(userIds);
                } else if (groupHandleResultBean.getStatus() == 2) {
                    MToastUtils.showShortToast(groupHandleResultBean.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> networkException, String s) {
                a(a_2.h);
                // The callback's message string is shown as the error text.
                MToastUtils.showShortToast(s);
            }
        });
    }

    private void rejectMember(final String userIds) {
        // Same flow as approveMember, but the request goes through refuseApply.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }
        a(a_2.i);
        groupApi.refuseApply(groupId, userIds, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean groupHandleResultBean, String s) {
                a(a_2.h);
                if (groupHandleResultBean == null) {
                    MToastUtils.showShortToast("申请拒绝失败");
                    return;
                }
                if (groupHandleResultBean.getStatus() == 1) {
                    MToastUtils.showShortToast("申请拒绝成功");
                    J().removeUsersByIds(userIds);
                } else if (groupHandleResultBean.getStatus() == 2) {
                    MToastUtils.showShortToast(groupHandleResultBean.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> networkException, String s) {
                a(a_2.h);
                MToastUtils.showShortToast(s);
            }
        });
    }

    private void removeMember(final String userIds) {
        // Same flow as approveMember, but the request goes through deleteMembers.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }
        a(a_2.i);
        groupApi.deleteMembers(groupId, userIds, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean groupHandleResultBean, String s) {
                a(a_2.h);
                if (groupHandleResultBean == null) {
                    MToastUtils.showShortToast("移除失败");
                    return;
                }
                if (groupHandleResultBean.getStatus() == 1) {//1为成功， 2为失败
                    MToastUtils.showShortToast("移除成功");
                    J().removeUsersByIds(userIds);
                } else if (groupHandleResultBean.getStatus() == 2) {
                    MToastUtils.showShortToast(groupHandleResultBean.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> networkException, String s) {
                a(a_2.h);
                MToastUtils.showShortToast(s);
            }
        });
    }

    private void restoreMember(final String userIds) {
        // Same flow as approveMember, but the request goes through recoverMembers. Restored users
        // also leave this list on status 1.
        if (TextUtils.isEmpty(userIds)) {
            return;
        }
        a(a_2.i);
        groupApi.recoverMembers(groupId, userIds, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean groupHandleResultBean, String s) {
                a(a_2.h);
                if (groupHandleResultBean == null) {
                    MToastUtils.showShortToast("恢复失败");
                    return;
                }
                if (groupHandleResultBean.getStatus() == 1) {//1为成功， 2为失败
                    MToastUtils.showShortToast("恢复成功");
                    J().removeUsersByIds(userIds);
                } else if (groupHandleResultBean.getStatus() == 2) {
                    MToastUtils.showShortToast(groupHandleResultBean.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> networkException, String s) {
                a(a_2.h);
                MToastUtils.showShortToast(s);
            }
        });
    }

    /**
     * 搜索框文字改变的回调
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The text is trimmed, so whitespace-only input counts as empty and hides the search
        // results.
        searchMembers(text.toString().trim());
    }

    private void searchMembers(final String searchKey) {
        currentSearchKey = searchKey;
        // An empty key is still stored in currentSearchKey, so a search still in flight is dropped
        // when its answer arrives.
        if (TextUtils.isEmpty(searchKey)) {
            J().hideSearchResults();
            return;
        }
        // Sends memberType together with the key, but no page index or page size, so the search
        // results are not paged.
        groupApi.searchMemberList(groupId, searchKey, memberType, new NetworkManager.NetworkListener<GroupUserListBean>() {
            @Override
            public void onSuccess(GroupUserListBean groupUserListBean, String s) {
                // Example: typing "ab" and then "abc" sends two requests. If the answer for "ab"
                // arrives last, "ab" no longer equals currentSearchKey "abc", and that answer is
                // dropped.
                if (groupUserListBean == null || !TextUtils.equals(searchKey, currentSearchKey)) {
                    return;
                }
                J().showSearchResults(groupUserListBean.getList());
            }

            @Override
            public void onFailure(NetworkException<GroupUserListBean> networkException, String s) {
                // A failed search only shows a toast, and the search results already shown stay as
                // they were.
                MToastUtils.showShortToast(s);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMembersByType();
    }
}
