package com.dravenix.bussiness.community.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.community.widget.CommunityItemLayout;
import com.dravenix.bussiness.community.group.bean.GroupPostBean;
import com.dravenix.frame.StatisticHelper;

import me.drakeet.multitype.ItemViewBinder;

/** A group post of the community feed, as a post card (pinned posts marked). */
public class GroupPostBinder extends ItemViewBinder<GroupPostBean, CommonViewHolder> {

    private final StatisticHelper tracker;
    private final FragmentManager fragmentManager;

    public GroupPostBinder(StatisticHelper tracker, FragmentManager fragmentManager) {
        this.tracker = tracker;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityItemLayout card = new CommunityItemLayout(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        card.setStatisticHelper(tracker);
        card.setFragmentManager(fragmentManager);
        return CommonViewHolder.get(card);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull GroupPostBean item) {
        ((CommunityItemLayout) holder.itemView).setPostData(item, item.isTop);
    }
}
