/*
 * Binds a post's title, summary and formatted like and reply counts, and makes the whole row open
 * the post detail. The tap passes the page info string from the tracker, so the tracker must not
 * be null once a row can be tapped.
 */
package com.dravenix.bussiness.community.group.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.util.Navigator;
import com.dravenix.util.CountFormatter;

import java.util.List;

/**
 * The posts of a group: title, summary, likes and replies; a tap opens the post detail. The
 * fragment manager is for the rows' comment sheet, which is not in this build.
 */
public class GroupPostListAdapter extends BaseQuickAdapter<GroupPostBean, BaseViewHolder> {

    /**
     * Its page info is read at tap time, not at bind time, so the detail page receives the page
     * info current when the user taps.
     */
    private final StatisticHelper tracker;

    public GroupPostListAdapter(@Nullable List<GroupPostBean> data, StatisticHelper tracker,
                                FragmentManager fragmentManager) {
        super(R.layout.item_group_post_list, data);
        this.tracker = tracker;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupPostBean item) {
        helper.setText(R.id.item_group_post_list_title_tv, item.getPostTitle());
        helper.setText(R.id.item_group_post_list_summary_tv, item.getPostSummary());
        // The int counts are widened to long for CountFormatter.formatCount, the same way for
        // likes and replies.
        helper.setText(R.id.item_group_post_list_support_tv, CountFormatter.formatCount((long) item.getSupportCnt()));
        helper.setText(R.id.item_group_post_list_comment_tv, CountFormatter.formatCount((long) item.getCommentCnt()));
        // The listener is set again on each bind and captures this item, so a recycled row opens
        // the post it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.gotoPostDetail(v.getContext(), item.getPostId(), tracker.getPageInfo().toString());
            }
        });
    }
}
