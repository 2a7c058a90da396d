/*
 * Shows the current user's posts of one type in a list of 10 posts per page, with pull-to-refresh
 * and load-more. D() and onRefresh reset pageIndex to 1, while onLoadMore advances it before
 * calling loadPosts. The loadPosts callback then replaces or appends the holder's rows. The latest
 * RefreshLayout from those callbacks is kept so the response can finish the matching refresh or
 * load-more. Tapping a post opens its detail unless the post is still under review.
 */
package com.dravenix.bussiness.community.group.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.GroupMyPostBean;
import com.dravenix.bussiness.community.group.bean.GroupMyPostListBean;
import com.dravenix.bussiness.community.group.holder.FragMyPostHolder;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.util.Navigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的话题
 */
public class GroupMyPostFragment extends BaseFrameUIFragment<Void, FragMyPostHolder> implements FragMyPostHolder.PostClickListener {

    private GroupApi postApi = new GroupApi();
    /**
     * Set in o() and used later by onViewCreated and the load callback, so both rely on o() having
     * already run.
     */
    private FragMyPostHolder holder;

    private int postType;
    private String region;
    private int pageIndex = 1;
    /**
     * Stays null until the first refresh or load-more, so the first load started by D() has no
     * RefreshLayout to finish.
     */
    private RefreshLayout refreshLayout;

    @Override
    protected void D() {
        a(a_2.i);
        pageIndex = 1;
        loadPosts();
    }

    @Override
    protected void Q() {
        D();
    }

    @Override
    public g o() {
        holder = new FragMyPostHolder(a, this);
        return holder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as newInstance does. The type defaults to 1 and the region to an
        // empty string.
        postType = getArguments().getInt("type", 1);
        region = getArguments().getString("region", "");
        String refer = getArguments().getString("lastPageRefer", "");

        setPageLabel("myPost");
        statistic.setRefer(refer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        holder.setPage(postType);
    }

    public static GroupMyPostFragment newInstance(int type, String region, String refer) {
        GroupMyPostFragment fragment = new GroupMyPostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("region", region);
        bundle.putString("lastPageRefer", refer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Fetches page 1 again, and turns off load more on the layout when the refresh starts.
        refreshLayout.setEnableLoadMore(false);
        pageIndex = 1;
        loadPosts();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // pageIndex is raised before the request, and the failure callback undoes it. Example: if
        // page 3 fails, pageIndex drops back to 2, and the next load-more asks for page 3 again.
        pageIndex++;
        loadPosts();
    }

    private void loadPosts() {
        postApi.getMyPostList(postType, pageIndex, 10, new NetworkManager.NetworkListener<GroupMyPostListBean>() {
            @Override
            public void onSuccess(GroupMyPostListBean result, String s) {
                a(a_2.h);
                // An empty result ends the load-more with no more data, or ends the refresh on
                // page 1. The rows already shown are not touched.
                if (result.isEmpty()) {
                    if (pageIndex != 1 && refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (pageIndex == 1 && refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    return;
                }
                // Page 1 replaces the rows and later pages are appended, and each call passes
                // hasNext on to the holder.
                if (pageIndex == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    holder.refreshPosts(result.list, result.hasNext);
                } else {
                    holder.appendPosts(result.list, result.hasNext);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupMyPostListBean> networkException, String s) {
                a(a_2.k);
                // Only a failed load-more rolls back the page and finishes the load-more, so a
                // failed first page keeps pageIndex at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
                MToastUtils.showShortToast(s);
            }
        });
    }


    @Override
    public void onPostClick(GroupMyPostBean item) {
        // A post that is still under review cannot be opened. Any other post submits a click
        // statistic with the region and then opens its detail with the post id and M().toString().
        if (item.isNotCheck()) {
            MToastUtils.showShortToast("正在审核中");
        } else {
            com.dravenix.statistic.large.StatisticManager.getInstance().submit(statistic.assemble(region, null, "post", null, "clic", null, null));
            Navigator.openPostDetail(a, item.postId, M().toString());
        }
    }
}
