/*
 * Drives the screen for managing a group's topics: a list of topics with a pin button on each row,
 * inside a refresh layout with pull-to-refresh and load-more. Loading and pinning are handed to
 * SubjectManageCallback, and results come back through showRefreshedSubjects, which replaces the
 * list, and showMoreSubjects, which appends to it. Both fill the shared subjects list and
 * topCount, which SubjectAdapter reads to build rows. o() must run before either show method,
 * because it creates the views, the layout manager and the adapter they use.
 */
package com.dravenix.bussiness.community.group.subject;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectListBean;
import com.dravenix.util.CountFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j;
import com.scwang.smartrefresh.layout.c.e;

import java.util.ArrayList;
import java.util.List;

class GroupSubjectManageHolder extends g<Void> implements e {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout_srl)
    SmartRefreshLayout mRefreshLayout;

    private SubjectManageCallback callback;//回调
    private SubjectAdapter subjectAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Pinned topics first, then normal ones, in the order the pages arrived; the adapter shows
     * exactly this list.
     */
    private List<GroupSubjectBean> subjects = new ArrayList<>();
    /**
     * Number of pinned topics held in subjects; unpinned rows hide the pin button once it reaches
     * 10.
     */
    private int topCount = 0;
    private boolean actionPending = false;//已经触发操作
    private boolean refreshing = false;//正在下拉刷新

    GroupSubjectManageHolder(Context context, SubjectManageCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_subject_manage);
        ButterKnife.bind(this, d_3);

        // Both gestures stay off until showRefreshedSubjects has delivered a first page.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        layoutManager = new LinearLayoutManager(a);
        mRecyclerView.setLayoutManager(layoutManager);
        subjectAdapter = new SubjectAdapter();
        mRecyclerView.setAdapter(subjectAdapter);
    }

    @OnClick(R.id.back_iv)
    void onBackClick(){
        finish();
    }

    void showRefreshedSubjects(GroupSubjectListBean dataBean){
        if (dataBean == null)
            return;

        subjects.clear();
        // topCount is reset together with the list so it counts only the pinned topics of this new
        // result.
        topCount = 0;
        addSubjects(dataBean);

        mRefreshLayout.setEnableRefresh(true);
        // Only a pull started in b() has an indicator to stop.
        if (refreshing) {
            refreshing = false;
            mRefreshLayout.finishRefresh();
        }
        if (dataBean.hasMore){
            // Clears a no-more-data mark left by an earlier last page, so load-more works again
            // after a refresh.
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
        subjectAdapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /*
    添加置顶话题和普通话题
     */
    private void addSubjects(GroupSubjectListBean dataBean){
        if (dataBean.hasTop()){
            topCount += dataBean.topList.size();
            subjects.addAll(dataBean.topList);
        }
        if (dataBean.hasNormal()){
            subjects.addAll(dataBean.subjectList);
        }

    }

    void showMoreSubjects(GroupSubjectListBean dataBean){
        // Stopping the load-more indicator first means it also stops when the result is null.
        mRefreshLayout.finishLoadMore();

        if (dataBean == null)
            return;

        if (!dataBean.hasMore)
            mRefreshLayout.setNoMoreData(true);

        // Appended after the existing rows; pinned topics in a later page also raise topCount.
        addSubjects(dataBean);

        subjectAdapter.notifyDataSetChanged();
    }

    private void requestTop(int position){
        // subjects is not changed here; the chosen topic goes to the callback as it is.
        GroupSubjectBean subject = subjects.get(position);
        actionPending = true;
        callback.onTopClick(subject);
    }


    // load more
    @Override
    public void a(@NonNull j refreshLayout) {
        callback.onLoadMore();
    }

    // pull to refresh
    @Override
    public void b(@NonNull j refreshLayout) {
        // Set so that the next showRefreshedSubjects finishes the refresh animation.
        refreshing = true;
        callback.onRefresh();
    }

    interface SubjectManageCallback{
        void onRefresh();
        void onTopClick(GroupSubjectBean subject);
        void onLoadMore();
    }

    class SubjectAdapter extends RecyclerView.Adapter<SubjectHolder>{

        @Override
        @NonNull
        public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = y().inflate(R.layout.item_group_subject_layout, parent, false);
            return new SubjectHolder(view);
        }

        @Override
        public int getItemCount() {
            return subjects.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {
            GroupSubjectBean subject = subjects.get(position);
            holder.mSubjectInfoTv.setText(a(R.string.group_subject_info_txt, CountFormatter.formatCount(subject.getDiscussCount())));
            holder.mSubjectTitleTv.setText(a(R.string.group_subject_title_txt, subject.getSubjectName()));

            // Example: with topCount 10, an unpinned row hides the button while a pinned row still
            // shows it with the cancel icon; below 10 every row shows it.
            if (!subject.top && topCount >= 10)
                holder.mTopBtn.setVisibility(View.GONE);
            else {
                holder.mTopBtn.setVisibility(View.VISIBLE);
                // Both branches set the icon, so a reused holder that last showed a pinned row
                // does not keep the cancel icon.
                if (subject.top)
                    holder.mTopBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_subject_top_cancel,
                            0, 0, 0);
                else
                    holder.mTopBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            holder.mTopBtn.setSelected(subject.top);

            if (subject.showBottomDivider)
                holder.mBottomDeivier.setVisibility(View.VISIBLE);
            else
                holder.mBottomDeivier.setVisibility(View.GONE);
        }
    }

    class SubjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.subject_title_tv)
        TextView mSubjectTitleTv;
        @BindView(R.id.subject_info_tv)
        TextView mSubjectInfoTv;
        @BindView(R.id.create_subject_tv)
        TextView mTopBtn;
        @BindView(R.id.bottom_divider_v)
        View mBottomDeivier;

        SubjectHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Label, background and listener are set once per holder; per-row state is applied in
            // onBindViewHolder.
            mTopBtn.setText(R.string.group_subject_top);
            mTopBtn.setBackgroundResource(R.drawable.group_subject_top_btn_bg);
            mTopBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition() is -1 (RecyclerView.NO_POSITION) when the holder has no current
            // adapter position, so the click is dropped instead of reading subjects at -1.
            if (position < 0)
                return;
            requestTop(position);
        }
    }

}
