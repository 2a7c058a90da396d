/*
 * Binds a box office movie to the item_recommend_boxoffice row: it loads the poster at a set size
 * and fills the rank, names and box office figures. It shows the score and ticket views only when
 * the movie has them. Both taps call MovieItemListener: the row calls onMovieClick and the ticket
 * view calls onTicketClick.
 */
package com.dravenix.bussiness.home.boxoffice.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.recyclerview.CommonViewHolder;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;
import com.dravenix.mtmovie.widgets.ScoreView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A movie of a box office ranking on the home page: rank, poster, names, rating and box office;
 * a tap opens the movie, the ticket button (movies on sale) its showtimes.
 */
public class HomeBoxOfficeMovieViewBinder extends ItemViewBinder<HomeBoxOfficeTabListDetailMovieBean, CommonViewHolder> {

    public interface MovieItemListener {
        void onMovieClick(HomeBoxOfficeTabListDetailMovieBean movie);

        void onTicketClick(HomeBoxOfficeTabListDetailMovieBean movie);
    }

    private final MovieItemListener listener;

    public HomeBoxOfficeMovieViewBinder(Fragment fragment, MovieItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected CommonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return CommonViewHolder.get(inflater.inflate(R.layout.item_recommend_boxoffice, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonViewHolder holder, @NonNull final HomeBoxOfficeTabListDetailMovieBean item) {
        // The poster is loaded at 60 by 90 dp, a 2:3 portrait shape, with the default image shown
        // until it arrives.
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(MScreenUtils.dp2px(60f), MScreenUtils.dp2px(90f))
                .load(item.getPosterUrl())
                .view(holder.getView(R.id.item_recommend_boxoffice_poster_iv))
                .placeholder(R.drawable.default_image)
                .showload();
        // An empty or null rating hides both the score view and its label. The rating is still
        // passed to the score view even when hidden.
        boolean hasRating = !TextUtils.isEmpty(item.getRating());
        ((ScoreView) holder.getView(R.id.item_recommend_boxoffice_score_view)).setScore(item.getRating());
        // The rank is passed as its decimal text.
        holder.setText(R.id.item_recommend_boxoffice_num_tv, String.valueOf(item.getRankNum()));
        holder.setText(R.id.item_recommend_boxoffice_name_tv, item.getName());
        holder.setText(R.id.item_recommend_boxoffice_name_en_tv, item.getNameEn());
        holder.setText(R.id.item_recommend_boxoffice_week_boxoffice_tv, item.getWeekBoxOffice());
        holder.setText(R.id.item_recommend_boxoffice_total_boxoffice_tv, item.getTotalBoxOffice());
        holder.getView(R.id.item_recommend_boxoffice_score_view).setVisibility(hasRating ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_recommend_boxoffice_rating_label_tv).setVisibility(hasRating ? View.VISIBLE : View.GONE);
        // The ticket view shows only for movies on sale (isTicket), so onTicketClick comes only
        // from those rows.
        holder.getView(R.id.item_recommend_boxoffice_ticket_tv).setVisibility(item.isTicket() ? View.VISIBLE : View.GONE);
        // Both listeners are set on every bind, replacing those of the item this holder showed
        // before.
        holder.itemView.setOnClickListener(v -> listener.onMovieClick(item));
        holder.getView(R.id.item_recommend_boxoffice_ticket_tv).setOnClickListener(v -> listener.onTicketClick(item));
    }
}
