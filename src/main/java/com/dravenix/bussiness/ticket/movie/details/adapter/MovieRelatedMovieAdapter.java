/*
 * Binds each RelatedMovieBean to one row of the related-movie list. A row has a fixed-size rounded
 * poster and an audience score that shows only when a rating is present. It also has Chinese and
 * English titles, plus director, cast and release lines that fall back to "--" when empty. The
 * cast and release lines are built by joinNonEmpty, which merges two optional strings with a
 * single space. The divider under a row is hidden when the item marks the end of its group.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.ticket.movie.bean.RelatedMovieBean;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.mtmovie.widgets.PosterFilterView;
import com.dravenix.mtmovie.widgets.ScoreView;

import java.util.List;

/**
 * @desc: 电影详情-相关电影 item
 */
public class MovieRelatedMovieAdapter extends BaseQuickAdapter<RelatedMovieBean, BaseViewHolder> {
    public MovieRelatedMovieAdapter(@Nullable List<RelatedMovieBean> data) {
        super(R.layout.item_movie_related_movie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedMovieBean item) {
        // 海报iv
        PosterFilterView posterFilterView = helper.getView(R.id.item_movie_related_movie_poster_iv);
        // The poster request is configured at 80×119 dp here and only started by showload() below,
        // after the filter flag has been set.
        ImageLoadOptions.Builder builder = ImageHelper.with(getContext(),
                ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(MScreenUtils.dp2px(80f), MScreenUtils.dp2px(119f))
                .roundedCorners(4, 0)
                .view(posterFilterView)
                .load(item.getImg())
                .placeholder(R.drawable.default_image);
        // The filter is switched off on every bind, so a recycled poster view never keeps a filter
        // from an earlier row.
        posterFilterView.setPosterFilter(false);
        builder.showload();

        // 观众评分layout
        if (TextUtils.isEmpty(item.getRating())) {
            // A null or empty rating hides the whole score layout; the else branch shows it again,
            // which matters because row views are recycled.
            helper.setGone(R.id.item_movie_related_movie_score_layout, true);
        } else {
            helper.setGone(R.id.item_movie_related_movie_score_layout, false);
            ScoreView scoreTv = helper.getView(R.id.item_movie_related_movie_score_tv);
            scoreTv.setScore(item.getRating());
        }
        // 影片中文名称title
        helper.setText(R.id.item_movie_related_movie_title_tv, item.getTitle());
        // 影片英文名称title
        helper.setText(R.id.item_movie_related_movie_name_en_tv, item.getNameEn());
        // 拼接 导演、主演、上映时间
        String director = item.getDirector1();
        // Example: actors "A" and "B" give "A B", only "B" gives "B", and both empty gives null,
        // which is then passed to ConvertHelper.toString with "--" as the fallback.
        String actor = joinNonEmpty(item.getActor1(), item.getActor2());
        String release = joinNonEmpty(item.getReleaseDate(), item.getReleaseArea());
        // 导演
        helper.setText(R.id.item_movie_related_movie_director_tv, "导演：" + ConvertHelper.toString(director, "--"));
        // 主演
        helper.setText(R.id.item_movie_related_movie_actor_tv, "主演：" + ConvertHelper.toString(actor, "--"));
        // 上映时间
        helper.setText(R.id.item_movie_related_movie_release_tv, "上映日期：" + ConvertHelper.toString(release, "--"));
        // 分割线view
        helper.setVisible(R.id.item_movie_related_movie_line_view, !item.isGroupEnd());
    }

    /**
     * Skips any part that is null or empty, and returns null rather than an empty string when both
     * are missing.
     */
    private static String joinNonEmpty(String first, String second) {
        boolean hasFirst = !TextUtils.isEmpty(first);
        boolean hasSecond = !TextUtils.isEmpty(second);
        if (hasFirst && hasSecond) {
            return first + " " + second;
        }
        if (hasFirst) {
            return first;
        }
        return hasSecond ? second : null;
    }
}
