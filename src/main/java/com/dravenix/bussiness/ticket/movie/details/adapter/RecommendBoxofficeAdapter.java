/*
 * Binds each box office ranking entry into item_recommend_boxoffice. The poster is requested at a
 * fixed 60×90 dp size, and the text views are filled from the bean in one chained call. The score
 * view and its label are hidden together when the rating is empty, and the ticket button is hidden
 * when the movie is not on sale. Taps on that button reach the adapter's child click listener.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.boxoffice.bean.HomeBoxOfficeTabListDetailMovieBean;
import com.dravenix.mtmovie.widgets.ScoreView;

import java.util.List;

/**
 * Rows of a box office ranking: rank, poster, names, rating and box office; the ticket button
 * (a child click) shows only for movies on sale.
 */
public class RecommendBoxofficeAdapter extends BaseQuickAdapter<HomeBoxOfficeTabListDetailMovieBean, BaseViewHolder> {

    /**
     * Registering the ticket view's id here is what turns its taps into child click events; the
     * other views of the row are not registered.
     */
    public RecommendBoxofficeAdapter(List<HomeBoxOfficeTabListDetailMovieBean> data) {
        super(R.layout.item_recommend_boxoffice, data);
        addChildClickViewIds(R.id.item_recommend_boxoffice_ticket_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBoxOfficeTabListDetailMovieBean item) {
        // The poster request asks for a custom size clipped to exactly 60×90 dp converted to
        // pixels, for example 180×270 px at a density of 3.
        ImageHelper.with(ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(MScreenUtils.dp2px(60f), MScreenUtils.dp2px(90f))
                .load(item.getPosterUrl())
                .view(helper.getView(R.id.item_recommend_boxoffice_poster_iv))
                .placeholder(R.drawable.default_image)
                .showload();
        // One flag drives both the score view and its label, so they are always shown or hidden
        // together; the score is still passed to ScoreView when it is empty, and the view is then
        // hidden.
        boolean hasRating = !TextUtils.isEmpty(item.getRating());
        ((ScoreView) helper.getView(R.id.item_recommend_boxoffice_score_view)).setScore(item.getRating());
        // rankNum is turned into a string because an int passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.item_recommend_boxoffice_num_tv, String.valueOf(item.getRankNum()))
                .setText(R.id.item_recommend_boxoffice_name_tv, item.getName())
                .setText(R.id.item_recommend_boxoffice_name_en_tv, item.getNameEn())
                .setText(R.id.item_recommend_boxoffice_week_boxoffice_tv, item.getWeekBoxOffice())
                .setText(R.id.item_recommend_boxoffice_total_boxoffice_tv, item.getTotalBoxOffice())
                .setGone(R.id.item_recommend_boxoffice_score_view, !hasRating)
                .setGone(R.id.item_recommend_boxoffice_rating_label_tv, !hasRating)
                .setGone(R.id.item_recommend_boxoffice_ticket_tv, !item.isTicket());
    }
}
