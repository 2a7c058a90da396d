/*
 * Binds each sub-item rating as a row with a title text and a score text, one row per list entry.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.details.bean.MovieDetailsBasic;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsSubScoreItemAdapter extends BaseQuickAdapter<MovieDetailsBasic.SubItemRating, BaseViewHolder> {

    public MovieDetailsSubScoreItemAdapter(List<MovieDetailsBasic.SubItemRating> data) {
        super(R.layout.item_movie_details_head_sub_score_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MovieDetailsBasic.SubItemRating item) {
        // String.valueOf renders the rating as-is, with no rounding or units added here.
        helper.setText(R.id.item_movie_details_head_sub_score_title_tv, item.title)
                .setText(R.id.item_movie_details_head_sub_score_num_tv, String.valueOf(item.rating));
    }
}
