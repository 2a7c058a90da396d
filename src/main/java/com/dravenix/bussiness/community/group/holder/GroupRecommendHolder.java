/*
 * Shows recommended groups in a RecyclerView spaced by a grid decoration, with skip and refresh
 * buttons. onCreate passes the layout to k, binds the views and adds the spacing, and
 * setRecommendList then installs a new GroupRecommendAdapter for each list it receives. Skip and
 * refresh each submit a statistics event before calling finish or c with REQUEST_REFRESH.
 * onDestroy releases the bindings made in onCreate.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.common.widget.GridSpacingDecoration;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.widget.ItemGroupView;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.stat.tracking.StatisticParamsBuilder;

import java.util.List;

public class GroupRecommendHolder extends g<GroupDetailBean> {

    /**
     * Passed to c when the user asks for a new set of recommendations.
     */
    public static final int REQUEST_REFRESH = 1010;

    @BindView(R.id.activity_group_recommend_rv)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private StatisticHelper statistics;

    public GroupRecommendHolder(Context context, StatisticHelper statistics) {
        super(context);
        this.statistics = statistics;
    }

    /**
     * Builds a new adapter on each call rather than updating the old one. It needs onCreate to
     * have bound mRecyclerView.
     */
    public void setRecommendList(List<GroupDetailBean> list) {
        mRecyclerView.setAdapter(new GroupRecommendAdapter(list, statistics));
    }

    @Override
    public void onCreate() {
        k(R.layout.activity_group_recommend);
        //init view
        unbinder = ButterKnife.bind(this, d_3);
        // The decoration puts 20dp at the edges and 9dp between items.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration.GridSpacingBuilder(B())
                .setEdgeSpace(MScreenUtils.dp2px(20.0F))
                .setItemSpace(MScreenUtils.dp2px(9.0F))
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroy() {
        // unbinder is created in onCreate, so this relies on onCreate having run.
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.activity_group_recommend_skip_tv, R.id.activity_group_recommend_refresh_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_recommend_skip_tv:
                statistics.assemble("jump", null, "", null, null, null, null).submit();
                finish();
                break;
            case R.id.activity_group_recommend_refresh_tv:
                statistics.assemble("change", null, "", null, null, null, null).submit();
                c(REQUEST_REFRESH, null);
                break;
        }
    }

    /**
     * Each row hosts an ItemGroupView, and this adapter acts as that view's statistics listener.
     */
    static class GroupRecommendAdapter extends BaseQuickAdapter<GroupDetailBean, BaseViewHolder> implements  ItemGroupView.OnStatisticListener{

        private StatisticHelper statistics;

        public GroupRecommendAdapter(@Nullable List<GroupDetailBean> data, StatisticHelper statistics) {
            super(R.layout.item_group, data);
            this.statistics = statistics;
        }

        @Override
        protected void convert(BaseViewHolder helper, GroupDetailBean item) {
            ItemGroupView itemGroupView = helper.getView(R.id.item_group_view);
            itemGroupView.setData(item);
            itemGroupView.setType(0);
            itemGroupView.setOnClickListener(null);
            itemGroupView.setOnStatisticListener(this);
        }

        @Override
        public String getJoinStatId(GroupDetailBean data, ItemGroupView itemGroupView) {
            return statistics.assemble("recmdGroup", null, "group", null, "join", null, new StatisticParamsBuilder()
                    .put("groupID", String.valueOf(data.getGroupId()))
                    .build())
                    .submit();
        }

        @Override
        public String getClickStatId(GroupDetailBean data, ItemGroupView itemGroupView) {
            return statistics.getPageInfo().toString();
        }
    }
}
