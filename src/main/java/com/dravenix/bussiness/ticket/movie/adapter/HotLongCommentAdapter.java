/*
 * Keeps an append-only list of long reviews and binds each into a row. addItems adds a page after
 * the existing rows and tells the list only about the new range. onBindViewHolder fills each row
 * and wires its click to the listener with the row's position.
 */
package com.dravenix.bussiness.ticket.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A movie's long reviews, page after page: title, opening text, author, the author's rating (hidden
 * when there is none) and the date it was last changed; a tapped row goes to the click listener with
 * its place in this list (pages are only appended, so a row keeps its place).
 */
public class HotLongCommentAdapter extends RecyclerView.Adapter<HotLongCommentAdapter.ViewHolder> {

    private final Context context;
    private final List<MovieHotLongCommentBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HotLongCommentAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Appends a page of reviews after the ones shown. */
    public void addItems(ArrayList<MovieHotLongCommentBean> page) {
        // With 10 rows shown and a page of 10, rows 10 to 19 are announced as inserted and the
        // existing rows are not rebound.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public MovieHotLongCommentBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_movie_comment_long, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MovieHotLongCommentBean review = items.get(position);
        holder.title.setText(review.getTitle());
        holder.content.setText(review.getContent());
        holder.nickname.setText(review.getNickname());
        // modifyTime is in seconds and is multiplied by 1000 for Date's milliseconds; the long
        // literal keeps the product from overflowing int.
        holder.time.setText(DateUtil.sdf1.format(new Date(review.getModifyTime() * 1000L)));
        boolean rated = review.getRating() > 0;
        // A rating above zero shows with one decimal, e.g. 8 shows as "8.0". Zero or less counts
        // as unrated.
        holder.rating.setText(rated ? String.format("%.1f", review.getRating()) : "");
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not there is a
        // rating.
        holder.rating.setVisibility(rated ? View.VISIBLE : View.INVISIBLE);
        holder.ratingText.setVisibility(rated ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set after binding is still used, because it is read at click time.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView nickname;
        final TextView time;
        final TextView rating;
        final TextView ratingText;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.comment_hotLong_tlt);
            content = view.findViewById(R.id.comment_hotLong_txt);
            nickname = view.findViewById(R.id.comment_hotLong_nickname);
            time = view.findViewById(R.id.comment_hotLong_time);
            rating = view.findViewById(R.id.comment_hotLong_rating);
            ratingText = view.findViewById(R.id.comment_hotLong_rating_txt);
        }
    }
}
