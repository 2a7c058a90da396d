/*
 * Runs the group-search screen. onCreate inflates the layout and binds its views. o() then
 * attaches the caller's text listener to the search bar, builds a GroupSearchAdapter over the
 * holder's own results list, and puts focus in the search field. showResults and clearResults
 * change that same list in place and refresh the adapter, so the holder and the adapter always see
 * one list. A join tap sends a request through GroupApi and writes the outcome to
 * ArticleFavoriteCache; a row changes only when onJoinStatusChanged receives an event for its
 * group. onDestroy unbinds the views and cancels requests through the same GroupApi.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.adapter.GroupSearchAdapter;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.bean.GroupListBean;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.dravenix.account.LoginManager;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchHolder extends g<GroupDetailBean> {

    @BindView(R.id.activity_group_search_search_bar)
    SearchBarView mSearchBarView;
    @BindView(R.id.activity_group_search_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_group_search_empty_hint_layout)
    ViewGroup mEmptyHintLayout;
    private Unbinder unbinder;
    /**
     * Passed by reference to the adapter in o(). showResults and clearResults mutate it in place,
     * so a notify is enough for the adapter to see the change.
     */
    private List<GroupDetailBean> results = new ArrayList<>();
    private GroupSearchAdapter adapter;
    /**
     * One API instance carries every join request, so the single cancel call in onDestroy goes
     * through the object that started them.
     */
    private GroupApi groupJoinApi = new GroupApi();
    private StatisticHelper tracker;
    /**
     * Held from the constructor and attached only in o(), once mSearchBarView has been bound.
     */
    private SearchBarView.OnTextChangedListener textChangedListener;

    public GroupSearchHolder(Context context,
                             StatisticHelper tracker,
                             SearchBarView.OnTextChangedListener textChangedListener) {
        super(context);
        this.tracker = tracker;
        this.textChangedListener = textChangedListener;
    }

    /**
     * Empties the list and hides the empty hint but does not make the RecyclerView visible again.
     * The adapter is created in o(), so this needs o() to have run first.
     */
    public void clearResults() {
        results.clear();
        adapter.notifyDataSetChanged();
        mEmptyHintLayout.setVisibility(View.GONE);
    }

    @Override
    public void o() {
        super.o();
        mSearchBarView.setOnTextChangedListener(textChangedListener);
        adapter = new GroupSearchAdapter(results);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the join icon is handled, and every other child click is ignored. A user
                // who is not logged in is sent to login and no request is made.
                if (view.getId() == R.id.item_group_search_result_join_btn_iv) {
                    if (!LoginManager.isLogin()) {
                        Navigator.toLogin(a,tracker.getPageInfo().toString());
                        return;
                    }
                    // Reads the item from the holder's typed adapter field rather than the raw
                    // callback parameter. A missing item or a group already joined stops here, so
                    // taps on a joined group send nothing.
                    GroupDetailBean bean = GroupSearchHolder.this.adapter.getItem(position);
                    if (bean == null || bean.hasJoin()) {
                        return;
                    }
                    final String groupId = String.valueOf(bean.getGroupId());
                    // The button is disabled while the request is in flight so that double taps
                    // cannot send duplicate joins. Both callbacks enable it again.
                    view.setClickable(false);
                    groupJoinApi.joinGroup(groupId, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
                        @Override
                        public void onSuccess(GroupHandleResultBean result, String method) {
                            view.setClickable(true);
                            if (result != null) {
                                // A non-empty fail message is shown even when the status below
                                // also updates the cache, so one response can both warn and record
                                // a state.
                                if (!TextUtils.isEmpty(result.getFailMsg())) {
                                    MToastUtils.showShortToast(result.getFailMsg());
                                }
                                // Maps the response status to a cache value: 5 stores -1, 1 and 3
                                // both store 3, 4 stores 4, and any other status leaves the cache
                                // untouched. For example, status 1 for group "42" calls
                                // updateGroupJoinStatus(42L, 3).
                                switch (result.getStatus()) {
                                    case 5:
                                        ArticleFavoriteCache.getInstance().updateGroupJoinStatus(Long.valueOf(groupId), -1);
                                        break;
                                    case 3:
                                    case 1:
                                        ArticleFavoriteCache.getInstance().updateGroupJoinStatus(Long.valueOf(groupId), 3);
                                        break;
                                    case 4:
                                        ArticleFavoriteCache.getInstance().updateGroupJoinStatus(Long.valueOf(groupId), 4);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFailure(NetworkException<GroupHandleResultBean> e, String error) {
                            view.setClickable(true);
                            MToastUtils.showShortToast(error);
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself opens the group detail, passing the tracker's page info,
                // the group id as a string, and 0.
                GroupDetailBean bean = GroupSearchHolder.this.adapter.getItem(position);
                if (bean != null) {
                    Navigator.toGroupDetail(B(), GroupSearchHolder.this.tracker.getPageInfo().toString(), String.valueOf(bean.getGroupId()), 0);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Focus is requested from a posted runnable, so it runs on a later turn of the main
        // thread's queue, after the current setup has finished.
        mSearchBarView.post(new Runnable() {
            @Override
            public void run() {
                mSearchBarView.getEditText().requestFocus();
            }
        });
    }


    @Override
    public void onCreate() {
        k(R.layout.activity_group_search);
        // Fills the @BindView fields that o() and onViewClick depend on. The Unbinder is kept so
        // onDestroy can release them.
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Cancels through the shared groupJoinApi, the same object that sent the joins from the
        // item listener.
        groupJoinApi.cancel();
    }

    /**
     * The generated binding calls this through debounced listeners. Cancel closes the screen, and
     * the empty-hint button opens group creation with no login check.
     */
    @OnClick({R.id.activity_group_search_cancel, R.id.layout_group_empty_hint_btn_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_search_cancel:
                finish();
                break;
            case R.id.layout_group_empty_hint_btn_tv:
                Navigator.toCreateGroup(B(),tracker.getPageInfo().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Finds the first row whose group id equals the event's id, copies the event's user type onto
     * it, and redraws only that row. An empty list or no match changes nothing.
     */
    public void onJoinStatusChanged(GroupJoinStatusChangedEvent event) {
        if (adapter.getItemCount() > 0) {
            for (GroupDetailBean bean : adapter.getData()) {
                if (bean.getGroupId() == event.groupId) {
                    bean.setUserType(event.userType);
                    adapter.notifyItemChanged(adapter.getData().indexOf(bean));
                    break;
                }
            }
        }
    }

    /**
     * A null response or an empty list shows the hint and hides the RecyclerView but leaves the
     * previous results in memory. Otherwise the list is replaced as a whole, not appended to.
     */
    public void showResults(GroupListBean data) {
        if (data == null || CollectionUtils.isEmpty(data.list)) {
            mEmptyHintLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mEmptyHintLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        results.clear();
        if (!CollectionUtils.isEmpty(data.list)) {
            results.addAll(data.list);
        }
        adapter.notifyDataSetChanged();
    }
}
