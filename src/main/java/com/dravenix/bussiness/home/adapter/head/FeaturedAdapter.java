package com.dravenix.bussiness.home.adapter.head;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedItemBean;
import com.dravenix.bussiness.home.bean.HomeHeadFeaturedListBean;

import me.drakeet.multitype.ItemViewBinder;

/** The home head's quick entries (the guessed movies), one title a row. */
public class FeaturedAdapter extends ItemViewBinder<HomeHeadFeaturedListBean, RecyclerView.ViewHolder> {

    public interface FeaturedListener {
        void onQuickItemClick(HomeHeadFeaturedItemBean data, int position);
    }

    private final FeaturedListener listener;

    public FeaturedAdapter(FeaturedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.home_head_list, parent, false)) { };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull HomeHeadFeaturedListBean item) {
        LinearLayout list = (LinearLayout) holder.itemView;
        list.removeAllViews();
        for (int i = 0; i < item.guessMovieList.size(); i++) {
            final HomeHeadFeaturedItemBean data = item.guessMovieList.get(i);
            final int position = i;
            TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.home_head_row, list, false);
            row.setText(data.title);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuickItemClick(data, position);
                }
            });
            list.addView(row);
        }
    }
}
