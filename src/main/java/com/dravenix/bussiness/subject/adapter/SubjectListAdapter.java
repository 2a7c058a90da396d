/*
 * Keeps its own copy of the items. setDatas replaces them all and redraws everything, while
 * appendDatas adds items at the end and notifies only that range. Each bind gives a
 * SubjectItemView its item and a fresh click listener. That listener passes clicks to
 * ItemCollectListener with the holder's position at click time. A row tap arrives as onShareClick,
 * not as an item click.
 */
package com.dravenix.bussiness.subject.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.bussiness.subject.bean.SubjectItem;
import com.dravenix.bussiness.subject.widget.SubjectItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * One SubjectItemView a row. A row tap is handed on as a share click, a tap on its collect icon as a
 * collect click.
 */
public class SubjectListAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    public interface ItemCollectListener {
        void onShareClick(CommonViewHolder holder, SubjectItem item, int position);

        void onCollectClick(CommonViewHolder holder, SubjectItem item, int position);
    }

    private final Context context;
    private final ItemCollectListener listener;
    /**
     * Items are copied in, so later changes to the caller's list do not reach the adapter until it
     * is set again.
     */
    private final List<SubjectItem> datas = new ArrayList<>();

    public SubjectListAdapter(Context context, ItemCollectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list passed in must not be null, because addAll would throw on it.
     */
    public void setDatas(List<SubjectItem> items) {
        datas.clear();
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public void appendDatas(List<SubjectItem> items) {
        // The old size is the first new position. With 10 items, appending 5 calls
        // notifyItemRangeInserted(10, 5); appending an empty list notifies a range of zero.
        int start = datas.size();
        datas.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public SubjectItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and each row is built in code at full width with its height
        // wrapping the content.
        SubjectItemView view = new SubjectItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(view);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        SubjectItemView view = (SubjectItemView) holder.itemView;
        view.setSubjectItem(datas.get(position));
        view.setOnSubjectClickListener(new SubjectItemView.OnSubjectClickListener() {
            @Override
            public void onItemClick(SubjectItem item) {
                if (listener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it stays right after insertions. It can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    listener.onShareClick(holder, item, holder.getAdapterPosition());
                }
            }

            @Override
            public void onCollectClick(SubjectItem item) {
                if (listener != null) {
                    listener.onCollectClick(holder, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
