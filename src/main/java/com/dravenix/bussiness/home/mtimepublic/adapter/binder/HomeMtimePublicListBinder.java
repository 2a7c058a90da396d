/*
 * Renders the recommended accounts as one row holding a horizontal RecyclerView with its own
 * MultiTypeAdapter. The nested list and its adapter are built once per view holder. Each bind only
 * swaps in the new publicList and refreshes it, so every account is drawn by
 * HomeMtimePublicItemBinder with the shared callback.
 */
package com.dravenix.bussiness.home.mtimepublic.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicBean;
import com.dravenix.bussiness.home.mtimepublic.bean.HomeMtimePublicFeedPublicListBean;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** The head row of the public-account feed: the recommended accounts side by side. */
public class HomeMtimePublicListBinder extends ItemViewBinder<HomeMtimePublicFeedPublicListBean, CommonViewHolder> {

    /**
     * Handed to the HomeMtimePublicItemBinder made for each nested list, so every account tap
     * reaches this one callback.
     */
    private final HomeMtimePublicItemBinder.Callback callback;

    public HomeMtimePublicListBinder(Fragment fragment, HomeMtimePublicItemBinder.Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The RecyclerView is the item view itself; onBindViewHolder depends on this to cast
        // itemView back and reach its adapter.
        RecyclerView list = new RecyclerView(parent.getContext());
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(HomeMtimePublicFeedPublicBean.class, new HomeMtimePublicItemBinder(callback));
        list.setAdapter(adapter);
        return CommonViewHolder.get(list);
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull HomeMtimePublicFeedPublicListBean item) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) holder.itemView).getAdapter();
        // The whole item list is replaced, so the notifyDataSetChanged that follows redraws every
        // account in the row.
        adapter.setItems(new Items(item.publicList));
        adapter.notifyDataSetChanged();
    }
}
