/*
 * Lists a movie's related news in a RecyclerView, turning each NewsListBean into a row with a
 * picture, title, summary and type icon. The constructor calls refresh, which reads the saved
 * seen-records and sets a seen flag on the matching beans themselves. onBindViewHolder then reads
 * that flag to pick the title colour. Taps report the holder's current adapter position to the
 * OnItemClickListener, which is set after construction.
 */
package com.dravenix.bussiness.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.beans.NewsListBean;
import com.dravenix.beans.SaveSeenRecommendBean;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.SaveSeenRecommendId;

import java.util.List;

/**
 * The rows of a movie's related news: picture, title (grey once seen), summary and an icon for
 * news (type 1) or trailers (type 2); a tap goes to the item click listener with its position.
 */
public class MovieNewsAdapter extends RecyclerView.Adapter<MovieNewsAdapter.NewsHolder> {

    /**
     * Shared with the caller and changed in place by refresh through setSeen; null is allowed and
     * gives an empty list.
     */
    private final List<NewsListBean> newsList;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public MovieNewsAdapter(List<NewsListBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
        // Runs before the first bind, so titles already seen are grey when first shown.
        refresh();
    }

    /** Marks the news that a saved "seen_type_movie" record names as seen (grey title). */
    public void refresh() {
        // refresh only sets flags to true, never back to false, and does not notify the adapter,
        // so a later call needs a notify before the grey titles appear.
        List<SaveSeenRecommendBean> seen = SaveSeenRecommendId.getInstance().getAll();
        if (seen == null || newsList == null) {
            return;
        }
        for (SaveSeenRecommendBean record : seen) {
            for (NewsListBean news : newsList) {
                // An item is seen when a record has type seen_type_movie and an id equal to the
                // item's id as text, e.g. record id "1024" matches news id 1024; records of other
                // types never match.
                if ("seen_type_movie".equals(record.getType()) && String.valueOf(news.getId()).equals(record.getId())) {
                    news.setSeen(true);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsHolder(LayoutInflater.from(context).inflate(R.layout.recommand_movie_news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewsHolder holder, int position) {
        NewsListBean news = newsList.get(position);
        // Every branch sets the icon's visibility, so a recycled row that showed an icon hides it
        // again for other types.
        if (news.getType() == 1) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.img_news_icon);
        } else if (news.getType() == 2) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.pic_ico_trailer);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.title.setText(news.getTitle());
        // The colour is set on every bind for the same reason: an unseen row must go back to
        // black.
        holder.title.setTextColor(ContextCompat.getColor(context, news.isSeen() ? R.color.dark_gray : R.color.black_color));
        holder.summary.setText(news.getSummaryInfo());
        ImageHelper.with(context).load(news.getImage()).placeholder(R.drawable.img_default_50x50)
                .error(R.drawable.img_default_50x50).view(holder.image).showload();
        // The position is read when the row is tapped, so inserts or removals after binding still
        // report the current index; during a removal it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView icon;
        final TextView title;
        final TextView summary;

        NewsHolder(View view) {
            super(view);
            image = view.findViewById(R.id.movienews_img);
            icon = view.findViewById(R.id.news_icon);
            title = view.findViewById(R.id.movienews_title);
            summary = view.findViewById(R.id.movienews_short);
        }
    }
}
