package com.dravenix.bussiness.community.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.community.bean.CommunityGroupListBean;
import com.dravenix.bussiness.community.group.adapter.binder.GroupDetailBinder;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.frame.StatisticHelper;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A group row of the community tab: the user's groups (type 1) or the recommended ones (type 2),
 * one row that scrolls sideways, a group card each; the posts' anchor (type 3) shows no groups.
 */
public class GroupListBinder extends ItemViewBinder<CommunityGroupListBean, GroupListBinder.ViewHolder> {

    private final StatisticHelper tracker;

    public GroupListBinder(StatisticHelper tracker) {
        this.tracker = tracker;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_group_list, parent, false));
        holder.adapter.register(GroupDetailBean.class, new GroupDetailBinder(0, tracker));
        holder.listRv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.listRv.setAdapter(holder.adapter);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommunityGroupListBean item) {
        Items groups = new Items();
        if (item.type != 3 && item.list != null) {
            groups.addAll(item.list);
        }
        holder.listRv.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
        holder.adapter.setItems(groups);
        holder.adapter.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerView listRv;
        final MultiTypeAdapter adapter = new MultiTypeAdapter();

        ViewHolder(View itemView) {
            super(itemView);
            listRv = itemView.findViewById(R.id.item_group_list_rv);
        }
    }
}
