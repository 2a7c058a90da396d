/*
 * Binds a whole RankListBean as the header row of the last-round list, showing only its rankDesc
 * text in la_item_rank_summary.
 */
package com.dravenix.liveanswer.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.bean.RankListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 上期榜单的头部：榜单说明
 */
public class RankSummaryBinder extends ItemViewBinder<RankListBean, RankSummaryBinder.ViewHolder> {

    public RankSummaryBinder(RankUserBinder.RankUserClickListener listener) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.la_item_rank_summary, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankListBean item) {
        // A null description shows as empty text, because TextView.setText treats null as empty.
        holder.desc.setText(item.getRankDesc());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor and reused each time a recycled row is bound.
         */
        final TextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.la_item_rank_summary_tv);
        }
    }
}
