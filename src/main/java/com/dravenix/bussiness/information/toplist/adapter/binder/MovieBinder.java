package com.dravenix.bussiness.information.toplist.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.information.toplist.bean.TopListDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A movie of a top list: its rank and name (a tap opens the movie) and its want-see button; the
 * tenth row, when more follow, carries "more", which shows the rest.
 */
public class MovieBinder extends ItemViewBinder<TopListDetailBean.MoviesBean, CommonViewHolder> {

    public interface MovieListener {
        void onLikeClick(int position, @NonNull TopListDetailBean.MoviesBean movie);

        /** A tap on the movie: its id (type 0, a movie). */
        void onShareClick(String movieId, int type);

        /** "more" under the row at index: the rest of the movies go in after it. */
        void appendMoreItems(int index);
    }

    private final MovieListener listener;

    public MovieBinder(MovieListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = MScreenUtils.dp2px(15f);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return CommonViewHolder.get(row);
    }

    @Override
    protected void onBindViewHolder(@NonNull final CommonViewHolder holder, @NonNull final TopListDetailBean.MoviesBean item) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        final int position = holder.getAdapterPosition();
        TextView name = addLine(row, position + ". " + item.getName());
        name.setOnClickListener(v -> listener.onShareClick(String.valueOf(item.getMovieId()), 0));
        TextView wantSee = addLine(row, item.currentUserWantSee ? "已想看" : "想看");
        wantSee.setSelected(item.currentUserWantSee);
        wantSee.setOnClickListener(v -> listener.onLikeClick(holder.getAdapterPosition(), item));
        if (item.isMore()) {
            addLine(row, "更多").setOnClickListener(v -> {
                item.setMore(false);
                getAdapter().notifyItemChanged(holder.getAdapterPosition());
                listener.appendMoreItems(holder.getAdapterPosition());
            });
        }
    }

    private TextView addLine(LinearLayout row, String text) {
        TextView line = new TextView(row.getContext());
        line.setText(text);
        row.addView(line);
        return line;
    }
}
