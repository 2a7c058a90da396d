package com.dravenix.bussiness.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.bussiness.mall.bean.NeedReviewSkuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of MallNativeCommentActivity: each item of the order that waits for a review, by name,
 * with the count of pictures picked for it.
 */
public class NativeCommentAdapter extends RecyclerView.Adapter<NativeCommentAdapter.Holder> {

    /** Set by the page while the list redraws after pictures came back. */
    public boolean imageUpdating;

    private final Context context;
    private final List<NeedReviewSkuItem> items = new ArrayList<>();

    public NativeCommentAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<NeedReviewSkuItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NeedReviewSkuItem item = items.get(position);
        int pictures = item.getImageBeans() == null ? 0 : item.getImageBeans().size();
        holder.name.setText(pictures == 0 ? item.getGoodsName() : item.getGoodsName() + " (" + pictures + ")");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView view) {
            super(view);
            name = view;
        }
    }
}
